package xo0;

import android.content.Context;

import hiltsupport.ComponentManagerOwner;

import java.util.Set;

/** The getContext fix of injected fragments, switched by the application component's flags. */
public final class a_2 {
    private a_2() {
    }

    /** The application component's flags: at most one, telling whether the fix is disabled. */
    public interface a_3 {
        Set<Boolean> getFlags();
    }

    /**
     * Whether the fix is disabled, so that a fragment's getContext gives its component context even
     * after it is detached. Without a flag the fix is disabled.
     */
    public static boolean a(Context context) {
        Object component = ((ComponentManagerOwner) context.getApplicationContext()).generatedComponent();
        Set<Boolean> flags = ((a_3) component).getFlags();
        if (flags.size() > 1) {
            throw new IllegalStateException("Cannot bind the flag for disabling the fragment getContext fix more than once.");
        }
        return flags.isEmpty() || flags.iterator().next();
    }
}
