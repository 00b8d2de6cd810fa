package state;

import android.view.View;

/**
 * The load state of a page. Its content is the view that the state is shown for; a page whose
 * list sits in a refresh layout hands that view on as the layout's content.
 */
public final class LoadState {
    private LoadState() {
    }

    public interface Content {
        View getContent();
    }
}
