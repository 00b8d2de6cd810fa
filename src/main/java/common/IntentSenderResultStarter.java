package common;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/** Starts the update flow's intent sender for a result, as the update manager asks. */
public interface IntentSenderResultStarter {
    void startIntentSenderForResult(IntentSender sender, int requestCode, Intent fillInIntent, int flagsMask,
                                    int flagsValues, int extraFlags, Bundle options);
}
