/*
 * Login-flow variant of the language picker that reuses the parent's views and adapter. It hides
 * the title bar's right text, divider and back area, and shows a tip and a next button. Choosing a
 * language only sends a click report. The next button reports the original and the selected
 * language ids, then opens the country chooser with the selected id. Each method first checks a
 * SwordSwitches bit and skips its body when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.config.ui;

import android.os.Bundle;
import android.view.View;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.belrinor.singpal.R;

import app.pagecategory.PageCategoryManager;

public class LoginChangeLanguageFragment extends ChangeLanguageFragment {
    @Override
    public void initViews(View rootView) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[225] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(rootView, this, 1805).isSupported) {
            return;
        }
        super.initViews(rootView);
        titleBar.setRightTextVisible(View.GONE);
        titleBar.setDividerVisible(false);
        titleBar.getBackLayout().setVisibility(View.GONE);
        rootView.findViewById(R.id.titleTipsTextView).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.nextButtonArea).setVisibility(View.VISIBLE);
        AppAutoButton nextButton = rootView.findViewById(R.id.nextButton);
        // The next button is wired to onBackClick, which moves on to the country chooser rather
        // than going back.
        nextButton.setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View view) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[229] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 1839).isSupported) {
            return;
        }
        // The adapter must hold a selected item here, since its language id is read for the report
        // and again for the bundle.
        AbstractClickReport reportData = new ReadOperationReport(248, 248068, 248068013);
        reportData.setFieldsStr1(originalLanguage);
        reportData.setFieldsStr2(adapter.getSelectedItem().getLanguageId());
        ClickReportManager.getInstance().report(reportData);
        // Without an attached activity the report is still sent, but no fragment is started.
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("login_current_select_language", adapter.getSelectedItem().getLanguageId());
            startFragment(LoginConfigChooseCountryFragment.class, bundle);
        }
    }

    @Override
    public void onLanguageChosen(String language) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[227] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(language, this, 1820).isSupported) {
            return;
        }
        // There is no super call, so picking a language here only sends this report carrying the
        // language string.
        ReadOperationReport reportData = new ReadOperationReport(248, 248068, 248068012);
        ClickReportManager.getInstance().report(reportData._setFieldsStr1(language));
    }

    @Override
    public boolean onBackPressed() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[226] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 1812);
            // A supported proxy call supplies the back-press result instead.
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // Resets the page category before the parent's back handling runs, and the parent's result
        // is returned.
        PageCategoryManager.INSTANCE.relocateByMainCategory();
        return super.onBackPressed();
    }

    @Override
    public void reportPageView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[228] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1829).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(247, 247068, 247068011);
        ClickReportManager.getInstance().report(reportData);
    }
}
