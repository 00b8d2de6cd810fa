package dispatch;

import android.os.Message;

/** Android 7: pause and stop pack the token as arg1 of SomeArgs. */
public class NougatMessageDispatcher extends LegacyMessageDispatcher {

    @Override
    public void handlePauseActivity(Message msg) {
        ActivityThreadCalls.finishActivity(ActivityThreadCalls.field(msg.obj, "arg1"));
    }

    @Override
    public void handleStopActivity(Message msg) {
        ActivityThreadCalls.finishActivity(ActivityThreadCalls.field(msg.obj, "arg1"));
    }
}
