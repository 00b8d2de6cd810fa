/*
 * Callback contract used by TracingHandler. It is told when a message is enqueued and around its
 * dispatch, and the object returned by onDispatchStarted is handed back to onDispatchFailed and
 * onMessageDispatched.
 */
package app.tracing;

import android.os.Message;

import androidx.annotation.Nullable;

public interface MessagePropagator {
    void onDispatchFailed(TracingHandler tracingHandler, Throwable th, Object obj);

    @Nullable
    Object onDispatchStarted(TracingHandler tracingHandler, Message message);

    void onMessageDispatched(TracingHandler tracingHandler, Message message, @Nullable Object obj);

    void onMessageEnqueued(TracingHandler tracingHandler, Message message, long j);
}
