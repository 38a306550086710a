/*
 * Bundles many unrelated callback and delegate roles into one class whose methods forward to a
 * single stored target object. A constructor fixes an integer kind and sets target, either passed
 * in or built from the kind. Afterwards whichever library holds the adapter calls the interface
 * method it needs, and that method casts target to the type it expects and delegates to it. Target
 * is the only shared state, so calling a method meant for a different target type fails with a
 * ClassCastException. The session methods share SessionTracker state: checkForegroundSession and
 * tickSession may mark a session pending and then call startSession, which clears that mark.
 */
package app.internal

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils

import analytics.ConsentCodes
import analytics.ConsentState
import analytics.EventCallback
import analytics.EventLogger
import analytics.Flags
import analytics.MeasurementHost
import analytics.NetworkRequester
import analytics.ResponseCallback
import analytics.SessionTracker

import asserts.Expect

import audio.AudioRenderer
import audio.DispatchTask

import com.google.android.gms.common.api.internal.f1_2
import com.google.android.gms.common.api.internal.i_2
import com.google.android.gms.common.api.internal.l_2
import com.google.android.gms.common.api.internal.m0_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

import common.Checks
import common.ParcelableRequest

import components.Composite

import connection.ConnectionOutcome

import coroutines.SuspendedCall

import errors.Failures

import factories.IndexedFactory

import flow.StateCell

import holder.Holder

import inject.Factory

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.JSONMessageCodec

import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

import kotlin.NoWhenBranchMatchedException

import loading.GroupArray
import loading.LoaderCallback
import loading.SequentialLoader

import logging.Logger

import messaging.MessageBridge

import mfa.TotpEnrollment

import plugin.PluginComponent

import service.ServiceClient
import service.ServiceProxy

import state.Complete
import state.LoadState
import state.LoadStates
import state.Pending
import state.Progress

import streams.Period
import streams.SampleWrapper

import strings.Strings

import subtitles.CueTimeline

import symbols.Symbols

import tracks.TrackGroupInfo

/**
 * Implements every listed interface at once, but an instance can only serve the roles its target
 * fits; kind is read only by the one-argument constructor and by onComplete.
 */
class Adapter : m0_2<Any?, Any?>, CueTimeline, OnCompleteListener<Any?>, ResponseCallback, EventCallback,
    PluginComponent, RemoteCall<Any, Any>,
    Continuation<Any?, Any?>, LoaderCallback<SequentialLoader>, Factory<Any?> {
    /**
     * Chooses the branch in onComplete (10 counts down a latch, anything else resumes a coroutine)
     * and what the one-argument constructor stores in target.
     */
    @JvmField
    val kind: Int

    /**
     * Cast without checks by each method, so a target of the wrong type surfaces as a
     * ClassCastException at call time rather than at construction.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Kind 4 gets a set backed by a WeakHashMap, so members drop out once nothing else
        // references them; 24 gets a counter starting at 0; 25 gets a StateCell seeded with
        // LoadStates.INITIAL for state() and updateState(); any other kind leaves target null.
        when (kind) {
            4 -> target = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
            24 -> target = AtomicInteger(0)
            25 -> target = StateCell(LoadStates.INITIAL)
            else -> target = null
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(channel: MessageBridge) {
        this.kind = 18
        // The channel is named "flutter/system" and encodes messages with the JSON codec; kind is
        // fixed at 18.
        this.target = BasicMessageChannel<Any>(channel, "flutter/system", JSONMessageCodec.INSTANCE)
    }

    constructor(uuid: UUID, version: Int, data: ByteArray?, keyIds: Array<UUID>?) {
        this.kind = 1
        // Records kind 1 and stores the UUID as target.
        this.target = uuid
    }

    constructor(listenerHolder: l_2, registration: i_2) {
        // Records kind 6 and keeps the listener holder as target.
        this.kind = 6
        this.target = listenerHolder
    }

    override fun rangeStatus(timeUs: Long): Int {
        // Every negative time gives 0 and every time from zero on gives -1; for example -5 gives 0
        // and 0 gives -1.
        return if (timeUs < 0L) 0 else -1
    }

    /**
     * Builds the request parcel as interface token, then the int 1 that marks a non-null
     * parcelable, then the request itself, and sends it one-way with no reply parcel. The parcel
     * is recycled in finally even when transact throws. In that case setResult is never reached
     * and the exception propagates. Otherwise the completion source resolves with null at once,
     * without waiting for the remote side.
     */
    override fun accept(client: Any, completionSource: Any) {
        @Suppress("UNCHECKED_CAST")
        val source = completionSource as TaskCompletionSource<Any?>
        val proxy: com.google.android.gms.internal.auth.a_2 = (client as ServiceClient).serviceInterface() as ServiceProxy
        val request = target as ParcelableRequest
        val data = Parcel.obtain()
        data.writeInterfaceToken(proxy.c)
        data.writeInt(1)
        request.writeToParcel(data, 0)
        try {
            // One-way binder transaction
            proxy.b.transact(1, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
        source.setResult(null)
    }

    override fun timeoutFor(index: Int): Long {
        // Only index 0 is accepted; the assertion enforces that before returning a zero timeout.
        Expect.isTrue(index == 0)
        return 0L
    }

    /**
     * A null or empty origin is logged through the EventLogger as event "_err" under origin "auto"
     * with the params unchanged; any non-empty origin ends in Failures.fail.
     */
    override fun onEvent(origin: String?, name: String?, params: Bundle?) {
        val logger = target as EventLogger
        if (TextUtils.isEmpty(origin)) {
            logger.logEvent("auto", "_err", params)
            return
        }
        Failures.fail("Unexpected call on client side")
    }

    override fun report(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (target as NetworkRequester).handleResponse(url, status, error, body, headers)
    }

    /**
     * Pairs with rangeStatus: times from zero on return the whole stored list, negative times
     * return the shared empty list, e.g. -1 gives an empty list.
     */
    override fun listItems(timeUs: Long): List<*> {
        if (timeUs >= 0L) {
            return target as List<*>
        }
        return Collections.EMPTY_LIST
    }

    /**
     * Holds client.q for the whole step so the read and flip of p and the follow-up resets happen
     * together. When p is set it is cleared, the cause goes to b.g, and o and n are nulled.
     * Otherwise p is set and the cause goes to d.c, so successive calls alternate between the two
     * branches. The lock is released in finally even if a callee throws.
     */
    override fun g(cause: Int) {
        val client = target as f1_2
        client.q.lock()
        try {
            if (client.p) {
                client.p = false
                client.b.g(cause)
                client.o = null
                client.n = null
            } else {
                client.p = true
                client.d.c(cause)
            }
        } finally {
            client.q.unlock()
        }
    }

    override fun get(): Any? {
        // Context is unwrapped from the Holder on every call, and a new Composite is built each
        // time, so callers never share an instance.
        val context = (target as Holder).value as Context
        return Composite(context, IndexedFactory(20), IndexedFactory(19), 19)
    }

    override fun version(): Int {
        return 1
    }

    /**
     * Same as m with ConnectionOutcome.SUCCESS: the outcome is stored in o and k runs, both under
     * the q lock; hint is ignored.
     */
    override fun i(hint: Bundle?) {
        val client = target as f1_2
        client.q.lock()
        try {
            client.o = ConnectionOutcome.SUCCESS
            client.k()
        } finally {
            client.q.unlock()
        }
    }

    fun state(): LoadState {
        // Valid only when target is a StateCell, as the kind 25 constructor provides.
        return (target as StateCell).current() as LoadState
    }

    override fun onUpdate(wrapper: SequentialLoader) {
        // The cast enforces that the loader is a SampleWrapper and throws otherwise; the period
        // then notifies its own callback.
        wrapper as SampleWrapper
        val period = target as Period
        period.callback.onUpdate(period)
    }

    fun onAudioSinkError(error: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler: Handler? = dispatcher.handler
        // Without a handler the error is only logged and no DispatchTask (event code 8) is posted.
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, error, 8))
        }
    }

    /**
     * Stores the given outcome in o and runs k while holding q, so readers under the same lock
     * never see the outcome without k having run.
     */
    override fun m(outcome: ConnectionOutcome) {
        val client = target as f1_2
        client.q.lock()
        try {
            client.o = outcome
            client.k()
        } finally {
            client.q.unlock()
        }
    }

    fun onPrepared() {
        val period = target as Period
        // Only the call that brings pendingPreparations down to zero goes on, e.g. with three
        // wrappers the first two calls return here.
        if (--period.pendingPreparations > 0) {
            return
        }
        // The first pass counts groups across all wrappers so the array can be sized exactly; the
        // second pass copies them in wrapper order, e.g. wrapper A with 2 groups and B with 1
        // fills [A0, A1, B0] at indexes 0 to 2.
        var total = 0
        for (wrapper in period.wrappers) {
            wrapper.assertPrepared()
            total += wrapper.trackGroups.size
        }
        val groups = arrayOfNulls<TrackGroupInfo>(total)
        var index = 0
        for (wrapper in period.wrappers) {
            wrapper.assertPrepared()
            val count = wrapper.trackGroups.size
            var groupIndex = 0
            while (groupIndex < count) {
                wrapper.assertPrepared()
                groups[index] = wrapper.trackGroups.get(groupIndex)
                groupIndex++
                index++
            }
        }
        // The cast to a non-null array holds because the second pass filled every slot sized by
        // the first pass.
        @Suppress("UNCHECKED_CAST")
        period.trackGroups = GroupArray(*(groups as Array<TrackGroupInfo>))
        // Called after trackGroups is assigned so onReady sees the combined groups.
        period.callback.onReady(period)
    }

    fun setPaymentEnabled(enabled: Boolean) {
        (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(enabled)
    }

    /**
     * Kind 10 counts the latch down on any outcome, so waiters wake on success, failure or
     * cancellation alike. Otherwise the exception is checked first: an exception resumes the
     * coroutine with a failure. With no exception, a cancelled task cancels the call and a
     * completed one resumes with its result.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> {
                (target as CountDownLatch).countDown()
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as SuspendedCall<Any?>
                val exception = task.exception
                if (exception == null) {
                    if (task.isCanceled) {
                        continuation.cancel(null)
                    } else {
                        continuation.resumeWith(Result.success(task.result))
                    }
                } else {
                    continuation.resumeWith(Result.failure(exception))
                }
                return
            }
        }
    }

    fun updateGlobalId(support: Int) {
        (target as WebSettingsBoundaryInterface).setWebauthnSupport(support)
    }

    /**
     * A Pending or INITIAL state is replaced by value. A Progress state is replaced only by a
     * higher level, e.g. level 2 becomes 3 but stays 2 when value has level 2. A Complete state is
     * kept. Any other state throws NoWhenBranchMatchedException. A kept state is still written
     * back through compareAndSet with the same value.
     */
    fun updateState(value: LoadState) {
        val cell = target as StateCell
        var current: Any?
        var next: Any?
        // Retries until the compare-and-set succeeds; null is stored as the flow's NULL symbol
        do {
            current = cell.current()
            val currentState = current as LoadState?
            next = currentState
            if (if (next is Pending) false else next != LoadStates.INITIAL) {
                if (next !is Progress) {
                    if (next !is Complete) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (value.level > currentState!!.level) {
                    next = value
                }
            } else {
                next = value
            }
            val nullSymbol = Symbols.NULL
            if (current == null) {
                current = nullSymbol
            }
            if (next == null) {
                next = nullSymbol
            }
        } while (!cell.compareAndSet(current, next))
    }

    /**
     * Must run on the worker thread. Expiry is judged against the current wall-clock time, and
     * sessionPending is set before the foreground check. The elapsed realtime passed on is the
     * real clock value only when SESSION_ELAPSED_REALTIME is enabled, and 0 otherwise.
     */
    fun checkForegroundSession() {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val host = tracker.host
        val prefs = host.prefs
        MeasurementHost.checkStore(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val currentPrefs = host.prefs
            MeasurementHost.checkStore(currentPrefs)
            currentPrefs.sessionPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // In the background the session stays pending for a later tickSession.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = host.logger
                MeasurementHost.checkLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(
                    System.currentTimeMillis(),
                    if (host.config.isFeatureEnabled(null, Flags.SESSION_ELAPSED_REALTIME)) SystemClock.elapsedRealtime() else 0L
                )
            }
        }
    }

    /**
     * Requires the worker thread and an initialized tracker. Expiry is checked before lastActivity
     * is overwritten with timestampMS, which happens on every tick. A session starts whenever
     * sessionPending is set, including one left pending by an earlier background check.
     */
    fun tickSession(timestampMS: Long, elapsedRealTimeMS: Long) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        tracker.checkInitialized()
        val host = tracker.host
        val prefs = host.prefs
        MeasurementHost.checkStore(prefs)
        if (prefs.isSessionExpired(timestampMS)) {
            MeasurementHost.checkStore(prefs)
            prefs.sessionPending.set(true)
            host.activity().reset()
        }
        MeasurementHost.checkStore(prefs)
        prefs.lastActivity.set(timestampMS)
        if (prefs.sessionPending.get()) {
            startSession(timestampMS, elapsedRealTimeMS)
        }
    }

    /**
     * A failed task passes its exception on as a failed Task. A successful one must hold a g2_2;
     * its b, d and a fields must be non-empty, while c, e and f pass unchecked into the
     * TotpEnrollment along with the FirebaseAuth target. Any other result type goes to
     * Failures.reject with a message naming the actual class.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val exception = task.exception
            Checks.checkNotNull(exception)
            return Tasks.forException<Any?>(exception!!)
        }
        val result = task.result as com.google.android.gms.internal.firebase_auth_api.a2_2
        if (result is com.google.android.gms.internal.firebase_auth_api.g2_2) {
            val secretKey = result.b
            Checks.checkNotEmpty(secretKey)
            val algorithm = result.d
            Checks.checkNotEmpty(algorithm)
            val digits = result.c
            val period = result.e
            val deadline = result.f
            val sessionInfo = result.a
            Checks.checkNotEmpty(sessionInfo)
            val auth = target as FirebaseAuth
            return Tasks.forResult<Any?>(TotpEnrollment(secretKey, algorithm, digits, period, deadline, sessionInfo, auth))
        }
        Failures.reject(
            Strings.concat(
                "Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
                result.javaClass.name, "."
            )
        )
        return null
    }

    /**
     * Nothing happens while the host is disabled. The session id is the timestamp in whole
     * seconds, e.g. 12345678 ms gives 12345. The id is stored and sessionPending cleared before
     * "_s" is logged with it. "_ssr" is logged only when a non-empty referrer is stored. The
     * logged start time is read fresh from SystemClock, apart from the elapsedRealTimeMS passed to
     * the events.
     */
    fun startSession(timestampMS: Long, elapsedRealTimeMS: Long) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val host = tracker.host
        if (host.isEnabled()) {
            val prefs = host.prefs
            MeasurementHost.checkStore(prefs)
            prefs.lastActivity.set(timestampMS)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = host.logger
            MeasurementHost.checkLogger(logger)
            logger.verbose.logWithValue(elapsedRealtime, "Session started, time")
            val sessionId = timestampMS / 1000L
            val events = host.events
            MeasurementHost.checkComponent(events)
            events.setUserProperty(timestampMS, sessionId, "auto", "_sid")
            MeasurementHost.checkStore(prefs)
            prefs.sessionId.set(sessionId)
            prefs.sessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementHost.checkComponent(events)
            events.logTimedEvent(timestampMS, elapsedRealTimeMS, bundle, "auto", "_s")
            val referrer = prefs.referrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", referrer)
                MeasurementHost.checkComponent(events)
                events.logTimedEvent(timestampMS, elapsedRealTimeMS, bundle2, "auto", "_ssr")
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromText(text: String?): Adapter {
            // Exactly one character is decoded through ConsentCodes; null, empty or longer text
            // such as "ab" gives UNINITIALIZED, and the result is wrapped with kind 11.
            val consent = if (!TextUtils.isEmpty(text) && text!!.length <= 1) ConsentCodes.fromCode(text[0]) else ConsentState.UNINITIALIZED
            return Adapter(consent, 11)
        }
    }
}
