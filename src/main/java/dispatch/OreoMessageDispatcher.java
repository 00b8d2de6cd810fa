package dispatch;

import android.os.Message;

/** Android 8: the messages are packed as on Android 7; resume packs its token in SomeArgs too. */
public class OreoMessageDispatcher extends NougatMessageDispatcher {

    @Override
    public void handleResumeActivity(Message msg) {
        Object token = msg.obj instanceof android.os.IBinder ? msg.obj : ActivityThreadCalls.field(msg.obj, "arg1");
        ActivityThreadCalls.finishActivity(token);
    }
}
