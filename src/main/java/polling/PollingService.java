package polling;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's pollings, each a type of message on the main thread's queue; a page that no longer
 * wants a polling of a type stops it.
 */
public class PollingService {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Drops the pending runs of the polling of the given type. */
    public void stop(int type) {
        handler.removeMessages(type);
    }
}
