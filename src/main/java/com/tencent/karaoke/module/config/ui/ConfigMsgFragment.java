/*
 * Shows and edits the per-account message notification switches. A long bit mask, toggleFlags,
 * holds one bit per message type. initViews loads it from preferences or a default, onGetMsgOption
 * replaces it with the server copy, and onToggle and applyToggle change it bit by bit.
 * pushSettings sends it with setMsgOption, and onSetMsgOption either saves it to the database or
 * rolls it back. Sound and vibrate switches skip the mask and go straight to preferences. The
 * server request goes out when the activity is created and again whenever a network change reports
 * a connected state, so onGetMsgOption can arrive more than once.
 */
package com.tencent.karaoke.module.config.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.config.widget.ConfigMessageRootLayout;
import com.tencent.karaoke.module.config.widget.ConfigToggleFrame;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import app.feedrequest.RightBusiness;
import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkStateListener;
import app.ralroza.switches.NetworkUtil;
import app.upgrade.NotificationChannelHelper;
import app.upgrade.NotificationUtil;
import karaoke.report2.ClickReporter;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;

/**
 * Serves as the listener for both the get and set message-option replies and for every toggle row
 * inside rootLayout.
 */
public class ConfigMsgFragment extends SubConfigFragment implements
        RightBusiness.SetMsgOptionListener, ConfigToggleFrame.ConfigChangeListener, RightBusiness.GetMsgOptionListener {

    /**
     * Re-requests the options when a network change ends in a connected state; a null or
     * disconnected new state is ignored. It is added in onActivityCreated and removed in
     * onDestroy.
     */
    public NetworkStateListener networkListener = new NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkState2 oldNetworkState2, NetworkState2 newNetworkState2) {
            if (!(newNetworkState2 != null && newNetworkState2.isConnectedCompat())) {
                return;
            }
            registerCallback();
        }
    };
    /**
     * Read from the "from" argument in onCreate; stays 1 when there are no arguments or the key is
     * absent.
     */
    public int entryFrom = 1;
    public ConfigMessageRootLayout rootLayout;
    /**
     * Stays 0 until the user flips a switch, then becomes 1; it is sent with every setMsgOption
     * and saveMsgOption call and passed to setResult.
     */
    public int resultCode = 0;
    /**
     * Bit mask of enabled message types, one bit per value assigned in onToggle, for example 1 for
     * the friend row and 131072 for the shared row.
     */
    public long toggleFlags = 0;

    /**
     * Disables the whole switch list when NotificationUtil.isChannelEnabled returns false;
     * onResume calls it, so a change made in system settings while away shows on return.
     */
    public final void refreshEnableState() {
        boolean enable = NotificationUtil.isChannelEnabled(GlobalRuntime.getContext());
        rootLayout.setEnabled(enable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Between this call and the removal in onDestroy, every reconnect triggers another
        // getMsgOption request.
        NetworkUtil.addListener(networkListener);
        registerCallback();
        fetchSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            entryFrom = args.getInt("from", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.config_message, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtil.removeListener(networkListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshEnableState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setNavigateVisible(false);
        CommonTitleBar titleBar = view.findViewById(R.id.config_title_bar);
        titleBar.setTitle(R.string.push_guide_setting_title);
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // onViewCreated runs before onActivityCreated, so rootLayout is set before the request
        // that onGetMsgOption answers is sent.
        initViews(view);
    }

    public final void initViews(final View view) {
        rootLayout = (ConfigMessageRootLayout) view.findViewById(R.id.config_message_root_layer);
        rootLayout.setOnConfigChangeListener(this);
        SharedPreferences preferences = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getAccountName(), 0);
        // When true, the sound and vibrate rows and their prompt are hidden and their stored
        // values are not loaded; otherwise both switches default to on when never saved.
        if (NotificationChannelHelper.isAtLeastO()) {
            view.findViewById(R.id.config_sound_toggle_layer).setVisibility(View.GONE);
            view.findViewById(R.id.config_vibrate_toggle_layer).setVisibility(View.GONE);
            view.findViewById(R.id.promptTextView).setVisibility(View.GONE);
            view.findViewById(R.id.config_message_item_prompt_divider).setVisibility(View.GONE);
        } else {
            ConfigToggleFrame soundLayout = (ConfigToggleFrame) view.findViewById(R.id.config_sound_toggle_layer);
            soundLayout.setChecked(preferences.getBoolean("user_config_sound", true));
            ConfigToggleFrame vibrateLayout = (ConfigToggleFrame) view.findViewById(R.id.config_vibrate_toggle_layer);
            vibrateLayout.setChecked(preferences.getBoolean("user_config_vibrate", true));
        }

        long localFlags = preferences.getLong("user_config_extra_tips", -1L);
        boolean lockPush = KaraokeProvider.getDbManager().isLockPushEnabled();
        // Only a positive stored mask is used; a missing value (-1) and a stored 0 both fall back
        // to getDefaultFlags.
        toggleFlags = localFlags > 0 ? localFlags : getDefaultFlags();

        rootLayout.updateToggles(toggleFlags, lockPush);
    }

    // Flags used when no message options were saved locally
    public final long getDefaultFlags() {
        // 524271 has every bit from 1 through 262144 set except 16, so each flag that onToggle
        // maps starts switched on.
        return 524271L;
    }

    public final void registerCallback() {
        // The fragment is passed only inside a WeakReference, not as a strong reference; the reply
        // comes back through onGetMsgOption.
        KaraokeProvider.getRfBusiness().getMsgOption(new WeakReference<RightBusiness.GetMsgOptionListener>(this));
    }

    public final void fetchSettings() {
        // Only sends a visit report; no settings are read here.
        ClickReporter.reportHomeVisit();
    }

    @Override
    public void onGetMsgOption(int result, final long toggleFlags) {
        // Setting the field, saving and the toggle refresh are all posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parameter shadows the field, which is why the field is reached through
                // ConfigMsgFragment.this.
                ConfigMsgFragment.this.toggleFlags = toggleFlags;
                // Stores the server mask with the current resultCode before the switches are
                // redrawn.
                KaraokeProvider.getDbManager().saveMsgOption(AccountFacade.instance.getAccountName(), resultCode,
                        ConfigMsgFragment.this.toggleFlags);
                // The lock push state always comes from the local database, not from the reply.
                boolean lockPush = KaraokeProvider.getDbManager().isLockPushEnabled();
                rootLayout.updateToggles(toggleFlags, lockPush);
            }
        });
    }


    public final void pushSettings() {
        // Sends the whole current mask, not just the changed bit; the outcome arrives in
        // onSetMsgOption.
        KaraokeProvider.getRfBusiness().setMsgOption(new WeakReference<RightBusiness.SetMsgOptionListener>(this),
                resultCode, toggleFlags);
    }

    public final void saveSoundSetting(boolean newStatus) {
        // Sound and vibrate choices live only in the per-account preferences file; onToggle never
        // pushes them to the server.
        SharedPreferences.Editor editor = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getAccountName(), 0).edit();
        editor.putBoolean("user_config_sound", newStatus);
        editor.apply();
    }

    public final void saveVibrateSetting(boolean newStatus) {
        SharedPreferences.Editor editor = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getAccountName(), 0).edit();
        editor.putBoolean("user_config_vibrate", newStatus);
        editor.apply();
    }

    /**
     * Example: with toggleFlags 524271, switching off flag 2 gives 524271 & ~2 = 524269, and
     * switching it on again restores 524271. A toggleFlag of 0 leaves the mask as it is, but the
     * mask is still pushed and the result is still set.
     */
    public final void applyToggle(int toggleFlag, boolean select) {
        if (select) {
            toggleFlags |= toggleFlag;
        } else {
            toggleFlags &= ~toggleFlag;
        }
        // Records that something changed, so both the caller's result and the saved record carry
        // 1.
        resultCode = 1;
        LogUtil.d("ConfigMsgFragment", "toggle: " + toggleFlags + '/' + toggleFlag + '/' + select);
        pushSettings();
        setResult(resultCode);
    }

    @Override
    public void onToggle(ViewGroup group, boolean newStatus) {
        // Each row id maps to one mask bit and one report code, and the two stay paired; for
        // example, the shared row uses bit 131072 with code 11.
        int id = group.getId();
        int toggleFlag = 0;
        int reportCode = 0;
        if (id == R.id.config_toggle_layer_friend_messsage) {
            toggleFlag = 1;
            reportCode = 7;
        } else if (id == R.id.config_toggle_layer_offical_message) {
            toggleFlag = 2;
            reportCode = 8;
        } else if (id == R.id.config_toggle_layer_reply) {
            toggleFlag = 4;
            reportCode = 9;
        } else if (id == R.id.config_toggle_layer_followed) {
            toggleFlag = 8;
            reportCode = 10;
        } else if (id == R.id.config_toggle_layer_shared) {
            toggleFlag = 131072;
            reportCode = 11;
        } else if (id == R.id.config_toggle_layer_downloader) {
            toggleFlag = 32;
            reportCode = 12;
        } else if (id == R.id.config_toggle_layer_listened) {
            toggleFlag = 64;
            reportCode = 13;
        } else if (id == R.id.config_toggle_layer_visited) {
            toggleFlag = 128;
            reportCode = 14;
        } else if (id == R.id.config_toggle_layer_albums) {
            toggleFlag = 256;
            reportCode = 15;
        } else if (id == R.id.config_toggle_layer_like) {
            toggleFlag = 512;
            reportCode = 16;
        } else if (id == R.id.config_toggle_layer_chorus) {
            toggleFlag = 1024;
            reportCode = 17;
        } else if (id == R.id.config_toggle_layer_publish) {
            toggleFlag = 2048;
            reportCode = 18;
        } else if (id == R.id.config_toggle_layer_works) {
            toggleFlag = 4096;
            reportCode = 19;
        } else if (id == R.id.config_toggle_layer_hot_works) {
            toggleFlag = 8192;
            reportCode = 20;
        } else if (id == R.id.config_toggle_layer_song) {
            toggleFlag = 16384;
            reportCode = 21;
        } else if (id == R.id.config_toggle_layer_invite_song) {
            toggleFlag = 32768;
            reportCode = 22;
        } else if (id == R.id.config_toggle_layer_invite_on) {
            toggleFlag = 65536;
            reportCode = 23;
        } else if (id == R.id.config_sound_toggle_layer) {
            // Sound and vibrate return early, so they are neither reported nor pushed.
            saveSoundSetting(newStatus);
            return;
        } else if (id == R.id.config_vibrate_toggle_layer) {
            saveVibrateSetting(newStatus);
            return;
        } else if (id == R.id.config_toggle_layer_stranger_message) {
            toggleFlag = 262144;
            reportCode = 24;
            // Stranger messages are kept in two places: the local database flag and bit 262144 of
            // the pushed mask.
            KaraokeProvider.getDbManager().setStrangerMessageEnabled(newStatus);
        } else if (id == R.id.config_lock_push_switch) {
            // This row has no mask bit and no report code, so only the database flag changes,
            // while applyToggle below still pushes the unchanged mask.
            KaraokeProvider.getDbManager().setLockPushEnabled(newStatus);
        } else {
            LogUtil.d("ConfigMsgFragment", "jian gui le");
        }
        // Reporting is skipped for the lock push row and for unknown ids, where reportCode stays
        // 0.
        if (reportCode > 0) {
            ClickReporter.reportWriteStatus(reportCode, newStatus);
        }
        applyToggle(toggleFlag, newStatus);
    }

    @Override
    public void onSetMsgOption(final boolean ok) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences preferences = PrefsUtil.openPrefs("user_config_" + AccountFacade.instance.getAccountName(), 0);
                // On success the pushed mask is saved. On failure the mask is rebuilt from
                // preferences or the defaults, as in initViews, and the switches are redrawn,
                // which drops the user's change.
                if (ok) {
                    KaraokeProvider.getDbManager().saveMsgOption(AccountFacade.instance.getAccountName(), resultCode, toggleFlags);
                } else {
                    long localFlags = preferences.getLong("user_config_extra_tips", -1L);
                    boolean lockPush = KaraokeProvider.getDbManager().isLockPushEnabled();
                    toggleFlags = localFlags > 0 ? localFlags : getDefaultFlags();

                    rootLayout.updateToggles(toggleFlags, lockPush);
                }

            }
        });
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        // Shows the server's message as a short toast.
        ToastUtils.showShort(errMsg);
    }
}
