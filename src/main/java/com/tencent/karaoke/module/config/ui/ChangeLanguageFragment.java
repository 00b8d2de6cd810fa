/*
 * Language picker page. onCreateView inflates the layout, builds the list in initViews and reports
 * a page view. initViews takes the user's stored language index, or the current locale's index
 * when that is empty, marks the matching supported language as selected and moves it to the top.
 * Choosing an entry only recolors the save text and reports the choice. onSaveClick reads the
 * adapter's selection, reports the old and new index and passes the new one to ChangeLanguageUtil.
 */
package com.tencent.karaoke.module.config.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.HeaderAndFooterRecyclerView;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import app.audio.GlobalRuntime;

import app.device.LanguageConfig;

import app.device.LanguageUtil;

public class ChangeLanguageFragment extends ConfigReserveFragment implements LanguageAdapter.LanguageChooseListener{
    private static final String TAG = "ChangeLanguageFragment";
    /**
     * The stored language index when the page opens; replaced by the adapter's selection on save.
     */
    public String selectedLanguage;
    /**
     * The index as it was when the page opened; it is sent with the save report beside the new
     * one.
     */
    public String originalLanguage;
    public LanguageAdapter adapter;
    public HeaderAndFooterRecyclerView languageListView;
    public CommonTitleBar titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[211] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 1693);
            if (proxyRet.isSupported) {
                return (View) proxyRet.result;
            }
        }
        LogUtil.d(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.change_language_fragment, container, false);
        initViews(view);
        reportPageView();
        return view;
    }

    @Override
    public void onDestroyView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[214] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1715).isSupported) {
            return;
        }
        super.onDestroyView();
    }

    public void initViews(View view) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[213] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 1705).isSupported) {
            return;
        }
        // The page uses its own title bar from the layout, so the framework's navigation bar is
        // hidden.
        this.setNavigateVisible(false);
        titleBar = view.findViewById(R.id.config_title_bar);
        titleBar.setOnBackLayoutClickListener(v -> onBackClick(v));
        // The save text starts in the disabled color and onLanguageChosen switches it to the
        // enabled one. The click listener below is set either way, so saving works before any
        // choice is made.
        titleBar.getRightText().setTextColor(getResources().getColor(R.color.page_disable_text_color));
        titleBar.setOnRightTextClickListener(v -> onSaveClick(v));
        languageListView = view.findViewById(R.id.language_list_view);
        languageListView.setLayoutManager(new CommonLinearLayoutManager(getContext()));
        selectedLanguage = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext());
        // When the stored index is empty, the index of the current locale is used instead.
        if (selectedLanguage.equals("")) {
            selectedLanguage = LanguageUtil.localeToIndex(LanguageUtil.getCurrentLocale());
        }
        originalLanguage = selectedLanguage;
        List<LanguageSelectVO> languageSelectVOList = new ArrayList<>();
        // One entry per supported language, all unselected at first.
        for (String s : LanguageConfig.INSTANCE.getSupportedLanguages()) {
            languageSelectVOList.add(new LanguageSelectVO(false, s, LanguageConfig.getLanguageNameRes(s)));
        }
        // Example: with supported [a, b, c] and c selected, curr becomes 2 and the move below
        // gives [c, a, b]. If no entry matches, none is marked, curr stays 0 and the order is
        // unchanged. If ids repeat, every match is marked and the last one is moved.
        int curr = 0;
        for(int i = 0; i < languageSelectVOList.size(); i++){
            LanguageSelectVO vo = languageSelectVOList.get(i);
            if(vo.getLanguageId().equals(selectedLanguage)){
                vo.setSelect(true);
                curr = i;
            }
        }
        // move the selected language to the top of the list
        if(curr != 0) {
            // remove returns the element, which is reinserted at index 0; the entries before it
            // shift down by one.
            languageSelectVOList.add(0, languageSelectVOList.remove(curr));
        }
        adapter = new LanguageAdapter(languageSelectVOList, this);
        languageListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View v) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[215] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 1726).isSupported) {
            return;
        }
        this.onBackPressed();
    }

    private void onSaveClick(View v) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[214] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 1718).isSupported) {
            return;
        }
        // The adapter, not onLanguageChosen, supplies the final choice.
        selectedLanguage = adapter.getSelectedItem().getLanguageId();
        ClickReportManager.getInstance().report(new ReadOperationReport(248, 248068, 248068111)
                ._setFieldsStr1(originalLanguage)._setFieldsStr3(selectedLanguage));
        // A toast is requested only outside internal builds.
        boolean shouldToast = !isConfigEnabled();
        ChangeLanguageUtil.INSTANCE.setLanguage(selectedLanguage, this, true, shouldToast);
    }

    /**
     * True only for internal builds, as ChannelConfig reports them.
     */
    public final boolean isConfigEnabled(){
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[212] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(null, this, 1701);
            if (proxyRet.isSupported) {
                return (Boolean) proxyRet.result;
            }
        }
        return ChannelConfig.getInstance().isInternalBuild();
    }

    public void reportPageView(){
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[212] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1697).isSupported) {
            return;
        }
        // Sent from onCreateView, so a recreated view reports another page view.
        ClickReportManager.getInstance().report(new ReadOperationReport(247, 247068, 247068199));
    }

    /**
     * Called by LanguageAdapter when an entry is chosen. It does not change selectedLanguage,
     * which is read from the adapter on save.
     */
    @Override
    public void onLanguageChosen(String languageIndex){
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[214] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(languageIndex, this, 1714).isSupported) {
            return;
        }
        titleBar.getRightText().setTextColor(getResources().getColor(R.color.page_enable_text_color));
        ClickReportManager.getInstance().report(new ReadOperationReport(248, 248068, 248068110)
        ._setFieldsStr1(languageIndex));
    }

}
