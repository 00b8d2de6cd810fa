package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the duet page's join-chorus card (an included layout, RecordFragmentDuetBinding's
 * joinChorusCard): its root view.
 */
public final class DownloadNote implements ViewBinding {
    @NonNull
    private final View rootView;

    private DownloadNote(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadNote bind(@NonNull View rootView) {
        return new DownloadNote(rootView);
    }
}
