package com.lordaren.base.util;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * A fragment as seen by views and routes that follow its lifecycle and open pages from its
 * activity; the app's fragments are such.
 */
public interface LifecycleFragment extends LifecycleOwner {

    @Nullable
    FragmentActivity getActivity();
}
