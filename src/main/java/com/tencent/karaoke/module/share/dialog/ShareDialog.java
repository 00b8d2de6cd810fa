/*
 * Base bottom-sheet dialog that sends a tapped share channel into the share pipeline. The
 * constructor keeps the item and, through initShareState, sets static flags, so the most recently
 * constructed dialog decides hideLottery and rewardShare for all instances. onCreate inflates the
 * subclass layout, lets the subclass bind its views, looks up the progress layer and then styles
 * the window. onShareItemClick tags the item's URL with language and channel, records the channel,
 * reports the event, and then either opens an invite page for channel 12 or hands the item to
 * ShareManager along with a DismissAction that closes the dialog later. Subclasses supply the
 * layout, views, share container and post-share hook; the constructors and getActivity are the
 * only concrete methods that skip the SwordProxy switch check.
 */
package com.tencent.karaoke.module.share.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.base.Global;
import app.device.LanguageUtil;
import app.share.report.ShareReportHelper;
import app.share2.ShareServiceHolder;
import kotlin.jvm.functions.Function0;
import share.ShareItemClickListener;
import app.dispatch.ShareDispatcher;

import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.ui.BaseHostActivity;
import com.tencent.karaoke.module.share.shareBusiness.ShareManager;
import com.tencent.karaoke.module.share.util.ShareUtil;
import com.tencent.karaoke.util.LotteryUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomDialog;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.lordaren.base.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * 分享弹窗顶层抽象类
 */
public abstract class ShareDialog extends CommonBottomDialog implements ShareItemClickListener {

    // 需要分享奖励时的 rewardType
    public static String rewardShareType = "needShareReward";


    /**
     * Changed in place by onShareItemClick and appendUrlParams; when null, clicks do nothing.
     */
    public ShareItemParcel shareItem;
    /**
     * Held weakly so the dialog does not keep the activity reachable; get() can return null once
     * it is collected.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Looked up after initViews; it is null if the subclass layout has no share_progress_layer.
     */
    public ViewGroup progressLayer;
    /**
     * Static, so shared by every instance and overwritten by each new dialog's initShareState.
     */
    public static boolean hideLottery = false;
    public static boolean rewardShare = false;

    public ShareDialog(Activity activity, ShareItemParcel item) {
        super(activity, false);
        this.activityRef = new WeakReference<>(activity);
        this.shareItem = item;
        initShareState(item);
    }

    /**
     * A null item leaves all flags as they were. Otherwise ShareUtil.enabled is cleared,
     * hideLottery copies the item, and rewardShare is true only when rewardType equals
     * needShareReward exactly; an empty or different rewardType sets it to false.
     */
    public void initShareState(ShareItemParcel item) {
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[264] >> 7) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, this, 38120);
            if(proxyResult.isSupported){
                return;
            }
        }
        if(item ==null){
            return;
        }
        ShareUtil.enabled = false;
        hideLottery = item.isHideLottery;
        if(!TextUtil.isEmpty(item.rewardType) && item.rewardType.equals(rewardShareType)){
            rewardShare = true;
        } else {
            rewardShare = false;
        }
    }

    /**
     * getLayoutId and initViews run before progressLayer is looked up, so during initViews the
     * field is still unset; the window is styled last, once content exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[268] >> 4) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 38149);
            if(proxyResult.isSupported){
                return;
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        progressLayer = findViewById(com.belrinor.singpal.R.id.share_progress_layer);

        applyWindowStyle();
    }

    /**
     * A visible progress layer is closed first; only a back press with no visible layer closes the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[271] >> 0) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38169);
            if(proxyResult.isSupported){
                return;
            }
        }
        if (ViewUtils.isVisible(progressLayer)) {
            hideProgressLayer();
        } else {
            super.onBackPressed();
        }
    }

    //添加window样式
    public final void applyWindowStyle() {
        // Anchors the window to the bottom at full width and content height, dims what is behind
        // by half, sets the bottom pop animation and a transparent background so the layout's own
        // background shows. Nothing happens if there is no window yet.
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[266] >> 7) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38136);
            if(proxyResult.isSupported){
                return;
            }
        }
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();      // 获取对话框当前的参数值
            lp.dimAmount = 0.5F;
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setWindowAnimations(com.belrinor.singpal.R.style.bottomPopDialogStyle);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * URL parameters and the channel are set before reporting, so the report sees the tagged URL
     * and channel. ShareManager receives a DismissAction rather than a direct dismiss, so the
     * dialog stays open until that action runs.
     */
    @Override
    public void onShareItemClick(View view, int shareChannel) {
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[272] >> 7) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, shareChannel}, this, 38184);
            if(proxyResult.isSupported){
                return;
            }
        }
        // Reads the field once so the null check and every later use see the same object.
        ShareItemParcel shareParcel = shareItem;
        if (shareParcel == null) {
            return;
        }
        // 添加url参数
        appendUrlParams(shareParcel,shareChannel);
        // 设置shareChannel
        shareParcel.setShareChannel(shareChannel);

        // 上报统计
        ShareReportHelper.INSTANCE.reportShareEvent(shareParcel, shareChannel);

        // 分享邀请好友
        if (shareChannel == 12) {
            // Channel 12 passes openInvitePage to the share service's runWithCheck and closes the
            // dialog at once instead of waiting for any share result.
            ShareServiceHolder.INSTANCE.getService().runWithCheck(this::openInvitePage,
                false, 2, 325);
            dismiss();
        } else {
            // 分享
            ShareManager.INSTANCE.share(activityRef, shareParcel,
                    getShareContainer(),
                    new ShareDialog.DismissAction(this));

            // Stores the shared ugcId in LotteryUtil.defaultText before the subclass's
            // onAfterShare runs.
            LotteryUtil.defaultText = shareParcel.ugcId;
            onAfterShare(shareChannel);
        }
    }
    /**
     * 添加一些默认的url 参数
     */
    public static void appendUrlParams(ShareItemParcel shareItem,int channel){
        // Each parameter is added only if its name does not already appear in the URL text, so
        // repeat calls add nothing; a second share of the same item keeps the ws_channel from the
        // first. An empty shareUrl is left alone. For example, a URL that already has lang= but no
        // ws_channel= gains only ws_channel, set to the name RalroZaConstants gives for this
        // channel.
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[270] >> 1) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{shareItem, channel}, null, 38162);
            if(proxyResult.isSupported){
                return;
            }
        }
        if(TextUtil.isEmpty(shareItem.shareUrl)){
            return;
        }

        //添加语言
        if(!shareItem.shareUrl.contains("lang=")){
            shareItem.shareUrl = ShareItemParcel.appendQueryParam(shareItem.shareUrl,"lang",LanguageUtil.getUserLocaleIndex(Global.getContext()));
        }

        //添加分享渠道
        if(!shareItem.shareUrl.contains("ws_channel=")){
            String channelName = RalroZaConstants.getShareChannelName(channel);
            shareItem.shareUrl = ShareItemParcel.appendQueryParam(shareItem.shareUrl,"ws_channel",channelName);
        }
    }

    /**
     * 跳转邀请页面
     */
    private void openInvitePage() {
        // Starts the invite page by intent action, putting FROM_TAG share_tag inside the
        // inviting_bundle extra, and registers onInviteResult as the result callback; the dialog's
        // activity must be a BaseHostActivity still held by activityRef.
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[273] >> 7) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38192);
            if(proxyResult.isSupported){
                return;
            }
        }
        Intent data = new Intent();
        data.setAction("com.belrinor.singpal.invite_page");
        Bundle bundle = new Bundle();
        bundle.putString("FROM_TAG", "share_tag");
        data.putExtra("inviting_bundle", bundle);
        ((BaseHostActivity) getActivity().get()).startActivityForResult(data, this::onInviteResult);
    }

    /**
     * Acts only when the dialog still has an item and the result carries select_result; the
     * selected entries and the item then go to a ShareDispatcher built on the current activity and
     * share service.
     */
    private void onInviteResult(int requestCode, Intent data) {
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[274] >> 6) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{requestCode, data}, this, 38199);
            if(proxyResult.isSupported){
                return;
            }
        }
        // 拿到邀请结果(Result)
        if (shareItem != null && data != null && data.hasExtra("select_result")) {
            ArrayList messageList = data.getParcelableArrayListExtra("select_result");

            ShareDispatcher shareDispatcher = new ShareDispatcher(getActivity().get(), ShareServiceHolder.INSTANCE.getService());
            shareDispatcher.shareToSelected(messageList, shareItem);
        }
    }

    /**
     * 分享结束回调
     */
    public abstract void onAfterShare(int shareChannel);

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * 获取分享容器
     */
    public abstract ViewGroup getShareContainer();

    /**
     * 获取窗口的activity
     */
    public WeakReference<Activity> getActivity() {
        // Returns the weak reference itself, so callers call get() and must handle a collected
        // activity.
        return activityRef;
    }

    public void onCancelClick(View v) {
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[272] >> 5) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 38182);
            if(proxyResult.isSupported){
                return;
            }
        }
        dismiss();
    }

    public void hideProgressLayer() {
        byte[] switches = SwordSwitches.switches16;
        if(switches != null && ((switches[272] >> 2) & 1) > 0){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38179);
            if(proxyResult.isSupported){
                return;
            }
        }
        // onBackPressed relies on this to close the layer before closing the dialog.
        ViewUtils.setVisibleOrGone(progressLayer, false);
    }

    /**
     * Callback given to ShareManager; it holds the dialog weakly so a pending share does not keep
     * a closed dialog reachable, and when invoked it dismisses the dialog if it still exists,
     * returning Unit.INSTANCE unless the proxy supplies a result.
     */
    public static class DismissAction implements Function0<Unit> {
        public WeakReference<ShareDialog> dialogRef;

        public DismissAction(ShareDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public Unit invoke() {
            byte[] switches = SwordSwitches.switches16;
            if(switches != null && ((switches[262] >> 1) & 1) > 0){
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38098);
                if(proxyResult.isSupported){
                    return (Unit) proxyResult.result;
                }
            }
            ShareDialog dialog = dialogRef.get();
            if (dialog != null) {
                dialog.dismiss();
            }

            return Unit.INSTANCE;
        }
    }
}
