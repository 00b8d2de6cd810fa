package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding (served only outside this machine's registries):
 * a generated binding class hands out the root view of its layout.
 */
public interface ViewBinding {
    View getRoot();
}
