package ap0;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/** The default view model factories of injected activities and fragments. */
public final class a_2 {
    private a_2() {
    }

    /** An activity component's view model factory maker. */
    public interface a_3 {
        c_2 getViewModelFactory();
    }

    /** A fragment component's view model factory maker. */
    public interface b_2 {
        c_2 getViewModelFactory();
    }

    /** Makes the factory of an activity or fragment from the component's view model keys. */
    public static final class c_2 {
        private final Application application;
        private final Set<String> keys;
        private final zo0.d_2 componentBuilder;

        public c_2(Application application, Set<String> keys, zo0.d_2 componentBuilder) {
            this.application = application;
            this.keys = keys;
            this.componentBuilder = componentBuilder;
        }

        public ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegate) {
            if (delegate == null) {
                delegate = new ViewModelProvider.AndroidViewModelFactory(application);
            }
            return new ap0.c_2(fragment, fragment.getArguments(), keys, delegate, componentBuilder);
        }

        public ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
            if (delegate == null) {
                delegate = new ViewModelProvider.AndroidViewModelFactory(application);
            }
            Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return new ap0.c_2(activity, extras, keys, delegate, componentBuilder);
        }
    }

    /** The factory of an injected activity, over the activity's own default factory. */
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        Object component = ((hiltsupport.ComponentManagerOwner) activity).generatedComponent();
        return ((a_3) component).getViewModelFactory().a(activity, delegate);
    }

    /** The factory of an injected fragment, over the fragment's own default factory. */
    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = ((hiltsupport.ComponentManagerOwner) fragment).generatedComponent();
        return ((b_2) component).getViewModelFactory().a(fragment, delegate);
    }
}
