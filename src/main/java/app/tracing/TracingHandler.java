/*
 * Handler subclass that reports each message to one static MessagePropagator when the message is
 * sent and around its dispatch. With no propagator set, both the send path and the dispatch path
 * behave like a plain Handler.
 */
package app.tracing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;

public class TracingHandler extends Handler {
    /**
     * Shared by every instance, so setPropagator affects all tracing handlers at once.
     */
    private static MessagePropagator propagator;

    public TracingHandler() {
    }

    public static void setPropagator(MessagePropagator messagePropagator) {
        propagator = messagePropagator;
    }

    private void prepare(Message message, long j) {
        MessagePropagator messagePropagator = propagator;
        if (messagePropagator != null) {
            messagePropagator.onMessageEnqueued(this, message, j);
        }
    }

    @Override // android.os.Handler
    public final void dispatchMessage(Message message) {
        // Read once into a local so the start and finish callbacks reach the same propagator even
        // if setPropagator runs during dispatch.
        MessagePropagator messagePropagator = propagator;
        if (messagePropagator == null) {
            dispatchMessageTraced(message);
            return;
        }
        Object onDispatchStarted = messagePropagator.onDispatchStarted(this, message);
        try {
            dispatchMessageTraced(message);
        } catch (Throwable th) {
            // On failure onDispatchFailed runs, then onMessageDispatched runs in finally, and the
            // original throwable is rethrown. A throw from onDispatchFailed would replace it.
            try {
                messagePropagator.onDispatchFailed(this, th, onDispatchStarted);
                throw th;
            } finally {
                messagePropagator.onMessageDispatched(this, message, onDispatchStarted);
            }
        }
        messagePropagator.onMessageDispatched(this, message, onDispatchStarted);
    }

    /**
     * Override this rather than the final dispatchMessage, and call super, or the message's
     * callback and handleMessage never run.
     */
    @CallSuper
    public void dispatchMessageTraced(Message message) {
        super.dispatchMessage(message);
    }

    @Override // android.os.Handler
    public boolean sendMessageAtTime(Message message, long j) {
        // Runs before enqueuing, so the propagator sees the message and its target uptime before
        // the looper can dispatch it.
        prepare(message, j);
        return super.sendMessageAtTime(message, j);
    }

    public TracingHandler(Looper looper) {
        super(looper);
    }

    public TracingHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
