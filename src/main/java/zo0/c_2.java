package zo0;

import androidx.fragment.app.Fragment;

/** Builds a fragment component for a fragment. */
public interface c_2 {
    c_2 a(Fragment fragment);

    wo0.c_2 build();
}
