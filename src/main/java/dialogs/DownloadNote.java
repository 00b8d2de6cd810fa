package dialogs;

import android.app.Activity;
import android.app.Dialog;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The dialogs that flows show by a numeric kind: each kind has one creator, registered at start
 * (RegisterInitTask registers kind -4, the new-account dialog of the same login type).
 */
public class DownloadNote {

    /** Builds the dialog of one kind over the given activity; callback hears the person's answer. */
    public interface DialogCreator {
        Dialog create(Activity activity, Runnable callback);
    }

    private final ConcurrentHashMap<Integer, DialogCreator> creators = new ConcurrentHashMap<>();

    /** Registers creator for kind; a later registration of the same kind replaces it. */
    public void registerDialogCreator(int kind, DialogCreator creator) {
        creators.put(kind, creator);
    }
}
