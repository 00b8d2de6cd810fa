// Stands in for hilt-android's ActivityComponentManager: builds an activity's component from the app's short-named components.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import hiltsupport.ComponentManagerOwner;

/** Builds the activity component once, from a retained component kept across configuration changes. */
public final class ActivityComponentManager implements ComponentManagerOwner {
    private final Activity activity;
    private final Object componentLock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = ((a_2.a_3) retainedComponent()).activityComponentBuilder().a(activity).build();
                }
            }
        }
        return component;
    }

    private Object retainedComponent() {
        final ComponentManagerOwner app = (ComponentManagerOwner) activity.getApplication();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new RetainedHolder(((b_2.b_3) app.generatedComponent()).retainedComponentBuilder().build());
            }
        };
        return new ViewModelProvider((ComponentActivity) activity, factory).get(RetainedHolder.class).component;
    }

    /** Keeps the retained component for as long as the activity's view model store lives. */
    public static final class RetainedHolder extends ViewModel {
        final Object component;

        RetainedHolder(Object component) {
            this.component = component;
        }
    }
}
