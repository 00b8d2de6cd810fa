/*
 * Runs a looping photo slideshow over an optional placeholder cover. setBackground shows that
 * cover only while no URL has been queued or played. Each showNewPhoto call does several things.
 * It moves the next URL from pendingUrls to playedUrls and slides a reused or new image view in
 * from a random side. It fades out the oldest shown view and the cover, then schedules two named
 * timers. At 2 s a timer posts message 2 to handler, which calls removePhoto. At 10 s a timer
 * posts message 1, which calls showNewPhoto again unless paused. removePhoto moves the oldest
 * shown view into recycledViews for reuse.
 */
package com.tencent.karaoke.common.player.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

import app.audio.GlobalRuntime;

import timer.TimerScheduler;

/**
 * 滚动的封面的View
 *
 */
public class PhotoView extends RelativeLayout {
    public static String TAG = "PhotoView";

    /**
     * Both timer names are built once from TAG when the class loads, giving "PhotoView_MSG_ADD"
     * and "PhotoView_MSG_REMOVE". Assigning TAG later does not change them.
     */
    public static final String ADD_MESSAGE_NAME = TAG + "_MSG_ADD";
    public static final String REMOVE_MESSAGE_NAME = TAG + "_MSG_REMOVE";

    /**
     * Cover image created lazily by setBackground and faded out by the first showNewPhoto call
     * that finds backgroundShown false.
     */
    public AsyncImageView backgroundImage;
    /**
     * Set to true once the cover's fade-out has started. After that, setBackground returns at
     * once.
     */
    public boolean backgroundShown = false;

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PhotoView(Context context, AttributeSet set) {
        super(context, set);
    }

    //被添加显示的view列表
    public LinkedList<AsyncImageView> shownViews = new LinkedList<>();
    /**
     * Views that removePhoto took from shownViews. They are never removed from this layout, so
     * showNewPhoto reuses them without another addView.
     */
    public LinkedList<AsyncImageView> recycledViews = new LinkedList<>();

    //播放队列
    public LinkedList<String> pendingUrls = new LinkedList<>();
    //已经播放过的队列
    public ArrayList<String> playedUrls = new ArrayList<>();

    /**
     * Read only by handler for add messages. While true, the pending add is dropped, and no
     * further add is scheduled until showNewPhoto is called again.
     */
    public boolean paused = false;

    /**
     * When the switch bit is set and the proxy reports isSupported, the proxy handles the call and
     * the method does none of its own work. The same guard opens every method below.
     */
    public void setBackground(String url) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[47] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(url, this, 48379).isSupported) {
            return;
        }

        // Any pending or already played URL means the slideshow owns the view, so the cover is not
        // shown.
        if (pendingUrls.size() > 0) {
            return;
        }

        if (playedUrls.size() > 0) {
            return;
        }

        if (backgroundShown) {
            return;
        }


        // The cover is added only once, sized to this view's width and height at the time of the
        // call. Later calls only change its image.
        if (backgroundImage == null) {
            backgroundImage = new AsyncImageView(GlobalRuntime.getContext());
            backgroundImage.setAsyncImage(url);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    getWidth(), getHeight());
            backgroundImage.setLayoutParams(params);
            addView(backgroundImage);
        }

        // A null URL replaces the picture with the centred logo drawable on a light grey
        // background colour.
        if (url != null) {
            backgroundImage.setAsyncImage(url);
        } else {
            //没有封面 添加一个默认封面
            backgroundImage.setScaleType(ImageView.ScaleType.CENTER);
            backgroundImage.setBackgroundColor(Color.parseColor("#f8f8f8"));
            backgroundImage.setImageResource(R.drawable.logo_color_white);
        }
    }

    /**
     * When false, showNewPhoto returns at once, so no photo is shown and no timer is scheduled.
     */
    public boolean playing = true;

    public Random random = new Random();

    /**
     * 添加一张新的照片，伴随淡出动画
     */
    public final void showNewPhoto() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[53] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48430).isSupported) {
            return;
        }

        // Stopping here also skips both schedule calls, which ends the 10 s chain.
        if (!playing) {
            return;
        }

        // With both lists empty there is nothing to show. Otherwise all played URLs move back to
        // pending in their played order, so the slideshow loops: [a, b] played becomes [a, b]
        // pending again.
        if (pendingUrls.size() == 0) {
            if (playedUrls.size() == 0) {
                return;
            }

            pendingUrls.addAll(playedUrls);
            playedUrls.clear();
        }

        // The URL is marked played as soon as it is taken. For pending [a, b], this call shows a
        // and leaves [b] pending and [a] played.
        String url = pendingUrls.removeFirst();
        playedUrls.add(url);

        AsyncImageView imageView;

        // A recycled view may still carry the fade-out it last ran. Resetting the image alpha and
        // starting a new animation below makes it visible again.
        if (recycledViews.size() > 0) {
            imageView = recycledViews.removeFirst();
            imageView.setImageAlpha(255);

        } else {
            imageView = new AsyncImageView(GlobalRuntime.getContext());

            LayoutParams params = new LayoutParams(getWidth(), getHeight());
            imageView.setLayoutParams(params);
            addView(imageView);
        }

        imageView.setAsyncImage(url);
        shownViews.add(imageView);

        Animation alphaAnimation;

        // nextFloat is in [0, 1), and each quarter picks one direction. For example, 0.8 slides in
        // from the left and 0.1 slides in from below. Each translation ends at the view's own
        // position.
        double rate = random.nextFloat();
        //随机选择动画效果
        if (rate > 0.75) {
            //从左到右
            alphaAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        } else if (rate > 0.5) {
            //从右到左
            alphaAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        } else if (rate > 0.25) {
            //从上到下
            alphaAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        } else {
            //从下到上
            alphaAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);

        }

        //动画参数
        alphaAnimation.setDuration(1500);
        // fillBefore applies the off-screen start position before the animation begins, and
        // fillAfter keeps the end state once it finishes.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillBefore(true);
        imageView.startAnimation(alphaAnimation);

        //背景前一张的淡出
        if (shownViews.size() > 1) {
            // Index 0 is the oldest view still listed. It fades while the new view slides in, and
            // the remove timer later recycles it. For shownViews [A, B], A fades and B slides in.
            View shown = shownViews.get(0);

            Animation dismissAnimation = new AlphaAnimation(1f, 0f);
            dismissAnimation.setFillBefore(true);
            dismissAnimation.setFillAfter(true);
            dismissAnimation.setDuration(1500);
            shown.startAnimation(dismissAnimation);
        }

        //第一张时做淡出
        if (backgroundImage != null && !backgroundShown) {

            // Runs only on the first photo after the cover was created. backgroundShown then
            // blocks both this fade and any later setBackground call.
            Animation dismissAnimation = new AlphaAnimation(1f, 0f);
            dismissAnimation.setFillBefore(true);
            dismissAnimation.setFillAfter(true);
            dismissAnimation.setDuration(1500);
            backgroundImage.startAnimation(dismissAnimation);

            backgroundShown = true;
        }

        //2秒后移除旧照片，10秒后添加新照片
        KaraokeProvider.getVdHelper().schedule(REMOVE_MESSAGE_NAME,
                2000L, new TimerScheduler.TimerCallback() {
                    @Override
                    public void onExecute() {
                        byte[] switches21 = SwordSwitches.switches21;
                        if (switches21 != null && (switches21[41] >> 7 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 48336).isSupported) {
                            return;
                        }

                        // The timer callback does no view work itself. It posts what = 2 to
                        // handler, so removePhoto runs on the handler's thread.
                        Message message = new Message();
                        message.what = 2;
                        getHandler(PhotoView.this).sendMessage(message);

                        LogUtil.d(getLogTag(), "showNewPhoto -> TIMER_NAME_MSG_REMOVE");
                    }
                }
        );

        // This is the only place the next add is scheduled, so each showNewPhoto call chains the
        // next one 10 s later.
        KaraokeProvider.getVdHelper().schedule(ADD_MESSAGE_NAME,
                10000L, new TimerScheduler.TimerCallback() {
                    @Override
                    public void onExecute() {
                        byte[] switches21 = SwordSwitches.switches21;
                        if (switches21 != null && (switches21[41] >> 6 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 48335).isSupported) {
                            return;
                        }

                        Message message = new Message();
                        // what = 1 is routed by handler to showNewPhoto, subject to the paused
                        // check.
                        message.what = 1;
                        getHandler(PhotoView.this).sendMessage(message);

                        LogUtil.d(getLogTag(), "showNewPhoto -> TIMER_NAME_MSG_ADD");
                    }
        });

        // The view is made visible when a photo is first shown, whatever visibility it had before.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used as the log tag by the timer callbacks.
     */
    public static String getLogTag() {
        return TAG;
    }

    /**
     * 删除没用的图片，移除老照片
     */
    public final void removePhoto() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[56] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48454).isSupported) {
            return;
        }

        LogUtil.d(getLogTag(), "removePhoto");
        // At least one view always stays in shownViews, so the photo currently on screen is never
        // recycled.
        if (shownViews.size() > 1) {
            AsyncImageView view = shownViews.removeFirst();
            // The drawable is cleared before the view goes to recycledViews, so the old picture is
            // not kept while the view waits for reuse.
            view.setImageDrawable(null);
            recycledViews.add(view);
        }
    }

    /**
     * These static accessors take the view explicitly, and the timer callbacks and handler call
     * them with PhotoView.this.
     */
    public static Handler getHandler(PhotoView photoView) {
        return photoView.handler;
    }

    public static boolean isPaused(PhotoView photoView) {
        return photoView.paused;
    }

    public static void handleAddMessage(PhotoView photoView) {
        photoView.showNewPhoto();
    }

    public static void handleRemoveMessage(PhotoView photoView) {
        photoView.removePhoto();
    }


    public final Object lock = new Object();

    //消息处理
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        // A no-argument Handler binds to the Looper of the thread that constructs the view, so
        // both timer paths end up running on that thread.
        @Override
        public void handleMessage(Message message) {
            if (message.what==2) {
                handleRemoveMessage(PhotoView.this);
            } else if (message.what==1) {
                // Remove messages are still handled while paused. Only the add, and with it the
                // next cycle, is skipped.
                if (!isPaused(PhotoView.this)) {
                    handleAddMessage(PhotoView.this);
                }
            }

            super.handleMessage(message);
        }
    };

}
