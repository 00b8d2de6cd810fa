/*
 * Creates Android notification channels on API 26 and later through one shared helper instance.
 * Several methods first test a bit in SwordSwitches.switches21, and when the bit is set and
 * SwordProxy reports the call as supported, the proxy's result or handling replaces the method's
 * own body. getInstance hands out the instance held by singletonHolder. createPlaybackChannel
 * feeds fixed resource strings into createChannel, which builds a NotificationChannel with
 * ChannelBuilder and registers it with the NotificationManager that getNotificationManager fetches
 * once and caches. Callers must ensure API 26 or later, for example with isAtLeastO, before
 * calling the channel methods.
 */
package app.upgrade;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.audio.GlobalRuntime;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LazyValue;
import com.belrinor.singpal.R;

public class NotificationChannelHelper extends ContextWrapper {
    /**
     * Holder for the shared helper, and create is the factory it uses; the proxy may supply the
     * instance, and otherwise a new helper wraps the given context.
     */
    public static LazyValue<NotificationChannelHelper, Context> singletonHolder = new LazyValue<NotificationChannelHelper, Context>() {
        @Override
        public NotificationChannelHelper create(Context context) {
            byte[] bArr = SwordSwitches.switches21;
            if (bArr != null && ((bArr[68] >> 3) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, this, 48548);
                if (proxyOneArg.isSupported) {
                    return (NotificationChannelHelper) proxyOneArg.result;
                }
            }
            return new NotificationChannelHelper(context);
        }
    };
    /**
     * Null until the first getNotificationManager call fills it; later calls reuse the same
     * manager.
     */
    public NotificationManager notificationManager;

    public NotificationChannelHelper(Context context) {
        super(context);
    }

    /**
     * The proxy is consulted only when its switch bit is set, and if the proxy reports no support
     * the call still falls back to singletonHolder, so both local paths return the held instance.
     */
    public static NotificationChannelHelper getInstance(Context context) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[70] >> 2) & 1) <= 0) {
            return singletonHolder.get(context);
        }
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, null, 48563);
        if (!proxyOneArg.isSupported) {
            return singletonHolder.get(context);
        }
        return (NotificationChannelHelper) proxyOneArg.result;
    }

    public static boolean isAtLeastO() {
        // Level 26 is Android O, the first level with NotificationChannel, which is why the
        // channel methods carry @RequiresApi(26).
        return Build.VERSION.SDK_INT >= 26;
    }

    @RequiresApi(api = 26)
    public void createChannel(String channelId, String channelName, String channelDescription, int importance, boolean needVibrate) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[73] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{channelId, channelName, channelDescription, Integer.valueOf(importance), Boolean.valueOf(needVibrate)}, this, 48590).isSupported) {
            return;
        }
        // Lights are always turned on and vibration follows needVibrate; lock-screen visibility
        // keeps ChannelBuilder's default of 0, which is Notification.VISIBILITY_PRIVATE.
        ChannelBuilder builder = new ChannelBuilder(channelId, channelName, importance).setEnableLights(true).setEnableVibration(needVibrate).setDescription(channelDescription);
        getNotificationManager().createNotificationChannel(builder.build());
    }

    @RequiresApi(api = 26)
    public void createPlaybackChannel() {
        byte[] bArr = SwordSwitches.switches21;
        // The local body runs unless the switch bit is set and the proxy reports that it handled
        // the call.
        if (bArr == null || ((bArr[72] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 48580).isSupported) {
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and vibration is off; the
            // name and description come from GlobalRuntime's resources rather than this wrapper's
            // context.
            createChannel("com.tencent.ralroza.music", GlobalRuntime.getResources().getString(R.string.push_setting_channel_play), GlobalRuntime.getResources().getString(R.string.push_setting_channel_play_desc), 3, false);
        }
    }

    public final NotificationManager getNotificationManager() {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[71] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 48570);
            if (proxyOneArg.isSupported) {
                return (NotificationManager) proxyOneArg.result;
            }
        }
        // Fetched lazily on the first call and cached for all later ones.
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) getSystemService("notification");
        }
        return this.notificationManager;
    }

    /**
     * Mutable holder of channel settings whose setters return this so they can be chained;
     * lockScreenVisibility has no setter and can only be changed through its public field.
     */
    public static class ChannelBuilder {
        public String channelDescription;
        public String channelId;
        public String channelName;
        public boolean enableLights = false;
        public boolean enableVibration = false;
        public int importance;
        public int lockScreenVisibility = 0;

        public ChannelBuilder(String channelId, String channelName, int importance) {
            this.channelId = channelId;
            this.channelName = channelName;
            this.importance = importance;
        }

        public ChannelBuilder setDescription(String channelDescription) {
            this.channelDescription = channelDescription;
            return this;
        }

        public ChannelBuilder setEnableLights(boolean enableLights) {
            this.enableLights = enableLights;
            return this;
        }

        public ChannelBuilder setEnableVibration(boolean enableVibration) {
            this.enableVibration = enableVibration;
            return this;
        }

        @RequiresApi(api = 26)
        public NotificationChannel build() {
            byte[] bArr = SwordSwitches.switches21;
            if (bArr != null && ((bArr[69] >> 6) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 48559);
                if (proxyOneArg.isSupported) {
                    return (NotificationChannel) proxyOneArg.result;
                }
            }
            // A new NotificationChannel is created on every call, so the builder can be reused to
            // produce several identical channels.
            NotificationChannel channel = new NotificationChannel(this.channelId, this.channelName, this.importance);
            channel.enableLights(this.enableLights);
            channel.enableVibration(this.enableVibration);
            channel.setLockscreenVisibility(this.lockScreenVisibility);
            channel.setDescription(this.channelDescription);
            return channel;
        }
    }
}
