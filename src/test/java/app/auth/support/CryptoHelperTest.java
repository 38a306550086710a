/*
 * Robolectric tests for CryptoHelper, whose constructors choose between unrelated behaviours by
 * argument shape or by a leading kind number. Each test therefore builds its own instance and
 * checks one behaviour against the Application context. The remote helper and the Callback class
 * append what they receive to got, and the tests compare that whole list. JUnit creates a new test
 * instance for every test, so got always starts empty. Tests that touch the device keystore
 * install DeviceKeyStore first and uninstall it in a finally block, so the uninstall runs even
 * when an assertion fails.
 */
package app.auth.support;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import appcore.*;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.f;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.*;
import com.google.crypto.tink.*;
import com.google.crypto.tink.integration.android.*;
import combine.*;
import devicekeystore.DeviceKeyStore;
import futures.RunState;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import javax.crypto.Cipher;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pmt.PmtConsumer;
import provide.ValueSource;
import source.InstanceSource;
import transport.*;
import ts.TsReader;

@RunWith(RobolectricTestRunner.class)
public class CryptoHelperTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    /**
     * Ordered record of everything the binder lambdas and Callback receive; tests compare it
     * whole, so both order and count matter.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Hands each transaction's code and parcels to a lambda, which reads the request from in and
     * writes the reply to out.
     */
    interface Tx {
        void on(int code, Parcel in, Parcel out) throws RemoteException;
    }

    // remote service stand-in
    static Binder remote(Tx tx) {
        // onTransact always returns true, so every code counts as handled; the flags argument is
        // dropped.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
                tx.on(code, in, out);
                return true;
            }
        };
    }

    // sign-in backend stand-in
    class Callback implements b0_2 {
        /**
         * Each callback appends something different to got: the literal "zza", the given string,
         * the response object or the status message. A test can then tell from got which path the
         * code under test took.
         */
        public void zza() { got.add("zza"); }
        public void zzb(String s) { got.add(s); }
        public void o(a2_2 r) { got.add(r); }
        public void a(Status s) { got.add(s.getStatusMessage()); }
    }

    @Test
    public void keysetPerId() throws Exception {
        // install must run before the first getOrCreate, since key creation goes through the
        // keystore that DeviceKeyStore provides.
        DeviceKeyStore.install();
        try {
            var one = CryptoHelper.getOrCreate(ctx, "one");
            // A second lookup of the same id returns the identical object, so getOrCreate reuses
            // per id rather than rebuilding.
            assertSame(one, CryptoHelper.getOrCreate(ctx, "one"));
            var two = CryptoHelper.getOrCreate(ctx, "two");
            assertNotSame(one, two);
            var key = "firebear_main_key_id_for_storage_crypto.";
            // Each id gets its own alias, the fixed prefix followed by the id; after ids "one" and
            // "two", exactly those two aliases exist.
            assertEquals(Set.of(key + "one", key + "two"), DeviceKeyStore.KEYS.keySet());
            var info = ((c9_2) one.second).keysetManager.getKeysetHandle().getKeysetInfo();
            // Reads the keyset back from shared preferences and decrypts it with the keystore key
            // under the same alias, to show that the stored copy matches the in-memory handle.
            var stored = KeysetHandle.read(new SharedPrefKeysetReader(ctx, "StorageCryptoKeyset", "com.google.firebase.auth.api.crypto.one"),
                    new AndroidKeystoreKmsClient().getAead("android-keystore://" + key + "one"));
            var again = CryptoHelper.getOrCreate(ctx, "one");
            // The stored keyset and the one from a repeat lookup must both report the first
            // handle's keyset info, so repeat lookups never replace the key.
            assertEquals(asList(info, info), asList(stored.getKeysetInfo(), ((c9_2) again.second).keysetManager.getKeysetHandle().getKeysetInfo()));
            var aead = ((c9_2) two.second).keysetManager.getKeysetHandle().getPrimitive(RegistryConfiguration.get(), Aead.class);
            byte[] text = {1, 2, 3};
            // An encrypt and decrypt round trip with null associated data shows that the keyset
            // yields a working Aead primitive.
            assertArrayEquals(text, aead.decrypt(aead.encrypt(text, null), null));
        } finally {
            DeviceKeyStore.uninstall();
        }
        // Run after the keystore is uninstalled: a null context fails with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CryptoHelper.buildKeyset(null, "x"));
    }

    @Test
    public void rsaPairAndUnwrap() throws Exception {
        DeviceKeyStore.install();
        try {
            // The locale is set before construction; the later check that it still equals GERMANY
            // shows the constructor leaves the default locale as it found it.
            Locale.setDefault(Locale.GERMANY);
            var h = new CryptoHelper(ctx);
            var alias = ctx.getPackageName() + ".FlutterSecureStoragePluginKey";
            var pair = (java.security.KeyPair) DeviceKeyStore.KEYS.get(alias);
            // A second constructor must reuse the pair already stored under the alias; the
            // assertion compares it with the pair read before.
            new CryptoHelper(ctx);
            assertEquals(asList(Locale.GERMANY, pair), asList(Locale.getDefault(), DeviceKeyStore.KEYS.get(alias)));
            // Wraps a 16-byte AES key with the public half using RSA PKCS#1 padding; unwrapKey
            // must reverse this with the private half and return the same encoded bytes.
            var wrap = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            wrap.init(Cipher.WRAP_MODE, pair.getPublic());
            byte[] aes = new byte[16];
            assertArrayEquals(aes, h.unwrapKey(wrap.wrap(new javax.crypto.spec.SecretKeySpec(aes, "AES"))).getEncoded());
            // With the keystore emptied, unwrapKey fails with a message that names the missing
            // alias.
            DeviceKeyStore.KEYS.clear();
            assertEquals("No key found under alias: " + alias,
                    assertThrows(Exception.class, () -> h.unwrapKey(aes)).getMessage());
        } finally {
            DeviceKeyStore.uninstall();
        }
    }

    @Test
    public void parseJwt() throws Exception {
        // parseJwt takes the JSON payload text and returns iat as first and exp as second, both as
        // Long; malformed JSON surfaces as UnsupportedEncodingException.
        var jwt = CryptoHelper.parseJwt("{\"iat\":1,\"exp\":2}");
        assertEquals(asList(1L, 2L), asList(jwt.first, jwt.second));
        assertThrows(UnsupportedEncodingException.class, () -> CryptoHelper.parseJwt("{"));
    }

    @Test
    public void wakeLock() {
        var m = new CryptoHelper(ctx, 5);
        // Without the WAKE_LOCK permission no lock is created and second stays null, so the call
        // quietly does nothing rather than throwing.
        CryptoHelper.updateWakeLock(m, true, true);
        assertNull(m.second);
        shadowOf(ctx).grantPermissions("android.permission.WAKE_LOCK");
        // Once the permission is granted, acquiring gives a held lock that is not
        // reference-counted, so a single release frees it however often it was acquired.
        CryptoHelper.updateWakeLock(m, true, true);
        var lock = (PowerManager.WakeLock) m.second;
        assertTrue(lock.isHeld() && !shadowOf(lock).isReferenceCounted());
        // The false flag releases that same lock object.
        CryptoHelper.updateWakeLock(m, true, false);
        assertFalse(lock.isHeld());
    }

    /**
     * Builds a reader in the given mode and feeds one section, with tableId formatted into its
     * first byte, to the consumer of the section reader stored under key 0.
     */
    private static TsReader readPat(int mode, int tableId) {
        var r = new TsReader(mode);
        ((CryptoHelper) r.sectionReaders.get(0).consumer).consume(new media.ByteReader(HexFormat.of()
                .parseHex(String.format("%02xb00d0001c100000000e0100001e1000002e200", tableId))));
        return r;
    }

    @Test
    public void associationTable() {
        var r = readPat(0, 0);
        var readers = r.sectionReaders;
        // Table id 0 in mode 0 registers readers under keys 256 and 512, sets pmtCount to 2 and
        // removes the reader under key 0, leaving exactly two readers.
        assertEquals(asList(256, 512, 2, 2, null), asList(((PmtConsumer) readers.get(256).consumer).pid,
                ((PmtConsumer) readers.get(512).consumer).pid, r.pmtCount, readers.size(), readers.get(0)));
        // In mode 2 the reader under key 0 stays after the section is consumed.
        assertNotNull(readPat(2, 0).sectionReaders.get(0));
        // With table id 2, nothing is registered and only the original reader remains.
        r = readPat(0, 2);
        assertEquals(asList(0, 1), asList(r.pmtCount, r.sectionReaders.size()));
    }

    @Test
    public void cloudMessagingRequest() throws Exception {
        // The package versionCode is set to 42 so that the value can be seen coming back in the
        // request.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).versionCode = 42;
        var service = remote((code, in, out) -> {
            // enforceInterface throws if the descriptor token does not match, so this also checks
            // that the client wrote the right interface name.
            in.enforceInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            IBinder callback = in.readStrongBinder();
            // Records the code, whether the callback binder is a MessagingCallback, three ints and
            // the c field of the parcelled object, in the order the client wrote them.
            got.addAll(asList(code, callback instanceof callbacks.MessagingCallback, in.readInt(), in.readInt(), in.readInt(),
                    com.google.android.gms.common.api.e_2.CREATOR.createFromParcel(in).c));
            Parcel answer = Parcel.obtain();
            Bundle reply = new Bundle();
            reply.putString("k", "v");
            answer.writeBundle(reply);
            // Answering on the callback binder with code 1 and a bundle is what completes the
            // task, which is checked right after accept returns.
            callback.transact(1, answer, null, 0);
            out.writeNoException();
        });
        var tcs = new TaskCompletionSource<Bundle>();
        new CryptoHelper(8, new MessagingClient(ctx), new requests.MessagingRequest())
                .accept(new MessagingServiceClient(service), tcs);
        // Expected values: code 1, a MessagingCallback, ints 1, 42 and 1, and c false.
        assertEquals(asList(1, true, 1, 42, 1, false), got);
        assertEquals("v", tcs.getTask().getResult().getString("k"));
    }

    @Test
    public void authManagerCall() throws Exception {
        Bundle[] answer = {new Bundle()};
        var service = remote((code, in, out) -> {
            in.enforceInterface("com.google.android.auth.IAuthManagerService");
            // Reads the account name and the extras bundle in the order the client wrote them.
            got.addAll(asList(code, in.readString(), f.a(in, Bundle.CREATOR).getString("k")));
            out.writeNoException();
            f.b(out, answer[0]);
        });
        var extras = new Bundle();
        extras.putString("k", "v");
        var c = new CryptoHelper(8, "acct", extras);
        // The reply is read through answer[0] when the transaction runs, so each later replacement
        // changes the next reply; booleanResult true makes call return null.
        answer[0].putBoolean("booleanResult", true);
        assertNull(c.call(service));
        assertEquals(asList(2, "acct", "v"), got);
        answer[0] = new Bundle();
        answer[0].putString("Error", "Bad");
        // A reply with an "Error" entry becomes a GoogleAuthException carrying that text.
        assertEquals("Bad", assertThrows(com.google.android.gms.auth.GoogleAuthException.class, () -> c.call(service)).getMessage());
        answer[0] = null;
        // A null reply bundle ends in IllegalStateException.
        assertThrows(IllegalStateException.class, () -> c.call(service));
    }

    @Test
    public void resolveItem() {
        // Kind 10 builds an item from a resolver and a name; with nothing else given, defaults is
        // STANDARD.
        var item = new CryptoHelper(10, new Resolver(), "x").build();
        assertEquals(asList("x", defaults.Defaults.STANDARD), asList(item.name, item.defaults));
    }

    @Test
    public void providerBundle() {
        var auth = new com.google.firebase.auth.FirebaseAuth(new AppHandle("app", new AppOptions("key")));
        // The bundle checks below show i as the source of TENANT_ID and A as the source of
        // CUSTOM_AUTH_DOMAIN.
        auth.i = "tenant";
        auth.A = "domain";
        var p = new CryptoHelper("google.com", auth);
        p.putCustomParameters(new HashMap<>(Map.of("prompt", "consent")));
        var b = (Bundle) p.first;
        var values = new ArrayList<String>();
        // All five keys share the KEY_ prefix. The values must be, in order: API key from the
        // options, provider id, tenant, app name and domain.
        for (String k : asList("API_KEY", "PROVIDER_ID", "TENANT_ID", "FIREBASE_APP_NAME", "CUSTOM_AUTH_DOMAIN")) {
            values.add(b.getString("com.google.firebase.auth.KEY_" + k));
        }
        assertEquals(asList("key", "google.com", "tenant", "app", "domain"), values);
        assertEquals(versioning.ClientVersion.getInstance().getVersionName(),
                b.getString("com.google.firebase.auth.internal.CLIENT_VERSION"));
        // Custom parameters are nested as a bundle under their own key rather than added as
        // top-level entries.
        assertEquals("consent", b.getBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS").getString("prompt"));
    }

    @Test
    public void partsAndDispatcher() {
        Part l = new Part(), r = new Part();
        // Kind 1 pairs the values of the two sources in argument order.
        var pair = (PartPair) new CryptoHelper(1, (ValueSource) () -> l, (ValueSource) () -> r).get();
        assertEquals(asList(l, r), asList(pair.first, pair.second));
        var store = new Store();
        InstanceSource uploader = () -> null;
        // Kind 5 builds a dispatcher with clocks of kinds 20 and 19 and the default schedule. It
        // holds the store taken from its source, but the uploader source object itself, not its
        // value.
        var d = (Dispatcher) new CryptoHelper(5, (InstanceSource) () -> store, uploader).get();
        assertEquals(asList(20, 19, Schedule.DEFAULT, store, uploader),
                asList(d.wallClock.kind, d.uptimeClock.kind, d.schedule, d.store, d.uploader));
    }

    @Test
    public void sequentialCalls() throws Exception {
        // submitAsync starts each callable only after the previous step's future finishes, even on
        // a four-thread pool.
        var seq = new CryptoHelper();
        var pool = Executors.newFixedThreadPool(4);
        var outs = new ArrayList<ListenableFuture>();
        for (int i = 0; i < 4; i++) {
            int n = i;
            outs.add(seq.submitAsync(() -> {
                // Adding n before and after a 30 ms sleep makes any overlap visible: two steps
                // running at once would break the 0,0,1,1,… pattern.
                got.add(n);
                Thread.sleep(30);
                got.add(n);
                // A failing step fails only its own future; later steps still run.
                if (n == 2) throw new IOException();
                return Futures.immediateFuture(n);
            }, pool));
        }
        // A null executor throws at once instead of returning a failed future.
        assertThrows(NullPointerException.class, () -> seq.submitAsync(() -> null, null));
        // This step is queued after the four, so get also waits for them; 9 seconds is only an
        // upper bound.
        assertEquals(9, seq.submitAsync(() -> Futures.immediateFuture(9), pool).get(9, TimeUnit.SECONDS));
        assertEquals(asList(0, 1, 3), asList(outs.get(0).get(), outs.get(1).get(), outs.get(3).get()));
        assertTrue(assertThrows(ExecutionException.class, outs.get(2)::get).getCause() instanceof IOException);
        // Each n appears twice in a row, in submission order, which proves the four steps never
        // overlapped.
        assertEquals(asList(0, 0, 1, 1, 2, 2, 3, 3), got);
        pool.shutdown();
        // a long chain on a same-thread executor runs in a loop, not deeper on the stack
        got.clear();
        // A pending first step holds back the chain, so the 3000 steps on directExecutor queue up
        // until it completes.
        var pending = SettableFuture.create();
        seq.submitAsync(() -> pending, MoreExecutors.directExecutor());
        for (int i = 0; i < 3000; i++) {
            int n = i;
            outs.add(seq.submitAsync(() -> Futures.immediateFuture(got.add(n)), MoreExecutors.directExecutor()));
        }
        pending.set(0);
        // Index 3003 is the last of the 3000 steps, after the first four futures. Being done right
        // after set means the whole backlog ran inside set without a stack overflow.
        assertTrue(outs.get(3003).isDone());
        // got holds 0 to 2999 in order, so every queued step ran exactly once.
        assertEquals(java.util.stream.IntStream.range(0, 3000).boxed().toList(), got);
    }

    @Test
    public void signInResponses() {
        var cb = new Callback();
        var api = new c9_2(null);
        // Handler built from an api object that records the arguments of the call made to it, plus
        // the Callback.
        var k3 = new CryptoHelper(api, cb);
        var r = new l2_2();
        r.a = "acc";
        r.b = "ref";
        r.c = 60;
        r.d = "id";
        k3.m(r);
        // args[0] is the token built from the response: refresh and access tokens end up in fields
        // a and b, the expiry 60 as a long, and type "Bearer". args 3, 5 and 6 hold the id, the
        // callback and the handler itself.
        var t = (p1_2) api.args[0];
        assertEquals(asList("ref", "acc", 60L, "Bearer", "id", cb, k3),
                asList(t.a, t.b, t.c, t.tokenType, api.args[3], api.args[5], api.args[6]));
        // The error text reaches got through the callback.
        k3.zza_2("E3");
        var start = new a2_2();
        start.a = "session";
        // The two response types are routed differently: f2_2 passes on the session string, h2_2
        // the whole response object.
        new CryptoHelper(4, new f2_2(), cb).m(start);
        new CryptoHelper(4, new h2_2(), cb).m(start);
        new CryptoHelper(4, new f2_2(), cb).zza_2("E4");
        // Any other b2_2 subtype is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CryptoHelper(4, new b2_2() {}, cb).m(start));
        // Kind 16 with a consumer of got::add; m(null) yields "zza" and the error "E16" also ends
        // up in got.
        var other = new CryptoHelper(16, cb, (i_2) got::add);
        other.m(null);
        other.zza_2("E16");
        assertEquals(asList("E3", "session", start, "E4", "zza", "E16"), got);
    }

    @Test
    public void availabilityCache() {
        // The checker logs each version it is asked about and answers 0 only for 12000.
        var a = new CryptoHelper((c, v) -> got.add(v) && v == 12000 ? 0 : 2);
        var results = new ArrayList<Integer>();
        for (int v : new int[] {12000, 11000, 13000, 13000, 11000}) {
            // The expected results show caching. After 12000 succeeds, 11000 is answered 0 without
            // a check. 13000 is checked once and its 2 is reused. 11000 afterwards is 0 again
            // without a check, so got holds only 12000 and 13000.
            results.add(a.getAvailability(ctx, () -> v));
        }
        assertEquals(asList(0, 0, 2, 2, 0), results);
        assertEquals(asList(12000, 13000), got);
    }

    @Test
    public void twoWayMap() {
        var m = new CryptoHelper(13, new HashMap<>(), new HashMap<>());
        // buildMapping is called before putMapping and the entry still shows in both maps, so the
        // returned maps are live views over the two maps given.
        var h = m.buildMapping();
        m.putMapping(RunState.STARTED, "s");
        Map fwd = (Map) h.first, rev = (Map) h.second;
        assertEquals(asList("s", RunState.STARTED), asList(fwd.get(RunState.STARTED), rev.get("s")));
        // The reverse view rejects writes.
        assertThrows(UnsupportedOperationException.class, () -> rev.put("t", RunState.NOT_RUN));
    }

    @Test
    public void forgetSource() {
        var tracker = new tracking.TaskTracker();
        var source = new TaskCompletionSource<Object>();
        tracker.sources.add(source);
        // Kind 15 removes the source from the tracker when its task completes.
        new CryptoHelper(15, tracker, source).onComplete(source.getTask());
        assertTrue(tracker.sources.isEmpty());
    }

    @Test
    public void deliverFetchResult() {
        var source = new TaskCompletionSource<>();
        var result = new results.FetchResult();
        // onSuccess completes the task with the same result object and schedules an alarm whose
        // intent action is background.FETCH.
        new CryptoHelper(new background.BackgroundHelper(), source, ctx).onSuccess(result);
        assertSame(result, source.getTask().getResult());
        var alarm = shadowOf(ctx.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals("background.FETCH", shadowOf(alarm.operation).getSavedIntent().getAction());
    }
}
