package dispatch;

import android.os.Message;

/**
 * What safe mode does with an activity lifecycle message of the main thread whose handling threw
 * and was absorbed: the activity it was for is finished, so the app does not stay on a half-built
 * screen. Each Android generation packs the activity's token differently into the message.
 */
public interface MessageDispatcher {

    void handleLaunchActivity(Message msg);

    void handlePauseActivity(Message msg);

    void handleResumeActivity(Message msg);

    void handleStopActivity(Message msg);
}
