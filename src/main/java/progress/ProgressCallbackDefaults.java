package progress;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

/** The default body of ProgressCallback's state callback, for implementers that call it by name. */
public final class ProgressCallbackDefaults {
    private ProgressCallbackDefaults() {
    }

    public static void onProgressUpdate(ProgressCallback callback, int state) {
        LoginHelper.bind(callback, state);
    }
}
