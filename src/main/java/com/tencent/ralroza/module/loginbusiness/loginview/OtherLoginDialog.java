/*
 * Dialog that lists alternative login channels in a vertical RecyclerView. The setters store the
 * listeners, report ids and channel types; onCreate, which runs on the first show, builds the
 * OtherLoginAdapter from loginTypes, context and loginListener and wires closeListener, so those
 * must be set before the dialog is first shown. After creation, setLoginTypes pushes new types
 * into the adapter and show refreshes it. Each non-proxied dismiss reports through
 * LoginViewReporter with reportPage and reportSource before closing.
 */
package com.tencent.ralroza.module.loginbusiness.loginview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ralroza.loginpresenter.OtherLoginAdapter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog;
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import loginchannel.LoginChannelClickListener;

public class OtherLoginDialog extends ImmersionDialog {
    public RecyclerView recyclerView;
    public OtherLoginAdapter adapter;
    public Context context;
    public View.OnClickListener closeListener;
    public LoginChannelClickListener loginListener;
    public int reportPage = 0;
    public int reportSource = 0;
    public TextView closeView;

    /**
     * Read only in onCreate, so a change after the dialog is created does not reach the adapter.
     */
    public int selectedIndex = 0;
    /**
     * Starts empty so onCreate can build the adapter even if setLoginTypes was never called.
     */
    public List<Integer> loginTypes = new ArrayList<>();

    public OtherLoginDialog(Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    public void setReportPage(int reportPage) {
        this.reportPage = reportPage;
    }

    public void setLoginTypes(List<Integer> loginTypes) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes == null || ((bytes[147] >> 6) & 1) <= 0
                || !SwordProxy.proxyOneArg(loginTypes, this, 32383).isSupported) {
            // The list is stored by reference and also handed to the adapter when one exists;
            // before onCreate it is only stored.
            this.loginTypes = loginTypes;
            if (adapter != null) {
                adapter.setOtherLoginChannels(loginTypes);
            }
        }
    }

    /**
     * Must be called before the first show; onCreate attaches it only once.
     */
    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setLoginListener(LoginChannelClickListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setReportSource(int reportSource) {
        this.reportSource = reportSource;
    }

    @Override
    public void dismiss() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null && ((bytes[149] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32397).isSupported) {
            return;
        }
        // The report is sent before super.dismiss on every dismiss that is not proxied.
        LoginViewReporter.INSTANCE.reportLoginFailInterceptClick(reportPage, reportSource);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes == null || ((bytes[146] >> 2) & 1) <= 0
                || !SwordProxy.proxyOneArg(savedInstanceState, this, 32371).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ralroza_other_login_dialog);
            recyclerView = findViewById(R.id.rv_other_login_dialog);
            adapter = new OtherLoginAdapter(loginTypes, context, loginListener);
            adapter.setSelectedPosition(selectedIndex);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            closeView = findViewById(R.id.iv_close_other_login_dialog);
            // Without a listener, the close view gets no click handler from this class.
            if (closeListener != null && closeView != null) {
                closeView.setOnClickListener(closeListener);
            }
        }
    }

    @Override
    public void show() {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes == null || ((bytes[149] >> 2) & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 32395).isSupported) {
            super.show();
            // On the first show the adapter is created inside super.show, so it is already
            // non-null here.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
