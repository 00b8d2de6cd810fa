package ap0;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

/**
 * The view model factory of injected activities and fragments: a view model whose class name is
 * one of the component's keys is built by a new view model component over its SavedStateHandle;
 * any other goes to the default factory.
 */
public final class c_2 implements ViewModelProvider.Factory {

    /** The view model component's providers, by view model class name. */
    public interface b_2 {
        Map<String, ns0.a_2<ViewModel>> getViewModelMap();
    }

    private final Set<String> keys;
    private final ViewModelProvider.Factory delegate;
    private final AbstractSavedStateViewModelFactory componentFactory;

    public c_2(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> keys,
               ViewModelProvider.Factory delegate, final zo0.d_2 componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
                wo0.d_2 component = componentBuilder.a(handle).build();
                ns0.a_2<ViewModel> provider = ((b_2) component).getViewModelMap().get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the view model class '" + modelClass.getName()
                            + "' to be in the view model component's map, but none was found.");
                }
                return (T) provider.get();
            }
        };
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (keys.contains(modelClass.getName())) {
            return componentFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }
}
