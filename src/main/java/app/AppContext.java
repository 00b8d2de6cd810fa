package app;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.base.Global;

/** The application context as the app's own code reaches it; com.tencent.base.Global holds it. */
public final class AppContext {

    private AppContext() {
    }

    public static void init(Context context) {
        Global.init(context);
    }

    /** getContext, under the name the party room page calls it. */
    public static Context get() {
        return getContext();
    }

    public static Context getContext() {
        return Global.getContext();
    }

    /** The app's click reporter; KaraokeProvider holds it. */
    public static com.tencent.karaoke.common.reporter.CommonClickReporter getReporter() {
        return com.tencent.karaoke.KaraokeProvider.getReporter();
    }

    /** The resources of the context in the user's language, where one is set. */
    public static Resources getResources() {
        return Global.getResources();
    }
}
