package dispatch;

import android.os.Message;

/**
 * Ends a service call of the main thread whose handling threw and was absorbed, so the activity
 * manager does not wait on it. The mode tells SafeModeHandler whether service arguments are also
 * acknowledged before they are handled (1) or only after a crash (0).
 */
public interface ProcessMessageHandler {

    int getMode();

    void handleCreateService(Message msg);

    void handleServiceArgs(Message msg);

    void handleStopService(Message msg);

    void handleBindService(Message msg);

    void handleUnbindService(Message msg);
}
