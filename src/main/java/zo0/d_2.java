package zo0;

import androidx.lifecycle.SavedStateHandle;

/** Builds a view model component for the saved state of one view model. */
public interface d_2 {
    d_2 a(SavedStateHandle handle);

    wo0.d_2 build();
}
