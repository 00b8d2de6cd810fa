package hiltflags;

import android.content.Context;

/** Whether an injected fragment's getContext() fix is off, as the application component's flags say. */
public final class GetContextFixUtil {
    private GetContextFixUtil() {
    }

    public static boolean isDisabled(Context context) {
        return xo0.a_2.a(context);
    }
}
