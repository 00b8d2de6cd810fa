package attribution;

import android.content.Context;

import app.attribution.AppsFlyerManager;

/**
 * The attribution id of this install, from the AppsFlyer manager that the app starts.
 */
public class AttributionManager {
    private static final AttributionManager INSTANCE = new AttributionManager();

    public static AttributionManager getInstance() {
        return INSTANCE;
    }

    public String getAttributionUid(Context context) {
        return AppsFlyerManager.getInstance().getAppsFlyerUid(context);
    }
}
