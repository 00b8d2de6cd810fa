// Stands in for hilt-android's FragmentComponentManager: builds a fragment's component from its activity's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import hiltsupport.ComponentManagerOwner;

/** Builds the fragment component once, from the component of the activity the fragment is attached to. */
public final class FragmentComponentManager implements ComponentManagerOwner {
    private final Fragment fragment;
    private final Object componentLock = new Object();
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    Activity activity = fragment.getActivity();
                    if (!(activity instanceof ComponentManagerOwner)) {
                        throw new IllegalStateException("Hilt Fragments must be attached to an injected activity, found: " + activity);
                    }
                    Object activityComponent = ((ComponentManagerOwner) activity).generatedComponent();
                    component = ((f_2.a_2) activityComponent).fragmentComponentBuilder().a(fragment).build();
                }
            }
        }
        return component;
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater inflater, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(inflater.getContext(), fragment);
    }

    /** The activity under a chain of context wrappers, or null when there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
