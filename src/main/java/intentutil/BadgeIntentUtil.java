package intentutil;

import android.content.Context;
import android.content.Intent;

/**
 * Whether a launcher on the device receives a badge broadcast.
 */
public final class BadgeIntentUtil {

    private BadgeIntentUtil() {
    }

    public static boolean canResolve(Context context, Intent intent) {
        return !context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty();
    }
}
