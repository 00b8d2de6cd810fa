package authcore;

import android.content.Context;
import android.content.Intent;

import activityholder.ActivityHolder;
import app.callback10.ResultCallback;

/**
 * Base of a third-party sign-in channel (Google, WeChat, Facebook): it starts the channel's
 * authorization, takes the activity result back when the channel answers through one, and
 * releases what it holds.
 */
public abstract class ThirdPartyAuth {
    protected Context context;

    public ThirdPartyAuth(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** @return whether the channel's app is on the device; a channel without one needs none */
    public boolean isAppInstalled(Context context) {
        return true;
    }

    /** @return whether an activity result with this request code is the channel's answer */
    public abstract boolean isChannelRequestCode(int requestCode);

    public abstract void auth(ActivityHolder activity, ResultCallback callback);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void unInit();
}
