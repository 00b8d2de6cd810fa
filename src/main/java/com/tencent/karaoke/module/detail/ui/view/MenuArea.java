/*
 * Runs the bottom action menu of a work's detail page: the gift, comment, share, like and sing
 * buttons, a heat-up tip and a reward ad entry. bindUgcDetail loads a work and its like state into
 * the view, then schedules timed work on a main-thread MenuHandler: a random guide tip after 30 s,
 * the sing button animation after 4 s and, when the entry has not been shown yet, the reward ad
 * entry. Button taps pass through a login-intercepting listener into onViewClick, which throttles
 * them and dispatches to the DetailFragment held by weak reference. Likes go out through
 * UgcCommentPresenter and come back through onToggleResult, and several entry points post their
 * view work to the main thread through ToastUtils.runOnMainThread. release() and
 * cancelPendingAnims() drop pending messages and animations when the page goes away.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.UgcGiveLikeInfo;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import app.login.LoginApi;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.common.reporter.FirebaseReportManager;
import com.tencent.karaoke.module.detail.ui.DetailFragment;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import app.recording.bridge.RecordService2;

import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.report5.DetailReporter;

import app.audio.PrefsUtil;
import app.audio.GlobalRuntime;

import meltezo.Gift;

import app.cache.UserProfile2;

import anonymous.interceptor.ViewClickCallback;
import anonymous.interceptor.ViewCallbackDefaults;

import ugc.callback.UgcToggleListener;

import share.ShareListener;

import app.ralroza.switches.NetworkUtil;

import app.live.model.TimedEventB;

import app.ralroza.webservice.WebBridge;

import app.url.EvvivoUrlConfig;
import url.URLUtil;

import ads.reward.RewardAdManager;

import user.page.UserPageView;

import app.theme.DarkThemeManager;

import tw.FeedUserUtil;

import app.mail5.FragmentResultHandler;

import app.account.AccountFacade;

import ugc.comment.UgcCommentPresenter;

import displayutil.DisplayUtil;

import guide.GuideItem;

import report.ReportFactory;

/**
 * Implements UgcToggleListener so that sendLikeRequest can hand this view, weakly referenced, to
 * the like presenter and receive the outcome in onToggleResult.
 */
public class MenuArea extends LinearLayout implements UgcToggleListener {

    /**
     * Schedules the guide tips, the sing animation and the reward ad entry on the main thread.
     */
    public static class MenuHandler extends Handler {

        /**
         * Weak so that queued messages, which hold this handler, do not keep the view alive; once
         * the view is collected, each arriving message finds null and is dropped.
         */
        public final WeakReference<MenuArea> areaRef;

        public MenuHandler(MenuArea area) {
            // Bound to the main looper, so every case below may touch views whatever thread sent
            // the message.
            super(Looper.getMainLooper());
            areaRef = new WeakReference<>(area);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each method in this file opens with the same check: when the given SwordSwitches bit
            // is set and the SwordProxy call reports isSupported, the method returns at once (or
            // returns the proxy's result) without running its own body.
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[266] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 28531).isSupported) {
                return;
            }
            MenuArea area = areaRef.get();
            if (area == null) {
                return;
            }
            // Message codes: 1 shows a guide tip, 2 starts the sing animation, 3 replays it, 4
            // shows the reward ad entry, 5 preloads the ad and retries every second.
            switch (msg.what) {
                case 1:
                    LogUtil.d(TAG, "30s，播放随机指引");
                    area.showGuideTips();
                    break;
                case 2:
                    LogUtil.d(TAG, "4s，播放sing动画");
                    area.playSingAnim();
                    break;
                case 3:
                    // Message 3 is sent by playSingAnim's end listener 8 s after a play while
                    // replays remain; it is skipped while the view is detached.
                    if (MenuArea.getSingBtn(area) != null && area.attached) {
                        MenuArea.getSingBtn(area).w();
                    }
                    break;
                case 4:
                    LogUtil.d(TAG, "显示激励广告入口");
                    // Removing message 5 ends the retry loop before this final preload; when the
                    // preload reports an ad, showRewardAdIfLoaded marks it shown and shows the
                    // layout.
                    removeMessages(5);
                    MenuArea.getRewardAdLayout(area).preloadAd(hasAd -> showRewardAdIfLoaded(area, hasAd));
                    break;
                case 5:
                    // Warm-up preload that reschedules itself every second through retryAdPreload
                    // until an ad is reported or message 4 removes it.
                    MenuArea.getRewardAdLayout(area).preloadAd(this::retryAdPreload);
                    break;
                default:
                    LogUtil.d(TAG, msg.what + "");
                    break;
            }
        }

        /**
         * Example: the preload reports false at 1 s, message 5 comes back at 2 s, then at 3 s, and
         * so on; a true result sends no further message and ends the loop.
         */
        private void retryAdPreload(boolean hasAd) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[268] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(hasAd, this, 28551).isSupported) {
                return;
            }
            if (!hasAd) {
                sendEmptyMessageDelayed(5, 1000);
            }
        }

        /**
         * On a false result nothing changes, so rewardAdShown stays false and a later
         * bindUgcDetail may schedule the entry again; on true the flag is set before showing,
         * which stops that rescheduling.
         */
        public static void showRewardAdIfLoaded(MenuArea area, boolean hasAd) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[269] >> 7) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{area, hasAd}, null, 28560).isSupported) {
                return;
            }
            if (!hasAd) {
                return;
            }
            MenuArea.setRewardAdShown(area, true);
            MenuArea.getRewardAdLayout(area).show();
        }
    }

    /**
     * Forwards each frame of breathAnimator to the view through a weak reference, so the
     * infinitely repeating animator does not keep a collected view alive; frames after collection
     * are ignored.
     */
    public static class BreathAnimListener implements ValueAnimator.AnimatorUpdateListener {
        public WeakReference<MenuArea> areaRef;

        public BreathAnimListener(MenuArea area) {
            areaRef = new WeakReference<>(area);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[265] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(valueAnimator, this, 28523).isSupported) {
                return;
            }
            if (areaRef == null) {
                return;
            }
            MenuArea area = areaRef.get();
            if (area != null) {
                area.onBreathAnimUpdate(valueAnimator);
            }
        }
    }

    private static final String TAG = "MenuArea";
    /**
     * Attached to every share parcel in doHandleShare2; it only logs the result and channel and
     * changes no state.
     */
    public final ShareListener shareListener = new ShareListener() {
        @Override
        public void onShareResult(int result, int channel) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[265] >> 0) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{result, channel}, this, 28521).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onShareResult result: " + result + " channel: " + channel);
        }
    };

    /**
     * Every button's click goes through the listener LoginApi builds from this callback; the
     * callback answers the interceptor's questions about each view and, through handleAnonymous,
     * forwards the click to onViewClick. What the interceptor does with each answer is decided
     * inside LoginApi.
     */
    public final View.OnClickListener clickListener = ServiceLocator.getInstance().getService(LoginApi.class).createLoginInterceptListener(new ViewClickCallback() {
        @Override
        public boolean ignore(View view) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[263] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 28512);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // True only for the sing and share buttons; every other id yields false.
            final int id = view.getId();
            return id == R.id.btSing || id == R.id.btShare;
        }

        @Override
        public void handleAnonymous(View view) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[263] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 28505).isSupported) {
                return;
            }
            // All accepted clicks end up here, so the 600 ms throttle and the per-button dispatch
            // in onViewClick apply to every button.
            onViewClick(view);
        }

        @Override
        public int getInterceptorType(View view) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[264] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 28520);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // Gift, comment and like each map to their own fixed type; any other view, sing and
            // share included, falls back to the default type.
            final int id = view.getId();
            if (id == R.id.btGift) {
                return 303;
            } else if (id == R.id.btComment) {
                return 302;
            } else if (id == R.id.btLike) {
                return 1128;
            }
            return getDefaultInterceptorType();
        }

        @Override
        public int getInterceptorEvent(View view) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && ((switches12[265] >> 4) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 28525);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // No view gets a special event; all use the default.
            return getDefaultInterceptorEvent();
        }

        @Override
        public void dismissDialog() {
            // This and the remaining callback methods delegate to ViewCallbackDefaults, passing
            // this callback.
            ViewCallbackDefaults.dismissDialog(this);
        }

        @Override
        public int getDefaultDialogType() {
            return ViewCallbackDefaults.getDefaultDialogType(this);
        }

        @Override
        public int getDefaultInterceptorEvent() {
            return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
        }

        @Override
        public int getDefaultInterceptorType() {
            return ViewCallbackDefaults.getDefaultInterceptorType(this);
        }

        @Override
        public int getDialogType() {
            return ViewCallbackDefaults.getDialogType(this);
        }

        @Override
        public void handleAfterLogin() {
            ViewCallbackDefaults.handleAfterLogin(this);
        }

        @Override
        public void onClick(View view) {
            ViewCallbackDefaults.onClick(this, view);
        }
    });

    /**
     * Set by bindUgcDetail or setDetailFragment and null until one of them runs; several methods
     * call fragmentRef.get() directly, so one of the two must run before clicks or handler
     * messages arrive.
     */
    public WeakReference<DetailFragment> fragmentRef;

    /**
     * Read only by hasLyricPack, which feeds the sing-button decision in onViewClick.
     */
    public LyricPack lyricPack;

    public AsyncImageView heatUpGiftImage;

    public LinearLayout heatUpTip;

    public RewardAdLayout rewardAdLayout;

    public EmoTextview commentText;

    public LinearLayout giftBtnParent;

    public ImageView shareBtn;

    /**
     * Taken from bit 0x800 of ugc_mask in setWorksType; refreshHeatUpTip tests the same bit on its
     * own.
     */
    public boolean isChorusWorks;

    public KaraLottieAnimationView likeLottie;

    public KaraLottieAnimationView singBtn;

    /** 拿送礼的闪动礼花做的呼吸动画图标播放  */
    public ImageView giftBtn;

    /**
     * Time of the last click onViewClick accepted; rejected clicks leave it unchanged, so the 600
     * ms window always counts from the last accepted tap.
     */
    public long lastClickTime = 0;

    /**
     * Like state as last set by the detail response or a successful toggle; onLikeButtonClick
     * requests its negation.
     */
    public boolean liked = false;

    public UserTipsGuideDialog guideDialog;

    /**
     * Like count and state shown by the menu; replaced on every bind, and its count moves by one
     * on each successful toggle.
     */
    public UgcGiveLikeInfo likeInfo = new UgcGiveLikeInfo(0L, false);

    public UgcTopic ugcTopic;

    /**
     * Set from bindUgcDetail's commentText; used as the parcel content and, for the user's own
     * work, as its description.
     */
    public String shareContent = "";

    public String pageSource;

    /**
     * 140 is also what setWorksType gives a mask with neither bit 0x1 nor bit 0x800 set.
     */
    public int worksType = 140;

    // 记录view已经绑定到window
    public boolean attached = false;

    //true 代表已经显示过，false表示还没显示
    public boolean rewardAdShown = false;

    /**
     * The last dialog returned by doHandleShare2, null until the first share; read by
     * isShareDialogShowing.
     */
    public BottomSheetDialog shareDialog;

    /**
     * At most one animator is kept: showBreathAnim cancels the previous one before creating
     * another.
     */
    public ValueAnimator breathAnimator;

    /**
     * Set by onGiftBagLoaded when the gift bag holds gift 360 and cleared by hideQuadeLio; it
     * selects the gift branch in refreshHeatUpTip.
     */
    public boolean hasHeatUpGift = false;

    public String heatUpGiftUrl = "";

    /**
     * Set by release() and never reset; the sing animation's end listener checks it so a late
     * callback does not schedule message 3.
     */
    public boolean released = false;

    /**
     * Inflates the menu layout into this view, then wires the buttons; the handler field is
     * already set here because field initializers run before the constructor body.
     */
    public MenuArea(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.detail_menu_area, this, true);
        initViews();
    }

    public MenuArea(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Looks up each button, routes its clicks through clickListener and stores 4 in the sing
     * button's tag, which playSingAnim and its end listener use as the number of plays left.
     */
    public final void initViews() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[278] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28629).isSupported) {
            return;
        }
        // 礼物
        giftBtn = (ImageView) findViewById(R.id.btGift);
        giftBtn.setOnClickListener(clickListener);
        giftBtnParent = (LinearLayout) findViewById(R.id.btGift_parent);

        // 留言
        commentText = (EmoTextview) findViewById(R.id.btComment);
        commentText.setOnClickListener(clickListener);

        // 分享
        shareBtn = (ImageView) findViewById(R.id.btShare);
        shareBtn.setOnClickListener(clickListener);

        // 赞
        likeLottie = (KaraLottieAnimationView) findViewById(R.id.btLike);
        likeLottie.setOnClickListener(clickListener);

        // 唱
        singBtn = (KaraLottieAnimationView) findViewById(R.id.btSing);
        singBtn.setOnClickListener(clickListener);
        // playSingAnim reads this tag with an int cast, so it has to hold an Integer before the
        // first message 2 arrives.
        singBtn.setTag(4);

        // On each attach, loads the like animation that matches the current theme and the sing
        // animation, and records the attach state used by the handler-driven animations.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && ((switches12[263] >> 4) & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 28509).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "onViewAttachedToWindow");
                if (DarkThemeManager.INSTANCE.isDarkThemeEnabled()) {
                    // 夜间模式
                    likeLottie.setAnimation("lottie/like2_color_night/data.json");
                    likeLottie.setImageAssetsFolder("lottie/like2_color_night/images");
                } else {
                    // 白天模式
                    likeLottie.setAnimation("lottie/like2/data.json");
                    likeLottie.setImageAssetsFolder("lottie/like2/images");
                }
                singBtn.setAnimation("lottie/sing/data.json");
                singBtn.setImageAssetsFolder("lottie/sing/images");
                // Progress 1 is also what the end listener restores once no plays remain.
                singBtn.setProgress(1);
                attached = true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                attached = false;
            }
        });

        rewardAdLayout = (RewardAdLayout) findViewById(R.id.reward_ad_layout);

        heatUpTip = (LinearLayout) findViewById(R.id.detail_heat_up_tip);
        heatUpGiftImage = (AsyncImageView) findViewById(R.id.iv_heat_up_gift);
    }

    public ImageView getGiftBtn() {
        return giftBtn;
    }

    @Override
    public void onAttachedToWindow() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[288] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28712).isSupported) {
            return;
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[289] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28714).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
    }

    public void setLyricPack(LyricPack lyricPack) {
        this.lyricPack = lyricPack;
    }

    /**
     * Callable from any thread; the text change is posted to the main thread.
     */
    public void setText(String comment) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[281] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(comment, this, 28653).isSupported) {
            return;
        }
        ToastUtils.runOnMainThread(() -> updateCommentText(comment));
    }

    private void updateCommentText(String comment) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[289] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(comment, this, 28720).isSupported) {
            return;
        }
        // An empty comment shows the add-comment placeholder in the secondary color; any other
        // text is shown in the primary color.
        if (StringUtils.isEmpty(comment)) {
            commentText.setText(R.string.add_comment);
            commentText.setTextColor(getContext().getResources().getColor(R.color.text_color_sencondary));
        } else {
            commentText.setText(comment);
            commentText.setTextColor(GlobalRuntime.getResources().getColor(R.color.text_color_primary));
        }
    }

    /**
     * Loads a work into the menu and restarts its timers; it may run again on the same view, and
     * each run clears messages 1, 2, 4 and 5 first so delays count from this bind instead of
     * piling up. ugcTopic and getUgcDetailRsp must not be null.
     */
    public void bindUgcDetail(DetailFragment fragment, UgcTopic ugcTopic, GetUgcDetailRsp getUgcDetailRsp, String pageSource, String commentText) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[283] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, ugcTopic, getUgcDetailRsp, pageSource, commentText}, this, 28668).isSupported) {
            return;
        }
        this.fragmentRef = new WeakReference<>(fragment);
        this.ugcTopic = ugcTopic;

        // Gives the topic an empty user when the response has none, so later reads of
        // ugcTopic.user.uid in reports and heat-up checks have an object to read.
        if (this.ugcTopic.user == null) {
            this.ugcTopic.user = new UserInfo();
        }
        // Refreshes the heat-up tip now that ugcTopic is set; its gift branch still depends on
        // setGiftBagList having delivered the gift bag.
        postRefreshHeatUpTip();

        this.pageSource = pageSource;
        setWorksType(ugcTopic.ugc_mask);

        shareContent = commentText;

        UgcGiveLikeInfo likeInfo = getUgcDetailRsp.stUgcGiveLikeInfo;
        if (likeInfo != null) {
            this.likeInfo = likeInfo;
            liked = likeInfo.bHasGiveLike;

            // Reloads the theme's like animation before jumping to frame 17, the frame
            // updateLikeState also uses for the liked state; frame 0 is used for not liked.
            if (liked) {
                if (DarkThemeManager.INSTANCE.isDarkThemeEnabled()) {
                    // 夜间模式
                    likeLottie.setAnimation("lottie/like2_color_night/data.json");
                    likeLottie.setImageAssetsFolder("lottie/like2_color_night/images");
                } else {
                    // 白天模式
                    likeLottie.setAnimation("lottie/like2/data.json");
                    likeLottie.setImageAssetsFolder("lottie/like2/images");
                }
                likeLottie.setFrame(17);
            } else {
                likeLottie.setFrame(0);
            }

            // Reported only when the response carries like info; the else branch resets to a zero
            // count, not liked, frame 0, without a report.
            DetailReporter.instance.reportLikeState(
                    2299,                                         // from
                    this.ugcTopic.user.uid,                       // 主人 UID
                    this.ugcTopic.ugc_id,                         // 作品id
                    this.likeInfo.bHasGiveLike,                   // 喜欢 or 取消
                    (int) this.likeInfo.uLikeNum                  //喜欢数
            );
        } else {
            this.likeInfo = new UgcGiveLikeInfo(0L, false);
            liked = false;
            likeLottie.setFrame(0);
        }

        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(4);
        handler.removeMessages(5);

        // Example: a bind at t=0 delivers message 2 (sing animation) at 4 s and message 1 (guide
        // tip) at 30 s.
        handler.sendEmptyMessageDelayed(1, 30000);
        handler.sendEmptyMessageDelayed(2, 4000);

        // The ad entry is scheduled only when it has not been shown, the user is logged in and the
        // heat-up tip is not visible right now. Example: with a configured delay of 10 s, message
        // 5 starts the preload loop at 1 s and message 4 shows the entry at 10 s if an ad is
        // loaded; the long multiply keeps large delays from overflowing int.
        if (!rewardAdShown && AccountFacade.INSTANCE.isLoggedIn() && heatUpTip.getVisibility() != View.VISIBLE) {
            int delaySecond = ServiceLocator.getInstance().getService(RewardAdManager.class).getAdEntryDelaySeconds();
            handler.sendEmptyMessageDelayed(4, delaySecond * 1000L);
            handler.sendEmptyMessageDelayed(5, 1000);
        }

        // The reward layout gets its own weak reference and the song id on every bind.
        rewardAdLayout.setWeakFragment(new WeakReference<>(fragment));
        rewardAdLayout.setSongId(this.ugcTopic.privinix_mid);

        LogUtil.d(TAG, "点赞数 : " + this.likeInfo.uLikeNum + " 点赞状态 : " + this.likeInfo.bHasGiveLike);
    }

    /**
     * Derives worksType from three mask bits: 0x800 picks the chorus variant, 0x1 and then 0x400
     * pick the group. Examples: mask 0 gives 140, 0x800 gives 143, 0x1 gives 141, 0x401 gives 142,
     * 0x801 gives 144, 0xC01 gives 145.
     */
    private void setWorksType(long ugcMask) {
        isChorusWorks = (ugcMask & 0x800L) > 0;
        if ((ugcMask & 1L) > 0) {
            if ((ugcMask & 0x400L) > 0) {
                worksType = isChorusWorks ? 145 : 142;
            } else {
                worksType = isChorusWorks ? 144 : 141;
            }
        } else {
            worksType = isChorusWorks ? 143 : 140;
        }
    }

    /**
     * Replaces the gift icon with the flower drawable, tint removed, and starts the scaling loop;
     * it does nothing when the page is not alive.
     */
    public void showBreathAnim() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[288] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28706).isSupported) {
            return;
        }
        LogUtil.d(TAG, "showBreathAnim");
        if (fragmentRef == null || fragmentRef.get() == null || !fragmentRef.get().isAlive()) {
            return;
        }
        ImageViewCompat.setImageTintList(giftBtn, null);
        giftBtn.setImageResource(R.drawable.flower_icon);
        // The value runs from 150 to 200 and back every 1000 ms, forever. It stops when a new one
        // starts, in onBreathAnimUpdate when the page is gone, or in release().
        if (breathAnimator != null) {
            breathAnimator.cancel();
        }
        breathAnimator = ValueAnimator.ofFloat(150, 200);
        breathAnimator.addUpdateListener(new BreathAnimListener(this));
        breathAnimator.setDuration(1000);
        breathAnimator.setRepeatMode(ValueAnimator.REVERSE);
        breathAnimator.setRepeatCount(ValueAnimator.INFINITE);
        breathAnimator.start();
    }
    /**
     * Scales the gift button by the animated value divided by 100, so between 1.5x and 2.0x; a
     * value of 175 gives 1.75 on both axes.
     */
    public void onBreathAnimUpdate(ValueAnimator valueAnimator) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[288] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(valueAnimator, this, 28709).isSupported) {
            return;
        }
        // the page is gone, stop the breathing animation
        if (fragmentRef == null || (fragmentRef.get() == null || !fragmentRef.get().isAlive())) {
            // Cancelling from inside the update callback is what ends the infinite repeat once the
            // page is gone.
            breathAnimator.cancel();
            return;
        }

        if (valueAnimator != null) {
            giftBtn.setScaleX((float) (valueAnimator.getAnimatedValue()) / 100);
            giftBtn.setScaleY((float) (valueAnimator.getAnimatedValue()) / 100);
        }
    }

    /**
     * Shows one of three tips, share, comment or gift, each with equal chance. It does nothing
     * while the fragment reports a dialog or a panel open, and nothing here reschedules message 1,
     * so the tip is skipped for this bind.
     */
    public void showGuideTips() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[284] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28680).isSupported) {
            return;
        }
        if (fragmentRef.get() == null) {
            return;
        }
        if (fragmentRef.get().isDialogShowing() || fragmentRef.get().isPanelShowing()) {
            return;
        }

        List items = new ArrayList<>();
        //分享引导定制
        GuideItem shareItem = new GuideItem();
        shareItem.setType(GuideType.Center_Down);
        shareItem.setLabel(GlobalRuntime.getResources().getString(R.string.share_to_friend_to_listen));
        shareItem.setAnchor(shareBtn);
        shareItem.setStyle(GuideStyle.BLACK);
        shareItem.setArrowVisible(true);
        shareItem.setOffsetX(DisplayUtil.INSTANCE.dipToPx(20f));

        items.add(shareItem);
        //留言引导定制
        GuideItem commentItem = new GuideItem();
        commentItem.setType(GuideType.Left_Down);
        commentItem.setLabel(GlobalRuntime.getResources().getString(R.string.opus_detail_comment_tips));
        commentItem.setAnchor(commentText);
        commentItem.setStyle(GuideStyle.BLACK);
        commentItem.setArrowVisible(true);
        commentItem.setOffsetX(DisplayUtil.INSTANCE.dipToPx(8f));

        items.add(commentItem);
        //送礼引导定制
        GuideItem giftItem = new GuideItem();
        giftItem.setType(GuideType.Right_Down);
        giftItem.setLabel(GlobalRuntime.getResources().getString(R.string.opus_detail_gifts_tips));
        giftItem.setAnchor(giftBtnParent);
        giftItem.setStyle(GuideStyle.BLACK);
        giftItem.setArrowVisible(true);
        giftItem.setOffsetX(DisplayUtil.INSTANCE.dipToPx(20f));

        items.add(giftItem);

        // nextInt(3) yields 0, 1 or 2 in list order; index 2 is the gift tip, which also starts
        // the breathing animation on the gift button.
        int index = (new Random()).nextInt(items.size());
        if (index == 2) {
            showBreathAnim();
        }
        GuideItem targetItem = (GuideItem) items.get(index);
        // Any previous tip dialog is hidden before a new one replaces the field, so only the
        // latest stays on screen.
        if (guideDialog != null) {
            guideDialog.hide();
        }
        guideDialog = new UserTipsGuideDialog(getContext());

        guideDialog.addTip(targetItem);
        guideDialog.showGuide();
    }

    public void postRefreshHeatUpTip() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[279] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28640).isSupported) {
            return;
        }
        // Callable from any thread; the refresh itself runs on the main thread.
        ToastUtils.runOnMainThread(this::refreshHeatUpTip);
    }

    /**
     * Decides the heat-up tip in order: no topic, a chorus work or a viewer who is neither singer
     * nor chorus partner hides it; a score rank below the configured threshold leaves it as it is;
     * then the gift branch, the VIP branch, or hiding.
     */
    private void refreshHeatUpTip() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[290] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28728).isSupported) {
            return;
        }
        if (ugcTopic == null) {
            heatUpTip.setVisibility(GONE);
            return;
        }
        long uid = AccountFacade.INSTANCE.getCurrentUid();
        UserProfile2 userProfile = ServiceLocator.getInstance().getService(UserPageView.class).getCurrentUserProfile();
        HashMap<Integer, String> wSLabelMap = userProfile != null ? userProfile.userAuthNames : null;
        // False when there is no current profile or no auth names; true only when NameUtil finds a
        // verified label among them.
        boolean personallyVerified = wSLabelMap != null && NameUtil.hasVerifiedLabel(wSLabelMap);
        boolean chorusWorks = (ugcTopic.ugc_mask & 0x800L) > 0;
        if (chorusWorks) {
            heatUpTip.setVisibility(GONE);
            return;
        }

        // only the singer or the chorus partner gets the tip
        boolean notParticipant = uid != ugcTopic.user.uid
                && (ugcTopic.hc_extra_info == null
                || ugcTopic.hc_extra_info.stHcOtherUser == null
                || uid != ugcTopic.hc_extra_info.stHcOtherUser.uid);

        // Example: with current uid 100, owner 200 and chorus partner 100 the check passes and the
        // method goes on; with owner 200 and no chorus info it hides the tip.
        if (notParticipant) {
            heatUpTip.setVisibility(GONE);
            return;
        }
        // below the configured score rank the tip stays as it is
        int showHeatUpScoreRank = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "ugcHeatScoreRank", 4);
        if (ugcTopic.scoreRank < showHeatUpScoreRank) {
            return;
        }

        // Per-account flag written only by onHeatUpVipClick; once true, the VIP branch does not
        // show again for that account.
        boolean hasShownVipHeatUpTip = PrefsUtil.getPrefs(AccountFacade.INSTANCE.getAccountName())
                .getBoolean("hasShownVipHeatUpTip", false);

        // Default and failure images are set before either branch loads heatUpGiftUrl.
        heatUpGiftImage.setAsyncDefaultImage(R.drawable.icon_default_heat_up);
        heatUpGiftImage.setAsyncFailImage(R.drawable.icon_default_heat_up);
        // The gift branch wins over the VIP branch; each sets its own click handler and reports
        // exposure with the same type number its click handler reports, 2 for gift and 1 for VIP.
        if (ugcTopic != null && hasHeatUpGift) {
            heatUpGiftImage.setAsyncImage(heatUpGiftUrl);
            heatUpTip.setVisibility(VISIBLE);
            heatUpTip.setOnClickListener(this::onHeatUpGiftClick);
            DetailReporter.instance.reportHeatUpExposure(2, ugcTopic.user.uid, ugcTopic.ugc_id, ugcTopic.ugc_mask, ugcTopic.privinix_mid);
        } else if (!personallyVerified && !hasShownVipHeatUpTip) {
            heatUpGiftImage.setAsyncImage(heatUpGiftUrl);
            heatUpTip.setVisibility(VISIBLE);
            heatUpTip.setOnClickListener(this::onHeatUpVipClick);
            DetailReporter.instance.reportHeatUpExposure(1, ugcTopic.user.uid, ugcTopic.ugc_id, ugcTopic.ugc_mask, ugcTopic.privinix_mid);
        } else {
            heatUpTip.setVisibility(GONE);
        }
    }

    /**
     * Reports the click even when the page is gone; otherwise it opens the VIP center page,
     * records the per-account flag so refreshHeatUpTip stops offering this branch, and hides the
     * tip.
     */
    private void onHeatUpVipClick(View view) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[291] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 28730).isSupported) {
            return;
        }
        DetailReporter.instance.reportHeatUpClick(1, ugcTopic.user.uid, ugcTopic.ugc_id, ugcTopic.ugc_mask, ugcTopic.privinix_mid);
        DetailFragment fragment = fragmentRef.get();
        if (fragment == null || !fragment.isAlive()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("url", EvvivoUrlConfig.INSTANCE.buildVipCenterUrl(true, 0, 0, 2299));
        ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(fragment.getActivity(), args);
        PrefsUtil.getPrefs(AccountFacade.INSTANCE.getAccountName())
                .edit().putBoolean("hasShownVipHeatUpTip", true).apply();
        heatUpTip.setVisibility(GONE);
    }

    /**
     * Reports the click, then leaves the rest to hideQuadeLio on the main thread.
     */
    private void onHeatUpGiftClick(View view) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[291] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 28731).isSupported) {
            return;
        }
        DetailReporter.instance.reportHeatUpClick(2, ugcTopic.user.uid, ugcTopic.ugc_id, ugcTopic.ugc_mask, ugcTopic.privinix_mid);
        postHideQuadeLio();
    }

    /**
     * Hands the fragment an event carrying gift id 360, the same id onGiftBagLoaded looks for,
     * then hides the tip and clears the gift state so a later refresh can only take the VIP branch
     * or hide.
     */
    private void hideQuadeLio() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[290] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28726).isSupported) {
            return;
        }
        fragmentRef.get().handleOpenQuadeLioEvent(new TimedEventB(360L, 2));
        heatUpTip.setVisibility(GONE);
        hasHeatUpGift = false;
        heatUpGiftUrl = "";
    }

    public void postHideQuadeLio() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[281] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28649).isSupported) {
            return;
        }
        ToastUtils.runOnMainThread(this::hideQuadeLio);
    }

    public void setGiftBagList(List<Gift> giftList) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[279] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(giftList, this, 28636).isSupported) {
            return;
        }
        // Callable from any thread; the scan and refresh run on the main thread.
        ToastUtils.runOnMainThread(() -> onGiftBagLoaded(giftList));
    }

    @Override
    public void onToggleResult(boolean succ, boolean isLike) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[287] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{succ, isLike}, this, 28702).isSupported) {
            return;
        }
        if (succ) {
            ToastUtils.runOnMainThread(() -> updateLikeState(isLike));
        }
    }

    /**
     * Example: with 10 likes and liked false, a successful like sets liked, frame 17, count 11 and
     * asks the fragment to update; an unlike from 11 gives frame 0 and 10. The listen score layout
     * gets the new info either way.
     */
    private void updateLikeState(boolean isLike) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[289] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(isLike, this, 28715).isSupported) {
            return;
        }
        liked = isLike;
        likeLottie.setFrame(isLike ? 17 : 0);

        if (isLike) {
            LogUtil.d(TAG, "onClick -> 点赞动画");
            likeInfo.uLikeNum += 1;
            fragmentRef.get().scheduleUpdate();
            likeLottie.w();
        } else {
            LogUtil.d(TAG, "onClick -> 取消点赞动画");
            likeInfo.uLikeNum -= 1;
        }

        fragmentRef.get().listenScoreLayout.setLikeInfo(likeInfo, isLike);
    }

    /**
     * Stops at the first gift with id 360 and takes its logo URL; giftList must not be null. The
     * refresh is posted whether or not a match is found.
     */
    private void onGiftBagLoaded(List<Gift> giftList) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[291] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(giftList, this, 28732).isSupported) {
            return;
        }
        for (Gift gift : giftList) {
            if (gift.uGiftId == 360L) {
                hasHeatUpGift = true;
                heatUpGiftUrl = URLUtil.getGiftPicUrl(gift.strLogo);
                break;
            }
        }
        postRefreshHeatUpTip();
    }

    public void onViewClick(View v) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[282] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 28660).isSupported) {
            return;
        }
        if (v == null) {
            return;
        }

        // 无返回值的响应事件，加一个时间限制。不同按钮也应该属于误触的范畴
        long time = System.currentTimeMillis();
        // Example: an accepted tap at 1000 ms and any tap at 1400 ms: 400 < 600, so the second is
        // dropped and lastClickTime stays 1000.
        if (time - lastClickTime < 600) {
            return;
        }
        lastClickTime = time;

        LogUtil.i(TAG, "onClick");
        final int id = v.getId();
        if (id == R.id.btGift) {
            LogUtil.d(TAG, "onClick -> R.id.btGift");
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().openQuadeLio();

        } else if (id == R.id.btComment) {
            LogUtil.d(TAG, "onClick -> R.id.btComment");
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().showCommentInput(null);
        } else if (id == R.id.btShare) {
            LogUtil.d(TAG, "onClick(), btShare");
            if (fragmentRef.get() == null) {
                return;
            }
            // Shares first, then reports the interaction whenever a topic is bound, even if
            // doHandleShare2 refused to share.
            doHandleShare2(v);
            if (ugcTopic != null) {
                KaraokeProvider.getReporter().report(ReportFactory.createPlayStrReport("interact", ugcTopic.ugc_id, ugcTopic.privinix_mid));
            }
        } else if (id == R.id.btLike) {
            // postLikeClick checks the fragment and posts the rest of the like flow to the main
            // thread.
            postLikeClick();
        } else if (id == R.id.btSing) {
            LogUtil.d(TAG, "onClick(), R.id.btSing");
            if (ugcTopic == null) {
                return;
            }

            DetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            KaraokeProvider.getReporter().report(ReportFactory.createDetailStrReport("sing", ugcTopic.ugc_id, ugcTopic.privinix_mid));
            // True only when song_info.is_segment is false, FeedUserUtil reports segment support
            // and a lyric pack with a lyric is loaded.
            boolean is_part = !ugcTopic.song_info.is_segment && FeedUserUtil.supportsSegment(ugcTopic) && hasLyricPack();

            // A chorus work, or one that qualifies for a part, opens the sing menu unless it is
            // direct-record; everything else calls onPlayEnded, starts solo recording for the song
            // and finishes the fragment.
            if (!FeedUserUtil.isDirectRecord(ugcTopic) && (FeedUserUtil.isChorus(ugcTopic) || is_part)) {
                fragment.actionMenu.popupSingMenu();
            } else {
                fragment.onPlayEnded();
                ServiceLocator.getInstance()
                        .getService(RecordService2.class)
                        .enterRecord()
                        .buildFromSong(ugcTopic.privinix_mid, ugcTopic.song_info.name)
                        .setActivityId(ugcTopic.activity_id)
                        .setTabName("solo_tab")
                        .setFromType(9)
                        .setPageSource(pageSource)
                        .buildSolo();

                fragment.finish();
            }
        }
    }

    /**
     * Resets only the count and state object; liked and the like animation are left as they are.
     */
    public void resetLikeInfo() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[282] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28657).isSupported) {
            return;
        }
        this.likeInfo = new UgcGiveLikeInfo(0L, false);
    }

    /**
     * True when a lyric pack is set and it has a primary or a fallback lyric.
     */
    public final boolean hasLyricPack() {
        if (lyricPack == null) {
            return false;
        } else if (lyricPack.primaryLyric != null ||
                (lyricPack.fallbackLyric != null)) {
            return true;
        }
        return false;
    }

    /**
     * With no network it shows an error toast and sends nothing, so liked stays unchanged.
     * Interaction events are sent only when going from not liked to liked.
     */
    private void onLikeButtonClick() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[290] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28722).isSupported) {
            return;
        }
        likeLottie.v();

        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShortRes(R.string.wns_error_code_10);
            return;
        }

        if (ugcTopic != null && ugcTopic.user != null) {
            DetailReporter.instance.reportVisitor(
                    1299,
                    ugcTopic.user.uid,
                    ugcTopic.ugc_id,
                    liked,
                    likeInfo.uLikeNum
            );

            if (!liked) {
                Map<String, Object> map = new HashMap<>();
                map.put("time_stamp", System.currentTimeMillis());
                KaraokeProvider.getReportInfo().reportEvent("ws_interaction", map);

                Bundle mapFCM = new Bundle();
                mapFCM.putLong("fcm_time_stamp", System.currentTimeMillis());
                FirebaseReportManager.INSTANCE.trackEvent("fcm_interaction", mapFCM);
            }
        }

        // Requests the opposite of the current state; liked itself changes only when
        // onToggleResult reports success.
        sendLikeRequest(ugcTopic, !liked);
    }

    /**
     * Sends nothing, and so no callback arrives, when the topic or its user is null; otherwise the
     * presenter gets a weak reference to this view as the listener for the result.
     */
    public final void sendLikeRequest(UgcTopic ugcTopic, boolean isLike) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[287] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcTopic, isLike}, this, 28698).isSupported) {
            return;
        }
        LogUtil.i(TAG, "点赞请求 liking " + liked);
        if (ugcTopic == null) {
            return;
        }
        if (ugcTopic.user == null) {
            return;
        }

        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).toggleLike(new WeakReference<>(this), ugcTopic.user.uid, ugcTopic.ugc_id, isLike);
    }

    public void postLikeClick() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[281] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28651).isSupported) {
            return;
        }
        // Returns when no fragment is bound; the like flow itself runs on the main thread.
        if (fragmentRef.get() == null) {
            return;
        }
        ToastUtils.runOnMainThread(this::onLikeButtonClick);
    }

    /**
     * Declared after the other fields but still initialized before the constructor body, so
     * initViews and bindUgcDetail can use it.
     */
    public final Handler handler = new MenuHandler(this);

    /**
     * Setting the tag to 0 makes later playSingAnim calls return early and lets the end listener
     * fall to its final branch.
     */
    private void resetSingAnim() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[289] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28718).isSupported) {
            return;
        }
        singBtn.setTag(0);
        singBtn.clearAnimation();
        likeLottie.clearAnimation();
    }

    /**
     * Removes every pending message, guide tips and reward ad retries included, not just the
     * animation ones; the view reset is posted to the main thread.
     */
    public void cancelPendingAnims() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[281] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28656).isSupported) {
            return;
        }
        ToastUtils.runOnMainThread(() -> resetSingAnim());
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Checks in order: a bound topic, the auditing bit 0x8, the no-share bit 0x10, a parcel from
     * createShareParcel, a live fragment with an activity, and a window token on the fragment's
     * view; each failure ends the share, some with a toast.
     */
    public void doHandleShare2(View v) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[286] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 28690).isSupported) {
            return;
        }

        LogUtil.d(TAG, "doHandleShare()");
        if (ugcTopic == null) {
            return;
        }

        //该作品是否需要审核中
        if ((ugcTopic.ugc_mask & 8L) > 0) {
            LogUtil.w(TAG, String.format("opus %s is auditing", ugcTopic.ugc_id));

            ToastUtils.showShort(GlobalRuntime.getResources().
                    getString(R.string.checking_not_share));
            return;
        }

        //判断该作品是否允许分享
        if ((ugcTopic.ugc_mask & 0x10L) > 0) {
            LogUtil.w(TAG, String.format("opus %s is private", ugcTopic.ugc_id));

            ToastUtils.showShort(GlobalRuntime.getResources().
                    getString(R.string.forbidden_share));
            return;
        }

        ShareItemParcel shareItemParcel = createShareParcel();
        if (shareItemParcel == null) {
            LogUtil.e(TAG, String.format("opus %s share failed because "
                    + "ShareItemParcel is null", ugcTopic.ugc_id));
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.share_fail));
            return;
        }

        if (fragmentRef.get() == null) {
            return;
        }

        if (fragmentRef.get().getActivity() == null || !fragmentRef.get().isAlive()) {
            LogUtil.e(TAG, "open share dialog fail -> activity is null or is not alive.");
            return;
        }

        if (fragmentRef.get().getView() == null
                || fragmentRef.get().getView().getWindowToken() == null) {
            LogUtil.e(TAG, "open share dialog fail -> window token is not available.");
            return;
        }

        // Example: a tap on the share button gives 0; share(null) or any other view gives 8.
        shareItemParcel.shareFrom = (v != null && v.getId() == R.id.btShare)
                ? 0
                : 8;
        shareItemParcel.newPopupShareFrom = 1001;
        // Bit 0x1 marks a video, bit 0x2000 a chorus invite.
        shareItemParcel.isVideo = (ugcTopic.ugc_mask & 1L) > 0;
        shareItemParcel.vid = ugcTopic.vid;
        shareItemParcel.isInviteChorus = (ugcTopic.ugc_mask & 0x2000L) > 0;

        shareItemParcel.fillShareInfo();
        shareItemParcel.setShareResultListener(shareListener);

        shareDialog = ServiceLocator.getInstance().getService(FragmentResultHandler.class)
                .showShareDialog(fragmentRef.get().getActivity(), shareItemParcel);
    }

    public boolean isShareDialogShowing() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[286] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28696);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // False until doHandleShare2 has created a dialog.
        return shareDialog == null ? false : shareDialog.isShowing();
    }

    /**
     * Returns null without a bound topic or fragment, and doHandleShare2 answers that with a
     * share-failed toast.
     */
    public final ShareItemParcel createShareParcel() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[287] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28703);
            if (result.isSupported) {
                return (ShareItemParcel) result.result;
            }
        }
        if (ugcTopic == null) {
            return null;
        }

        if (fragmentRef.get() == null) {
            return null;
        }

        final ShareItemParcel shareItemParcel = new ShareItemParcel();

        shareItemParcel.shareId = ugcTopic.share_id;
        shareItemParcel.setActivity(fragmentRef.get().getActivity());
        shareItemParcel.imageUrl = ugcTopic.cover;
        shareItemParcel.fbImageUrl = ugcTopic.fb_cover;
        if (ugcTopic.song_info != null) {
            shareItemParcel.title = ugcTopic.song_info.name;
        }

        if (ugcTopic.user != null) {
            shareItemParcel.uid = ugcTopic.user.uid;
            shareItemParcel.nickName = ugcTopic.user.nick;
            shareItemParcel.shareUserId = ugcTopic.user.strShareUid;
        }

        shareItemParcel.content = shareContent;
        shareItemParcel.desc = ugcTopic.content;
        shareItemParcel.mailShare = ugcTopic.share_desc;

        // The user's own work gets shareContent as its description too; other works leave it
        // unset.
        long curUid = AccountFacade.INSTANCE.getCurrentUid();
        if (ugcTopic.user != null && ugcTopic.user.uid == curUid) {
            shareItemParcel.userDescription = shareContent;
        }

        shareItemParcel.worksType = worksType;
        shareItemParcel.ugcId = ugcTopic.ugc_id;
        shareItemParcel.SongId = ugcTopic.privinix_mid;
        shareItemParcel.ugcMask = ugcTopic.ugc_mask;
        if (ugcTopic.song_info != null) {
            shareItemParcel.songName = ugcTopic.song_info.name;
        }

        // set share content type
        shareItemParcel.shareContentType = 1;

        shareItemParcel.shareFromPage = 2299;

        // set is ugc share
        shareItemParcel.isOpusShare = true;

        return shareItemParcel;
    }

    /**
     * Disabled when the config value is 0, its default. Each call uses up one play from the sing
     * button's tag; example: the initial 4 becomes 3 here.
     */
    public void playSingAnim() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[284] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28674).isSupported) {
            return;
        }
        int enable = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "detail_sing_anim", 0);
        LogUtil.i(TAG, "wns config DETAIL_SING_ANIM " + enable);
        if (enable == 0) {
            return;
        }
        int playTimes = (int) singBtn.getTag();
        if (playTimes <= 0) {
            return;
        }
        playTimes--;
        singBtn.setTag(playTimes);
        // When detached, a play is still used up and the notice still reported, but singBtn is not
        // touched.
        if (attached) {
            singBtn.w();
            singBtn.h(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    byte[] switches12 = SwordSwitches.switches12;
                    if (switches12 != null && ((switches12[265] >> 1) & 1) > 0
                            && SwordProxy.proxyOneArg(animation, this, 28522).isSupported) {
                        return;
                    }
                    if (released) {
                        return;
                    }
                    // Example: with 3 plays left, the end listener schedules message 3 in 8 s and
                    // stores 2; when the tag reaches 0, the button is set back to progress 1.
                    int playTimes = (int) singBtn.getTag();
                    if (playTimes > 0) {
                        handler.sendEmptyMessageDelayed(3, 8 * 1000);
                        playTimes--;
                        singBtn.setTag(playTimes);
                    } else {
                        singBtn.setProgress(1);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        DetailReporter.instance.reportNotice("sing");
    }

    public void dismissGuideTips() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[285] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28685).isSupported) {
            return;
        }
        // Hides the current tip dialog if one was ever created.
        if (guideDialog != null) {
            guideDialog.hide();
        }
    }

    /**
     * Marks the view released first so a late sing animation end does not reschedule, cancels the
     * breathing animator, clears all messages and then drops the animator's update listeners.
     */
    public void release() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[288] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28710).isSupported) {
            return;
        }
        released = true;
        if (breathAnimator != null) {
            breathAnimator.cancel();
        }
        if (singBtn != null) {
            singBtn.l();
        }
        handler.removeCallbacksAndMessages(null);
        if (breathAnimator != null) {
            breathAnimator.removeAllUpdateListeners();
        }
    }

    /** Shares the work (doHandleShare2), as the top menu's share item and a share from the feed do. */
    public void share(View v) {
        doHandleShare2(v);
    }

    /** Opens the sing choice as a tap on the sing button does, for a page opened to sing along. */
    public void openChorus() {
        onViewClick(singBtn);
    }

    /** Selects a button of the menu as a tap on it does (the page opens its comment box so). */
    public void selectTab(View tab) {
        onViewClick(tab);
    }

    public void setDetailFragment(DetailFragment fragment) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && ((switches12[280] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(fragment, this, 28643).isSupported) {
            return;
        }
        // Only replaces the fragment reference; nothing else is rebound or rescheduled.
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Static accessors used by MenuHandler to reach this view's fields; setRewardAdShown returns
     * the value it stored.
     */
    public static KaraLottieAnimationView getLikeLottie(MenuArea area) {
        return area.likeLottie;
    }

    public static KaraLottieAnimationView getSingBtn(MenuArea area) {
        return area.singBtn;
    }

    public static boolean isReleased(MenuArea area) {
        return area.released;
    }

    public static Handler getMenuHandler(MenuArea area) {
        return area.handler;
    }

    public static RewardAdLayout getRewardAdLayout(MenuArea area) {
        return area.rewardAdLayout;
    }

    public static boolean setRewardAdShown(MenuArea area, boolean rewardAdShown) {
        area.rewardAdShown = rewardAdShown;
        return rewardAdShown;
    }
}
