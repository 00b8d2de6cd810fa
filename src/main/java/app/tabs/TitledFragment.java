package app.tabs;

import androidx.fragment.app.Fragment;

/**
 * A tab's fragment with the title its tab shows.
 */
public class TitledFragment<T extends Fragment> {

    public final T fragment;
    public final String title;

    public TitledFragment(T fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public T getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
