/*
 * A bar that inflates a cover image, a tip text and an action button, then registers a room
 * listener with the live service. When the listener's setMuted callback fires, it refreshes the
 * tip with the service's song-list count and loads the cover from the service's room id.
 * refreshInfo does nothing until setActivity has supplied a live activity and the view has a
 * window token. Detaching unregisters the listener and drops the activity.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.List;

import util.text.StringUtils;

import config2.RoomStateListener;
import config2.SongGift;

import app.audio.GlobalRuntime;

public class LiveAddSongBar extends RelativeLayout {

    private static final String TAG = "LiveAddSongBar";
    public CornerAsyncImageView coverImage;
    public TextView tipText;
    public TextView actionButton;

    /**
     * Only setMuted triggers a refresh. onReset just logs, and consumeGift logs and returns false.
     */
    public RoomStateListener listener = new RoomStateListener() {
        @Override
        public void setMuted(boolean bMuted) {
            if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[126] >> 0 & 1) > 0) {
                if (SwordProxy.proxyOneArg(bMuted, this, 49009).isSupported) {
                    return;
                }
            }
            LogUtil.i(TAG, "onAddItemSuccess");
            refreshInfo();
        }

        @Override
        public void onReset() {
            if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[126] >> 7 & 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 49016).isSupported) {
                    return;
                }
            }
            LogUtil.i(TAG, "onAddItemFailed");
        }

        @Override
        public boolean consumeGift(SongGift songItem) {
            if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[127] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(songItem, this, 49023);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            LogUtil.i(TAG, "onRemoveItem");
            return false;
        }
    };

    /**
     * The service receives only this weak reference. The strong reference in the listener field
     * keeps the listener reachable for as long as the bar is.
     */
    public WeakReference<RoomStateListener> weakListener = new WeakReference<>(listener);

    public Activity activity;

    public LiveAddSongBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtil.i(TAG, "LiveAddSongBar");
        // Passing this as the root adds the inflated children directly into this RelativeLayout,
        // so the findViewById calls below find them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_add_song_bar, this);

        coverImage = (CornerAsyncImageView) findViewById(R.id.live_add_song_bar_cover);
        tipText = (TextView) findViewById(R.id.live_add_song_bar_text);
        actionButton = (TextView) findViewById(R.id.live_add_song_bar_btn);

        // Registered in the constructor. The same weakListener instance is passed to removeRoomListener on detach.
        Modular.getLiveService().addRoomListener(weakListener);
        coverImage.setCorner(0f);
    }

    public void refreshInfo() {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[129] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49038).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "refreshInfo");
        // Returns early before setActivity, after detach has cleared the activity, while the
        // activity finishes, or while the view is not attached to a window.
        if (activity == null || activity.isFinishing() || getWindowToken() == null) {
            LogUtil.e(TAG, "error in refreshInfo, mActivity: " + activity + ", window token: " + getWindowToken());
            return;
        }

        // Posting through the activity makes the view updates run on the UI thread, whichever
        // thread called refreshInfo.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[127] >> 0 & 1) > 0) {
                    if (SwordProxy.proxyOneArg(null, this, 49017).isSupported) {
                        return;
                    }
                }
                LogUtil.i(TAG, "refreshInfo in runnable.");
                List list = Modular.getLiveService().getSongList();
                // A null or empty list leaves the previous tip text and cover unchanged.
                if (list == null || list.isEmpty()) {
                    LogUtil.e(TAG, "error in refreshInfo, list: " + list);
                    return;
                }
                // The string resource is formatted with the list size, so three songs give the tip
                // filled in with 3.
                tipText.setText(StringUtils.INSTANCE.format(GlobalRuntime.getResources3().getString(R.string.live_add_song_bar_tip), Integer.valueOf(list.size())));

                // The value from getRoomId is passed to setAsyncImage as the cover's image url.
                String url = Modular.getLiveService().getRoomId();
                LogUtil.d(TAG, "refreshInfo -> run -> url: " + url);
                coverImage.setAsyncImage(url);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[129] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49034).isSupported) {
                return;
            }
        }
        super.onDetachedFromWindow();
        LogUtil.i(TAG, "onDetachedFromWindow");
        Modular.getLiveService().removeRoomListener(weakListener);
        // With the activity cleared, any later refreshInfo call fails the guard and returns.
        activity = null;
    }

    /**
     * The activity is both the guard for refreshInfo and the thread runner for its updates, so
     * this must be called before refreshes can take effect.
     */
    public void setActivity(Activity activity) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[127] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(activity, this, 49020).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "setActivity, activity: " + activity);
        this.activity = activity;
    }
}
