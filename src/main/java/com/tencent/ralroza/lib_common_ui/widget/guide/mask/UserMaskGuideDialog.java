/*
 * Shows a full-screen mask dialog that walks through a list of GuideMaskInfo tips one at a time,
 * highlighting each tip's region and placing a text bubble beside it. showGuide() with no
 * arguments counts down showCount, checks the ready flag and whether any guide is still unseen,
 * sorts the list, then creates and shows a GuideDialog. The dialog's show listener wires the mask
 * view as the click target and calls showNextGuide(), which removes the head of the shared guides
 * list, skips titled guides already marked in prefs, and passes the rest to
 * showGuide(GuideMaskInfo). That method positions one of the bubble layouts in two posted passes
 * of 50 ms each. A tap on the mask or onAutoDismiss() advances to the next guide, an empty list
 * dismisses the dialog, and most methods first consult SwordSwitches.switches21 and SwordProxy,
 * returning early when the proxy reports the call as supported.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide.mask;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.FullScreeDialog;
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.UserGuideComparator;
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RectRegion;
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RoundRectRegion;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;
import app.audio.GlobalRuntime;
import settings2.MessageListener;
import viewregion.ScaledRectRegion;

import java.util.Collections;
import java.util.List;

/**
 * 管理引导层的显示，展示单个或者多个提示
 */
public class UserMaskGuideDialog extends com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog
        implements View.OnClickListener {
    /**
     * Context the GuideDialog is built from; showGuide() returns without creating anything while
     * it is null.
     */
    public Context context;
    /**
     * Created once by showGuide() and kept afterwards; while it is non-null a later showGuide()
     * only logs. Dismissing it ends the sequence and fires onDialogDismissed through the listener
     * set at creation.
     */
    public Dialog dialog;
    /** Room kept between a tip and the screen edge, and between a tip and its region. */
    public final int tipsMargin = offsetSmall;
    /**
     * Vertical distance between the region and its bubble: the Up guide types add it below the
     * region, the Down types subtract it above, together with the bubble's own height.
     */
    public final int tipsGap = offsetSmall;
    /**
     * Root of the dialog content, found in onDialogShown(); every tip view, the highlight layout
     * and anziImageView are looked up under it, so showGuide(GuideMaskInfo) and hideAllTips() need
     * it set first.
     */
    public View maskView;

    /**
     * When true, showNextGuide() fills an empty tip text with guide_next while guides remain after
     * the current one, or with guide_got_it for the last one; a text already set is kept.
     */
    public boolean autoButtonText = false;   //当前guidetype的文字是否根据guids的数量来设定

    /**
     * Has an effect only on guides that showNextGuide() takes after the call, because the text is
     * decided at the moment each guide is removed from the list.
     */
    public void setAutoButtonText(boolean autoButtonText) {
        this.autoButtonText = autoButtonText;
    }

    /**
     * 当前正在显示的引导项
     */
    public GuideMaskInfo currentGuide;

    // 剩余可用的GuideMaskInfo
    public List<GuideMaskInfo> guides;

    /**
     * Full-screen dialog with the mask theme whose content is the guide_mask_view layout; after
     * showing, its window is stretched to the full screen width and height.
     */
    public static class GuideDialog extends FullScreeDialog {
        public GuideDialog(Context context) {
            super(context, R.style.Theme_FullMaskScreenDialog);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // When this bit of the switch table is set and SwordProxy reports the call as
            // supported, the proxy handles it and the normal body is skipped; the same guard opens
            // the other methods and posted runnables in this class.
            byte[] switches = SwordSwitches.switches21;
            if (switches != null && ((switches[178] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(savedInstanceState, this, 49432).isSupported) {
                return;
            }
            // The base onCreate runs before the content is set; the layout installed here supplies
            // the guide_mask_view root that onDialogShown later finds by id.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.guide_mask_view);
        }

        @Override
        public void show() {
            byte[] switches = SwordSwitches.switches21;
            if (switches != null && ((switches[179] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49435).isSupported) {
                return;
            }
            // The show call and all window changes share one try block, so an exception from any
            // of them is logged under this class's tag instead of reaching the caller, and the
            // window may then keep its default size.
            try {
                super.show();
                // Read after super.show(), so the attributes changed below are applied to the
                // window that is already on screen.
                Window dialogWindow = this.getWindow();
                if (dialogWindow != null) {
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // Height fills the parent while width is set to the exact screen width in
                    // pixels from ScreenUtil, so bubble positions computed from screen coordinates
                    // line up with the window.
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.width = ScreenUtil.getScreenWidth();
                    // layoutInDisplayCutoutMode exists from API 28; NEVER keeps the window's
                    // content out of the display cutout area.
                    if (Build.VERSION.SDK_INT >= 28) {
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                    }
                    dialogWindow.setAttributes(lp);
                    // A fade animation is set on the window for its later transitions.
                    dialogWindow.setWindowAnimations(R.style.guide_dialogAnimationFade);
                }
            } catch (Exception e) {
                LogUtil.e("UserMaskGuideDialog", "show()", e);
            }
        }
    }

    /**
     * Keeps the caller's list by reference: showNextGuide() removes from it and showGuide() sorts
     * it in place, so the list must be mutable and the caller sees it shrink as guides are shown.
     */
    public UserMaskGuideDialog(Context context, List<GuideMaskInfo> guides) {
        this.context = context;
        this.guides = guides;
    }

    /**
     * Runs from the dialog's show listener: it reports the show through the callback, then finds
     * the mask root and makes it the click target before the first guide is drawn.
     */
    private void onDialogShown(DialogInterface dialog) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[202] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(dialog, this, 49623).isSupported) {
            return;
        }

        if (callback != null) {
            callback.guideShowCallback();
        }

        // Must precede showNextGuide(), because showGuide(GuideMaskInfo) and hideAllTips() reach
        // every tip view through maskView and would fail on a null root.
        maskView = this.dialog.findViewById(R.id.guide_mask_view);
        // Taps anywhere on the mask root reach onClick(), which filters by this view's id and
        // advances the sequence.
        maskView.setOnClickListener(this);

        showNextGuide();
    }

    /**
     * Advances exactly like a tap would, but without the onNotify call that onClick() makes on the
     * current guide's message listener.
     */
    @Override
    public void onAutoDismiss() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[193] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49549).isSupported) {
            return;
        }

        this.showNextGuide();
    }

    /**
     * 展示下一帧,当showNextGuide不能再后移的时候才调用隐藏
     */
    public final synchronized void showNextGuide() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[200] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49607).isSupported) {
            return;
        }

        // Consumes the list from the front; a guide taken here is gone even when it is skipped
        // below, so each guide is offered at most once per list.
        if (guides != null && guides.size() > 0) {
            GuideMaskInfo nextGuide = guides.remove(0);

            //设置按钮文字
            if (autoButtonText && TextUtils.isEmpty(nextGuide.getTipText())) {
                // Decided after the removal, so an empty list means this is the last guide: with
                // three guides left, the first two get guide_next and the third gets guide_got_it.
                CharSequence text = guides.isEmpty() ? GlobalRuntime.getResources().getText(R.string.guide_got_it)
                        : GlobalRuntime.getResources().getText(R.string.guide_next);
                nextGuide.setTipText(text);
            }

            // The title doubles as the prefs key and an absent key reads as true, meaning not yet
            // shown; an untitled guide is always passed to showGuide and is never recorded.
            if (TextUtils.isEmpty(nextGuide.getTitle()) ||
                    prefs.getBoolean(nextGuide.getTitle(), true)) {
                if (!TextUtils.isEmpty(nextGuide.getTitle())) {
                    // The key is written before the guide is displayed, so a titled guide counts
                    // as seen even if the dialog closes while it is up and will be skipped on
                    // later runs.
                    prefs.edit().putBoolean(nextGuide.getTitle(), false).apply();
                }
                showGuide(nextGuide);
            } else {
                // Already seen: recurse to the next guide. Each call removes one element, so the
                // depth is bounded by the list size and the chain ends in showGuide or in the
                // dismiss branch.
                showNextGuide();
            }
        } else {
            // No guides left: dismissing triggers onDialogDismissed through the listener set in
            // showGuide(), which clears the pending auto-dismiss message and reports the end.
            dialog.dismiss();
        }
    }

    /**
     * 显示指定的GuideMaskInfo页面，如果为null则直接返回
     */
    public final void showGuide(GuideMaskInfo guide) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[186] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(guide, this, 49491).isSupported) {
            return;
        }

        // A null guide is ignored and the previously shown tip stays as it is, including any
        // auto-dismiss timer it had started.
        if (null == guide) {
            return;
        }

        // Stored so that onClick() can notify this same guide's listener when the mask is tapped.
        currentGuide = guide;

        // The listener gets the description through onMessage when the guide appears and through
        // onNotify when it is tapped away in onClick().
        MessageListener messageListener = currentGuide.getMessageListener();
        if (null != messageListener) {
            messageListener.onMessage(currentGuide.getDescription());
        }

        //guide自动消失
        if (guide.isAutoDismiss()) {
            handler.removeMessages(2);      //清空原有队列，开始新的倒计时
            // The delay from getDismissDelay is passed to the handler as milliseconds; guides that
            // are not auto-dismissed leave any earlier message in place.
            handler.sendEmptyMessageDelayed(2, guide.getDismissDelay());
        }
        // Called before getRegion(), so the region read next comes from this initialisation.
        guide.initRegion();

        //Region是view在场景中的位置
        RectRegion region = guide.getRegion();

        // The type, texts and cancelable flag are read once here; the branches below use them to
        // choose and fill one bubble layout.
        com.tencent.ralroza.lib_common_ui.widget.guide.GuideType guideType = guide.getGuideType();
        String tipsText = guide.getDescription();
        CharSequence tipText = guide.getTipText();
        boolean isCancelable = guide.isCancelable();

        //隐藏所有guide
        hideAllTips();

        //get the high light layout and set the instance to data
        HighLightLayout highLightLayout = maskView.findViewById(R.id.high_light_layout);
        // The highlight layout receives the region before the status-bar adjustment below changes
        // its rect.
        highLightLayout.setRegion(region);

        // A non-zero top for the mask on screen means the window does not start at the top edge,
        // so the region's rect is moved up by the status bar height to match the window. Example:
        // with a 72 px status bar, a rect spanning 300 to 400 becomes 228 to 328; left and right
        // stay unchanged.
        int[] locations = new int[2];
        maskView.getLocationOnScreen(locations);
        if (0 != locations[1]) {
            region.getRectF().top -= StatusBarUtil.getStatusBarHeight();
            region.getRectF().bottom -= StatusBarUtil.getStatusBarHeight();
        }

        // Left_Up: the bubble's left edge sits at the region's centre x and the bubble hangs below
        // the region; this branch has no button.
        if (com.tencent.ralroza.lib_common_ui.widget.guide.GuideType.Left_Up == guideType) {
            final View tips = maskView.findViewById(R.id.tips_left_up_layout);
            TextView tipsTextView = maskView.findViewById(R.id.tips_left_up_text);
            tipsTextView.setText(tipsText);
            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                // First pass, 50 ms after posting, by which time the bubble has been measured, so
                // its width can be compared with the room to the right of the region's centre.
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[170] >> 6) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49367).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Example: screen 1080, centre x 900, bubble 300 wide, margin 20: 1080 −
                        // (900 + 300) = −120 < 20, so width becomes 1080 − 900 − 20 = 160 and the
                        // bubble ends one margin from the right edge. A bubble that fits keeps its
                        // layout width.
                        if (ScreenUtil.getScreenWidth() - (scaledRegion.getCenterX() + tips.getWidth()) < tipsMargin) {
                            params.width = ScreenUtil.getScreenWidth() - (int) scaledRegion.getCenterX() - tipsMargin;
                        }
                        tips.setLayoutParams(params);
                        // Second pass waits another 50 ms so the width set above has gone through
                        // layout before the position is written and the bubble is shown.
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[169] >> 7) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49360).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) scaledRegion.getCenterX();
                                // getScale() is added to the centre and then the gap: centre y
                                // 500, scale 60, gap 10 gives y 570.
                                params.y = (int) (scaledRegion.getCenterY() + scaledRegion.getScale() + tipsGap);
                                tips.setLayoutParams(params);
                                // Made visible only after its final position is set; hideAllTips()
                                // had left it invisible, so it does not appear at the previous
                                // guide's position.
                                tips.setVisibility(View.VISIBLE);
                            }
                        }, 50);

                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                // Rounded-rect regions follow the same two-pass pattern but use half the region
                // height instead of the scale.
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[176] >> 3) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49412).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Same right-edge rule as the scaled case: screen 1080, centre 950, bubble
                        // 200, margin 20 gives 1080 − 1150 = −70, so width becomes 110.
                        if (ScreenUtil.getScreenWidth() - (roundRectRegion.getCenterX() + tips.getWidth()) < tipsMargin) {
                            params.width = ScreenUtil.getScreenWidth() - (int) roundRectRegion.getCenterX() - tipsMargin;
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[175] >> 7) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49408).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) roundRectRegion.getCenterX();
                                // Half the region's pixel height puts the bubble just below the
                                // bottom edge: centre 400, height 80, gap 10 gives y 450.
                                params.y = (int) (roundRectRegion.getCenterY() + roundRectRegion.getHightInPx() / 2.0F + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            }
        } else if (com.tencent.ralroza.lib_common_ui.widget.guide.GuideType.Left_Down == guideType) {
            // Left_Down: left edge at the region's centre x like Left_Up, but placed above the
            // region, with an optional button under the text.
            final View tips = maskView.findViewById(R.id.tips_left_down_layout);
            TextView tipsTextView = maskView.findViewById(R.id.tips_left_down_text);
            tipsTextView.setText(tipsText);
            final TextView guideBtn = maskView.findViewById(R.id.tv_left_down_guide_btn);
            // An empty tip text hides the button with GONE, so it takes no space and the measured
            // bubble height shrinks accordingly.
            if (!TextUtils.isEmpty(tipText)) {
                guideBtn.setText(tipText);
                guideBtn.setVisibility(View.VISIBLE);
            } else {
                guideBtn.setVisibility(View.GONE);
            }

            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[177] >> 2) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49419).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Same check against the right edge as Left_Up: the part right of the
                        // centre is the whole bubble width.
                        if (ScreenUtil.getScreenWidth() - (scaledRegion.getCenterX() + tips.getWidth()) < tipsMargin) {
                            params.width = ScreenUtil.getScreenWidth() - (int) scaledRegion.getCenterX() - tipsMargin;
                        }
                        tips.setLayoutParams(params);
                        // Positioning needs the bubble's height as well as its width, which is why
                        // this second pass runs after the width change has been laid out.
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[176] >> 5) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49414).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) scaledRegion.getCenterX();
                                // Placed above the region by subtracting the scale, the bubble's
                                // measured height and the gap: centre 800, scale 60, height 120,
                                // gap 10 gives y 610.
                                params.y = (int) (scaledRegion.getCenterY() - scaledRegion.getScale() - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[176] >> 6) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49415).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Right-edge rule again: screen 720, centre 600, bubble 200, margin 16
                        // gives 720 − 800 = −80, so width becomes 104.
                        if (ScreenUtil.getScreenWidth() - (roundRectRegion.getCenterX() + tips.getWidth()) < tipsMargin) {
                            params.width = ScreenUtil.getScreenWidth() - (int) roundRectRegion.getCenterX() - tipsMargin;
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[176] >> 4) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49413).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) roundRectRegion.getCenterX();
                                // Above the rounded rect: centre 800, height 100, bubble height
                                // 120, gap 10 gives 800 − 50 − 120 − 10 = 620.
                                params.y = (int) (roundRectRegion.getCenterY() - roundRectRegion.getHightInPx() / 2.0F - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            }
        } else if (com.tencent.ralroza.lib_common_ui.widget.guide.GuideType.Right_Up == guideType) {
            // Right_Up: the bubble's right edge sits at the region's centre x and it hangs below
            // the region, so the room that matters is on the left.
            final View tips = maskView.findViewById(R.id.tips_right_up_layout);
            TextView tipsTextView = maskView.findViewById(R.id.tips_right_up_text);
            tipsTextView.setText(tipsText);

            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[177] >> 4) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49421).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Example: centre 250, bubble 300, margin 20: 250 − 300 = −50 < 20, so
                        // width becomes 230 and the left edge lands at the margin.
                        if (scaledRegion.getCenterX() - tips.getWidth() < tipsMargin) {
                            params.width = (int) (scaledRegion.getCenterX() - tipsMargin);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[176] >> 7) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49416).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                // x is the centre minus the width measured after the resize,
                                // keeping the right edge on the centre: centre 250, width 230
                                // gives x 20.
                                params.x = (int) (scaledRegion.getCenterX() - tips.getWidth());
                                params.y = (int) (scaledRegion.getCenterY() + scaledRegion.getScale() + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[177] >> 7) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49424).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Left-side rule on the rounded rect: centre 180, bubble 250, margin 20
                        // gives −70, so width becomes 160.
                        if (roundRectRegion.getCenterX() - tips.getWidth() < tipsMargin) {
                            params.width = (int) (roundRectRegion.getCenterX() - tipsMargin);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[177] >> 3) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49420).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                // The centre is cast to int before subtracting the width here, so
                                // any fraction of the centre is dropped first.
                                params.x = (int) roundRectRegion.getCenterX() - tips.getWidth();
                                params.y = (int) (roundRectRegion.getCenterY() + roundRectRegion.getHightInPx() / 2.0F + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            }
        } else if (com.tencent.ralroza.lib_common_ui.widget.guide.GuideType.Right_Down == guideType) {
            // Right_Down: right edge at the region's centre x, placed above the region, with an
            // optional button like Left_Down.
            final View tips = maskView.findViewById(R.id.tips_right_down_layout);
            TextView tipsTextView = maskView.findViewById(R.id.tips_right_down_text);
            tipsTextView.setText(tipsText);
            final TextView guideBtn = maskView.findViewById(R.id.tv_right_down_guide_btn);
            if (!TextUtils.isEmpty(tipText)) {
                guideBtn.setText(tipText);
                guideBtn.setVisibility(View.VISIBLE);
            } else {
                guideBtn.setVisibility(View.GONE);
            }

            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[177] >> 6) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49423).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Here the width is set on both outcomes: narrowed to centre − margin when
                        // the left side is short, otherwise WRAP_CONTENT, so a width narrowed for
                        // an earlier guide does not carry over in this case.
                        params.width = scaledRegion.getCenterX() - tips.getWidth() < tipsMargin ?
                                (int) (scaledRegion.getCenterX() - tipsMargin) : ViewGroup.LayoutParams.WRAP_CONTENT;
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[177] >> 5) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49422).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) scaledRegion.getCenterX() - tips.getWidth();
                                // Above the region: centre 900, scale 50, bubble height 140, gap
                                // 10 gives y 700.
                                params.y = (int) (scaledRegion.getCenterY() - scaledRegion.getScale() - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[178] >> 1) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49426).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Only the short case sets the width here; centre 300, bubble 400, margin
                        // 20 gives width 280.
                        if (roundRectRegion.getCenterX() - tips.getWidth() < tipsMargin) {
                            params.width = (int) (roundRectRegion.getCenterX() - tipsMargin);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[178] >> 0) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49425).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) roundRectRegion.getCenterX() - tips.getWidth();
                                // Above the rounded rect: centre 900, height 60, bubble height
                                // 140, gap 10 gives 900 − 30 − 140 − 10 = 720.
                                params.y = (int) (roundRectRegion.getCenterY() - roundRectRegion.getHightInPx() / 2.0F - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            }

        } else if (com.tencent.ralroza.lib_common_ui.widget.guide.GuideType.Center_Up == guideType) {
            // Center_Up: the bubble is centred horizontally on the region and placed below it; a
            // non-zero icon resource replaces the background of the wrap layout.
            final View tips = maskView.findViewById(R.id.tips_center_up_layout);
            final TextView tipsTextView = maskView.findViewById(R.id.tips_center_up_text);
            tipsTextView.setText(tipsText);
            View tipsLayout = maskView.findViewById(R.id.tips_center_up_wrap_layout);
            if (guide.getIconRes() != 0) {
                tipsLayout.setBackgroundResource(guide.getIconRes());
            }
            final TextView guideBtn = maskView.findViewById(R.id.tv_center_up_guide_btn);
            if (!TextUtils.isEmpty(tipText)) {
                guideBtn.setText(tipText);
                guideBtn.setVisibility(View.VISIBLE);
            } else {
                guideBtn.setVisibility(View.GONE);
            }

            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[178] >> 5) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49430).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();

                        // Each side holds half the bubble. If the right half would cross the
                        // margin, width becomes twice the room on the right: screen 1080, centre
                        // 1000, margin 20 gives (1080 − 1000 − 20) × 2 = 120.
                        if (ScreenUtil.getScreenWidth() - (scaledRegion.getCenterX() + tips.getWidth() / 2) < tipsMargin) {
                            params.width = (ScreenUtil.getScreenWidth() - (int) scaledRegion.getCenterX() - tipsMargin) * 2;
                        }

                        // Checked second, so when both sides are short the left-side limit is the
                        // one kept: centre 100, margin 20 gives width 160.
                        if (scaledRegion.getCenterX() - tips.getWidth() / 2 < tipsMargin) {
                            params.width = (int) (2 * (scaledRegion.getCenterX() - tipsMargin));
                        }

                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[178] >> 3) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49428).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                // x is the centre minus half the measured width; getWidth() / 2 is
                                // an integer division done before the float subtraction.
                                params.x = (int) (scaledRegion.getCenterX() - tips.getWidth() / 2);

                                // Below the region by the scale plus the gap, as in Left_Up.
                                params.y = (int) (scaledRegion.getCenterY() + scaledRegion.getScale() + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[171] >> 7) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49376).isSupported) {
                            return;
                        }

                        // This branch does not change the layout width; it limits the text view
                        // instead, using the smaller room on either side.
                        int rightEmpty = ScreenUtil.getScreenWidth() - (int) roundRectRegion.getCenterX() - tipsMargin; //右边空间
                        int usableSpace = Math.min((int) (roundRectRegion.getCenterX() - tipsMargin), rightEmpty);  //实际可用的空间

                        // Text may be at most twice the usable side: screen 1080, centre 300,
                        // margin 20 gives left 280, right 760, so the max width is 560.
                        tipsTextView.setMaxWidth(2 * (usableSpace));

                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[171] >> 6) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49375).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                // Centred after the text limit has taken effect: centre 300, width
                                // 400 gives x 100.
                                params.x = (int) roundRectRegion.getCenterX() - tips.getWidth() / 2;
                                params.y = (int) (roundRectRegion.getCenterY() + roundRectRegion.getHightInPx() / 2.0F + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            }
        } else if (GuideType.Center_Down == guideType) {
            // Center_Down: centred horizontally and placed above the region, with optional icon
            // background and button.
            final View tips = maskView.findViewById(R.id.tips_center_down_layout);
            TextView tipsTextView = maskView.findViewById(R.id.tips_center_down_text);
            tipsTextView.setText(tipsText);
            if (guide.getIconRes() != 0) {
                View tipsLayout = maskView.findViewById(R.id.tips_center_down_wrap_layout);
                tipsLayout.setBackgroundResource(guide.getIconRes());
            }
            final TextView guideBtn = maskView.findViewById(R.id.tv_center_down_guide_btn);
            if (!TextUtils.isEmpty(tipText)) {
                guideBtn.setText(tipText);
                guideBtn.setVisibility(View.VISIBLE);
            } else {
                guideBtn.setVisibility(View.GONE);
            }
            // anziImageView is shown only for cancelable Center_Down guides; hideAllTips() makes
            // it invisible again before the next guide.
            if (isCancelable) {
                maskView.findViewById(R.id.anziImageView).setVisibility(View.VISIBLE);
            }


            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[172] >> 3) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49380).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Same two-sided rule as Center_Up; the left check runs second and
                        // overrides the right one when both apply.
                        if (ScreenUtil.getScreenWidth() - (scaledRegion.getCenterX() + tips.getWidth() / 2) < tipsMargin) {
                            params.width = (ScreenUtil.getScreenWidth() - (int) scaledRegion.getCenterX() - tipsMargin) * 2;
                        }

                        if (scaledRegion.getCenterX() - tips.getWidth() / 2 < tipsMargin) {
                            params.width = (int) (2 * (scaledRegion.getCenterX() - tipsMargin));
                        }
                        tips.setLayoutParams(params);

                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[172] >> 0) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49377).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) scaledRegion.getCenterX() - tips.getWidth() / 2;
                                // Above the region: centre 700, scale 40, bubble height 100, gap
                                // 10 gives y 550.
                                params.y = (int) (scaledRegion.getCenterY() - scaledRegion.getScale() - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[172] >> 6) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49383).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();

                        // Right half check on the rounded rect: screen 1080, centre 1020, margin
                        // 20 gives width (1080 − 1020 − 20) × 2 = 80.
                        if (ScreenUtil.getScreenWidth() - (roundRectRegion.getCenterX() + tips.getWidth() / 2) < tipsMargin) {
                            params.width = (ScreenUtil.getScreenWidth() - (int) roundRectRegion.getCenterX() - tipsMargin) * 2;
                        }

                        // Left half check: centre 60, margin 20 gives width 80; it replaces any
                        // value set just above.
                        if (roundRectRegion.getCenterX() - tips.getWidth() / 2 < tipsMargin) {
                            params.width = (int) (2 * (roundRectRegion.getCenterX() - tipsMargin));
                        }

                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[172] >> 7) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49384).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) roundRectRegion.getCenterX() - tips.getWidth() / 2;
                                // Above the rounded rect: centre 700, height 40, bubble height
                                // 100, gap 10 gives 700 − 20 − 100 − 10 = 570.
                                params.y = (int) (roundRectRegion.getCenterY() - roundRectRegion.getHightInPx() / 2.0F - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);

                            }
                        }, 50);
                    }
                }, 50);
            }
        } else if (GuideType.Left_Center_Up == guideType) {
            // Left_Center_Up: the bubble is shifted so the region's centre sits a quarter of the
            // way across it, with the arrow moved to that quarter point; it hangs below the
            // region.
            final View tips = maskView.findViewById(R.id.tips_left_center_up_layout);
            final ImageView arrow = maskView.findViewById(R.id.left_center_up_arrow);
            TextView tipsTextView = maskView.findViewById(R.id.tips_left_center_up_text);
            tipsTextView.setText(tipsText);
            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[173] >> 4) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49389).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Only 75% of the bubble lies right of the centre, so width is limited to
                        // that room divided by 0.75: screen 1080, centre 800, margin 20 gives 260
                        // / 0.75, truncated to 346.
                        if (ScreenUtil.getScreenWidth() - (scaledRegion.getCenterX() + tips.getWidth() * 0.75) < tipsMargin) {
                            params.width = (int) ((ScreenUtil.getScreenWidth() - (int) scaledRegion.getCenterX() - tipsMargin) / 0.75);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[173] >> 2) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49387).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                // x is the centre minus a quarter of the width: centre 800, width
                                // 346 gives x 713.
                                params.x = (int) (scaledRegion.getCenterX() - tips.getWidth() * 0.25);
                                params.y = (int) (scaledRegion.getCenterY() + scaledRegion.getScale() + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                                // The arrow is moved after the bubble is shown, using the arrow's
                                // measured width.
                                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
                                // Quarter width minus half the arrow width centres the arrow under
                                // the region's centre: bubble 400, arrow 24 gives a left margin of
                                // 88.
                                arrowParams.leftMargin = (int) (tips.getWidth() * 0.25) - arrow.getWidth() / 2;
                                arrow.setLayoutParams(arrowParams);
                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[173] >> 6) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49391).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Same 0.75 rule on the rounded rect: screen 720, centre 600, margin 20
                        // gives 100 / 0.75, truncated to 133.
                        if (ScreenUtil.getScreenWidth() - (roundRectRegion.getCenterX() + tips.getWidth() * 0.75) < tipsMargin) {
                            params.width = (int) ((ScreenUtil.getScreenWidth() - (int) roundRectRegion.getCenterX() - tipsMargin) / 0.75);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[174] >> 0) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49393).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) (roundRectRegion.getCenterX() - tips.getWidth() * 0.25);
                                // Below the rounded rect by half its height plus the gap, as in
                                // the other Up types.
                                params.y = (int) (roundRectRegion.getCenterY() + roundRectRegion.getHightInPx() / 2.0F + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
                                // The arrow margin is derived from the final bubble width, so a
                                // narrowed bubble still points at the centre: width 133, arrow 20
                                // gives 33 − 10 = 23.
                                arrowParams.leftMargin = (int) (tips.getWidth() * 0.25) - arrow.getWidth() / 2;
                                arrow.setLayoutParams(arrowParams);
                            }
                        }, 50);
                    }
                }, 50);
            }
        } else if (com.tencent.ralroza.lib_common_ui.widget.guide.GuideType.Left_Center_Down == guideType) {
            // Left_Center_Down: the same quarter-point layout as Left_Center_Up but placed above
            // the region, with optional icon background and button.
            final View tips = maskView.findViewById(R.id.tips_left_center_down_layout);
            final ImageView arrow = maskView.findViewById(R.id.left_center_down_arrow);
            TextView tipsTextView = maskView.findViewById(R.id.tips_left_center_down_text);
            tipsTextView.setText(tipsText);
            if (guide.getIconRes() != 0) {
                View tipsLayout = maskView.findViewById(R.id.tips_left_center_down_wrap_layout);
                tipsLayout.setBackgroundResource(guide.getIconRes());
            }
            final TextView guideBtn = maskView.findViewById(R.id.tv_left_center_down_guide_btn);
            if (!TextUtils.isEmpty(tipText)) {
                guideBtn.setText(tipText);
                guideBtn.setVisibility(View.VISIBLE);
            } else {
                guideBtn.setVisibility(View.GONE);
            }

            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[174] >> 2) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49395).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Right-side room compared with three quarters of the bubble, as for
                        // Left_Center_Up.
                        if (ScreenUtil.getScreenWidth() - (scaledRegion.getCenterX() + tips.getWidth() * 0.75) < tipsMargin) {
                            params.width = (int) ((ScreenUtil.getScreenWidth() - (int) scaledRegion.getCenterX() - tipsMargin) / 0.75);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[174] >> 1) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49394).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) (scaledRegion.getCenterX() - tips.getWidth() * 0.25);
                                // Above the region: centre 600, scale 50, bubble height 120, gap
                                // 10 gives y 420.
                                params.y = (int) (scaledRegion.getCenterY() - scaledRegion.getScale() - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
                                // Arrow left margin at a quarter of the bubble, minus half the
                                // arrow: bubble 320, arrow 20 gives 70.
                                arrowParams.leftMargin = (int) (tips.getWidth() * 0.25) - arrow.getWidth() / 2;
                                arrow.setLayoutParams(arrowParams);
                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[174] >> 6) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49399).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Same 0.75 rule on the rounded rect.
                        if (ScreenUtil.getScreenWidth() - (roundRectRegion.getCenterX() + tips.getWidth() * 0.75) < tipsMargin) {
                            params.width = (int) ((ScreenUtil.getScreenWidth() - (int) roundRectRegion.getCenterX() - tipsMargin) / 0.75);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[174] >> 4) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49397).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) (roundRectRegion.getCenterX() - tips.getWidth() * 0.25);
                                // Above the rounded rect: centre 600, height 80, bubble height
                                // 120, gap 10 gives 600 − 40 − 120 − 10 = 430.
                                params.y = (int) (roundRectRegion.getCenterY() - roundRectRegion.getHightInPx() / 2.0F - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
                                arrowParams.leftMargin = (int) (tips.getWidth() * 0.25) - arrow.getWidth() / 2;
                                arrow.setLayoutParams(arrowParams);
                            }
                        }, 50);
                    }
                }, 50);
            }
        }
        //RightCenterUp with Left_Center_Up.
        else if (GuideType.Right_Center_Up == guideType) {
            // Right_Center_Up reuses the left_center_up views, but places the region's centre
            // three quarters of the way across the bubble, so most of the bubble sits to the left.
            final View tips = maskView.findViewById(R.id.tips_left_center_up_layout);
            final ImageView arrow = maskView.findViewById(R.id.left_center_up_arrow);
            TextView tipsTextView = maskView.findViewById(R.id.tips_left_center_up_text);
            tipsTextView.setText(tipsText);
            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[175] >> 0) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49401).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Room on the left is compared with 75% of the bubble: centre 200, margin
                        // 20 gives width (200 − 20) / 0.75 = 240.
                        if (scaledRegion.getCenterX() - tips.getWidth() * 0.75 < tipsMargin) {
                            params.width = (int) ((scaledRegion.getCenterX() - tipsMargin) / 0.75);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[176] >> 0) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49409).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                // x is the centre minus three quarters of the width: centre 200,
                                // width 240 gives x 20, one margin from the left edge.
                                params.x = (int) (scaledRegion.getCenterX() - tips.getWidth() * 0.75);
                                params.y = (int) (scaledRegion.getCenterY() + scaledRegion.getScale() + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
                                // Arrow left margin at three quarters of the bubble, minus half
                                // the arrow: bubble 400, arrow 24 gives 288.
                                arrowParams.leftMargin = (int) (tips.getWidth() * 0.75) - arrow.getWidth() / 2;
                                arrow.setLayoutParams(arrowParams);
                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[175] >> 3) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49404).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Left-side rule on the rounded rect: centre 150, margin 16 gives (150 −
                        // 16) / 0.75, truncated to 178.
                        if (roundRectRegion.getCenterX() - tips.getWidth() * 0.75 < tipsMargin) {
                            params.width = (int) ((roundRectRegion.getCenterX() - tipsMargin) / 0.75);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[174] >> 7) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49400).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) (roundRectRegion.getCenterX() - tips.getWidth() * 0.75);
                                params.y = (int) (roundRectRegion.getCenterY() + roundRectRegion.getHightInPx() / 2.0F + tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
                                // Same three-quarter arrow placement; with the narrowed width 178
                                // and arrow 20 the margin is 133 − 10 = 123.
                                arrowParams.leftMargin = (int) (tips.getWidth() * 0.75) - arrow.getWidth() / 2;
                                arrow.setLayoutParams(arrowParams);
                            }
                        }, 50);
                    }
                }, 50);
            }
        }
        //同理，左右的引导，只需要更改位置的定位就行。
        else if (GuideType.Right_Center_Down == guideType) {
            // Right_Center_Down: the three-quarter layout of Right_Center_Up placed above the
            // region, using its own right_center_down views, icon background and optional button.
            final View tips = maskView.findViewById(R.id.tips_right_center_down_layout);
            final ImageView arrow = maskView.findViewById(R.id.right_center_down_arrow);
            TextView tipsTextView = maskView.findViewById(R.id.tips_right_center_down_text);
            tipsTextView.setText(tipsText);
            if (guide.getIconRes() != 0) {
                View tipsLayout = maskView.findViewById(R.id.tips_right_center_down_wrap_layout);
                tipsLayout.setBackgroundResource(guide.getIconRes());
            }
            final TextView guideBtn = maskView.findViewById(R.id.tv_right_center_down_guide_btn);
            if (!TextUtils.isEmpty(tipText)) {
                guideBtn.setText(tipText);
                guideBtn.setVisibility(View.VISIBLE);
            } else {
                guideBtn.setVisibility(View.GONE);
            }

            if (region instanceof ScaledRectRegion) {
                final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[175] >> 6) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49407).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Room left of the centre against three quarters of the bubble, as for
                        // Right_Center_Up.
                        if (scaledRegion.getCenterX() - tips.getWidth() * 0.75 < tipsMargin) {
                            params.width = (int) ((scaledRegion.getCenterX() - tipsMargin) / 0.75);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[175] >> 5) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49406).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) (scaledRegion.getCenterX() - tips.getWidth() * 0.75);
                                // Above the region: centre 500, scale 40, bubble height 110, gap
                                // 10 gives y 340.
                                params.y = (int) (scaledRegion.getCenterY() - scaledRegion.getScale() - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
                                // Arrow at three quarters of the bubble width minus half its own
                                // width, so it points at the region's centre.
                                arrowParams.leftMargin = (int) (tips.getWidth() * 0.75) - arrow.getWidth() / 2;
                                arrow.setLayoutParams(arrowParams);
                            }
                        }, 50);
                    }
                }, 50);
            } else if (region instanceof RoundRectRegion) {
                final RoundRectRegion roundRectRegion = (RoundRectRegion) region;
                tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches21;
                        if (switches != null && ((switches[176] >> 2) & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 49411).isSupported) {
                            return;
                        }

                        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                        // Same left-side 0.75 rule on the rounded rect.
                        if (roundRectRegion.getCenterX() - tips.getWidth() * 0.75 < tipsMargin) {
                            params.width = (int) ((roundRectRegion.getCenterX() - tipsMargin) / 0.75);
                        }
                        tips.setLayoutParams(params);
                        tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches = SwordSwitches.switches21;
                                if (switches != null && ((switches[176] >> 1) & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 49410).isSupported) {
                                    return;
                                }

                                AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) tips.getLayoutParams();
                                params.x = (int) (roundRectRegion.getCenterX() - tips.getWidth() * 0.75);
                                // Above the rounded rect: centre 500, height 60, bubble height
                                // 110, gap 10 gives 500 − 30 − 110 − 10 = 350.
                                params.y = (int) (roundRectRegion.getCenterY() - roundRectRegion.getHightInPx() / 2.0F - tips.getHeight() - tipsGap);
                                tips.setLayoutParams(params);
                                tips.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
                                arrowParams.leftMargin = (int) (tips.getWidth() * 0.75) - arrow.getWidth() / 2;
                                arrow.setLayoutParams(arrowParams);
                            }
                        }, 50);
                    }
                }, 50);
            }
        }
    }

    /**
     * Entry point called by the owner: each call decrements the inherited showCount and only a
     * call that leaves it at zero or below goes on, so with showCount 2 the first call returns and
     * the second continues. It then needs ready, at least one unseen guide and a context, and
     * creates the dialog only once.
     */
    @Override
    public synchronized void showGuide() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[196] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49576).isSupported) {
            return;
        }

        showCount--;
        LogUtil.d("UserMaskGuideDialog", "show()" + showCount);
        if (showCount > 0) {
            return;
        }
        // Not ready yet: the count has already been spent, so a later call proceeds straight to
        // this check again.
        if (!ready) {
            LogUtil.d("UserMaskGuideDialog", "还不能开始显示蒙层引导！");
            return;
        }

        // Nothing left to show: the dismiss callback still fires, so the caller gets the same end
        // signal it would get after a real dialog closes.
        if (!hasPendingGuides()) {
            LogUtil.d("UserMaskGuideDialog", "无需显示蒙层引导！");
            if (null != callback) {
                callback.guidDismissCallback();
            }
            return;
        }


        if (context == null) {
            return;
        }
        if (dialog == null) {
            // Sorted once, just before the first dialog is created, using UserGuideComparator;
            // this reorders the caller's list in place.
            Collections.sort(guides, new UserGuideComparator());
            final UserMaskGuideDialog gd = this;
            dialog = new GuideDialog(context);
            // Both listeners are set before show(), so onDialogShown runs for this first show and
            // onDialogDismissed for the eventual dismissal.
            dialog.setOnShowListener(dialog -> gd.onDialogShown(dialog));
            dialog.setOnDismissListener(dialog -> gd.onDialogDismissed(dialog));
            dialog.show();
        } else {
            // A dialog already exists, so a repeated call neither restarts nor re-sorts the
            // sequence.
            LogUtil.d("UserMaskGuideDialog", "Dialog is not null!");
        }
    }

    /**
     * Runs from the dismiss listener, whether the dismissal came from showNextGuide() running out
     * of guides or from anything else that closed the dialog.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[202] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(dialog, this, 49617).isSupported) {
            return;
        }

        // A pending auto-dismiss must not advance the list once the dialog has closed.
        handler.removeMessages(2);

        // Reports the end to the owner; the same callback method is used when showGuide() finds
        // nothing to show.
        if (null != callback) {
            callback.guidDismissCallback();
        }
    }

    /**
     * Only taps on the mask root advance the sequence; clicks from any other view that shares this
     * listener are ignored.
     */
    @Override
    public void onClick(View v) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[199] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 49599).isSupported) {
            return;
        }

        if (v.getId() == R.id.guide_mask_view) {
            // The pending timeout is cancelled first, so it cannot fire later and skip the guide
            // that the tap brings up.
            handler.removeMessages(2);

            // onNotify receives the description of the guide being left, before showNextGuide()
            // replaces currentGuide.
            if (null != currentGuide) {
                MessageListener messageListener = currentGuide.getMessageListener();
                if (null != messageListener) {
                    messageListener.onNotify(currentGuide.getDescription());
                }
            }

            showNextGuide();
        }
    }

    /**
     * Returns the proxy's value when it handles the call; otherwise true as soon as one guide is
     * untitled or not yet marked false in prefs. An empty, null or fully seen list gives false.
     */
    public final boolean hasPendingGuides() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[194] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49557);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        if (guides != null) {
            // Uses the same test as showNextGuide(), so true here means showNextGuide() will reach
            // showGuide for at least one guide instead of dismissing straight away.
            boolean bShown = false;
            for (GuideMaskInfo guide : guides) {
                if (TextUtils.isEmpty(guide.getTitle()) ||
                        prefs.getBoolean(guide.getTitle(), true)) {
                    bShown = true;
                    break;
                }
            }
            return bShown;
        }
        return false;
    }

    /**
     * 隐藏所有的guide panel
     */
    public final void hideAllTips() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[192] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49543).isSupported) {
            return;
        }

        // All tip layouts are set to INVISIBLE rather than GONE, so they still take part in layout
        // and can be measured before the next guide positions one of them.
        maskView.findViewById(R.id.tips_right_up_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_right_down_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_left_up_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_left_down_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_center_up_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_center_down_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_left_center_up_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_left_center_down_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_right_center_up_layout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.tips_right_center_down_layout).setVisibility(View.INVISIBLE);

        // The cancel image is hidden as well; only the Center_Down branch shows it again, and only
        // for cancelable guides.
        maskView.findViewById(R.id.anziImageView).setVisibility(View.INVISIBLE);
    }
}
