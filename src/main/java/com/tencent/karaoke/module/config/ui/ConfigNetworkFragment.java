/*
 * Lets the user pick one of three network notification modes, stored per account as 0, 1 or 2
 * under user_config_net_notify. onViewCreated wires the three rows to onClick, then marks the
 * stored choice (default 2) through selectOption without counting it as a user pick. Clicks call
 * selectOption as user picks. selectOption shows a single check mark, writes the choice back to
 * preferences and passes it to setResult.
 */
package com.tencent.karaoke.module.config.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.audio.PrefsUtil;

public class ConfigNetworkFragment extends ConfigReserveFragment implements View.OnClickListener {

    /**
     * Check mark images stay null until onViewCreated, and selectOption needs all three of them
     * set.
     */
    public ImageView imgAlways = null;
    public ImageView imgNoWifi = null;
    public ImageView imgNo = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.config_network, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setNavigateVisible(false);
        CommonTitleBar titleBar = view.findViewById(R.id.common_title_bar);
        titleBar.setTitle(R.string.internet_notice);
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 这三个按钮
        RelativeLayout networkReport2Always = (RelativeLayout) view.findViewById(R.id.btnAlways);
        imgAlways = (ImageView) view.findViewById(R.id.imgAlways);
        RelativeLayout networkReport2NoWifiEveryWeek = (RelativeLayout) view.findViewById(R.id.btnNoWifiNoticeEveryWeek);
        imgNoWifi = (ImageView) view.findViewById(R.id.imgSwitch);
        RelativeLayout networkReport2No = (RelativeLayout) view.findViewById(R.id.btnNo);
        imgNo = (ImageView) view.findViewById(R.id.imgNo);

        networkReport2Always.setOnClickListener(this);
        networkReport2No.setOnClickListener(this);
        networkReport2NoWifiEveryWeek.setOnClickListener(this);

        SharedPreferences preferences = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getAccountName(), 0);
        int selection = preferences.getInt("user_config_net_notify", 2);
        // A stored value other than 0, 1 or 2 matches no case, so no mark is shown and nothing is
        // written back.
        switch (selection) {
            case 0:
                this.selectOption(networkReport2Always, false);
                break;
            case 1:
                this.selectOption(networkReport2NoWifiEveryWeek, false);
                break;
            case 2:
                this.selectOption(networkReport2No, false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        this.selectOption(v, true);
    }

    public void selectOption(View v, boolean userSelected) {
        // Read before the marks are hidden below, since after that every mark is invisible.
        boolean noWifiWasSelected = imgNoWifi.getVisibility() == View.VISIBLE;
        imgAlways.setVisibility(View.INVISIBLE);
        imgNoWifi.setVisibility(View.INVISIBLE);
        imgNo.setVisibility(View.INVISIBLE);

        SharedPreferences preferences = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getAccountName(), 0);
        int selection = 2;

        int id = v.getId();
        if (id == R.id.btnAlways) {
            selection = 0;
            imgAlways.setVisibility(View.VISIBLE);
        } else if (id == R.id.btnNoWifiNoticeEveryWeek) {
            selection = 1;
            // The saved date is removed only when the user newly picks this row; tapping it again
            // or the restore in onViewCreated keeps the date.
            if (userSelected && !noWifiWasSelected) {
                // 如果一开始这个不选中
                if (preferences != null) {
                    preferences.edit().remove("user_config_net_notify_date").apply();
                }
            }
            imgNoWifi.setVisibility(View.VISIBLE);
        } else if (id == R.id.btnNo) {
            selection = 2;
            imgNo.setVisibility(View.VISIBLE);
        } else {
            // A view with any other id stores 0 but shows no mark.
            selection = 0;
        }

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("user_config_net_notify", selection);
            // Set only for clicks, so the restore in onViewCreated does not record that the user
            // has chosen.
            if (userSelected) {
                editor.putBoolean("user_config_has_net_notify", true);
            }
            editor.apply();
        }
        // Also called on restore, so the result carries the stored choice even without a click.
        setResult(selection);
    }
}
