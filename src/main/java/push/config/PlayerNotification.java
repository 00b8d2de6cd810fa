/*
 * Builds, shows and removes the player's foreground notification. setService must run first,
 * because the static service field is the Context and foreground owner for every show and remove
 * path. refreshCurrentNotification reads the current song from the player controller and either
 * deletes the notification or calls updateNotification. That call hops to the UI thread, and
 * refreshNotification then starts loadNotification. loadNotification fetches a cover bitmap on the
 * notification pool and posts to the worker handler, where createNotification builds a compact and
 * an expanded RemoteViews, adds a tap intent and hands the result through NotificationCallback to
 * startForegroundNotification.
 */
package push.config;

import app.imageloader.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.mtt.hippy.utils.UIThreadUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.BitmapUtil;
import com.belrinor.singpal.R;

import app.upgrade.NotificationChannelHelper;
import app.upgrade.NotificationUtil;

import app.chorus3.SongRecord;

import app.audio.GlobalRuntime;

import app.config4.AppConfig2;

import app.url.URLUtil2;

import karaoke.player.KaraokePlayerController;

import karaoke.songdownload.SongDownloadManager;

import service.ServiceLocator;

import taskpool.TaskExecutor;
import taskpool.ThreadPools;

@SuppressLint("NewApi")
public class PlayerNotification {
    private static String TAG = "Player_Notification";
    /**
     * Owns the notification's foreground state. It is null until setService runs. It is read by
     * updateNotification, refreshNotificationOnUi, startForegroundNotification, deleteNotification
     * and cancelNotification.
     */
    public static Service service;

    /**
     * Stores the service, then has NotificationUtil extract text colours from the app context.
     * This runs before any layout calls NotificationUtil's default colour setters.
     */
    public static void setService(Service service) {
        byte[] switches16 = SwordSwitches.switches16;
        // When bit 5 of switch byte 20 is set and SwordProxy reports the call as supported, the
        // proxy takes the call and the method returns without storing anything. The other methods
        // begin with the same kind of check, each on its own bit.
        if (switches16 != null && (switches16[20] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(service, null, 36166).isSupported) {
            return;
        }
        PlayerNotification.service = service;
        NotificationUtil.extractTextColors(GlobalRuntime.getAppContext());
    }

    public static void refreshCurrentNotification() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[20] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 36167).isSupported) {
            return;
        }
        // All three values come from the player controller in ServiceLocator. The play count and
        // buffer percentage become the second and third arguments of updateNotification.
        PlaySongInfo now = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        int mode = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getPlayCount();
        int playState = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getBufferPercent();
        // With no current song the notification is removed rather than rebuilt.
        if (now == null) {
            deleteNotification();
        } else {
            updateNotification(now, mode, playState);
        }
    }

    public static void updateNotification(final PlaySongInfo info, final int state, final int playMode) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[21] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{info, Integer.valueOf(state), Integer.valueOf(playMode)}, null, 36170).isSupported) {
            return;
        }
        // A null song drops the foreground state at once on the calling thread.
        // stopForeground(true) also removes its notification, so a non-null service is needed
        // here.
        if (info == null) {
            service.stopForeground(true);
            return;
        }
        // The arguments are captured as finals so the Runnable can pass them on when the UI thread
        // runs it.
        UIThreadUtils.runOnUiThread(new Runnable() {
            public void run() {
                PlayerNotification.refreshNotificationOnUi(info, state, playMode);
            }
        });
    }

    public static void refreshNotificationOnUi(PlaySongInfo info, int mode, int playState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[25] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{info, Integer.valueOf(mode), Integer.valueOf(playState)}, null, 36203).isSupported) {
            return;
        }
        // Passes the static service as the Context, so an unset service ends at the null-context
        // log in refreshNotification.
        refreshNotification(info, service, mode, playState);
    }

    public static void refreshNotification(PlaySongInfo info, Context context, int mode, int playState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[21] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{info, context, Integer.valueOf(mode), Integer.valueOf(playState)}, null, 36173).isSupported) {
            return;
        }
        if (info == null) {
            return;
        }
        if (context == null) {
            LogUtil.e("Player_Notification", "RefreshNotificationUI context is null");
            return;
        }
        // Only exceptions thrown while starting the load are caught here. Failures inside the pool
        // task are logged by that task.
        try {
            LogUtil.d(TAG, "refresh Notification!");
            PlayInfo playInfo = info.playOpusInfo;
            // Links the asynchronous build back to the foreground start. onBuilt fires on the
            // worker handler once createNotification has finished.
            NotificationCallback callback = new NotificationCallback() {
                public void onBuilt(Notification notification) {
                    PlayerNotification.startForegroundNotification(notification);
                }
            };
            loadNotification(context, playInfo, mode, playState, callback);
        } catch (Exception e) {
            LogUtil.e(TAG, "create notification error", e);
        }
    }

    public static void startForegroundNotification(Notification notification) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[25] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(notification, null, 36202).isSupported) {
            return;
        }
        try {
            // cancelNotification uses the same id, so a later cancel removes this notification.
            // Calling again with that id replaces the shown notification rather than adding a
            // second one. Any exception, including one from an unset service, is printed and
            // ignored.
            service.startForeground(30578, notification);
            LogUtil.d(TAG, "refresh Notification end!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteNotification() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[24] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 36197).isSupported) {
            return;
        }
        LogUtil.d(TAG, "Delete Notification in!");
        // Without a service there is nothing to cancel, so no task is queued.
        if (service == null) {
            return;
        }
        // The cancel runs on the provider's single-thread pool, off the caller's thread.
        KaraokeProvider.getSingleThreadPool().submit(token -> cancelNotification(token));
    }

    public static Void cancelNotification(TaskExecutor.Token token) {
        byte[] switches16 = SwordSwitches.switches16;
        // Unlike the void methods, this one returns the proxy's result as the task result when the
        // proxy handles the call.
        if (switches16 != null && (switches16[25] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(token, null, 36201);
            if (result.isSupported) {
                return (Void) result.result;
            }
        }
        LogUtil.d(TAG, "Delete Notification in! run");
        // Copies the field once because setService may replace it after deleteNotification's check
        // but before this task runs. The copy keeps the null check, the cancel and stopForeground
        // on the same object.
        Service currentService = service;
        if (currentService == null) {
            return null;
        }
        // "notification" is the Context.NOTIFICATION_SERVICE name, so this yields the
        // NotificationManager.
        NotificationManager notification = (NotificationManager) currentService.getSystemService("notification");
        // A NullPointerException from cancel is swallowed so that stopForeground below still runs.
        try {
            notification.cancel(30578);
            LogUtil.d(TAG, "Delete Notification in! cancel finish");
        } catch (NullPointerException e) {
        }
        currentService.stopForeground(true);
        LogUtil.d(TAG, "Delete Notification end!");
        return null;
    }

    /**
     * Forwards unchanged to createNotification. onCoverLoaded calls it once the cover is ready.
     */
    public static void buildNotification(Context context, PlayInfo info, int mode, int playState, Bitmap bitmapCover, NotificationCallback callback) {
        createNotification(context, info, mode, playState, bitmapCover, callback);
    }

    public static void createNotification(Context context, PlayInfo info, int mode, int playState, Bitmap bitmapCover, NotificationCallback callback) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[22] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, info, Integer.valueOf(mode), Integer.valueOf(playState), bitmapCover, callback}, null, 36177).isSupported) {
            return;
        }
        Notification notification;
        int pendingIntentFlags;
        // Below Android O, a NotificationCompat builder is used without a channel, and priority 2
        // is Notification.PRIORITY_MAX. From O onward, the playback channel is created first and
        // the builder gets a fixed channel id. If either build throws, the method returns without
        // calling the callback, so nothing is shown.
        if (!NotificationChannelHelper.isAtLeastO()) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.drawable.notification_icon);
            builder.setCustomContentView(createSmallView(context, info, bitmapCover, mode));
            try {
                notification = builder.build();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            notification.priority = 2;
        } else {
            NotificationChannelHelper.getInstance(GlobalRuntime.getContext()).createPlaybackChannel();
            android.app.Notification.Builder builderO = new android.app.Notification.Builder(GlobalRuntime.getAppContext(), "com.tencent.ralroza.music");
            builderO.setSmallIcon(R.drawable.notification_icon);
            builderO.setCustomContentView(createSmallView(context, info, bitmapCover, mode));
            try {
                notification = builderO.build();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // 34 is FLAG_ONGOING_EVENT (2) plus FLAG_NO_CLEAR (32). This keeps the notification from
        // being cleared with clear-all.
        notification.flags |= 34;
        notification.tickerText = info.songName;
        // The expanded layout is assigned after build. mode goes into createBigView's playState
        // parameter and playState into its playMode parameter.
        notification.bigContentView = createBigView(context, info, bitmapCover, mode, playState);
        PlayInfo playInfo = info;
        // Tap target: an action intent whose data is the app's scheme prefix, with extras chosen
        // by channelCount. For example, channelCount 2 yields action "local" with local_id set to
        // the play id, and 13 yields "detailback" with ugc_id. Any unlisted value, such as 1 or 3,
        // replaces the intent with a MAIN intent for the launcher activity.
        Intent intent = new Intent("com.tencent.karaoke.action.PLAYER");
        intent.setData(Uri.parse(AppConfig2.schemePrefix));
        switch (playInfo.channelCount) {
            case 0:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                intent.putExtra("action", "detailback");
                intent.putExtra("ugc_id", playInfo.getPlayId());
                break;
            case 2:
                intent.putExtra("action", "local");
                intent.putExtra("local_id", playInfo.getPlayId());
                break;
            default:
                intent = new Intent("android.intent.action.MAIN");
                intent.setClassName(context, getLauncherActivityName(context));
                intent.addCategory("android.intent.category.LAUNCHER");
                // 270532608 is 0x10200000, which is FLAG_ACTIVITY_NEW_TASK combined with
                // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED.
                intent.setFlags(270532608);
                break;
        }
        // On API 23 and up, 67108864 adds FLAG_IMMUTABLE. 134217728 (FLAG_UPDATE_CURRENT) is
        // always added, so the existing request-code-0 PendingIntent takes the new extras.
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntentFlags = 67108864;
        } else {
            pendingIntentFlags = 0;
        }
        notification.contentIntent = PendingIntent.getActivity(GlobalRuntime.getContext(), 0, intent, pendingIntentFlags | 134217728);
        // A null callback leaves the notification built but never shown.
        if (callback != null) {
            callback.onBuilt(notification);
        }
    }

    /**
     * Resolves the app's launcher activity class. It reads the app's own package info, queries
     * MAIN/LAUNCHER activities in that package and returns the first match's class name. If the
     * package lookup fails it returns null, and mAppLabel never changes from null, so the last
     * return also yields null.
     */
    public static String getLauncherActivityName(Context context) {
        byte[] switches16 = SwordSwitches.switches16;
        String mAppLabel = null;
        if (switches16 != null && (switches16[24] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 36199);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        PackageInfo mPackage = null;
        try {
            mPackage = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.w(TAG, e);
        }
        if (mPackage == null) {
            return null;
        }
        Intent mainIntent = new Intent("android.intent.action.MAIN", null);
        mainIntent.addCategory("android.intent.category.LAUNCHER");
        mainIntent.setPackage(mPackage.packageName);
        // Takes the first activity the query returns.
        ResolveInfo mResolveInfo = context.getPackageManager().queryIntentActivities(mainIntent, 0).iterator().next();
        if (mResolveInfo != null) {
            return mResolveInfo.activityInfo.name;
        }
        return mAppLabel;
    }

    /**
     * Builds the compact layout. Each button gets a broadcast PendingIntent with request code 0
     * but a distinct action. PendingIntent matching compares actions and ignores extras, so the
     * buttons do not overwrite each other, while FLAG_UPDATE_CURRENT refreshes the song extra on
     * each rebuild.
     */
    public static RemoteViews createSmallView(Context context, PlayInfo info, Bitmap bitmapCover, int playState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[24] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, info, bitmapCover, Integer.valueOf(playState)}, null, 36193);
            if (result.isSupported) {
                return (RemoteViews) result.result;
            }
        }
        int flags;
        RemoteViews smallNotification = new RemoteViews(GlobalRuntime.getContext().getPackageName(), R.layout.player_notification_layout);
        // The converted song is attached as "play_current_song" to every broadcast in this layout.
        PlaySongInfo songInfo = info.toPlaySongInfo();
        if (Build.VERSION.SDK_INT >= 23) {
            flags = 67108864;
        } else {
            flags = 0;
        }
        flags |= 134217728;
        Intent intent = new Intent("Notification_International_go_Detail");
        intent.putExtra("play_current_song", songInfo);
        smallNotification.setOnClickPendingIntent(R.id.rl_play_notification, PendingIntent.getBroadcast(context, 0, intent, flags));
        Intent intentPlay = new Intent("Notification_International_action_play_pause");
        intentPlay.putExtra("play_current_song", songInfo);
        smallNotification.setOnClickPendingIntent(R.id.play_notification_toggle, PendingIntent.getBroadcast(context, 0, intentPlay, flags));
        Intent intentClose = new Intent("Notification_International_action_close");
        intentClose.putExtra("play_current_song", songInfo);
        // Only the close intent also carries the leave flag, set to true.
        intentClose.putExtra("Notification_International_param_leave", true);
        smallNotification.setOnClickPendingIntent(R.id.play_notification_close_btn, PendingIntent.getBroadcast(context, 0, intentClose, flags));
        // createNotification passes its mode here. A value of 8 shows the pause icon, and any
        // other value shows the play icon.
        smallNotification.setImageViewResource(R.id.play_notification_toggle, playState == 8 ? R.drawable.noticebar_icon_pause : R.drawable.noticebar_icon_play);
        Intent intentNext = new Intent("Notification_International_action_play_next_song");
        intentNext.putExtra("play_current_song", songInfo);
        smallNotification.setOnClickPendingIntent(R.id.play_notification_toggle_next, PendingIntent.getBroadcast(context, 0, intentNext, flags));
        Intent intentSing = new Intent("Notification_International_action_sing_this_song");
        intentSing.putExtra("play_current_song", songInfo);
        smallNotification.setOnClickPendingIntent(R.id.play_notification_toggle_sing, PendingIntent.getBroadcast(context, 0, intentSing, flags));
        // A null cover, which happens when loadCoverBitmap found no image, falls back to the app
        // icon.
        if (bitmapCover == null) {
            smallNotification.setImageViewResource(R.id.play_notification_cover, R.drawable.app_icon);
        } else {
            smallNotification.setImageViewBitmap(R.id.play_notification_cover, bitmapCover);
        }
        // songName fills the title view and albumName fills the nickname view, each followed by
        // its default colour.
        smallNotification.setTextViewText(R.id.play_notification_song_name, info.songName);
        NotificationUtil.setDefaultTitleColor(smallNotification, R.id.play_notification_song_name);
        smallNotification.setTextViewText(R.id.play_notification_nickname, info.albumName);
        NotificationUtil.setDefaultContentColor(smallNotification, R.id.play_notification_nickname);
        return smallNotification;
    }

    /**
     * Builds the expanded layout. Compared with the compact layout it adds previous-song and
     * play-mode buttons, and it uses the same request code 0 and the same flag rules.
     */
    public static RemoteViews createBigView(Context context, PlayInfo info, Bitmap bitmapCover, int playState, int playMode) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[23] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, info, bitmapCover, Integer.valueOf(playState), Integer.valueOf(playMode)}, null, 36188);
            if (result.isSupported) {
                return (RemoteViews) result.result;
            }
        }
        int flags;
        PlaySongInfo songInfo;
        Intent intent;
        RemoteViews bigNotification = new RemoteViews(GlobalRuntime.getContext().getPackageName(), R.layout.player_notification_layout_big);
        songInfo = info.toPlaySongInfo();
        // playState is reused to hold the drawable id. A value of 8 selects pause, and anything
        // else selects play.
        if (playState == 8) {
            playState = R.drawable.noticebar_icon_pause;
        } else {
            playState = R.drawable.noticebar_icon_play;
        }
        bigNotification.setImageViewResource(R.id.play_notification_toggle, playState);
        // Play modes 0, 1 and 2 select the order, loop and shuffle icons. Any other value leaves
        // the layout's own image in place.
        if (playMode == 0) {
            bigNotification.setImageViewResource(R.id.play_notification_toggle_play_mode, R.drawable.noticebar_icon_play_mode_order);
        } else if (playMode == 1) {
            bigNotification.setImageViewResource(R.id.play_notification_toggle_play_mode, R.drawable.noticebar_icon_play_mode_loop);
        } else if (playMode == 2) {
            bigNotification.setImageViewResource(R.id.play_notification_toggle_play_mode, R.drawable.noticebar_icon_play_mode_shuffle);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            flags = 67108864;
        } else {
            flags = 0;
        }
        int pIntentFlag = flags | 134217728;
        intent = new Intent("Notification_International_go_Detail");
        intent.putExtra("play_current_song", songInfo);
        bigNotification.setOnClickPendingIntent(R.id.rl_play_notification_large, PendingIntent.getBroadcast(context, 0, intent, pIntentFlag));
        intent = new Intent("Notification_International_action_play_pause");
        intent.putExtra("play_current_song", songInfo);
        bigNotification.setOnClickPendingIntent(R.id.play_notification_toggle, PendingIntent.getBroadcast(context, 0, intent, pIntentFlag));
        // Unlike the compact layout, the close intent here carries only the leave flag and no song
        // extra.
        intent = new Intent("Notification_International_action_close");
        intent.putExtra("Notification_International_param_leave", true);
        bigNotification.setOnClickPendingIntent(R.id.play_notification_close_btn, PendingIntent.getBroadcast(context, 0, intent, pIntentFlag));
        intent = new Intent("Notification_International_action_play_pre_song");
        intent.putExtra("play_current_song", songInfo);
        bigNotification.setOnClickPendingIntent(R.id.play_notification_toggle_pre, PendingIntent.getBroadcast(context, 0, intent, pIntentFlag));
        intent = new Intent("Notification_International_action_play_next_song");
        intent.putExtra("play_current_song", songInfo);
        bigNotification.setOnClickPendingIntent(R.id.play_notification_toggle_next, PendingIntent.getBroadcast(context, 0, intent, pIntentFlag));
        intent = new Intent("Notification_International_action_sing_this_song");
        intent.putExtra("play_current_song", songInfo);
        bigNotification.setOnClickPendingIntent(R.id.play_notification_toggle_sing, PendingIntent.getBroadcast(context, 0, intent, pIntentFlag));
        // The play-mode broadcast carries no extras.
        intent = new Intent("Notification_International_action_change_play_mode");
        bigNotification.setOnClickPendingIntent(R.id.play_notification_toggle_play_mode, PendingIntent.getBroadcast(context, 0, intent, pIntentFlag));
        if (bitmapCover == null) {
            bigNotification.setImageViewResource(R.id.play_notification_cover, R.drawable.app_icon);
        } else {
            bigNotification.setImageViewBitmap(R.id.play_notification_cover, bitmapCover);
        }
        bigNotification.setTextViewText(R.id.play_notification_song_name, info.songName);
        NotificationUtil.setDefaultTitleColor(bigNotification, R.id.play_notification_song_name);
        bigNotification.setTextViewText(R.id.play_notification_nickname, info.albumName);
        NotificationUtil.setDefaultContentColor(bigNotification, R.id.play_notification_nickname);
        return bigNotification;
    }

    /**
     * Returns at once. The notification reaches the callback later, after the pool task and the
     * handler post have run.
     */
    public static void loadNotification(Context context, PlayInfo info, int mode, int playState, NotificationCallback callback) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[22] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, info, Integer.valueOf(mode), Integer.valueOf(playState), callback}, null, 36184).isSupported) {
            return;
        }
        // The cover is loaded on the notification pool, the notification is built on the handler afterwards
        ThreadPools.getNotificationPool().submit(new TaskExecutor.Task<Void>() {
            // Runs on the worker handler with the fetched cover and forwards every argument to
            // buildNotification.
            public static void onCoverLoaded(Context context, PlayInfo info, int mode, int playState, Bitmap bitmapCover, NotificationCallback callback) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[19] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{context, info, Integer.valueOf(mode), Integer.valueOf(playState), bitmapCover, callback}, null, 36155).isSupported) {
                    return;
                }
                PlayerNotification.buildNotification(context, info, mode, playState, bitmapCover, callback);
            }

            // Runs on a notification pool thread. An exception from the cover fetch is logged and
            // nothing is posted, so no notification is built for that call.
            @Override
            public Void run(TaskExecutor.Token token) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[17] >> 6 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 36143);
                    if (result.isSupported) {
                        return (Void) result.result;
                    }
                }
                try {
                    // A null bitmap is still posted, and the layouts then show the app icon.
                    final Bitmap bitmapCover = PlayerNotification.getCoverBitmap(context, info);
                    KaraokeProvider.getWorkerHandler().post(() -> onCoverLoaded(context, info, mode, playState, bitmapCover, callback));
                } catch (Exception e) {
                    LogUtil.e("Player_Notification", "loadNotification exception : " + e);
                }
                return null;
            }
        });
    }

    /**
     * Delegates to loadCoverBitmap and may return null.
     */
    public static Bitmap getCoverBitmap(Context context, PlayInfo info) {
        return loadCoverBitmap(context, info);
    }

    /**
     * Tries up to three image sources in order: the value in artistName, the small album cover
     * from albumMid, then the singer photo from singerMid. Each failure is logged and the next
     * source is tried. The first drawable found is converted to a Bitmap; if none is found the
     * method returns null.
     */
    @Nullable
    public static Bitmap loadCoverBitmap(Context context, PlayInfo info) {
        byte[] switches16 = SwordSwitches.switches16;
        Drawable iconDrawable = null;
        if (switches16 != null && (switches16[23] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, info}, null, 36186);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
        }
        // The value in artistName is passed to ImageLoader as the image address and is skipped
        // when empty.
        if (!TextUtils.isEmpty(info.artistName)) {
            try {
                iconDrawable = ImageLoader.getInstance().getDrawable(info.artistName);
            } catch (Throwable th) {
                LogUtil.w("Player_Notification", "load cover fail! cover:" + info.artistName + " e: " + th.getMessage());
            }
        }
        // The fallbacks are reached only when the first source gave nothing and obbId is set.
        if (iconDrawable == null && info.obbId != null) {
            SongRecord songRecord = null;
            SongDownloadManager manager = ServiceLocator.getInstance().getService(SongDownloadManager.class);
            // If the locator has no download manager, or it holds no record for obbId, no fallback
            // is tried.
            if (manager != null) {
                songRecord = manager.getPack(info.obbId);
            }
            if (songRecord != null) {
                String url = URLUtil2.getSmallCoverUrl(songRecord.albumMid);
                try {
                    iconDrawable = ImageLoader.getInstance().getDrawable(url);
                } catch (Throwable th) {
                    LogUtil.w("Player_Notification", "load album cover fail! cover:" + url + " e: " + th.getMessage());
                }
                if (iconDrawable == null) {
                    // Tried only when the album cover gave nothing. The singer photo address is
                    // built with the fixed argument 150.
                    url = URLUtil2.getPhotoUrl(songRecord.singerMid, 150);
                    try {
                        iconDrawable = ImageLoader.getInstance().getDrawable(url);
                    } catch (Throwable th) {
                        LogUtil.w("Player_Notification", "load album cover fail! cover:" + url + " e: " + th.getMessage());
                    }
                }
            }
        }
        if (iconDrawable != null) {
            return BitmapUtil.drawableToBitmap(iconDrawable);
        }
        return null;
    }

    /**
     * Receives the finished notification on the thread that ran createNotification.
     * refreshNotification's implementation starts it in the foreground.
     */
    public interface NotificationCallback {
        void onBuilt(Notification notification);
    }
}
