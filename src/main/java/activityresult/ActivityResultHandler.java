package activityresult;

import android.app.Activity;
import android.content.Intent;

/**
 * Waits for an activity result of the page that it was added to; answering true removes it, as its
 * result has come.
 */
public interface ActivityResultHandler {
    boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
