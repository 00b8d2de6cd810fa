/*
 * Shows a transparent dialog that prompts the user to turn on push notifications and tracks how
 * often it has appeared through PushGuideSettings. onCreate inflates the layout and wires both
 * buttons to onClick, which dispatches by view id. Every show reports an exposure, marks the guide
 * shown and increments the stored show count. The open button reports, dismisses, launches the
 * notification settings screen and resets that count to 0. The close button only reports and
 * dismisses.
 */
package com.tencent.karaoke.module.homepopup;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.IntentUtils;
import com.belrinor.singpal.R;

import pushguide.PushGuideReporter;
import app.guide.PushGuideSettings;

/**
 * 引导开启推送对话框
 * 点“立即开启”：
 * 1）拉起“应用的通知设置页”；
 * 2）重置显示次数；
 * 点“现在不开”：
 * 1）关闭弹窗；
 */
public class OpenPushGuideDialog extends ImmersionDialog implements View.OnClickListener, DialogInterface.OnCancelListener {
    public Context context;
    public PushGuideReporter pushGuideReporter = new PushGuideReporter(); // 相关上报

    // 相关页面控件
    public ImageView closeButton;  // 关闭按钮
    public AppAutoButton openPushButton;  // 立即开启按钮

    public OpenPushGuideDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches18;
        // When the switch bit is set and the proxy reports support, creation is left to the proxy
        // and no layout is inflated.
        if (bArr != null && ((bArr[204] >> 4) & 1) > 0 &&
                SwordProxy.proxyOneArg(savedInstanceState, this, 42437).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Taps outside the dialog do not dismiss it, so it closes through its buttons.
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.open_push_guide);
        // initViews must run after setContentView, because it looks up both buttons by id in this
        // layout.
        initViews();
    }

    public final void initViews() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[204] >> 7) & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42440).isSupported) {
            return;
        }
        // 透明背景
        Window window = getWindow();
        if (window != null) {
            // A fully transparent color (0) replaces the window background, so only the layout's
            // own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // 关闭按钮
        closeButton = (ImageView) findViewById(R.id.closeImageView);
        closeButton.setOnClickListener(this);
        // 立即开启按钮
        openPushButton = (AppAutoButton) findViewById(R.id.openPushButton);
        openPushButton.setOnClickListener(this);
    }

    @Override
    public void show() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[206] >> 2) & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42451).isSupported) {
            return;
        }
        // Bookkeeping runs only after super.show(). The count is read and then written back one
        // higher, so a stored 2 becomes 3.
        super.show();
        pushGuideReporter.reportShow();
        PushGuideSettings.markShown();

        int showCount = PushGuideSettings.getShowCount();
        PushGuideSettings.setShowCount(showCount + 1);
    }

    @Override
    public void onClick(View view) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[208] >> 2) & 1) > 0 &&
                SwordProxy.proxyOneArg(view, this, 42467).isSupported) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.closeImageView) {  // 关闭按钮
            doClose();

        } else if (viewId == R.id.openPushButton){  // 立即开启按钮
            doOpenPush();
        }
    }

    /**
     * 执行“现在不开”动作
     */
    public final void doClose() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[209] >> 3) & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42476).isSupported) {
            return;
        }
        LogUtil.d("OpenPushGuideDialog", "doClose");
        // Report code 2 stands for the close choice; doOpenPush reports 1.
        pushGuideReporter.report(2);
        dismiss();
    }

    /**
     * 执行“立即开启”动作：拉起通知设置页，并重置显示次数
     */
    public final void doOpenPush() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[210] >> 0) & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42481).isSupported) {
            return;
        }
        pushGuideReporter.report(1);

        dismiss();
        LogUtil.d("OpenPushGuideDialog", "doOpenPush");
        ActivityUtil.startActivity(IntentUtils.getNotificationSettingsIntent());

        // With the count at 0, the next show stores 1, so counting restarts after the user chooses
        // to open notifications.
        PushGuideSettings.setShowCount(0);  // 重置显示次数
    }

    /**
     * Cancelling the dialog triggers no report and no settings change.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

}
