/*
 * Shows a full-screen notice about a new app version. onCreate inflates the layout and calls
 * initViews, which fills the title, a second line and any further lines from the first notice
 * string. The upgrade button opens the app's store page and the close button only reports; both
 * then go through dismissDialog, which also clears the static instance. Every method of the dialog
 * except the constructor first checks a bit in SwordSwitches.switches1 and returns early when
 * SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.router;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.audio.GlobalRuntime;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ReportHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.FullScreeDialog;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.util.ArrayList;

public class NewVersionNoticeDialog extends FullScreeDialog implements View.OnClickListener {
    /**
     * Static handle to the dialog; dismissDialog resets it to null.
     */
    public static NewVersionNoticeDialog instance;

    public LinearLayout contentLayout;
    public LinearLayout closeButton;
    public Button upgradeNowButton;
    public TextView upgradeTitleView, upgradeRewordView;

    protected NewVersionNoticeDialog() {
        super(null, 0);
    }

    public final void dismissDialog() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[99] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 798).isSupported) {
            return;
        }
        dismiss();
        instance = null;
    }

    public final void initViews() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[95] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 762).isSupported) {
            return;
        }

        contentLayout = findViewById(R.id.new_version_notice_content);
        closeButton = findViewById(R.id.new_version_notice_close);
        closeButton.setOnClickListener(this);
        upgradeNowButton = findViewById(R.id.new_version_upgrade_now);
        upgradeNowButton.setOnClickListener(this);
        upgradeTitleView = findViewById(R.id.new_version_upgrade_title);
        upgradeRewordView = findViewById(R.id.new_version_upgrade_reword);

        // Only the first notice entry is used, and only when the list is non-null and non-empty.
        if (NewVersionNoticeDialog.NoticeReportParams.getNoticeList(null) != null && !NewVersionNoticeDialog.NoticeReportParams.getNoticeList(null).isEmpty()) {
            // The pipe is escaped because split takes a regex; "Title|Reword|Line A|Line B" sets
            // the title and reword views and appends two extra TextViews.
            String[] notices = NewVersionNoticeDialog.NoticeReportParams.getNoticeList(null).get(0).split("\\|");
            for (int i = 0; i < notices.length; i++) {
                if (i == 0) {
                    upgradeTitleView.setText(notices[0]);
                } else if (i == 1) {
                    upgradeRewordView.setText(notices[1]);
                } else {
                    TextView textView = new TextView(getContext());
                    textView.setText(notices[i]);
                    textView.setTextColor(GlobalRuntime.getResources().getColor(R.color.black));
                    textView.setTextSize(14.0f);
                    // 5 dp of padding above and below each extra line, converted to pixels.
                    textView.setPaddingRelative(0, DisplayUtil.INSTANCE.dipToPx(5F), 0, DisplayUtil.INSTANCE.dipToPx(5F));
                    contentLayout.addView(textView);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[93] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 748).isSupported) {
            return;
        }

        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onClick(View v) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[97] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 778).isSupported) {
            return;
        }

        int id = v.getId();
        if (id == R.id.new_version_upgrade_now) {
            // The market: scheme targets the store listing for this app's own package name.
            String urlString = "market://details?id=" + GlobalRuntime.getPackageName();
            LogUtil.i("NewVersionNoticeDialog", "report url:" + NoticeReportParams.getReportUrl(null) + ", urlString = " + urlString);
            Uri uri = Uri.parse(urlString);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store activity launch from the dialog's context in its own task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A failed launch, such as no app handling market: links, is only logged; the click is
            // still reported and the dialog still closes.
            try {
                getContext().startActivity(goToMarket);
            } catch (Exception e) {
                LogUtil.e("NewVersionNoticeDialog", "onClick -> new_version_upgrade_now : " + e.getMessage());
            }
            // Reports page id, source and timestamp from NoticeReportParams; the close branch
            // reports the same three fields.
            ReportHelper.reportUpgradeClick(NoticeReportParams.getReportPageId(null), NoticeReportParams.getReportSource(null), NoticeReportParams.getReportTimestamp(null));
        } else if (id == R.id.new_version_notice_close) {
            ReportHelper.reportCloseClick(NoticeReportParams.getReportPageId(null), NoticeReportParams.getReportSource(null), NoticeReportParams.getReportTimestamp(null));
        } else {
            // Clicks on any other view return here, leaving the dialog open.
            return;
        }

        dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[94] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 756).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Cancelable, so the back key can close it.
        setCancelable(true);
        setContentView(R.layout.new_version_notice_dialog);
        // initViews must follow setContentView, since its findViewById calls need the inflated
        // layout.
        initViews();
    }

    /**
     * Static accessors for the notice text and report fields; every caller here passes null.
     */
    public static class NoticeReportParams {
        public static ArrayList<String> getNoticeList(NoticeReportParams reportParams) {
            throw null;
        }

        public static String getReportUrl(NoticeReportParams reportParams) {
            throw null;
        }

        public static int getReportPageId(NoticeReportParams reportParams) {
            throw null;
        }

        public static String getReportSource(NoticeReportParams reportParams) {
            throw null;
        }

        public static long getReportTimestamp(NoticeReportParams reportParams) {
            throw null;
        }
    }
}
