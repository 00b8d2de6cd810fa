/*
 * Checks the callbacks that TracingHandler makes on a MessagePropagator set through its static
 * setPropagator. The propagator records each callback as a string that includes the message's
 * what. A handler on the main looper sends one empty message and the looper is drained. The record
 * must then show enqueue, start and dispatch in that order, with no failure.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * A message through a tracing handler reaches the propagator when queued and when dispatched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TracingHandlerTest {
    @After
    public void tearDown() {
        // The propagator is static, so it is reset after each test to keep this recorder out of
        // the others.
        TracingHandler.setPropagator(null);
    }

    @Test
    public void sentMessageIsReportedWhenQueuedAndWhenDispatched() {
        List<String> events = new ArrayList<>();
        TracingHandler.setPropagator(new MessagePropagator() {
            @Override
            public void onDispatchFailed(TracingHandler tracingHandler, Throwable th, Object obj) {
                events.add("failed");
            }

            @Override
            public Object onDispatchStarted(TracingHandler tracingHandler, Message message) {
                events.add("started " + message.what);
                // Returns null because the recorded events need no token.
                return null;
            }

            @Override
            public void onMessageDispatched(TracingHandler tracingHandler, Message message, Object obj) {
                events.add("dispatched " + message.what);
            }

            @Override
            public void onMessageEnqueued(TracingHandler tracingHandler, Message message, long j) {
                events.add("enqueued " + message.what);
            }
        });
        TracingHandler handler = new TracingHandler(Looper.getMainLooper());

        handler.sendEmptyMessage(5);
        // Idling the main looper runs the queued message so the dispatch callbacks can fire.
        shadowOf(Looper.getMainLooper()).idle();

        // No failed entry appears, because the message with what 5 went through without throwing.
        assertEquals(Arrays.asList("enqueued 5", "started 5", "dispatched 5"), events);
    }
}
