/*
 * Robolectric tests for Adapter, whose constructors choose a behaviour from the wrapped target and
 * a kind number. Each test builds one Adapter around a recorder, a binder or a domain object and
 * checks that object's state or recorded calls afterwards. Rec implements several callback
 * interfaces and appends every argument to itself, so one list holds the full call history.
 * Session tests run their work through bg on a new thread and only inspect the MeasurementHost
 * after that thread has finished.
 */
package app.internal;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.app.ActivityManager;
import android.os.*;
import audio.*;
import com.google.android.gms.common.api.internal.f1_2;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.FirebaseAuth;
import common.*;
import components.*;
import connection.*;
import coroutines.*;
import holder.*;
import io.flutter.plugin.common.*;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Result;
import kotlin.coroutines.*;
import loading.*;
import messaging.*;
import mfa.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import service.*;
import state.*;
import streams.*;
import tracks.*;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Each interface method appends its arguments flat and in order. onUpdate and onReady add a
     * "u" or "r" marker first so the two can be told apart.
     */
    static class Rec extends ArrayList<Object> implements EventLogger, NetworkRequester, PeriodCallback,
            WebSettingsBoundaryInterface, SuspendedCall<Object> {
        void put(Object... v) { addAll(asList(v)); }
        public void logEvent(String o, String n, Bundle b) { put(o, n, b); }
        public void handleResponse(String u, int s, Throwable e, byte[] b, Map<?, ?> h) { put(u, s, e, b, h); }
        public void onUpdate(Period p) { put("u", p); }
        public void onReady(Period p) { put("r", p); }
        public void setPaymentRequestEnabled(boolean b) { add(b); }
        public void setWebauthnSupport(int s) { add(s); }
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object r) { add(r); }
        public void cancel(Throwable t) { add("cancel"); }
    }

    /**
     * FutureTask.get blocks until the thread finishes and rethrows any failure wrapped in
     * ExecutionException, so a failing task also fails the test.
     */
    static void bg(Runnable r) throws Exception {
        FutureTask<?> f = new FutureTask<>(r, null);
        new Thread(f).start();
        f.get();
    }

    static Adapter session(MeasurementHost h) {
        return new Adapter(new SessionTracker(h), 0);
    }

    /**
     * Gives each wrapper n separate track-group objects, so group joining can be checked by
     * identity.
     */
    static SampleWrapper wrapper(int n) {
        var w = new SampleWrapper();
        TrackGroupInfo[] g = new TrackGroupInfo[n];
        for (int i = 0; i < n; i++) g[i] = new TrackGroupInfo();
        w.trackGroups = new GroupArray(g);
        return w;
    }

    @Test
    public void singleCueTimeline() {
        var cues = asList("c");
        var a = new Adapter(cues, 0);
        // With one cue, rangeStatus is 0 for index -1 and -1 for index 0, the timeout at 0 is 0
        // and the version is 1.
        assertEquals(asList(0, -1, 0L, 1), asList(a.rangeStatus(-1), a.rangeStatus(0), a.timeoutFor(0), a.version()));
        // Only index 0 exists, so asking for the timeout of index 1 throws.
        assertThrows(IllegalArgumentException.class, () -> a.timeoutFor(1));
        // Index 0 returns the cue list object itself; a negative index gives an empty list.
        assertSame(cues, a.listItems(0));
        assertTrue(a.listItems(-1).isEmpty());
    }

    @Test
    public void acceptSendsOneWayCall() {
        var got = new Rec();
        var remote = new Binder() {
            protected boolean onTransact(int c, Parcel d, Parcel r, int f) {
                d.enforceInterface("s");
                // Records code, flags, the reply parcel, an int, the request string and whether
                // its bundle is empty. A null reply and flags 1 (Binder's FLAG_ONEWAY) mark a
                // one-way call.
                got.put(c, f, r, d.readInt(), d.readString(), d.readBundle(null).isEmpty());
                return true;
            }
        };
        var tcs = new TaskCompletionSource<>();
        new Adapter(new ParcelableRequest("q", Bundle.EMPTY), 0).accept(new ServiceClient(remote, "s"), tcs);
        assertEquals(asList(1, 1, null, 1, "q", true), got);
        // A one-way call gets no answer, so accept completes the task with null straight away.
        assertTrue(tcs.getTask().isSuccessful() && tcs.getTask().getResult() == null);
    }

    @Test
    public void forwardsToTarget() {
        var got = new Rec();
        var p = new Bundle();
        var a = new Adapter(got, 0);
        // An empty origin is sent as "auto" and the name as "_err".
        a.onEvent("", "x", p);
        assertEquals(asList("auto", "_err", p), got);
        // A non-empty origin throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> a.onEvent("app", "x", p));
        var t = new Throwable();
        var body = new byte[1];
        var hd = Map.of();
        // report, setPaymentEnabled and updateGlobalId pass their arguments straight to the
        // recorder, in call order.
        a.report("u", 204, t, body, hd);
        a.setPaymentEnabled(true);
        a.updateGlobalId(2);
        assertEquals(asList("auto", "_err", p, "u", 204, t, body, hd, true, 2), got);
    }

    @Test
    public void connectionCallbacks() {
        var c = new f1_2();
        // c points to itself through b and d, so callbacks routed through those fields come back
        // to c and land in its calls log.
        c.b = c.d = c;
        c.o = c.n = new ConnectionOutcome(1);
        var a = new Adapter(c, 0);
        // g(3) sets the flag p and keeps the stored outcome.
        a.g(3);
        assertTrue(c.p && c.o != null);
        // g(4) clears p and both stored outcomes.
        a.g(4);
        assertFalse(c.p || c.o != null || c.n != null);
        // i(null) is logged as SUCCESS; m(bad) stores the failed outcome in o.
        a.i(null);
        var bad = new ConnectionOutcome(8);
        a.m(bad);
        assertSame(bad, c.o);
        assertEquals(asList("c3", "g4", ConnectionOutcome.SUCCESS, bad), c.calls);
        // Lock q must be free again after every callback.
        assertFalse(c.q.isLocked());
    }

    @Test
    public void providesComposite() {
        var ctx = RuntimeEnvironment.getApplication();
        // get builds a Composite that holds the Application, with clocks of kinds 20 and 19 and
        // its own kind 19.
        var c = (Composite) new Adapter(new Holder(ctx), 0).get();
        assertSame(ctx, c.context);
        assertEquals(asList(20, 19, 19), asList(c.wallClock.kind, c.uptimeClock.kind, c.kind));
    }

    @Test
    public void loadStateAdvances() {
        // Kind 25 starts at INITIAL and accepts only states that move forward.
        var a = new Adapter(25);
        assertSame(LoadStates.INITIAL, a.state());
        // Level 1 after level 2 is ignored, so the level stays 2.
        for (int i : new int[] {2, 1}) a.updateState(new Progress(i));
        assertEquals(2, a.state().level);
        var p3 = new Progress(3);
        // A higher level replaces the current state object.
        a.updateState(p3);
        assertSame(p3, a.state());
        var done = new Complete();
        // Once Complete is set, later Progress and Pending states are ignored.
        for (LoadState s : asList(done, new Progress(9), new Pending())) a.updateState(s);
        assertSame(done, a.state());
    }

    @Test
    public void periodRelaysAndJoinsGroups() {
        var got = new Rec();
        SampleWrapper w1 = wrapper(2), w2 = wrapper(3);
        var p = new Period(got, w1, w2);
        var a = new Adapter(p, 0);
        // onUpdate is passed on once, as "u" followed by the period.
        a.onUpdate(w1);
        // With two wrappers, the first onPrepared does not finish preparation: groups stay null
        // and no "r" is sent.
        a.onPrepared();
        assertNull(p.trackGroups);
        assertEquals(asList("u", p), got);
        // The second onPrepared joins the groups in wrapper order, 2 + 3 = 5 of them by identity,
        // then reports ready.
        a.onPrepared();
        assertEquals(5, p.trackGroups.size);
        for (int i = 0; i < 5; i++)
            assertSame(i < 2 ? w1.trackGroups.get(i) : w2.trackGroups.get(i - 2), p.trackGroups.get(i));
        assertEquals(asList("u", p, "r", p), got);
    }

    @Test
    public void audioSinkError() {
        var got = new Rec();
        var e = new Exception();
        var main = Looper.getMainLooper();
        // With a handler, the error is posted, so got stays empty until the main looper runs.
        new Adapter(new AudioRenderer(new AudioEventDispatcher(new Handler(main), got::add)), 0).onAudioSinkError(e);
        assertTrue(got.isEmpty());
        shadowOf(main).idle();
        assertEquals(asList(e), got);
        // With a null handler, the event never reaches got and nothing is queued on the main
        // looper.
        new Adapter(new AudioRenderer(new AudioEventDispatcher(null, got::add)), 0).onAudioSinkError(e);
        assertTrue(shadowOf(main).isIdle() && got.size() == 1);
        // The error is logged under MediaCodecAudioRenderer in both cases, giving two log entries
        // for two calls.
        assertEquals(2, ShadowLog.getLogsForTag("MediaCodecAudioRenderer").size());
    }

    @Test
    public void taskCompletion() {
        var latch = new CountDownLatch(1);
        // Kind 10 counts the latch down when the task completes.
        new Adapter(latch, 10).onComplete(Tasks.forResult(null));
        assertEquals(0, latch.getCount());
        var got = new Rec();
        var a = new Adapter(got, 0);
        var e = new Exception();
        // Kind 0 resumes the continuation: with the value, with a Result.Failure wrapping the
        // exception, or with cancel for a cancelled task.
        a.onComplete(Tasks.forResult("v"));
        a.onComplete(Tasks.forException(e));
        a.onComplete(Tasks.forCanceled());
        assertEquals(asList("v", e, "cancel"), asList(got.get(0), ((Result.Failure) got.get(1)).exception, got.get(2)));
    }

    @Test
    public void totpEnrollment() {
        var auth = new FirebaseAuth(null);
        var a = new Adapter(auth, 0);
        var r = new g2_2();
        r.a = "sess";
        r.b = "key";
        r.d = "SHA1";
        r.c = 6;
        r.e = 30;
        r.f = 99;
        // then maps a successful response to a TotpEnrollment: b is the secret, d the algorithm, c
        // the digits, e the period, f the deadline as a long and a the session info, together with
        // auth.
        var t = (TotpEnrollment) ((Task<?>) a.then(Tasks.forResult(r))).getResult();
        assertEquals(asList("key", "SHA1", 6, 30, 99L, "sess", auth),
                asList(t.secret, t.algorithm, t.digits, t.period, t.deadline, t.sessionInfo, t.auth));
        var e = new Exception();
        // A failed task comes back as a task with the same exception.
        assertSame(e, ((Task<?>) a.then(Tasks.forException(e))).getException());
        // An empty secret is rejected.
        r.b = "";
        assertThrows(IllegalArgumentException.class, () -> a.then(Tasks.forResult(r)));
        // A response of another type fails with a message that ends in its class name and a
        // period.
        var x = assertThrows(IllegalArgumentException.class, () -> a.then(Tasks.forResult(new a2_2())));
        assertTrue(x.getMessage().endsWith(a2_2.class.getName() + "."));
    }

    @Test
    public void foregroundSession() throws Exception {
        var h = new MeasurementHost(true);
        // In the foreground, an "_s" event is logged and the pending flag is cleared.
        bg(session(h)::checkForegroundSession);
        assertEquals(asList("_s", false), asList(h.events.events.get(0)[0], h.prefs.sessionPending.get()));
        var pi = new ActivityManager.RunningAppProcessInfo();
        // A cached process importance counts as background: no event is logged and the pending
        // flag stays set.
        pi.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(asList(pi));
        var b = new MeasurementHost(true);
        bg(session(b)::checkForegroundSession);
        assertTrue(b.prefs.sessionPending.get() && b.events.events.isEmpty());
    }

    @Test
    public void tickSession() throws Exception {
        var h = new MeasurementHost(true);
        var a = session(h);
        // Activity of 7 is added before the first tick.
        h.activity().add(7);
        // The first tick uses up the activity and logs one event.
        bg(() -> a.tickSession(10_000_000L, 3));
        assertEquals(asList(0L, 1), asList(h.activity().sum(), h.events.events.size()));
        h.activity().add(7);
        // A tick 60 000 later keeps the activity of 7, records the time as last activity and logs
        // nothing new.
        bg(() -> a.tickSession(10_060_000L, 4));
        assertEquals(asList(10_060_000L, 7L, 1), asList(h.prefs.lastActivity.get(), h.activity().sum(), h.events.events.size()));
        h.prefs.sessionPending.set(true);
        // With a session pending, the tick starts one; the id is the time divided by 1000, so 10
        // 070 000 gives 10 070.
        bg(() -> a.tickSession(10_070_000L, 5));
        assertEquals(10_070L, h.prefs.sessionId.get());
    }

    @Test
    public void startSession() throws Exception {
        var h = new MeasurementHost(true);
        h.prefs.referrer.set("ref");
        h.prefs.sessionPending.set(true);
        bg(() -> session(h).startSession(12_345_678L, 5));
        // The session id is the start time divided by 1000, so 12 345 678 gives 12 345. It is
        // stored as user property _sid and in prefs; lastActivity keeps the full time and the
        // pending flag is cleared.
        assertEquals(asList(12_345L, 12_345L, 12_345_678L, false), asList(h.events.userProperties.get("_sid"),
                h.prefs.sessionId.get(), h.prefs.lastActivity.get(), h.prefs.sessionPending.get()));
        Object[] s = h.events.events.get(0), r = h.events.events.get(1);
        // The _s event carries origin auto, the timestamp and 5 as a long, with _sid in its
        // bundle.
        assertEquals(asList("_s", "auto", 12_345_678L, 5L), asList(s).subList(0, 4));
        assertEquals(12_345L, ((Bundle) s[4]).getLong("_sid"));
        // A stored referrer adds a second event, _ssr, with the referrer under _ffr.
        assertEquals(asList("_ssr", "ref"), asList(r[0], ((Bundle) r[4]).getString("_ffr")));
        var off = new MeasurementHost(false);
        off.prefs.sessionPending.set(true);
        // With the host switched off, nothing is logged or stored and the pending flag stays set.
        bg(() -> session(off).startSession(12_345_678L, 5));
        assertTrue(off.events.events.isEmpty() && off.events.userProperties.isEmpty() && off.prefs.sessionPending.get()
                && off.prefs.lastActivity.get() == 0);
    }

    @Test
    public void consentFromText() {
        // The text "1" gives kind 11 and target GRANTED.
        var a = Adapter.fromText("1");
        assertEquals(asList(11, ConsentState.GRANTED), asList(a.kind, a.target));
        // null, empty text and "10" all give UNINITIALIZED, so only the exact text "1" is granted.
        for (var s : asList(null, "", "10"))
            assertEquals(ConsentState.UNINITIALIZED, Adapter.fromText(s).target);
        // A MessageBridge is wrapped into a BasicMessageChannel target.
        assertTrue(new Adapter(new MessageBridge()).target instanceof BasicMessageChannel);
    }
}
