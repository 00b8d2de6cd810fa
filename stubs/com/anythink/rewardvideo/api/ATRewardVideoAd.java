// Stand-in for the TopOn (anythink) ad SDK's rewarded video; ads are not served here: a load ends
// in onRewardedVideoAdFailed (on the main thread, after load returns, as the SDK answers) and no ad
// is ever ready.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATRewardVideoListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    current.onRewardedVideoAdFailed(new AdError("-1", "no ad for " + placementId + ": ads are not served")));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, false, null);
    }

    public void show(Activity activity, String scenario) {
        if (listener != null) {
            listener.onRewardedVideoAdPlayFailed(new AdError("-1", "no ad is ready"), null);
        }
    }
}
