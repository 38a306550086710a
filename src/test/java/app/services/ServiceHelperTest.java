/*
 * Robolectric tests for ServiceHelper, whose many constructors choose unrelated behaviours, from
 * CMAC tags and AES-GCM key building to job scheduling, topic subscription over HTTP, sign-in
 * storage, metric back-off, font lookup and activity-result cleanup. Helpers parse hex, build
 * mutable lists and run callables on another thread. Out records track output as a single log
 * string that a test compares in one assertion. The static server and ServiceHelper.instance are
 * shared between tests and set by the tests that use them; ctx and got are fields of each test
 * instance.
 */
package app.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.job.*;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.*;
import android.util.TypedValue;
import androidx.lifecycle.*;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.c2_2;
import com.google.android.gms.internal.auth.f;
import com.google.android.gms.internal.firebase_auth_api.t0_2;
import com.google.android.gms.internal.firebase_auth_api.x_2;
import com.google.android.gms.internal.firebase_auth_api.y_2;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException;
import com.google.firebase.encoders.EncodingException;
import java.io.*;
import java.security.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ServiceHelperTest {
    static byte[] hex(String s) {
        return HexFormat.of().parseHex(s);
    }

    static List<Object> list(Object... o) {
        return new ArrayList<>(Arrays.asList(o));
    }

    /**
     * Runs the callable on a new thread and rethrows the task's own throwable, not the
     * ExecutionException wrapper, so assertThrows sees the real type.
     */
    static Object off(Callable<Object> c, boolean stop) throws Throwable {
        FutureTask<Object> f = new FutureTask<>(c);
        Thread t = new Thread(f);
        t.start();
        if (stop) t.interrupt(); // ends the wait as its timeout would, without waiting 30 s
        try { return f.get(); } catch (ExecutionException e) { throw e.getCause(); }
    }

    /**
     * Builds one log string from track output: z adds its id and type, a adds four fields of the
     * format, f adds n values taken from the data, and d adds the five sample arguments.
     */
    static class Out implements g2.s_2, g2.j0_2 {
        String log = "";

        public g2.j0_2 z(int id, int type) { log += "z" + id + type; return this; }
        public void a(b1.r_2 f) { log += " a" + f.a + f.m + f.n + f.s; }
        public void f(int n, e1.t_2 d) { log += " f"; while (n-- > 0) log += d.z() + ","; }
        public void d(long t, int fl, int n, int o, Object c) { log += " d" + t + "," + fl + "," + n + "," + o + c; }
    }

    @Test public void cGivesCmacTagsUpTo16Bytes() {
        var sh = new ServiceHelper(hex("2b7e151628aed2a6abf7158809cf4f3c"));
        byte[] m = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e5130c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710");
        String[] tags = {"bb1d6929e95937287fa37d129b756746", "070a16b46b4d4144f79bdd9dd04a287c", "dfa66747de9ae63030ca32611497c827", "51f0bebf7e3b9d92fc49741779363cfe"};
        // Message prefixes of 0, 16, 40 and 64 bytes must give tags cut to 4, 8, 12 and 16 bytes.
        // For i = 2, the test takes 40 bytes and compares the first 24 hex digits, which are 12
        // bytes.
        for (int i = 0; i < 4; i++) assertArrayEquals(hex(tags[i].substring(0, 8 * i + 8)), sh.c(Arrays.copyOf(m, new int[] {0, 16, 40, 64}[i]), 4 * i + 4));
        // A tag length of 17 is beyond the 16-byte block and throws
        // InvalidAlgorithmParameterException.
        assertThrows(InvalidAlgorithmParameterException.class, () -> sh.c(m, 17));
    }

    /**
     * Builds a key of the given byte size from the variant and optional id, with parameters
     * created for size 16.
     */
    static s7.p_2 gcm(s7.j_2 variant, int size, Integer id) {
        v9.d_2 key = new v9.d_2();
        key.b = f8.a_2.a(new byte[size]);
        return new ServiceHelper(new s7.q_2(16, variant), key, id, 9).build();
    }

    @Test public void buildChecksKeyAndSetsPrefix() {
        s7.p_2 key = gcm(s7.j_2.n, 16, 0x01020304);
        // Variant n with id 0x01020304 gives a five-byte prefix: 01 followed by the id in
        // big-endian order.
        assertArrayEquals(hex("0101020304"), key.outputPrefix().a);
        assertTrue(key.parameters().b == 16 && ((f8.a_2) key.keyBytes().b).a.length == 16 && key.idRequirement() == 0x01020304);
        // Variant p gives an empty prefix.
        assertEquals(0, gcm(s7.j_2.p, 16, null).outputPrefix().a.length);
        // Rejected cases: a 32-byte key against size-16 parameters, an id with variant p, and no
        // id with variant n.
        for (Object[] a : new Object[][] {{s7.j_2.n, 32, 1}, {s7.j_2.p, 16, 1}, {s7.j_2.n, 16, null}})
            assertThrows(GeneralSecurityException.class, () -> gcm((s7.j_2) a[0], (int) a[1], (Integer) a[2]));
    }

    @Test public void buildUriFillsTemplate() {
        // Parts alternate with identifier slots. Slot 2 formats the number 7 with %05d between
        // "seg-" and ".m4s", giving seg-00007.m4s.
        assertEquals("seg-00007.m4s", new ServiceHelper(list("seg-", ".m4s"), list(2), list("%05d"), 9).buildUri("v", 7, 0, 0));
        // Slot 1 with a null format inserts the first argument as it is, slot 3 the fourth
        // argument and slot 4 the third: "" + v + "/" + 8 + "-" + 4 + ".".
        assertEquals("v/8-4.", new ServiceHelper(list("", "/", "-", "."), list(1, 3, 4), list(null, "%d", "%d"), 9).buildUri("v", 7, 4, 8));
    }

    @Test public void scheduleJobBuildsJobKeepsHigherAttempt() {
        var ctx = RuntimeEnvironment.getApplication();
        var db = new u5.f(ctx, null);
        // Inserts a transport context row for cct with a next-request time 48 hours from now.
        db.c().execSQL("INSERT INTO transport_contexts VALUES (NULL, ?, ?, ?, NULL)", new Object[] {"cct", 1, System.currentTimeMillis() + 48 * 3600000});
        // Kind 23 builds a scheduler over the context and the database from the two providers.
        ServiceHelper sh = (ServiceHelper) new ServiceHelper((bk.a_2) () -> ctx, (bk.a_2) () -> db, new s5.b_2(0), 23).get();
        n5.i_2 tc = new n5.i_2("cct", new byte[] {1, 2, 3}, k5.d_2.VERY_LOW);
        // Attempt 2 and then attempt 1 for the same context: the lower attempt does not replace
        // the pending job, which keeps attempt 2.
        sh.scheduleJob(tc, 2, false);
        sh.scheduleJob(tc, 1, false);
        // A different priority gives a separate second job.
        sh.scheduleJob(new n5.i_2("cct", null, k5.d_2.HIGHEST), 3, false);
        var js = ctx.getSystemService(JobScheduler.class);
        JobInfo job = js.getAllPendingJobs().get(0), high = js.getAllPendingJobs().get(1);
        var x = job.getExtras();
        var sum = new java.util.zip.Adler32();
        // The job id is the Adler-32 sum over the package name, backend name, a four-byte priority
        // code and the extras bytes, recomputed here in the same order.
        for (byte[] b : new byte[][] {ctx.getPackageName().getBytes(), "cct".getBytes(), {0, 0, 0, 1}, {1, 2, 3}}) sum.update(b);
        // a VERY_LOW upload waits 24 h for an idle device; the backend's 48 h is capped at 24 h
        assertTrue(job.getId() == (int) sum.getValue() && job.getMinLatencyMillis() == 24 * 3600000
                && job.getNetworkType() == 1 && !job.isRequireCharging() && job.isRequireDeviceIdle()
                && job.getService().getClassName().endsWith("JobInfoSchedulerService"));
        // Extras hold attempt 2, backend cct, priority 1 and the extras bytes in Base64 with a
        // trailing newline ("AQID\n" for bytes 1, 2, 3).
        assertEquals("2cct1AQID\n", x.getInt("attemptNumber") + x.getString("backendName") + x.getInt("priority") + x.getString("extras"));
        assertTrue(high.getNetworkType() == 1 && high.getMinLatencyMillis() == 10905); // 9 x 1 s x log 10000 / log 2000
        // With force true, the lower attempt 1 does replace the stored attempt number.
        sh.scheduleJob(tc, 1, true);
        assertEquals(1, js.getAllPendingJobs().get(0).getExtras().getInt("attemptNumber"));
    }

    @Test public void getKind20BuildsRuntime() {
        s5.a_2 s = new s5.a_2() {};
        c9.d_2 u = new c9.d_2() {};
        t9.t_2 w = new t9.t_2() {};
        // Kind 20 builds a runtime that keeps each object supplied by the three providers.
        n5.p_2 r = (n5.p_2) new ServiceHelper((aa.i_2) () -> s, (k.h0_2) () -> u, (c5.i_2) () -> w, 20).get();
        assertTrue(r.scheduler() == s && r.uploader() == u && r.initializer() == w);
    }

    @Test public void getBuildsStoreFromProviders() {
        h.a_2 ctx = new h.a_2();
        ctx.b = RuntimeEnvironment.getApplication();
        gk.g_2 d = new gk.g_2() {};
        x9.i0_2 s = new x9.i0_2() {};
        // Kind 9 builds a store record from the context's b field and the two providers.
        x9.q_2 st = (x9.q_2) new ServiceHelper(ctx, (z9.c_2) () -> d, (z9.c_2) () -> s, 9).get();
        assertTrue(st.serializer() == s && st.scope().context() == d && st.fileProducer().context() == ctx.b);
    }

    @Test public void aWritesSamplesAtAdjustedTime() {
        var sh = new ServiceHelper("a/b", 18);
        var o = new Out();
        var adj = new e1.d0_2();
        // b registers the track output (logged as z05). The adjuster values set next apply to the
        // samples written after them.
        sh.b(adj, o, new n3.d0_2());
        adj.c = 1000;
        adj.b = 500;
        sh.a(new e1.t_2(new byte[] {1, 2}));
        sh.a(new e1.t_2(new byte[] {3}));
        // The first sample triggers a second format entry with offset 500. Each sample is written
        // at 1000 + 500 = 1500 with flag 1 and its byte count.
        assertEquals("z05 anullvideo/mp2ta/b0 anullvideo/mp2ta/b500 f1,2, d1500,1,2,0null f3, d1500,1,1,0null", o.log);
    }

    @Test public void captionTracksCheckMimeTypeAndHeader() {
        var b = new b1.q_2();
        b.m = "application/cea-608";
        var sh = new ServiceHelper(List.of(new b1.r_2(b)));
        var o = new Out();
        sh.createTracks(o, new n3.d0_2());
        byte[] p = hex("000001b2474139340341ff112233"), bad = p.clone();
        bad[8] = 4;
        // A packet cut to 8 bytes, and one with byte 8 changed, both produce no sample.
        sh.consume(0, new e1.t_2(Arrays.copyOf(p, 8)));
        sh.consume(0, new e1.t_2(bad));
        // Valid packets arrive at times 40, 10, 30 and 20.
        for (long t : new long[] {40, 10, 30, 20}) sh.consume(t, new e1.t_2(p));
        // The expected log holds one sample, at time 10 (the smallest time given), carrying the
        // packet's last three bytes.
        assertEquals("z03 a0video/mp2tapplication/cea-6080 f17,34,51, d10,1,3,0null", o.log);
        b.m = "text/vtt";
        // Any caption mime type other than CEA-608 is rejected when tracks are created.
        assertThrows(IllegalArgumentException.class, () -> new ServiceHelper(List.of(new b1.r_2(b))).createTracks(o, new n3.d0_2()));
    }

    @Test public void toStringListsChainValues() {
        // With no chain values, toString is the name followed by {}.
        assertEquals("name{}", new ServiceHelper("name", 14).toString());
        var sh = new ServiceHelper("Cue", 14);
        c5.l_2 start = new c5.l_2(0), range = new c5.l_2(0);
        start.b = "start=5";
        range.b = new int[] {1, 2};
        start.c = range;
        ((c5.l_2) sh.secondary).c = start;
        // Each node's b is printed, an int array through Arrays.toString, and the values are
        // joined with ", ".
        assertEquals("Cue{start=5, [1, 2]}", sh.toString());
    }

    /**
     * Sets the server's next HTTP status, then checks the IOException message that a subscribe
     * call gives.
     */
    static void fails(ServiceHelper sh, int status, String token, String message) {
        server.nextStatus = status;
        assertEquals(message, assertThrows(IOException.class, () -> sh.subscribeToTopic("t", token, "f", "subscribe")).getMessage());
    }

    static topicserver.TopicServer server;

    @Test public void subscribeToTopicPostsAndReportsErrors() throws IOException {
        server = topicserver.TopicServer.start();
        var sh = new ServiceHelper(new g8.g_2("fcm", new g8.i_2("K", "pr")), null, null);
        sh.subscribeToTopic("t", "T", "f", "subscribe");
        // Subscribe stores the topic under a registration path built from project pr and id f.
        assertEquals(Map.of("/v1/projects/pr/registrations/f", Set.of("t")), server.topics);
        sh.subscribeToTopic("t", "T", "f", "unsubscribe");
        assertEquals(Set.of(), server.topics.get("/v1/projects/pr/registrations/f"));
        // 404 gives a message with the reason phrase, any other 4xx the bare status, and 503
        // INTERNAL_SERVER_ERROR.
        fails(sh, 404, "T", "Topic subscribe failed: Not Found");
        fails(sh, 400, "T", "Topic subscribe failed with status: 400");
        fails(sh, 503, "T", "INTERNAL_SERVER_ERROR");
        // A null token fails with its own message even when the status is 200.
        fails(sh, 200, null, "FIS auth token or FIS ID is empty");
        // A config with no project id fails with the missing-config message.
        fails(new ServiceHelper(new g8.g_2("fcm2", new g8.i_2("K", null)), null, null), 200, "T", "Project ID or API Key is missing");
        server.stop();
        // With the server stopped, the connection failure is reported as SERVICE_NOT_AVAILABLE.
        fails(sh, 200, "T", "SERVICE_NOT_AVAILABLE");
    }

    @Test public void nextTokenTakesQueuedThenTrimmedLines() throws IOException {
        var sh = new ServiceHelper(new ArrayDeque<>(List.of(" q ")), new BufferedReader(new StringReader("\n a \n\n b\n")));
        // Queued tokens come back untouched; after that, lines are trimmed and blank lines are
        // skipped.
        assertEquals(List.of(" q ", "a", "b"), List.of(sh.nextToken(), sh.nextToken(), sh.nextToken()));
        // When the reader is exhausted, nextToken throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, sh::nextToken);
    }

    @Test public void encodeUsesEncoderForExactClass() throws IOException {
        // Encoders are looked up by the value's exact class; the String encoder writes the raw
        // bytes to the stream.
        var sh = new ServiceHelper(new HashMap<>(Map.of(String.class, (g9.c_2) (v, c) -> c.stream.write(((String) v).getBytes()))), new HashMap<>(), null, 9);
        var out = new ByteArrayOutputStream();
        sh.encode(out, "hi");
        assertEquals("hi", out.toString());
        // Integer has no encoder, so encoding 5 throws EncodingException.
        assertThrows(EncodingException.class, () -> sh.encode(out, 5));
    }

    @Test public void releaseRegistrationCountsDownEntry() {
        i1.h_2 en = new i1.h_2();
        j1.j_2 key = new j1.j_2() {};
        c2.a_2 reg = new c2.a_2() {}, other = new c2.a_2() {};
        i1.g_2 e = new i1.g_2();
        e.d = 2;
        en.r.put(key, e);
        var sh = new ServiceHelper(en, key);
        ((Map) sh.primary).putAll(Map.of(reg, key, other, new j1.j_2() {}));
        // Only the registration mapped to key counts the entry down from 2 to 1; the other one
        // maps to a different key and leaves e alone.
        sh.releaseRegistration(reg);
        sh.releaseRegistration(other);
        assertEquals(1, e.d);
    }

    @Test public void getProtoFileJoinsDirAndName() {
        // Directory and name are joined into one path with the ".pb" suffix added.
        assertEquals(new File("/data/x/cfg.pb"), new ServiceHelper(null, (k7.q_2) () -> "/data/x", (k7.q_2) () -> "cfg", 9).getProtoFile());
    }

    @Test public void awaitTaskUnwrapsFailures() throws Throwable {
        assertEquals("ok", off(() -> ServiceHelper.awaitTask(Tasks.forResult("ok")), false));
        // IOException and IllegalStateException come back as they are. A plain Exception comes
        // back as an IOException whose cause wraps the original.
        for (Exception c : new Exception[] {new IOException(), new IllegalStateException(), new Exception()}) {
            Throwable t = assertThrows(Exception.class, () -> off(() -> ServiceHelper.awaitTask(Tasks.forException(c)), false));
            assertSame(c, c.getClass() == Exception.class ? ((IOException) t).getCause().getCause() : t);
        }
        // With the task never completing and the thread interrupted, awaitTask ends in IOException
        // with message SERVICE_NOT_AVAILABLE.
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> off(() -> ServiceHelper.awaitTask(new TaskCompletionSource<>().getTask()), true)).getMessage());
    }

    final Context ctx = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();

    /**
     * Runs every task queued on the main looper.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void acceptWritesFieldsInOrderAndAnswerCompletesTask() {
        Status[] status = {Status.RESULT_SUCCESS};
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
                in.enforceInterface("com.google.android.gms.auth.account.data.IGoogleAuthService");
                IBinder callback = in.readStrongBinder();
                // Reads the callback binder, account, scope and extras in the order the client
                // wrote them.
                got.addAll(Arrays.asList(code, f.a(in, Account.CREATOR), in.readString(), f.a(in, Bundle.CREATOR).getString("x")));
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback");
                f.b(answer, status[0]);
                f.b(answer, extras("token", "t"));
                // Answers on the callback with code 2, the status followed by the result bundle;
                // this is what completes the task.
                callback.transact(2, answer, null, 0);
                reply.writeNoException();
                return true;
            }
        };
        Account account = new Account("u", "t");
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        ServiceHelper sh = new ServiceHelper(null, account, "scope", extras("x", "e"));
        sh.accept(new c2_2(service), source);
        assertEquals(Arrays.asList(1, account, "scope", "e"), got);
        assertEquals("t", ((Bundle) source.getTask().getResult()).getString("token"));
        // An internal-error status fails the task with an ApiException of status code 8.
        status[0] = Status.RESULT_INTERNAL_ERROR;
        source = new TaskCompletionSource<>();
        sh.accept(new c2_2(service), source);
        assertEquals(8, ((ApiException) source.getTask().getException()).getStatusCode());
    }

    static Bundle extras(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    @Test
    public void getInstanceLoadsStoredSignInAndClearStoredDataEmptiesIt() throws Exception {
        // Clearing the static instance makes the next getInstance load from storage again.
        ServiceHelper.instance = null;
        // With nothing stored, the loaded options are null.
        assertNull(ServiceHelper.getInstance(ctx).tertiary);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder().requestEmail().build();
        Storage.getInstance(ctx).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.zaa("id1", null, "u@x", null, null, null, null, 9999999999L, "o", new HashSet<>()), options);
        ServiceHelper.instance = null;
        ServiceHelper sh = ServiceHelper.getInstance(ctx);
        assertSame(sh, ServiceHelper.getInstance(ctx));
        assertEquals(options, sh.tertiary);
        assertEquals("u@x", ((GoogleSignInAccount) sh.secondary).getEmail());
        // clearStoredData empties the sign-in preferences and both loaded fields.
        sh.clearStoredData();
        assertTrue(ctx.getSharedPreferences("com.google.android.gms.signin", 0).getAll().isEmpty());
        assertNull(sh.secondary);
        assertNull(sh.tertiary);
    }

    @Test
    public void sendMetricBacksOffThirtyMinutesAfterFailure() {
        f7.t1_2 service = new f7.t1_2();
        service.C = ctx;
        ServiceHelper sh = new ServiceHelper(ctx, service);
        j6.d_2 client = (j6.d_2) sh.secondary;
        // Every send fails.
        client.answer = Tasks.forException(new IOException());
        sh.sendMetric(1, 2, 3, 4);
        idle();
        sh.sendMetric(1, 2, 3, 4);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        // After the failure has been handled on the looper, sends made at once and 29 minutes
        // later are skipped, so exactly one request is recorded.
        sh.sendMetric(1, 2, 3, 4);
        // The one request holds a single record built from the four arguments.
        assertEquals(List.of(new h6.q_2(0, List.of(new h6.m_2(36301, 1, 0, 3, 4, null, null, 0, 2)))), client.sent);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        // 31 minutes after the failure the back-off has passed, so a second request is sent.
        sh.sendMetric(1, 2, 3, 4);
        assertEquals(2, client.sent.size());
    }

    @Test
    public void dPassesIdAndListToUploadCallback() {
        ArrayList<Object> rows = new ArrayList<>();
        // d calls the callback with done true, the status, the app id and the rows list.
        new ServiceHelper((f7.q4_2) (done, status, error, body, id, list, headers) -> got.addAll(Arrays.asList(done, status, id, list)),
                "app", rows, 0).d("u", 204, null, null, null);
        assertEquals(Arrays.asList(true, 204, "app", rows), got);
    }

    @Test
    public void iWaitsForAeAnswerAtMost500Ms() {
        ServiceHelper[] sh = new ServiceHelper[2];
        // Each helper's callback answers through o; only the name "_ae" ends the wait early.
        sh[0] = new ServiceHelper((pg.i_2) b -> sh[0].o("_ae", b));
        sh[1] = new ServiceHelper((pg.i_2) b -> sh[1].o("_x", b));
        for (int i = 0; i < 2; i++) {
            long start = System.nanoTime();
            sh[i].i(new Bundle());
            long millis = (System.nanoTime() - start) / 1_000_000;
            // The "_ae" answer returns in under 400 ms; any other name makes i wait the full time,
            // at least 490 ms, and tertiary stays null in both cases.
            assertTrue(i == 0 ? millis < 400 : millis >= 490);
            assertNull(sh[i].tertiary);
        }
    }

    @Test
    public void postAtFrontDispatchesEachEventOnceInOrder() {
        ServiceHelper sh = new ServiceHelper((LifecycleOwner) () -> null);
        List<Lifecycle.Event> events = new ArrayList<>();
        ((LifecycleRegistry) sh.primary).addObserver((LifecycleEventObserver) (owner, e) -> events.add(e));
        // ON_START and then ON_STOP are each dispatched once, in that order and after ON_CREATE,
        // once the looper runs.
        sh.postAtFront(Lifecycle.Event.ON_START);
        sh.postAtFront(Lifecycle.Event.ON_STOP);
        idle();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP), events);
    }

    @Test
    public void attributesGiveDrawableAndFontAndRecycle() {
        TypedArray button = ctx.obtainStyledAttributes(android.R.style.Widget_Button, new int[]{android.R.attr.background});
        ServiceHelper sh = new ServiceHelper(ctx, button);
        // getDrawable resolves the attribute's resource the same way Context.getDrawable does.
        assertEquals(ctx.getDrawable(button.getResourceId(0, 0)).getClass(), sh.getDrawable(0).getClass());
        k.c_2 callback = new k.c_2() {
            @Override
            public void e(Typeface typeface) {
                got.add(typeface);
            }

            @Override
            public void f() {
                got.add("failed");
            }
        };
        TypedArray text = ctx.obtainStyledAttributes(android.R.style.Widget_TextView, new int[]{android.R.attr.candidatesTextStyleSpans});
        // An attribute that is not a font gives null, and the callback's f adds "failed" to got.
        assertNull(new ServiceHelper(ctx, text).getFont(0, 0, callback));
        int id = button.getResourceId(0, 0);
        TypedValue value = new TypedValue();
        ctx.getResources().getValue(id, value, true);
        // Fills the cache under the key y.d_2.b(..) builds for this resource and style 1, so
        // getFont returns the cached typeface without loading a font.
        y.d_2.b.c(y.d_2.b(ctx.getResources(), id, value.string.toString(), value.assetCookie, 1), Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, sh.getFont(0, 1, callback));
        idle();
        // The callback receives the cached typeface only after the main looper runs.
        assertEquals(Arrays.asList("failed", Typeface.MONOSPACE), got);
        sh.recycleAttributes();
        // After recycleAttributes, reading the array throws.
        assertThrows(RuntimeException.class, () -> button.getResourceId(0, 0));
    }

    @Test
    public void dropPendingResultDropsKeyButLaunchedKeyKeepsCode() {
        e.j_2 r = new e.j_2();
        for (String key : new String[]{"k", "l"}) {
            r.a.put(key.hashCode(), key);
            r.b.put(key, key.hashCode());
            r.e.put(key, 1);
            r.f.put(key, 1);
            r.g.putParcelable(key, new g.a_2());
        }
        // l is marked as launched.
        r.d.add("l");
        a1.b_2 container = new a1.b_2();
        container.observers.add(got);
        r.c.put("k", container);
        // For k, every map entry and its observer container are dropped, and two warnings are
        // logged.
        new ServiceHelper(r, (Object) "k", null, 0).dropPendingResult();
        assertEquals(2, ShadowLog.getLogsForTag("ActivityResultRegistry").size());
        assertTrue(r.c.isEmpty() && container.observers.isEmpty());
        // For l, the launched key keeps its request-code entries in a and b, while e, f and g lose
        // theirs.
        new ServiceHelper(r, (Object) "l", null, 0).dropPendingResult();
        assertEquals("l", r.a.get("l".hashCode()));
        assertEquals(Arrays.asList(1, 1, 0, 0, 0), Arrays.asList(r.a.size(), r.b.size(), r.e.size(),
                r.f.size(), r.g.size()));
    }

    @Test
    public void onCompleteKind7RemovesKeyAndCancelsFuture() {
        f6.c_2 owner = new f6.c_2();
        owner.a.put("k", 1);
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
        ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Kind 7 removes k from the owner's map and cancels the scheduled future.
        new ServiceHelper(owner, (Object) "k", future, 7).onComplete(Tasks.forResult(null));
        executor.shutdownNow();
        assertTrue(owner.a.isEmpty() && future.isCancelled());
    }

    /**
     * Options with a phone number, callbacks, a session with the given id and credential "cred",
     * and a holder with uid "uid".
     */
    static m8.x_2 options(String sessionId) {
        m8.x_2 o = new m8.x_2();
        o.e = "+1555";
        o.c = new m8.z();
        n8.i_2 session = new n8.i_2();
        session.a = sessionId;
        session.b = "cred";
        o.h = session;
        o.i = new m8.b0_2();
        o.i.a = "uid";
        return o;
    }

    static n8.b0_2 tokens() {
        n8.b0_2 t = new n8.b0_2();
        t.a = "v";
        t.b = "i";
        t.c = "r";
        return t;
    }

    @Test
    public void onCompleteKind17SendsVerificationWithTokens() {
        FirebaseAuth auth = new FirebaseAuth(null);
        auth.i = "tenant";
        m8.x_2 o = options("s");
        // Kind 17 on success sends one verification request with the session as target, the
        // tenant, the tokens v, i and r, and the original callbacks.
        new ServiceHelper(auth, o, "+1555").onComplete(Tasks.forResult(tokens()));
        y_2 r = (y_2) auth.e.requests.get(0);
        assertEquals(Arrays.asList(o.h, "+1555", "tenant", "v", "i", "r", o.c, "+1555"), Arrays.asList(r.target, r.number,
                r.tenantId, r.verificationToken, r.integrityToken, r.recaptchaToken, r.callbacks, r.phoneNumber));
    }

    @Test
    public void onCompleteKind17FailuresAndWrapping() {
        // failures is static, so it is cleared before the test counts entries in it.
        FirebaseAuth.failures.clear();
        FirebaseAuth auth = new FirebaseAuth(null);
        Exception missing = new FirebaseAuthMissingActivityForRecaptchaException("m");
        Exception domain = new FirebaseAuthException("ERROR_UNAUTHORIZED_DOMAIN", "d");
        for (Exception failure : Arrays.asList(missing, domain)) {
            // Missing-activity and unauthorized-domain failures are recorded and stop the flow, so
            // no request is sent.
            new ServiceHelper(auth, options("s"), "+1555").onComplete(Tasks.forException(failure));
        }
        assertEquals(Arrays.asList(missing, domain), FirebaseAuth.failures);
        assertTrue(auth.e.requests.isEmpty());
        // Any other failure still sends a request, with no tokens and with callbacks of another
        // type (q0_2).
        new ServiceHelper(auth, options("s"), "+1555").onComplete(Tasks.forException(new IOException()));
        y_2 r = (y_2) auth.e.requests.get(0);
        assertTrue(r.verificationToken == null && r.recaptchaToken == null && r.callbacks instanceof m8.q0_2);
        // With g holding this phone number and a code, and the session id null, the request
        // targets o.i with the credential and uid and uses t0_2 callbacks.
        auth.g.c = "+1555";
        auth.g.d = "123456";
        m8.x_2 o = options(null);
        new ServiceHelper(auth, o, "+1555").onComplete(Tasks.forResult(tokens()));
        r = (y_2) auth.e.requests.get(1);
        assertEquals(Arrays.asList(o.i, "cred", "uid", true), Arrays.asList(r.target, r.number, r.phoneNumber, r.callbacks instanceof t0_2));
    }

    @Test
    public void thenSendsVerifyBeforeUpdateEmail() {
        FirebaseAuth auth = FirebaseAuth.getInstance(new g8.g_2("email", new g8.i_2("k", "p")));
        auth.i = "tenant";
        n8.e_2 user = new n8.e_2();
        user.c = "email";
        m8.o_2 token = new m8.o_2();
        token.a = "old@x";
        // then returns the answer task of auth.e and sends the old email, the new email, the
        // tenant and a settings value A of 7.
        assertSame(auth.e.answer, new ServiceHelper(user, "new@x", null, 0).then(Tasks.forResult(token)));
        x_2 r = (x_2) auth.e.requests.get(0);
        assertEquals(Arrays.asList("old@x", "new@x", "tenant", 7), Arrays.asList(r.email, r.newEmail, r.settings.z, r.settings.A));
    }
}
