package com.tencent.karaoke.common.player;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.imageloader.ImageLoadNotifier;
import app.imageloader.ImageLoader;
import app.photo3.PhotoLayer;
import app.photo3.SurfaceHolder2;
import app.photowall.BackgroundPhotoElement;
import app.photowall.BarrageLayer;
import app.photowall.BaseLayer;
import app.photowall.PhotoWallLayer;

import imageoptions.DefaultTransform;
import imageoptions.ImageOptions;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.widget.animationview.MVView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.performancelineservice_interface.DowngradeConst;
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine;
import com.lordaren.base.util.DeviceUtil2;

import performance.DowngradeService;
import frame.FrameListener;
import karaoke.player.KaraokePlayerController;
import service.ServiceLocator;

import java.util.ArrayList;

public class PlayerDirector extends SurfaceHolder2 implements FrameListener, ImageLoader.ImageLoadListener {
    public boolean started = false;
    public boolean ended = false;
    public boolean waiting = false;
    public boolean hasLoaded = false;
    public boolean hasPaused = false;

    public BarrageLayer overlayLayer;
    public BackgroundPhotoElement backgroundLayer;
    public PhotoLayer player;
    public PhotoWallLayer mvDirector;

    public final MVView view;

    public boolean enabled = true;

    public PlayerDirector(MVView mvView) {
        super(null);
        this.view = mvView;
    }

    public final boolean isPlayAllowed() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[239] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28317);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        if (!enabled) {
            return false;
        }

        if (!started) {
            return false;
        }

        if (!waiting) {
            return false;
        }

        if (!player.isLimitReached()) {
            return false;
        }

        return !ended;
    }

    public final boolean isReadyToSwitch() {
        if (!ended) {
            return false;
        }

        if (!mvDirector.finished) {
            return false;
        }

        return !waiting;
    }

    @Override
    public void syncPosition(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[238] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 28306).isSupported) {
            return;
        }

        if (player.isEnabled() && !started) {
            started = true;
            waiting = true;

            player.enqueue(new BaseLayer.TimedFlag(1, position + 3000));
            backgroundLayer.addFadeAction(position, 2000);
        }

        // Hand over from the photo player to the photo wall
        if (isPlayAllowed()) {
            if (!hasLoaded) {

                mvDirector.setIndex(player.getLoadIndex());
                mvDirector.loadNext();
                hasLoaded = true;

            } else if (mvDirector.isEnabled()) {

                player.stopped = true;

                int t = player.lastEndTime;
                player.enqueue(new BaseLayer.TimedFlag(6, t));
                mvDirector.enqueue(new BaseLayer.TimedFlag(1, t - 1500));

                ended = true;
                waiting = false;
                hasLoaded = false;
            }
        }

        // Hand back from the photo wall to the photo player
        if (isReadyToSwitch()) {
            if (!hasPaused) {

                player.loadNextImage();
                hasPaused = true;

            } else if (player.isEnabled()) {
                int t = position + 5000;
                mvDirector.addFadeAction(t);
                int t2 = t + 1500;
                mvDirector.enqueue(new BaseLayer.TimedFlag(6, t2));
                player.enqueue(new BaseLayer.TimedFlag(1, t2));

                waiting = true;
                ended = false;
                hasPaused = false;
            }
        }
    }

    public void init() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[236] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28294).isSupported) {
            return;
        }

        backgroundLayer = new BackgroundPhotoElement();
        backgroundLayer.enabled = true;
        view.addListener(backgroundLayer);

        player = new PhotoLayer();
        view.addListener(player);

        mvDirector = new PhotoWallLayer();
        view.addListener(mvDirector);

        overlayLayer = new BarrageLayer();
        overlayLayer.enabled = true;
        view.addListener(overlayLayer);

        DowngradeService service = ServiceLocator.getInstance().getService(DowngradeService.class);
        DowngradeConst.Level downgradeLevel =
                service.getDowngradeLevel(DowngradeModuleDefine.OpusDetail, null);

        if (downgradeLevel == DowngradeConst.Level.Downgrade_Level_Serious) {
            enabled = false;
            player.maxShown = Integer.MAX_VALUE;
        }

        view.setCallBack(this);
    }

    public void setVideoPath(String path) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[250] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(path, this, 28402).isSupported) {
            return;
        }

        player.addUrl(path);
        mvDirector.addPath(path);
    }

    public void setPlaylist(ArrayList<String> playlist) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[250] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(playlist, this, 28407).isSupported) {
            return;
        }

        player.addUrls(playlist);
        mvDirector.addPaths(playlist);
    }

    public void setDisplayMode(int displayMode) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[253] & 1) > 0
                && SwordProxy.proxyOneArg(displayMode, this, 28425).isSupported) {
            return;
        }

        overlayLayer.trimWindow(displayMode);
    }

    public void setLayerIndex(int index, boolean fullRefresh) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[240] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(index), Boolean.valueOf(fullRefresh)}, this, 28327).isSupported) {
            return;
        }

        view.setVisibleTime(index);
    }

    public void stopPlayback() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[243] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28347).isSupported) {
            return;
        }

        player.clearUrls();
        mvDirector.clearPaths();
    }

    public void setOverlayItem(int showTime, String barrage) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[252] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(showTime), barrage}, this, 28419).isSupported) {
            return;
        }

        overlayLayer.removeItem(showTime, barrage);
    }

    public void release() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[256] & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28449).isSupported) {
            return;
        }

        mvDirector.recycleBitmaps();
        backgroundLayer.recycleImage();
    }

    public String coverUrl = null;

    public void reset() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[244] & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28353).isSupported) {
            return;
        }

        mvDirector.handleFlag('\u0004');
        player.handleFlag('\u0004');
        resetState();

        started = ended = waiting = hasLoaded = hasPaused = false;
        overlayLayer.clear();

        if (!backgroundLayer.enabled) {
            if (coverUrl != null && !coverUrl.equals("")) {
                loadBackground(coverUrl);
                LogUtil.d("PlayerDirector", "resetDirector -> mIsVideo = " + this.isVideo + ", isPlaying = " + ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying() + ", MVLayer.LAYERACTION_SHOW");
                backgroundLayer.handleFlag('\u0001');
                backgroundLayer.addScaleAction(0);
            }
        }
        recyclePlayer();
    }

    public final void setBackground(Drawable drawable) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[249] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 28394).isSupported) {
            return;
        }

        if (drawable instanceof BitmapDrawable) {
            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
            backgroundLayer.setImage(bmp);
        }

        LogUtil.v("PlayerDirector", "setBackground -> mIsVideo = " + this.isVideo + ", isPlaying = " + ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying() + ", MVLayer.LAYERACTION_SHOW");
        backgroundLayer.handleFlag('\u0001');
        backgroundLayer.addScaleAction(0);
    }

    public boolean isVideo = true;

    public void loadBackground(String url) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[241] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(url, this, 28334).isSupported) {
            return;
        }

        if (url == null) {
            return;
        }

        DefaultTransform transform = new DefaultTransform();
        transform.bitmapConfig = Bitmap.Config.RGB_565;
        transform.targetWidth = 2 * DeviceUtil2.getScreenWidth();
        transform.targetHeight = 2 * DeviceUtil2.getScreenHeight();
        transform.useTargetSize = true;

        ImageLoader.getInstance().preloadImage(view.getContext(), url, new ImageOptions().setTransform(transform), this);

        try {
            if (TextUtils.isEmpty(coverUrl)) {
                backgroundLayer.setDefaultImage();
            }

            if (!url.equals(coverUrl)) {
                coverUrl = url;
            }

            backgroundLayer.clearActions();

        } catch (OutOfMemoryError e) {
            System.gc();
            System.gc();
            LogUtil.e("PlayerDirector", "create bg out of memory");
        }
    }

    public void setOverlayItems(ArrayList<BarrageLayer.BarrageItem> picItems) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[251] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(picItems, this, 28413).isSupported) {
            return;
        }

        overlayLayer.addItems(picItems);
    }

    @Override
    public void onImageLoadCancel(String str, ImageOptions imageOptions) {
        ImageLoadNotifier.notifyCancelled(this, str, imageOptions);
    }

    @Override
    public void onImageLoadFail(String str, ImageLoader.ImageException imageException, ImageOptions imageOptions) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[247] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, imageException, imageOptions}, this, 28378).isSupported) {
            return;
        }

        LogUtil.e("PlayerDirector", "cover load fail");
    }

    @Override
    public void onImageLoaded(String str, Drawable drawable, ImageOptions imageOptions, Object obj) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[248] & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, drawable, imageOptions, obj}, this, 28385).isSupported) {
            return;
        }

        LogUtil.v("PlayerDirector", "cover load success. mIsVideo = " + this.isVideo);
        setBackground(drawable);
    }

    @Override
    public void onImageProgress(String str, float f, ImageOptions imageOptions) {
        ImageLoadNotifier.notifyProgress(this, str, f, imageOptions);
    }

    @Override
    public void onImageStarted(String str, ImageOptions imageOptions) {
        ImageLoadNotifier.notifyStarted(this, str, imageOptions);
    }

    public void recyclePlayer() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[255] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28444).isSupported) {
            return;
        }

        if (player.getUrlCount() >= 2) {
            player.loadNextImage();
        }
    }

    public void resetState() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[245] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28367).isSupported) {
            return;
        }

        mvDirector.handleFlag('\b');
        player.handleFlag('\b');
        backgroundLayer.handleFlag('\b');

        started = ended = waiting = hasLoaded = hasPaused = false;
    }

    public void setMuted(boolean visible) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[254] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(visible, this, 28439).isSupported) {
            return;
        }

        player.setVisible(visible);
        mvDirector.setVisible(visible);
        backgroundLayer.setVisible(visible);
    }

    public void setOverlayVisible(boolean visible) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[253] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(visible, this, 28430).isSupported) {
            return;
        }

        if (visible) {
            overlayLayer.handleFlag('\u0001');
        } else {
            overlayLayer.handleFlag('\u0002');
        }
    }
}
