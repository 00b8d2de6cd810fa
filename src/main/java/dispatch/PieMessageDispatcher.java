/*
 * All four lifecycle messages take one path: the message's transaction object is asked
 * reflectively for its activity token, which goes to ActivityThreadCalls.finishActivity.
 */
package dispatch;

import android.os.Message;

/** Android 9 and later: every lifecycle step comes as one transaction that names its activity. */
public class PieMessageDispatcher implements MessageDispatcher {

    private void finishTransactionActivity(Message msg) {
        // Without such a public method the call yields null, and finishActivity then logs and
        // returns false.
        ActivityThreadCalls.finishActivity(ActivityThreadCalls.call(msg.obj, "getActivityToken"));
    }

    @Override
    public void handleLaunchActivity(Message msg) {
        finishTransactionActivity(msg);
    }

    @Override
    public void handlePauseActivity(Message msg) {
        finishTransactionActivity(msg);
    }

    @Override
    public void handleResumeActivity(Message msg) {
        finishTransactionActivity(msg);
    }

    @Override
    public void handleStopActivity(Message msg) {
        finishTransactionActivity(msg);
    }
}
