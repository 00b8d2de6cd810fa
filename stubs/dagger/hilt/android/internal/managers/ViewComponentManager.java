// Stands in for hilt-android's ViewComponentManager: the context wrapper that injected fragments hand out.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** The contexts of injected fragments. */
public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    /** A fragment's context: the base context, with the fragment it belongs to. */
    public static final class FragmentContextWrapper extends ContextWrapper {
        private final Fragment fragment;

        FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }
    }
}
