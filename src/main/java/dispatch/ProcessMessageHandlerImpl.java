/*
 * Each crashed service call is acknowledged through ActivityThreadCalls.serviceDoneExecuting.
 * Create, bind and unbind read the token from the message object's "token" field and report
 * DONE_ANON. Service arguments report DONE_START with the message's startId, and stop reports
 * DONE_STOP. The mode starts at 0 and changes only through setMode.
 */
package dispatch;

import android.os.Message;

/** Acknowledges the crashed service call with the call's own token and kind. */
public class ProcessMessageHandlerImpl implements ProcessMessageHandler {

    /** The activity manager's kinds of finished service calls. */
    private static final int DONE_ANON = 0;
    private static final int DONE_START = 1;
    private static final int DONE_STOP = 2;

    private int mode = 0;

    @Override
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void handleCreateService(Message msg) {
        ActivityThreadCalls.serviceDoneExecuting(ActivityThreadCalls.field(msg.obj, "token"), DONE_ANON, 0, 0);
    }

    @Override
    public void handleServiceArgs(Message msg) {
        // A startId that is absent or not an Integer is reported as 0.
        Object startId = ActivityThreadCalls.field(msg.obj, "startId");
        ActivityThreadCalls.serviceDoneExecuting(ActivityThreadCalls.field(msg.obj, "token"), DONE_START,
                startId instanceof Integer ? (Integer) startId : 0, 0);
    }

    @Override
    public void handleStopService(Message msg) {
        // Here msg.obj itself is passed as the token, not a field read from it.
        ActivityThreadCalls.serviceDoneExecuting(msg.obj, DONE_STOP, 0, 0);
    }

    @Override
    public void handleBindService(Message msg) {
        ActivityThreadCalls.serviceDoneExecuting(ActivityThreadCalls.field(msg.obj, "token"), DONE_ANON, 0, 0);
    }

    @Override
    public void handleUnbindService(Message msg) {
        ActivityThreadCalls.serviceDoneExecuting(ActivityThreadCalls.field(msg.obj, "token"), DONE_ANON, 0, 0);
    }
}
