package dispatch;

import android.os.Message;

/** Android 6 and older: a launch carries the activity record, the other messages the bare token. */
public class LegacyMessageDispatcher implements MessageDispatcher {

    @Override
    public void handleLaunchActivity(Message msg) {
        ActivityThreadCalls.finishActivity(ActivityThreadCalls.field(msg.obj, "token"));
    }

    @Override
    public void handlePauseActivity(Message msg) {
        ActivityThreadCalls.finishActivity(msg.obj);
    }

    @Override
    public void handleResumeActivity(Message msg) {
        ActivityThreadCalls.finishActivity(msg.obj);
    }

    @Override
    public void handleStopActivity(Message msg) {
        ActivityThreadCalls.finishActivity(msg.obj);
    }
}
