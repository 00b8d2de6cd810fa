/*
 * Shows a queue of highlight guides one after another inside a full-screen dialog. Callers add
 * GuideMaskInfo entries with addGuide, then call showGuide directly or through showDelayed. Once
 * showCount reaches zero and an entry is still eligible, the queue is sorted by retries and the
 * dialog is built and shown. Its show listener finds the mask view and calls showNextGuide, which
 * pops the head entry, skips entries whose title group prefs marks as shown, and hands the rest to
 * showGuideItem to set the highlight and place a tip. A tap on the mask or auto-dismiss message 2
 * advances the queue, and an empty queue closes the dialog.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide.mask;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.FullScreeDialog;
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.UserGuideComparator;
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RectRegion;
import com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RoundRectRegion;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import displayutil.DisplayUtil;
import settings2.MessageListener;
import viewregion.ScaledRectRegion;

/**
 * user指导类
 */
public class UserMaskRecordGuideDialog extends AbstractGuideDialog implements View.OnClickListener {
    /**
     * Built by the first showGuide that passes every check and never reset to null here, so later
     * showGuide calls only log.
     */
    public Dialog dialog;
    public View maskView;
    /**
     * Created by the first addGuide; shown entries are removed from the front, so it shrinks as
     * guides advance.
     */
    public List<GuideMaskInfo> guideQueue;
    /**
     * Entry most recently passed to showGuideItem; a tap on the mask sends its description to its
     * message listener.
     */
    public GuideMaskInfo currentGuide;

    /**
     * Cleared by dismissGuide, after which showGuide returns before any dialog is built.
     */
    public Context context;

    public UserMaskRecordGuideDialog(Context c) {
        super();
        context = c;
    }

    /**
     * Full-screen dialog using the mask theme and the guide_new_mask_view layout, whose views the
     * outer class looks up after showing.
     */
    public static class GuideDialog extends FullScreeDialog {
        public GuideDialog(Context context) {
            super(context, R.style.Theme_FullMaskScreenDialog);
        }

        /**
         * Setting the content here is what makes guide_mask_view findable once the show listener
         * runs.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[179] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(savedInstanceState, this, 49434).isSupported) {
                return;
            }
            super.onCreate(savedInstanceState);
            setContentView(R.layout.guide_new_mask_view);
        }

        @Override
        public void show() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[179] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49437).isSupported) {
                return;
            }
            // Exceptions from showing or adjusting the window are logged rather than passed to the
            // caller.
            try {
                super.show();
                Window window = getWindow();
                if (window != null) {
                    final WindowManager.LayoutParams lp = window.getAttributes();
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Width is the real screen width in pixels, while height uses MATCH_PARENT.
                    lp.width = ScreenUtil.getRealScreenWidth();
                    window.setAttributes(lp);
                    window.setWindowAnimations(R.style.guide_dialogAnimationFade);
                }
            } catch (Exception ex) {
                LogUtil.e("UserMaskRecordGuideDialog", "show()", ex);
            }
        }
    }

    /**
     * Runs after the dialog is on screen, because the mask view exists only after onCreate has set
     * the content. It then starts the first guide.
     */
    private void onGuideShow(DialogInterface dialogInterface) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[200] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(dialogInterface, this, 49606).isSupported) {
            return;
        }
        if (callback != null) {
            callback.guideShowCallback();
        }
        maskView = dialog.findViewById(R.id.guide_mask_view);
        maskView.setOnClickListener(this);
        showNextGuide();
    }

    /**
     * Cancels any pending auto-dismiss so message 2 cannot advance the queue after the dialog has
     * closed, then reports the end.
     */
    private void onGuideDismiss(DialogInterface dialogInterface) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[199] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(dialogInterface, this, 49596).isSupported) {
            return;
        }
        handler.removeMessages(2);
        if (callback != null) {
            callback.guidDismissCallback();
        }
    }

    /**
     * Puts the tip above the rounded highlight so its bottom sits offsetSmall pixels above the
     * region's top edge, with x fixed at 0. Example: centre Y 500, height 100, offsetSmall 30 and
     * a 60-pixel tip give y = 500 - 50 - 30 - 60 = 360.
     */
    private void positionTopTips(View topTipsLayout, RoundRectRegion region) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[204] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{topTipsLayout, region}, this, 49639).isSupported) {
            return;
        }
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) topTipsLayout.getLayoutParams();
        int tipsOffset = offsetSmall;
        // Read after layout, which is why callers post this call with a delay; before layout the
        // height would be 0.
        int tipsHeight = topTipsLayout.getHeight();
        params.x = 0;
        params.y = (int) (region.getCenterY() - region.getHightInPx() / 2.0f - tipsOffset) - tipsHeight;
        topTipsLayout.setLayoutParams(params);
        topTipsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Places the tip level with the circle's centre, beside it: on the left in left-to-right
     * layouts, on the right in RTL. Its near edge is offsetSmall past half the scale. Example
     * (LTR): centre X 600, tip width 200, scale 80, offset 30 gives x = 600 - 200 - 40 - 30 = 330.
     */
    private void positionLeftTips(View leftTipsLayout, ScaledRectRegion region) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[203] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{leftTipsLayout, region}, this, 49627).isSupported) {
            return;
        }
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) leftTipsLayout.getLayoutParams();
        int tipsOffset = offsetSmall;
        int tipsWidth = leftTipsLayout.getWidth();
        int tipsHeight = leftTipsLayout.getHeight();
        if (RtlUtil.isLayoutRtl()) {
            params.x = (int) (region.getCenterX() + (region.getScale() / 2.0f) + tipsOffset);
        } else {
            params.x = (int) (region.getCenterX() - tipsWidth - (region.getScale() / 2.0f) - tipsOffset);
        }
        // tipsHeight / 2 is integer division, done before subtracting from the float centre.
        params.y = (int) (region.getCenterY() - tipsHeight / 2);
        leftTipsLayout.setLayoutParams(params);
        leftTipsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the tip below the circle at y = centre Y + scale - 10dp. In LTR its right edge lines up
     * with centre X + scale; in RTL it starts offsetSmall from the left. Example: centre (400,
     * 700), scale 60, width 250 and 10dp = 30px give x = 210, y = 730.
     */
    private void positionDownTips(View downTipsLayout, ScaledRectRegion region) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[201] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{downTipsLayout, region}, this, 49613).isSupported) {
            return;
        }
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) downTipsLayout.getLayoutParams();
        if (RtlUtil.isLayoutRtl()) {
            params.x = offsetSmall;
        } else {
            params.x = (int) (region.getCenterX() + region.getScale() - downTipsLayout.getWidth());
        }
        params.y = (int) (region.getCenterY() + region.getScale() - DisplayUtil.INSTANCE.dipToPx(10.0f));
        downTipsLayout.setLayoutParams(params);
        downTipsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reached from handler message 2 after the current entry's dismiss delay. It advances like a
     * mask tap, but without calling the entry's onNotify.
     */
    @Override
    public void onAutoDismiss() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[189] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49514).isSupported) {
            return;
        }
        showNextGuide();
    }

    @Override
    public synchronized void showGuide() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[192] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49537).isSupported) {
            return;
        }
        // Every call uses up one requested show, including calls that stop early. With showCount
        // 3, the first two calls return here and the third goes on. Once the count is below one,
        // every later call passes this check.
        int count = --showCount;
        LogUtil.d("UserMaskRecordGuideDialog", "show()" + count);
        if (count > 0) {
            return;
        }

        //未就绪时无法显示
        if (!ready) {
            LogUtil.d("UserMaskRecordGuideDialog", "\u8fd8\u4e0d\u80fd\u5f00\u59cb\u663e\u793a\u8499\u5c42\u5f15\u5bfc\uff01");
            return;
        }

        //遍历指导队列,查看指导是否可以被显示
        if (!hasVisibleGuide()) {
            LogUtil.d("UserMaskRecordGuideDialog", "\u65e0\u9700\u663e\u793a\u8499\u5c42\u5f15\u5bfc\uff01");
            // With no eligible entry, the dismiss callback fires even though nothing appeared, so
            // the callback reports an end either way.
            if (callback != null) {
                callback.guidDismissCallback();
            }
            //不应显示时直接回调弹窗消失
            return;
        }

        // A null context, set by dismissGuide, stops here with no callback at all.
        if (context == null) {
            return;
        }

        // Sorting happens only when the dialog is first built; entries added afterwards are
        // appended at the end unsorted.
        if (dialog == null) {
            //通过重试次数来排序--指导队列
            Collections.sort(guideQueue, new UserGuideComparator());

            // 创建dialog
            dialog = new GuideDialog(context);
            // Both listeners are registered before show, so the show callback is in place to start
            // the first guide.
            dialog.setOnShowListener(dialogInterface -> onGuideShow(dialogInterface));

            dialog.setOnDismissListener(dialogInterface -> onGuideDismiss(dialogInterface));
            dialog.show();
        } else {
            LogUtil.d("UserMaskRecordGuideDialog", "Dialog is not null!");
        }
    }

    /**
     * Drops a new entry when any entry still queued has an equal description, so the first one
     * added wins. Entries already shown have left the queue and are not compared. A null info only
     * ensures the queue exists.
     */
    public synchronized void addGuide(GuideMaskInfo info) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[183] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 49466).isSupported) {
            return;
        }
        if (guideQueue == null) {
            guideQueue = new ArrayList<>();
        }

        if (info != null) {
            //遍历指导队列，查看是有已经有相同的指导，防止重复显示
            boolean found = false;
            for (GuideMaskInfo item : guideQueue) {
                String channelTitle = info.getDescription();
                if (item.getDescription().equals(channelTitle)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                guideQueue.add(info);
            }
        }
    }

    /**
     * True when at least one queued entry has no title, an empty title, or a title whose prefs
     * flag is still true (the default when never stored). False for a null or empty queue.
     */
    public final boolean hasVisibleGuide() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[189] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49519);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        boolean show = false;
        if (guideQueue != null) {
            for (GuideMaskInfo item : guideQueue) {
                //没有设置tag分组，或者该tag分组还未显示过，则显示
                if (item.getTitle() == null || item.getTitle().equals("")
                        || prefs.getBoolean(item.getTitle(), true)) {
                    show = true;
                    break;
                }
            }
        }
        return show;
    }

    /**
     * Dismissing a showing dialog triggers onGuideDismiss. Clearing context then makes any later
     * showGuide return early.
     */
    public synchronized void dismissGuide() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[194] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49555).isSupported) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        context = null;
    }

    /**
     * A tap anywhere on the mask cancels the pending auto-dismiss and passes the current entry's
     * description to its listener's onNotify. It then advances to the next entry.
     */
    @Override
    public void onClick(View v) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[196] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 49572).isSupported) {
            return;
        }
        if (v.getId() == R.id.guide_mask_view) {
            handler.removeMessages(2);
            if (currentGuide != null) {
                MessageListener listener = currentGuide.getMessageListener();
                if (listener != null) {
                    listener.onNotify(currentGuide.getDescription());
                }
            }
            showNextGuide();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each tip measured and laid out, so its width and height
     * stay available to the position methods.
     */
    public final void hideTipsLayouts() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[188] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49510).isSupported) {
            return;
        }
        maskView.findViewById(R.id.top_tipsLayout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.left_tipsLayout).setVisibility(View.INVISIBLE);
        maskView.findViewById(R.id.down_tipsLayout).setVisibility(View.INVISIBLE);
    }

    /**
     * Pops the head entry. A titled entry whose prefs flag is already false is skipped by
     * recursing to the next one. Example: with [A titled t, B titled t, C untitled] and t unset, A
     * is shown and stores false, then the next advance skips B and shows C.
     */
    public final synchronized void showNextGuide() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[197] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49582).isSupported) {
            return;
        }
        if (guideQueue != null && guideQueue.size() > 0) {
            GuideMaskInfo info = guideQueue.remove(0);
            //只显示一次的提示判断
            if (info.getTitle() != null && !info.getTitle().equals("")) {
                if (!prefs.getBoolean(info.getTitle(), true)) {
                    //当前组别已经显示过，不再显示当前组别的
                    showNextGuide();
                    return;
                } else {
                    //组别没有被显示过，且组别有值,保存为已经显示过
                    prefs.edit().putBoolean(info.getTitle(), false).apply();
                }
            }

            showGuideItem(info);
        } else {
            // Closing the dialog runs onGuideDismiss, which cancels auto-dismiss and reports the
            // end to the callback.
            dialog.dismiss();
        }
    }

    /**
     * Makes info the current entry, notifies its message listener and schedules auto-dismiss if
     * asked. It then sets the highlight and shows one tip chosen by guide type. Tip placement is
     * posted 50 ms later so the tip has been laid out with its new text.
     */
    public final void showGuideItem(GuideMaskInfo info) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[184] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 49480).isSupported) {
            return;
        }

        if (info == null) {
            return;
        }

        currentGuide = info;

        MessageListener listener = info.getMessageListener();
        if (listener != null) {
            //有messageListener时候调用该接口
            listener.onMessage(currentGuide.getDescription());
        }

        //判断了是否需要自动消失
        if (info.isAutoDismiss()) {
            // Removing the earlier message first ensures only the current entry's timer can
            // advance the queue.
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, info.getDismissDelay());
        }

        //初始化区域
        info.initRegion();
        RectRegion region = info.getRegion();
        GuideType type = info.getGuideType();
        String description = info.getDescription();

        hideTipsLayouts();
        HighLightLayout highLightLayout = maskView.findViewById(R.id.high_light_layout);
        highLightLayout.setRegion(region);
        // A press and release inside the region calls the entry's listener; a null listener leaves
        // touches to FrameLayout.
        highLightLayout.setOnRegionClickListener(info.getListener());

        //获取view的内部坐标---这个跟不同的屏的状态栏操作有关系
        int[] positions = new int[2];
        maskView.getLocationOnScreen(positions);
        // HighLightLayout reads this same RectF for its touch test and, for rounded regions, its
        // cut-out, so both move with this shift.
        if (positions[1] != 0) {
            //Y坐标不在顶部需要考虑状态栏的高度，需要减去
            region.getRectF().top -= StatusBarUtil.getStatusBarHeight();
            region.getRectF().bottom -= StatusBarUtil.getStatusBarHeight();
        }
        // Top only handles a RoundRectRegion. Any other region type returns after setting the
        // text, leaving the tip hidden.
        if (GuideType.Top == type) {
            //在指示view顶部显示
            final View topTipsLayout = maskView.findViewById(R.id.top_tipsLayout);
            TextView textView = maskView.findViewById(R.id.top_tipsTextView);
            textView.setText(description);
            if (!(region instanceof RoundRectRegion)) return;

            final RoundRectRegion roundRegion = (RoundRectRegion) region;

            //延迟定位，等提示view完成布局后再取其尺寸
            int delay = 50;
            topTipsLayout.postDelayed(() -> positionTopTips(topTipsLayout, roundRegion), delay);
        } else if (GuideType.Left == type || GuideType.Right == type) {
            final View leftTipsLayout = maskView.findViewById(R.id.left_tipsLayout);
            TextView textView = maskView.findViewById(R.id.left_tipsTextView);

            // The left tip's button closes the dialog (running onGuideDismiss) before calling the
            // entry's region listener. With no listener, the tap does nothing.
            maskView.findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    byte[] innerSwitches = SwordSwitches.switches21;
                    if (innerSwitches != null && (innerSwitches[178] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(v, this, 49431).isSupported) {
                        return;
                    }
                    HighLightLayout.RegionClickListener listener1 = info.getListener();
                    if (listener1 != null) {
                        dialog.dismiss();
                        listener1.onRegionClick();
                    }
                }
            });

            textView.setText(description);
            // Non-circle regions return here, after the button and text are set but with the tip
            // still invisible.
            if (!(region instanceof ScaledRectRegion)) return;

            final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;

            //延迟定位，等提示view完成布局后再取其尺寸
            int delay = 50;
            leftTipsLayout.postDelayed(() -> positionLeftTips(leftTipsLayout, scaledRegion), delay);
        } else if (GuideType.Right_Down == type || GuideType.Left_Down == type) {
            final View downTipsLayout = maskView.findViewById(R.id.down_tipsLayout);
            TextView textView = maskView.findViewById(R.id.down_tipsTextView);
            // Both down types share the down tip, whose text is capped at the real screen width
            // minus three offsetLarge. Example: 1080 - 3 * 60 = 900 pixels.
            textView.setMaxWidth(ScreenUtil.getRealScreenWidth() - offsetLarge * 3);
            textView.setText(description);

            // As with the other types, a region that is not a circle leaves the down tip hidden.
            if (!(region instanceof ScaledRectRegion)) return;

            final ScaledRectRegion scaledRegion = (ScaledRectRegion) region;

            int delay = 50;
            //延迟定位，等提示view完成布局后再取其尺寸
            downTipsLayout.postDelayed(() -> positionDownTips(downTipsLayout, scaledRegion), delay);
        }

    }
}
