/*
 * Runs a feedback form for a song the user could not find, shown through MusicNotFoundActivity.
 * onCreateView inflates the form and onViewCreated sets up the title bar, whose right text posts
 * the report and stays disabled until the song-name field has text. bindViews then finds the
 * inputs and the version and reason views, which switch their selected state on click.
 * submitReport builds two pipe-separated strings from the current form and passes them, with a
 * weak reference to this fragment, to reportFeedback. The submitting flag blocks repeat posts
 * until onFeedbackReported or sendErrorMessage clears it, and a successful report shows thanks and
 * closes the screen.
 */
package com.tencent.karaoke.module.search.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import com.tencent.base.Global;

import app.feedrequest.RightBusiness;

public class MusicNotFoundFragment extends KtvBaseFragment implements TextWatcher,
        View.OnClickListener,
        RightBusiness.FeedbackListener {

    static {
        // Runs once at class load, so this fragment is paired with its activity before any
        // instance is created.
        KtvBaseFragment.bindActivity(MusicNotFoundFragment.class, MusicNotFoundActivity.class);
    }

    public View rootView;
    public EditText musicNameEdit;
    public EditText singerNameEdit;
    public EditText langNameEdit;
    public EditText otherEdit;
    public MenuItem sendMenuItem;
    public CommonTitleBar titleBar;
    /**
     * True from a post until the feedback callback or the error callback arrives.
     */
    public boolean submitting = false;
    public TextView verNormal;
    public TextView verTv;
    public TextView verLive;
    public TextView verAcoustic;
    public TextView verRemix;
    public TextView reaNo;
    public TextView reaErr;
    public TextView reaLess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[56] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 36449);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Kept in a field because onViewCreated and bindViews find every view through it.
        rootView = inflater.inflate(R.layout.config_not_found_music, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[57] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 36460).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        setNavigateVisible(false);

        titleBar = rootView.findViewById(R.id.common_title_bar);
        titleBar.setTitle(R.string.miss_help_feedback);
        Context context = getContext();
        // The color is set only when a context is attached; the title and text are set in either
        // case.
        if (null != context) {
            titleBar.setRightTextColor(context.getResources().getColor(R.color.text_color_primary));
        }
        titleBar.setRightText(R.string.post);

        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[53] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 36432).isSupported) {
                    return;
                }
                MusicNotFoundFragment.this.onBackPressed();
            }

        });
        // Posting goes through submitReport. The button starts disabled and is enabled by
        // onTextChanged once the song name is not empty.
        titleBar.setOnRightTextClickListener(v -> submitReport(v));
        titleBar.getRightText().setEnabled(false);

        bindViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[61] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(item, this, 36489);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitReport(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[72] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 36578).isSupported) {
            return;
        }
        // Taps while a report is in flight are ignored.
        if (submitting) {
            return;
        }

        submitting = true;
        // Both strings are built at tap time from the current fields. The outcome comes back
        // through onFeedbackReported or sendErrorMessage, which reset submitting.
        KaraokeContext.getRfBusiness().reportFeedback(
                new WeakReference<>(this), buildReportMain(), buildReportExtra());
    }

    public final void bindViews() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[58] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36472).isSupported) {
            return;
        }

        // Depends on rootView, so it must run after onCreateView.
        musicNameEdit = rootView.findViewById(R.id.report_music_name);
        singerNameEdit = rootView.findViewById(R.id.report_singer_name);
        langNameEdit = rootView.findViewById(R.id.report_lang_name);
        otherEdit = rootView.findViewById(R.id.report_other);

        verNormal = rootView.findViewById(R.id.music_ver_normal);
        verTv = rootView.findViewById(R.id.music_ver_tv);
        verLive = rootView.findViewById(R.id.music_ver_live);
        verAcoustic = rootView.findViewById(R.id.music_ver_acoustic);
        verRemix = rootView.findViewById(R.id.music_ver_remix);

        reaNo = rootView.findViewById(R.id.music_rea_no);
        reaErr = rootView.findViewById(R.id.music_rea_err);
        reaLess = rootView.findViewById(R.id.music_rea_less);

        // Only the song-name field is watched, so it alone decides whether posting is enabled.
        musicNameEdit.addTextChangedListener(this);
        // All eight option views share onClick, which toggles each one on its own, so several
        // versions or reasons can be selected together.
        verNormal.setOnClickListener(this);
        verTv.setOnClickListener(this);
        verLive.setOnClickListener(this);
        verAcoustic.setOnClickListener(this);
        verRemix.setOnClickListener(this);
        reaNo.setOnClickListener(this);
        reaErr.setOnClickListener(this);
        reaLess.setOnClickListener(this);

        // The normal version starts selected, so an untouched form reports it.
        verNormal.setSelected(true);
    }

    public final String buildReportMain() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[61] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 36494);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        StringBuilder builder = new StringBuilder();
        // The result is a resource prefix, then name|singer|language|versions; empty fields still
        // leave their separators.
        builder.append(Global.getResources().getString(R.string.miss_help_zhong));

        builder.append(musicNameEdit.getText().toString());
        builder.append("|");
        builder.append(singerNameEdit.getText().toString());
        builder.append("|");
        builder.append(langNameEdit.getText().toString());
        builder.append("|");

        //version
        String ver = "";
        if (verNormal.isSelected()) {
            ver += "-" + verNormal.getText();
        }
        if (verTv.isSelected()) {
            ver += "-" + verTv.getText();
        }
        if (verLive.isSelected()) {
            ver += "-" + verLive.getText();
        }
        if (verAcoustic.isSelected()) {
            ver += "-" + verAcoustic.getText();
        }
        if (verRemix.isSelected()) {
            ver += "-" + verRemix.getText();
        }
        // The leading dash is removed only when at least one version added text, so an empty
        // selection stays empty.
        if (!StringUtils.isEmpty(ver)) {
            ver = ver.substring(1);
        }
        builder.append(ver);

        LogUtil.d("MusicNotFoundFragment", "report main : " + builder.toString());
        return builder.toString();
    }

    public final String buildReportExtra() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[63] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 36512);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        StringBuilder builder = new StringBuilder();
        // The layout is name|reasons|other, with the song name repeated from the main string.
        builder.append(musicNameEdit.getText().toString());

        builder.append("|");
        //reason
        String rea = "";
        // Reasons use each view's tag, not its text; a view with no tag adds "null" through string
        // concatenation.
        if (reaNo.isSelected()) {
            rea += "-" + reaNo.getTag();
        }
        if (reaErr.isSelected()) {
            rea += "-" + reaErr.getTag();
        }
        if (reaLess.isSelected()) {
            rea += "-" + reaLess.getTag();
        }
        if (!StringUtils.isEmpty(rea)) {
            rea = rea.substring(1);
        }
        builder.append(rea);

        builder.append("|");
        builder.append(otherEdit.getText().toString());

        LogUtil.d("MusicNotFoundFragment", "report extra : " + builder.toString());
        return builder.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[66] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, 36529).isSupported) {
            return;
        }
        // The title bar is absent until onViewCreated has run.
        if (null == titleBar) {
            return;
        }

        if (s != null) {
            // s is the whole current song name, so clearing the field disables posting again.
            titleBar.getRightText().setEnabled(s.length() > 0);
        } else {
            titleBar.getRightText().setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[68] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 36545).isSupported) {
            return;
        }

        // Only TextViews are toggled; any other view that reaches here is ignored.
        if (!(v instanceof TextView)) {
            return;
        }

        TextView verView = (TextView) v;
        // Each click flips the current state, so a second tap deselects, including the preselected
        // normal version.
        boolean selected = !verView.isSelected();
        verView.setSelected(selected);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[60] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{menu, inflater}, this, 36481).isSupported) {
            return;
        }
        inflater.inflate(R.menu.config_report_options, menu);
        // The inflated send item is kept in sendMenuItem.
        sendMenuItem = menu.findItem(R.id.send);
    }

    @Override
    public void onFeedbackReported(boolean bSuccess) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[69] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(bSuccess, this, 36558).isSupported) {
            return;
        }
        // Cleared before the outcome is handled, so a failed post can be retried right away.
        submitting = false;

        if (bSuccess) {
            ToastUtils.showShortRes(R.string.thanks_for_your_advice);
            // Only a successful report closes the form; a failure keeps the entered data.
            finish();
        } else {
            ToastUtils.showShortRes(R.string.feedback_fail_try_again);
        }
    }

    @Override
    public void sendErrorMessage(String strMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[71] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(strMsg, this, 36571).isSupported) {
            return;
        }
        ToastUtils.showShort(strMsg);
        // The error path also clears the flag, so the user can post again after seeing the
        // message.
        submitting = false;
    }
}
