package app.tabs;

import androidx.fragment.app.Fragment;

/** A page of a FragmentTabAdapter: the fragment and the title its tab shows. */
public class TitledFragment<T extends Fragment> {
    private final T fragment;
    private final CharSequence title;

    public TitledFragment(T fragment, CharSequence title) {
        this.fragment = fragment;
        this.title = title;
    }

    public T getFragment() {
        return fragment;
    }

    public CharSequence getTitle() {
        return title;
    }
}
