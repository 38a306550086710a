package app.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.*;
import android.util.TypedValue;
import androidx.lifecycle.n_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.c2_2;
import com.google.android.gms.internal.auth.f;
import com.google.android.gms.internal.firebase_auth_api.t0_2;
import com.google.android.gms.internal.firebase_auth_api.x_2;
import com.google.android.gms.internal.firebase_auth_api.y_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException;
import java.io.IOException;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ServiceHelperAuthTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<Object> got = new ArrayList<>();

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void acceptWritesFieldsInOrderAndAnswerCompletesTask() { // J11
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
                in.enforceInterface("app.auth.IAuthTokenService");
                IBinder callback = in.readStrongBinder();
                got.addAll(Arrays.asList(f.a(in, Account.CREATOR), in.readString(), f.a(in, Bundle.CREATOR).getString("x")));
                Parcel answer = Parcel.obtain();
                f.b(answer, Status.RESULT_SUCCESS);
                f.b(answer, extras("token", "t"));
                callback.transact(1, answer, null, 0);
                reply.writeNoException();
                return true;
            }
        };
        Account account = new Account("u", "t");
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new ServiceHelper(null, account, "scope", extras("x", "e")).accept(new c2_2(service), source);
        assertEquals(Arrays.asList(account, "scope", "e"), got);
        assertEquals("t", ((Bundle) source.getTask().getResult()).getString("token"));
    }

    static Bundle extras(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    @Test
    public void getInstanceLoadsStoredSignInAndClearStoredDataEmptiesIt() throws Exception { // J12, J13
        SharedPreferences prefs = ctx.getSharedPreferences("app.signin", 0);
        ServiceHelper.instance = null;
        assertNull(ServiceHelper.getInstance(ctx).tertiary);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder().requestEmail().build();
        String account = GoogleSignInAccount.zaa("id1", null, "u@x", null, null, null, null, 9999999999L, "o", new HashSet<>()).zad();
        prefs.edit().putString("defaultGoogleSignInAccount", "o").putString("googleSignInAccount:o", account)
                .putString("googleSignInOptions:o", options.zaf()).commit();
        ServiceHelper.instance = null;
        ServiceHelper sh = ServiceHelper.getInstance(ctx);
        assertSame(sh, ServiceHelper.getInstance(ctx));
        assertEquals(options, sh.tertiary);
        assertEquals("u@x", ((GoogleSignInAccount) sh.secondary).getEmail());
        sh.clearStoredData();
        assertTrue(prefs.getAll().isEmpty());
        assertNull(sh.secondary);
        assertNull(sh.tertiary);
    }

    @Test
    public void sendMetricBacksOffThirtyMinutesAfterFailure() { // J14
        f7.t1_2 service = new f7.t1_2();
        service.C = ctx;
        ServiceHelper sh = new ServiceHelper(ctx, service);
        j6.d_2 client = (j6.d_2) sh.secondary;
        client.answer = Tasks.forException(new IOException());
        sh.sendMetric(1, 2, 3, 4);
        idle();
        sh.sendMetric(1, 2, 3, 4);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        sh.sendMetric(1, 2, 3, 4);
        assertEquals(1, client.sent.size());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        sh.sendMetric(1, 2, 3, 4);
        assertEquals(2, client.sent.size());
    }

    @Test
    public void dPassesIdAndListToUploadCallback() { // J15
        ArrayList<Object> rows = new ArrayList<>();
        new ServiceHelper((f7.q4_2) (done, status, error, body, id, list, headers) -> got.addAll(Arrays.asList(done, status, id, list)),
                "app", rows, 0).d("u", 204, null, null, null);
        assertEquals(Arrays.asList(true, 204, "app", rows), got);
    }

    @Test
    public void iWaitsForAeAnswerAtMost500Ms() { // J16, J17
        ServiceHelper[] sh = new ServiceHelper[2];
        sh[0] = new ServiceHelper((pg.i_2) b -> sh[0].o("_ae", b));
        sh[1] = new ServiceHelper((pg.i_2) b -> sh[1].o("_x", b));
        for (int i = 0; i < 2; i++) {
            long start = System.nanoTime();
            sh[i].i(new Bundle());
            long millis = (System.nanoTime() - start) / 1_000_000;
            assertTrue(i == 0 ? millis < 400 : millis >= 490);
            assertNull(sh[i].tertiary);
        }
    }

    @Test
    public void postAtFrontDispatchesEachEventOnceInOrder() { // J19
        ServiceHelper sh = new ServiceHelper(new androidx.lifecycle.y_2() { });
        sh.postAtFront(n_2.ON_START);
        sh.postAtFront(n_2.ON_STOP);
        idle();
        assertEquals(Arrays.asList(n_2.ON_START, n_2.ON_STOP), ((androidx.lifecycle.x_2) sh.primary).events);
    }

    @Test
    public void attributesGiveDrawableAndFontAndRecycle() { // J20, J21, J22
        TypedArray button = ctx.obtainStyledAttributes(android.R.style.Widget_Button, new int[]{android.R.attr.background});
        ServiceHelper sh = new ServiceHelper(ctx, button);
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
        assertNull(new ServiceHelper(ctx, text).getFont(0, 0, callback));
        int id = button.getResourceId(0, 0);
        TypedValue value = new TypedValue();
        ctx.getResources().getValue(id, value, true);
        y.d_2.b.c(y.d_2.b(ctx.getResources(), id, value.string.toString(), value.assetCookie, 1), Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, sh.getFont(0, 1, callback));
        idle();
        assertEquals(Arrays.asList("failed", Typeface.MONOSPACE), got);
        sh.recycleAttributes();
        assertThrows(RuntimeException.class, () -> button.getResourceId(0, 0));
    }

    @Test
    public void dropPendingResultDropsKeyButLaunchedKeyKeepsCode() { // J25
        e.j_2 r = new e.j_2();
        for (String key : new String[]{"k", "l"}) {
            r.a.put(key.hashCode(), key);
            r.b.put(key, key.hashCode());
            r.e.put(key, 1);
            r.f.put(key, 1);
            r.g.putParcelable(key, new g.a_2());
        }
        r.d.add("l");
        new ServiceHelper(r, (Object) "k", null, 0).dropPendingResult();
        assertEquals(2, ShadowLog.getLogsForTag("ActivityResultRegistry").size());
        new ServiceHelper(r, (Object) "l", null, 0).dropPendingResult();
        assertEquals("l", r.a.get("l".hashCode()));
        assertEquals(Arrays.asList(1, 1, 0, 0, 0), Arrays.asList(r.a.size(), r.b.size(), r.e.size(),
                r.f.size(), r.g.size()));
    }

    @Test
    public void onCompleteKind7RemovesKeyAndCancelsFuture() { // J26
        f6.c_2 owner = new f6.c_2();
        owner.a.put("k", 1);
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
        ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        new ServiceHelper(owner, (Object) "k", future, 7).onComplete(Tasks.forResult(null));
        executor.shutdownNow();
        assertTrue(owner.a.isEmpty() && future.isCancelled());
    }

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
    public void onCompleteKind17SendsVerificationWithTokens() { // J27
        FirebaseAuth auth = new FirebaseAuth(null);
        auth.i = "tenant";
        m8.x_2 o = options("s");
        new ServiceHelper(auth, o, "+1555").onComplete(Tasks.forResult(tokens()));
        y_2 r = (y_2) auth.e.requests.get(0);
        assertEquals(Arrays.asList(o.h, "+1555", "tenant", "v", "i", "r", o.c, "+1555"), Arrays.asList(r.target, r.number,
                r.tenantId, r.verificationToken, r.integrityToken, r.recaptchaToken, r.callbacks, r.phoneNumber));
    }

    @Test
    public void onCompleteKind17FailuresAndWrapping() { // J27 rules
        FirebaseAuth.failures.clear();
        FirebaseAuth auth = new FirebaseAuth(null);
        Exception missing = new FirebaseAuthMissingActivityForRecaptchaException("m");
        Exception domain = new FirebaseAuthException("ERROR_UNAUTHORIZED_DOMAIN", "d");
        for (Exception failure : Arrays.asList(missing, domain)) {
            new ServiceHelper(auth, options("s"), "+1555").onComplete(Tasks.forException(failure));
        }
        assertEquals(Arrays.asList(missing, domain), FirebaseAuth.failures);
        assertTrue(auth.e.requests.isEmpty());
        new ServiceHelper(auth, options("s"), "+1555").onComplete(Tasks.forException(new IOException()));
        y_2 r = (y_2) auth.e.requests.get(0);
        assertTrue(r.verificationToken == null && r.recaptchaToken == null && r.callbacks instanceof m8.q0_2);
        auth.g.c = "+1555";
        auth.g.d = "123456";
        m8.x_2 o = options(null);
        new ServiceHelper(auth, o, "+1555").onComplete(Tasks.forResult(tokens()));
        r = (y_2) auth.e.requests.get(1);
        assertEquals(Arrays.asList(o.i, "cred", "uid", true), Arrays.asList(r.target, r.number, r.phoneNumber, r.callbacks instanceof t0_2));
    }

    @Test
    public void thenSendsVerifyBeforeUpdateEmail() { // J28
        FirebaseAuth auth = FirebaseAuth.getInstance(new g8.g_2("j28", new g8.i_2("k", "p")));
        auth.i = "tenant";
        n8.e_2 user = new n8.e_2();
        user.c = "j28";
        m8.o_2 token = new m8.o_2();
        token.a = "old@x";
        assertSame(auth.e.answer, new ServiceHelper(user, "new@x", null, 0).then(Tasks.forResult(token)));
        x_2 r = (x_2) auth.e.requests.get(0);
        assertEquals(Arrays.asList("old@x", "new@x", "tenant", 7), Arrays.asList(r.email, r.newEmail, r.settings.z, r.settings.A));
    }
}
