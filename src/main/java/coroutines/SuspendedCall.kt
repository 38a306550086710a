/*
 * Extends Continuation with a cancel method that takes an optional, nullable cause.
 */
package coroutines

/** A suspended call: resumed with a Result, or cancelled. */
interface SuspendedCall<in T> : kotlin.coroutines.Continuation<T> {
    fun cancel(cause: Throwable?)
}
