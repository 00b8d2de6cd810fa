/*
 * Queues guide tips and shows them one after another as a popup bubble next to each tip's anchor
 * view. Tips go in through addTip, which drops repeated labels and content keys already marked in
 * the preference store. showGuide sorts the queue once, inflates a single bubble view and starts
 * an iterator. Each later dismissal, whether by click, auto-dismiss timer or outside touch, runs
 * onDismiss, which calls showNextTips for the next usable tip until the iterator runs out. Shared
 * state (showing, tipIterator, currentTip, popupWindow and the handler's pending tasks) ties these
 * steps together, and hide ends the chain.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide.tips;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.WeakPopupDismissListener;
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.UserGuideComparator;
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.KaraCommonPopupWindow;
import com.lordaren.base.util.DisplayUtils;
import com.lordaren.base.util.ViewUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;
import displayutil.DisplayUtil;
import guide.GuideItem;
import util.text.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance runs one pass over its queue: tipView, tipIterator and currentTip are set on the
 * first real showGuide call and are never reset here, so a second pass needs a new instance.
 */
public class UserTipsGuideDialog extends AbstractGuideDialog implements PopupWindow.OnDismissListener {

    /**
     * Static, so it counts across every instance: it is incremented each time showGuide gets past
     * its checks and inflates a bubble.
     */
    public static AtomicInteger shownCount = new AtomicInteger(0);

    public Context context;
    /**
     * Gate for showNextTips. showGuide sets it before the first tip and hide clears it, so a
     * dismissal caused by hide does not open the next tip.
     */
    public boolean showing = false;
    /**
     * The most recently shown window. It is replaced for each tip and read by hide and
     * isPopupShowing.
     */
    public PopupWindow popupWindow;
    public List<GuideItem> pendingTips = new ArrayList<>();
    /**
     * Created once in showGuide after sorting. Each showNextTips call only moves forward, so a
     * skipped or shown tip is never revisited.
     */
    public Iterator<GuideItem> tipIterator;
    /**
     * The tip being shown, or the last one the loop looked at. onDismiss uses it to notify that
     * tip's listener before moving on.
     */
    public GuideItem currentTip;

    /**
     * Inflated once and reused for every tip. A non-null value means the sequence has started, so
     * later showGuide calls do nothing.
     */
    public View tipView;

    public LinearLayout mainLayout;
    public TextView tipText;
    public ImageView anziImage;
    public LinearLayout avatarLayout;
    public CommonAvatarView firstAvatar;
    public CommonAvatarView secondAvatar;
    public CommonAvatarView thirdAvatar;
    public AsyncImageView tipIcon;

    /**
     * Takes the lifecycle from a ComponentActivity context and only stores it. Unlike the
     * two-argument constructor, it does not register this object as an observer.
     */
    public UserTipsGuideDialog(Context context) {
        this.context = context;
        if (context instanceof ComponentActivity) {
            this.lifecycle = ((ComponentActivity) context).getLifecycle();
        }
    }

    /**
     * Stores the given lifecycle, which is later handed to each popup window, and registers this
     * object as its observer when it is not null.
     */
    public UserTipsGuideDialog(Context context, Lifecycle lifecycle) {
        this.context = context;
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onAutoDismiss() {

    }

    @Override
    public synchronized void showGuide() {
        // When the switch bit is set and the proxy reports the call as supported, the proxy
        // handles the call and the method returns at once. Every method below opens with the same
        // guard, each with its own index.
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[192] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49539).isSupported) {
            return;
        }

        // showCount works as a countdown: with showCount at 2, the first call leaves 1 and
        // returns, and the second call leaves 0 and goes on. Only the call that brings it to zero
        // or below shows anything.
        showCount = showCount - 1;
        if (showCount > 0) {
            return;
        }

        // Requires an Activity context that is neither finishing nor destroyed, so an application
        // context never shows tips.
        if (context == null || getValidActivity() == null) {
            return;
        }

        // An empty queue returns here, before the showing flag or any callback is touched.
        if (pendingTips == null || pendingTips.size() == 0) {
            return;
        }
        if (tipView == null) {
            try {
                // Set before showNextTips, because showNextTips returns at once while showing is
                // false.
                showing = true;
                shownCount.incrementAndGet();
                if (callback != null) {
                    callback.guideShowCallback();
                }
                tipView = LayoutInflater.from(context).inflate(R.layout.guide_tips_view, null, false);
                mainLayout = tipView.findViewById(R.id.mainLinearLayout);
                tipText = tipView.findViewById(R.id.tip_text);
                anziImage = tipView.findViewById(R.id.anziImageView);
                avatarLayout = tipView.findViewById(R.id.avatarLayout);
                firstAvatar = tipView.findViewById(R.id.avatarView1);
                secondAvatar = tipView.findViewById(R.id.avatarView2);
                thirdAvatar = tipView.findViewById(R.id.avatarView3);
                tipIcon = tipView.findViewById(R.id.tipIcon);
                // Sorted once, before the iterator is created, so the comparator's order decides
                // which tip is tried first.
                Collections.sort(pendingTips, new UserGuideComparator());
                tipIterator = pendingTips.iterator();
                showNextTips();
            } catch (Exception e) {
                LogUtil.e("UserTipsGuideDialog", "show-showNextTips", e);
            }
        }
    }

    /**
     * Synchronized with showGuide. It only adds to the list, so tips added after the iterator is
     * created are not part of the current pass.
     */
    public synchronized void addTip(GuideItem tip) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[189] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(tip, this, 49516).isSupported) {
            return;
        }

        if (pendingTips == null) {
            pendingTips = new ArrayList<>();
        }
        // A null tip is ignored. A tip is dropped when a queued tip already has the same non-empty
        // label, or when isTipHidden reports that its content key was already used. Tips with
        // empty labels never count as duplicates of each other.
        if (tip != null) {
            boolean isExist = false;
            for (GuideItem existTip : pendingTips) {
                // 如果已经存在这种label的提示， 就丢弃
                if (!TextUtil.isEmpty(existTip.getLabel()) && existTip.getLabel().equals(tip.getLabel())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist && !isTipHidden(tip.getContent())) {
                pendingTips.add(tip);
            }
        }
    }

    /**
     * Expects hideArrowsAndAvatars to have run first, because each case only makes its own arrow
     * image visible. WHITE gives black text on a light background with a matching arrow, and any
     * other style gives white text on the dark variants.
     */
    public final void applyGuideStyle(GuideType type, GuideStyle guideStyle) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[210] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{type, guideStyle}, this, 49686).isSupported) {
            return;
        }

        ImageView tipImg = null;
        switch (type) {
            case Left_Up:
                tipImg = tipView.findViewById(R.id.upLeftImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_left_up_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upleft);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_left_up_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upleft_black);
                }
                break;
            // Center_Up, Right_Center_Up and Left_Center_Up use the same background and up-middle
            // arrow and differ only in which arrow view is shown. The Down counterparts match in
            // the same way.
            case Center_Up:
                tipImg = tipView.findViewById(R.id.upCenterImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_center_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upmiddle);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upmiddle_black);
                }
                break;
            case Right_Up:
                tipImg = tipView.findViewById(R.id.upRightImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_right_up_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upright);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_right_up_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upright_black);
                }
                break;
            case Left_Down:
                tipImg = tipView.findViewById(R.id.downLeftImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_left_down_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downleft);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_left_down_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downleft_black);
                }
                break;
            case Center_Down:
                tipImg = tipView.findViewById(R.id.downCenterImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_center_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downmiddle);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downmiddle_black);
                }
                break;
            case Right_Down:
                tipImg = tipView.findViewById(R.id.downRightImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_right_down_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downright);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_right_down_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downright_black);
                }
                break;
            case Right_Center_Up:
                tipImg = tipView.findViewById(R.id.rightUpCenterImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_center_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upmiddle);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upmiddle_black);
                }
                break;
            case Right_Center_Down:
                tipImg = tipView.findViewById(R.id.rightDownCenterImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_center_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downmiddle);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downmiddle_black);
                }
                break;
            case Left_Center_Up:
                tipImg = tipView.findViewById(R.id.leftUpCenterImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_center_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upmiddle);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_upmiddle_black);
                }
                break;
            case Left_Center_Down:
                tipImg = tipView.findViewById(R.id.leftDownCenterImageView);
                tipImg.setVisibility(View.VISIBLE);
                if (GuideStyle.WHITE == guideStyle) {
                    tipText.setTextColor(Color.BLACK);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_center_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downmiddle);
                } else {
                    tipText.setTextColor(Color.WHITE);
                    mainLayout.setBackgroundResource(R.drawable.guide_tips_black_bg);
                    tipImg.setImageResource(R.drawable.toast_direction_downmiddle_black);
                }
                break;
        }
    }

    /**
     * Returns the context only when it is an Activity that is neither finishing nor destroyed. A
     * proxy-supported call returns the proxy's result instead.
     */
    public final Activity getValidActivity() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[216] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49731);
            if (proxyResult.isSupported) {
                return (Activity) proxyResult.result;
            }
        }
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            if (activity.isFinishing()) {
                return null;
            }
            if (activity.isDestroyed()) {
                return null;
            }
            return activity;
        }
        return null;
    }

    /**
     * Clears showing before dismissing, so the onDismiss that dismiss triggers finds the flag off
     * and shows no further tip. The sequence does not resume after this.
     */
    public void hide() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[195] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49561).isSupported) {
            return;
        }

        showing = false;
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // When the activity is finishing, this returns from inside the try, which also
                // skips the handler clearing at the end.
                if (activity.isFinishing()) {
                    return;
                }
            }

            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            LogUtil.e("UserTipsGuideDialog", "hide", e);
        }
        // Drops any pending DismissTask so a timer cannot fire after hiding.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Content strings serve as preference keys that default to true. showNextTips writes false
     * when it shows a tip, so this returns true only for a key that has already been shown. An
     * empty or null key is never hidden.
     */
    public boolean isTipHidden(String s) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[196] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(s, this, 49574);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        if (TextUtil.isEmpty(s)) {
            return false;
        }
        return !prefs.getBoolean(s, true);
    }

    /**
     * Reflects only the latest window. It is false before the first tip and after that window
     * closes.
     */
    public boolean isPopupShowing() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[206] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49652);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        if (popupWindow != null) {
            return popupWindow.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Resets the shared bubble view between tips: all ten arrow images, the avatar row and each
     * avatar are set to GONE, and showNextTips then turns back on only what the new tip needs.
     */
    public final void hideArrowsAndAvatars() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[208] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49672).isSupported) {
            return;
        }
        tipView.findViewById(R.id.upLeftImageView).setVisibility(View.GONE);
        tipView.findViewById(R.id.upCenterImageView).setVisibility(View.GONE);
        tipView.findViewById(R.id.upRightImageView).setVisibility(View.GONE);

        tipView.findViewById(R.id.downLeftImageView).setVisibility(View.GONE);
        tipView.findViewById(R.id.downCenterImageView).setVisibility(View.GONE);
        tipView.findViewById(R.id.downRightImageView).setVisibility(View.GONE);

        tipView.findViewById(R.id.leftDownCenterImageView).setVisibility(View.GONE);
        tipView.findViewById(R.id.leftUpCenterImageView).setVisibility(View.GONE);

        tipView.findViewById(R.id.rightDownCenterImageView).setVisibility(View.GONE);
        tipView.findViewById(R.id.rightUpCenterImageView).setVisibility(View.GONE);

        tipView.findViewById(R.id.avatarLayout).setVisibility(View.GONE);
        tipView.findViewById(R.id.avatarView1).setVisibility(View.GONE);
        tipView.findViewById(R.id.avatarView2).setVisibility(View.GONE);
        tipView.findViewById(R.id.avatarView3).setVisibility(View.GONE);
    }

    /**
     * 遍历所有成员，找到定位的view是可见的，并且没有过期的
     * <p>
     * 成功定位以后，根据成员定义的位置信息，把箭头标记到合适的位置
     */
    public final void showNextTips() {
        // Besides the proxy guard, this returns when showing is false, which is how hide stops the
        // chain started by onDismiss.
        byte[] switches21 = SwordSwitches.switches21;
        if ((switches21 != null && ((switches21[197] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49584).isSupported) || !showing) {
            return;
        }

        boolean haveTips = false;
        // Tries tips in order. A tip whose anchor is null or not VISIBLE is skipped. A non-empty
        // content key that is already false in prefs ends the search, so no later tip is shown in
        // this call. An unseen key is marked false before the tip is shown. Empty content is
        // skipped, while null content is shown without touching prefs.
        while (tipIterator.hasNext()) {
            currentTip = tipIterator.next();
            View anchor = currentTip.getAnchor(); // view item
            if (anchor == null || anchor.getVisibility() != View.VISIBLE) {
                continue;
            }

            // if contains a unique id
            if (currentTip.getContent() != null && !"".equals(currentTip.getContent())) {
                // and prefs already have the same id, stop looking
                if (!prefs.getBoolean(currentTip.getContent(), true)) {
                    break;
                } else {
                    // init preferences
                    prefs.edit().putBoolean(currentTip.getContent(), false).apply();
                }
            } else {
                if (currentTip.getContent() != null) {
                    continue;    // discard
                }
            }

            haveTips = true;
            break;
        }

        // When no tip qualifies, currentTip is cleared and the dismiss callback fires. This is how
        // the whole sequence ends after the last tip.
        if (!haveTips) {
            currentTip = null;
            if (callback != null) {
                callback.guidDismissCallback();
            }
            return;
        }

        // The listener hears the label before any layout work, once for each tip actually chosen.
        if (currentTip != null && currentTip.getListener() != null) {
            currentTip.getListener().onMessage(currentTip.getLabel());
        }

        //全部隐藏，包括所有箭头和头像
        hideArrowsAndAvatars();

        // 计算数据气泡的相关属性，box的位置和大小
        currentTip.computeBounds();

        // 设置显示文字
        tipText.setText(currentTip.getLabel());
        // An empty label hides the text view instead of leaving an empty gap.
        ViewUtils.setVisibleOrGone(tipText, !TextUtil.isEmpty(currentTip.getLabel()));
        // 设置anzi显示
        ViewUtils.setVisibleOrGone(anziImage, currentTip.isVisible());
        // With text, the avatar row is shown and filled with 1, 2 or 3 avatars from title,
        // subtitle and footer, according to getVisibleLineCount. Any other count leaves the row
        // visible but all avatars hidden from the earlier reset.
        if (currentTip.hasText()) {
            //如果有文本，头像+对应的标题
            avatarLayout.setVisibility(View.VISIBLE);
            if (currentTip.getVisibleLineCount() == 1) {
                firstAvatar.setVisibility(View.VISIBLE);
                firstAvatar.setAsyncImage(currentTip.getTitle());
            } else if (currentTip.getVisibleLineCount() == 2) {
                firstAvatar.setVisibility(View.VISIBLE);
                firstAvatar.setAsyncImage(currentTip.getTitle());
                secondAvatar.setVisibility(View.VISIBLE);
                secondAvatar.setAsyncImage(currentTip.getSubtitle());
            } else if (currentTip.getVisibleLineCount() == 3) {
                firstAvatar.setVisibility(View.VISIBLE);
                firstAvatar.setAsyncImage(currentTip.getTitle());
                secondAvatar.setVisibility(View.VISIBLE);
                secondAvatar.setAsyncImage(currentTip.getSubtitle());
                thirdAvatar.setVisibility(View.VISIBLE);
                thirdAvatar.setAsyncImage(currentTip.getFooter());
            }
        } else {
            avatarLayout.setVisibility(View.GONE);
        }

        tipText.setGravity(Gravity.START);

        // The hint is used as an image source for the icon, and the icon is shown only when the
        // hint is non-empty.
        if (!StringUtils.INSTANCE.isEmpty(currentTip.getHint())) {
            tipIcon.setAsyncImage(currentTip.getHint());
        }
        ViewUtils.setVisibleOrGone(tipIcon, !StringUtils.INSTANCE.isEmpty(currentTip.getHint()));

        // Measuring with 0 (UNSPECIFIED) gives the row's natural width, which the max-width rules
        // below subtract so the text cannot push the avatars off screen.
        avatarLayout.measure(0, 0);
        applyGuideStyle(currentTip.getType(), currentTip.getStyle());
        // 最大宽度和位置，避免遮挡Text和头像
        if (currentTip.getType() == GuideType.Left_Up || currentTip.getType() == GuideType.Left_Down) {
            // Room from the anchor's center to the right edge. For example, with a 1080 px screen,
            // centerX 200, offsetSmall 20 and an avatar row 100 px wide: 1080 - 200 - 20 - 100 =
            // 760.
            int maxWidth = DisplayUtils.getScreenWidth() - (int) (currentTip.getCenterX()) - offsetSmall - avatarLayout.getMeasuredWidth();
            tipText.setMaxWidth(maxWidth);
        }

        if (currentTip.getType() == GuideType.Center_Up || currentTip.getType() == GuideType.Center_Down) {
            // Twice the smaller side gap keeps a centered bubble on screen. With the same numbers,
            // min(180, 860) * 2 - 100 = 260.
            int maxWidth = Math.min((int) (currentTip.getCenterX()) - offsetSmall, DisplayUtils.getScreenWidth() - (int) (currentTip.getCenterX()) - offsetSmall) * 2 - avatarLayout.getMeasuredWidth();
            tipText.setMaxWidth(maxWidth);
        }

        if (currentTip.getType() == GuideType.Right_Center_Down || currentTip.getType() == GuideType.Right_Center_Up) {
            // With centerX 800 and offsetSmall 20, halfWidth is 1080 - 800 - 20 = 260, so maxWidth
            // is 1080 - 520 = 560. The avatar width is not subtracted in this case.
            int halfWidth = DisplayUtils.getScreenWidth() - (int) (currentTip.getCenterX()) - offsetSmall;
            int maxWidth = DisplayUtils.getScreenWidth() - halfWidth * 2;
            tipText.setMaxWidth(maxWidth);
        }

        if (currentTip.getType() == GuideType.Left_Center_Down || currentTip.getType() == GuideType.Left_Center_Up) {
            int halfWidth = (int) (currentTip.getCenterX()) - offsetSmall;
            // The cast applies before the integer division. With centerX 200 and offsetSmall 20,
            // halfWidth1 is 860 / 3 * 4 = 286 * 4 = 1144, halfWidth * 4 is 720, so maxWidth is
            // min(720, 1144) - 100 = 620.
            int halfWidth1 = (int) (DisplayUtils.getScreenWidth() - currentTip.getCenterX() - offsetSmall) / 3 * 4;
            int maxWidth = Math.min(halfWidth * 4, halfWidth1) - avatarLayout.getMeasuredWidth();
            tipText.setMaxWidth(maxWidth);
        }

        if (currentTip.getType() == GuideType.Right_Up || currentTip.getType() == GuideType.Right_Down) {
            // Room from the left edge to the anchor's center. With centerX 800: 800 - 20 - 100 =
            // 680.
            int maxWidth = (int) (currentTip.getCenterX()) - offsetSmall - avatarLayout.getMeasuredWidth();
            tipText.setMaxWidth(maxWidth);
        }

        // A new window is made for each tip, while the content view is reused. The lifecycle from
        // the constructor is passed through.
        KaraCommonPopupWindow window = new KaraCommonPopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false, lifecycle);

        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // Outside touches close the bubble, and that dismissal then advances to the next tip
        // through onDismiss.
        window.setOnDismissListener(new WeakPopupDismissListener(this));

        tipView.setOnClickListener(v -> onPopupClick(window, v));

        anziImage.measure(0, 0);
        // The amount the bubble moves up in the Up cases when the image shown by isVisible is
        // present: its measured height less 10 dp.
        int height = anziImage.getMeasuredHeight() - DisplayUtil.INSTANCE.dipToPx(10.f);

        // Measured after setMaxWidth and all visibility changes, so width and popHeight match the
        // bubble as it will be drawn. The placement math below depends on both.
        tipView.measure(0, 0);
        int width = tipView.getMeasuredWidth();
        int popHeight = tipView.getMeasuredHeight();

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // No window is shown for a finishing activity. popupWindow keeps its old value and no
            // timer is posted.
            if (activity.isFinishing()) {
                return;
            }
        }

        //让popupWindow显示出来
        if (currentTip.getType() == GuideType.Left_Up) {
            if (currentTip.isVisible()) { // 如果箭头可见，需要上下移动一下，否则遮挡住guide的底部
                window.showAsDropDown(currentTip.getAnchor(), currentTip.getAnchor().getWidth() / 2, (int) (offsetLarge + currentTip.getOffsetX()) - height, Gravity.TOP | Gravity.LEFT);
            } else {
                window.showAsDropDown(currentTip.getAnchor(), currentTip.getAnchor().getWidth() / 2, (int) (offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
            }
        }

        if (currentTip.getType() == GuideType.Left_Down) {
            // The Down cases place the bubble above the anchor. With anchor height 60, popHeight
            // 120, offsetLarge 10 and getOffsetX 0, y = -60 - 120 - 10 = -190, so the bubble's
            // bottom sits 10 px above the anchor's top.
            window.showAsDropDown(currentTip.getAnchor(), currentTip.getAnchor().getWidth() / 2, (int) (-currentTip.getAnchor().getHeight() - popHeight - offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
        }

        if (currentTip.getType() == GuideType.Center_Up) {
            if (currentTip.isVisible()) {// 如果箭头可见，需要上下移动一下，否则遮挡住guide的底部
                window.showAsDropDown(currentTip.getAnchor(), currentTip.getAnchor().getWidth() / 2 - width / 2, (int) (offsetLarge + currentTip.getOffsetX()) - height, Gravity.TOP | Gravity.LEFT);
            } else {
                window.showAsDropDown(currentTip.getAnchor(), currentTip.getAnchor().getWidth() / 2 - width / 2, (int) (offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
            }
        }

        if (currentTip.getType() == GuideType.Center_Down) {
            window.showAsDropDown(currentTip.getAnchor(), currentTip.getAnchor().getWidth() / 2 - width / 2, (int) (-currentTip.getAnchor().getHeight() - popHeight - offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
        }

        if (currentTip.getType() == GuideType.Right_Up) {
            if (currentTip.isVisible()) {// 如果箭头可见，需要上下移动一下，否则遮挡住guide的底部
                window.showAsDropDown(currentTip.getAnchor(), -width + currentTip.getAnchor().getWidth() / 2, (int) (offsetLarge + currentTip.getOffsetX()) - height, Gravity.TOP | Gravity.LEFT);
            } else {
                window.showAsDropDown(currentTip.getAnchor(), -width + currentTip.getAnchor().getWidth() / 2, (int) (offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
            }
        }

        if (currentTip.getType() == GuideType.Right_Down) {
            window.showAsDropDown(currentTip.getAnchor(), -width + currentTip.getAnchor().getWidth() / 2, (int) (-currentTip.getAnchor().getHeight() - popHeight - offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
        }

        if (currentTip.getType() == GuideType.Right_Center_Up) {
            // Puts the anchor's center three quarters of the way across the bubble. With width 400
            // and an anchor 100 px wide, x = -(300 - 50) = -250.
            window.showAsDropDown(currentTip.getAnchor(), -(width * 3 / 4 - currentTip.getAnchor().getWidth() / 2), (int) (offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
        }

        if (currentTip.getType() == GuideType.Right_Center_Down) {
            window.showAsDropDown(currentTip.getAnchor(), -(width * 3 / 4 - currentTip.getAnchor().getWidth() / 2), (int) (-currentTip.getAnchor().getHeight() - popHeight - offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
        }

        if (currentTip.getType() == GuideType.Left_Center_Up) {
            // Puts the anchor's center one quarter of the way across the bubble. With width 400
            // and an anchor 100 px wide, x = 50 - 100 = -50.
            window.showAsDropDown(currentTip.getAnchor(), currentTip.getAnchor().getWidth() / 2 - width / 4, (int) (offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
        }

        if (currentTip.getType() == GuideType.Left_Center_Down) {
            window.showAsDropDown(currentTip.getAnchor(), currentTip.getAnchor().getWidth() / 2 - width / 4, (int) (-currentTip.getAnchor().getHeight() - popHeight - offsetLarge + currentTip.getOffsetX()), Gravity.TOP | Gravity.LEFT);
        }

        // Stored only after showing, so hide and isPopupShowing act on the bubble that is actually
        // on screen.
        popupWindow = window;
        if (currentTip.isAutoDismiss()) {
            // The timer closes this window after getDismissDelay ms. onDismiss and hide clear the
            // handler, so a timer meant for an earlier bubble cannot close a later one.
            handler.postDelayed(new DismissTask(window, context, currentTip), currentTip.getDismissDelay());
        }
    }

    /**
     * Registered on the whole bubble view. The isShowing check means a repeated click on a closing
     * window does not report a second click. The click callback runs after dismiss, which has
     * already moved on to the next tip through onDismiss.
     */
    private void onPopupClick(KaraCommonPopupWindow window, View v) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[219] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{window, v}, this, 49754).isSupported) {
            return;
        }

        if (window.isShowing()) {
            window.dismiss();
            if (callback != null) {
                callback.guideOnClickCallback();
            }
        }
    }

    @Override
    public void onDismiss() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[207] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49659).isSupported) {
            return;
        }
        if (currentTip != null && currentTip.getListener() != null) {
            currentTip.getListener().onNotify(currentTip.getLabel());
        }
        handler.removeCallbacksAndMessages(null);
        try {
            // Exceptions from laying out the next tip are logged here so they do not escape the
            // window's dismiss call.
            showNextTips();
        } catch (Exception e) {
            LogUtil.e("UserTipsGuideDialog", "onDismiss-showNextTips", e);
        }
    }

    /**
     * Static and holding weak references, so a delayed post on the handler does not keep the
     * window or the activity alive.
     */
    public static class DismissTask implements Runnable {

        public WeakReference<KaraCommonPopupWindow> windowRef;
        public WeakReference<Context> contextRef;
        public GuideItem tip;

        public DismissTask(KaraCommonPopupWindow window, Context context, GuideItem tip) {
            this.windowRef = new WeakReference<>(window);
            this.contextRef = new WeakReference<>(context);
            this.tip = tip;
        }

        @Override
        public void run() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && ((switches21[179] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49438).isSupported) {
                return;
            }
            Context context = contextRef.get();
            // Does nothing for a finishing activity. A context that has been collected gives null,
            // fails the instanceof test and goes on to the window check.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }

            if (windowRef.get() != null && windowRef.get().isShowing()) {
                // Dismissing runs onDismiss, which already notifies the tip's listener.
                windowRef.get().dismiss();
            }
        }
    }

    /** Queues one tip; {@link #show()} shows the queue. */
    public void setConfig(GuideItem config) {
        addTip(config);
    }

    /**
     * Same path as showGuide, including the showCount countdown.
     */
    public void show() {
        showGuide();
    }
}
