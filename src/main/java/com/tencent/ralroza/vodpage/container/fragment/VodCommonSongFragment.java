/*
 * Shared base for song-list fragments that start recording, open the download dialog, or open the
 * single-song sing page from a VodSongModel. Subclasses supply the log tag and the from-page value
 * passed to most launches. Each entry method stores its action in clickAction before acting. The
 * ProgressCallback methods onState and onProgress3 reuse that value to relaunch: action 1 goes to
 * startRecordWithReport, action 5 goes to startKgeRecord, and other values do nothing. onCreate
 * must run before onSongClick, since it fetches the download dialog component that onSongClick
 * uses.
 */
package com.tencent.ralroza.vodpage.container.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import app.login5.ProgressCallback;
import app.recording.bridge.RecordService2;
import app.songdialog.DialogController;
import app.songdownload.DownloadDialogApi;
import app.url.URLUtil2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.billboard.container.BillboardSingleFragment;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodpage.ui.adapter.VodHomeDuetAdapter;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import karaoke.player.KaraokePlayerController;

import braneno.SongInfo;

import ugc.comment.UgcCommentPresenter;

public abstract class VodCommonSongFragment extends KtvBaseFragment implements ProgressCallback {

    /**
     * Set while the base constructor runs, before subclass fields are initialised, so a subclass's
     * createLogTag must not depend on its own instance fields.
     */
    public final String tag = this.createLogTag();
    /**
     * Stays 0 until an entry method stores an action. Only 1 and 5 lead anywhere in onState and
     * onProgress3.
     */
    public int clickAction = 0;

    /**
     * Read by onState and onProgress3 when they relaunch. The entry methods take same-named
     * parameters, which shadow these fields and leave them unchanged.
     */
    public VodSongModel songModel;
    public int position;
    public boolean reportEnabled;

    public abstract String createLogTag();
    public abstract int getFromPage();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[297] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33579).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Fetched here so that onSongClick can use it. Calling onSongClick before onCreate would
        // dereference a null vodComponent.
        vodComponent = this.getComponentFactory().getComponent(DownloadDialogApi.class);
    }

    //初始化时获取该组件
    public DownloadDialogApi vodComponent;

    public final void startRecordWithReport(VodSongModel songModel, int action, int position, boolean reportEnabled) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[1] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songModel, action, position, reportEnabled}, this, 33615).isSupported) {
            return;
        }
        // Stores the action so that a later onState or onProgress3 repeats this launch.
        clickAction = action;

        SongInfo songinfo = VodSongModel.toSongInfo(songModel);
        LogUtil.d(tag, "setClickKGeBtn -> mid = " + songinfo.strPriviNixMid);

        // The record entry is built from the converted SongInfo plus the subclass's from-page
        // value, then started.
        ServiceLocator.getInstance().getService(RecordService2.class)
                .enterRecord()
                .setSongInfo(songinfo)
                .setFromPage(getFromPage())
                .start();

        if (reportEnabled) {
            // The reported rank is 1-based: position 0 is reported as 1.
            KaraokeProvider.getReporter().vodReporter.reportRecordClick(songModel.source, songModel.priviNixMid, songModel.traceId, songModel.algoType, songModel.abtestId, position + 1);
        }
    }

    public final void startKgeRecord(VodSongModel songModel, int action) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[2] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songModel, action}, this, 33622).isSupported) {
            return;
        }
        clickAction = action;

        SongInfo songinfo = VodSongModel.toSongInfo(songModel);
        LogUtil.d(tag, "setClickKGeBtn -> mid = " + songinfo.strPriviNixMid);
        // An extraDesc that is null or not an integer gives extra id 0.
        long extraId = 0L;
        // For example, an extraDesc of "42" gives extra id 42.
        try {
            extraId = Long.parseLong(songModel.extraDesc);
        } catch (NumberFormatException e) {
            LogUtil.e(tag, "startKgeRecord -> extraDesc is not a number");
        }
        // Unlike startRecordWithReport, this passes individual song fields rather than a SongInfo,
        // and it reports nothing.
        ServiceLocator.getInstance().getService(RecordService2.class)
                .enterRecord()
                .setSongParams(songModel.priviNixMid, songModel.sourceTag, songModel.songName, songModel.lastPlayTime)
                .setCoverUrl(songModel.coverUrl)
                .setAbtestId(songModel.abtestId)
                .setRecTypeText(songModel.recTypeText)
                .setExtraId(extraId)
                .setSingerName(songModel.singerName)
                .setFromPage(getFromPage())
                .start();
    }

    @Override
    public void onState(int cmd) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[5] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(cmd, this, 33646).isSupported) {
            return;
        }
        // Relaunches the stored action with the songModel, position and reportEnabled fields.
        // Example: clickAction 5 calls startKgeRecord(songModel, 5), and clickAction 1 calls
        // startRecordWithReport. cmd is not consulted.
        if (clickAction == 1) {
            startRecordWithReport(songModel, clickAction, position, reportEnabled);
        } else if (clickAction == 5) {
            startKgeRecord(songModel, clickAction);
        }
    }

    @Override
    public void onProgress3(int current, int total) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[4] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{current, total}, this, 33640).isSupported) {
            return;
        }
        // Same dispatch as onState; current and total are not consulted.
        if (clickAction == 1) {
            startRecordWithReport(songModel, clickAction, position, reportEnabled);
        } else if (clickAction == 5) {
            startKgeRecord(songModel, clickAction);
        }
    }

    public void onSongRecord(VodSongModel songModel, int action, int position, boolean reportEnabled) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[0] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songModel, action, position, reportEnabled}, this, 33606).isSupported) {
            return;
        }
        // A null model returns here, before clickAction changes.
        if (songModel == null) {
            return;
        }

        clickAction = action;

        startRecordWithReport(songModel, action, position, reportEnabled);
    }

    public void onSongClick(VodSongModel songModel, int action, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[3] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songModel, action, position}, this, 33631).isSupported) {
            return;
        }
        if (songModel == null) {
            return;
        }

        clickAction = action;

        SongInfo songinfo = VodSongModel.toSongInfo(songModel);
        LogUtil.d(tag, "setClickDownloadBtn -> mid = " + songinfo.strPriviNixMid);

        // The dialog is only shown when the converted mid is non-empty. Otherwise only an error is
        // logged, and clickAction keeps its new value.
        if (!StringUtils.isEmpty(songinfo.strPriviNixMid)) {
            DialogController downloadDialog = vodComponent.showSongDialog(
                    this.getSecureContextForUI(),
                    getFromPage(),
                    songinfo);
            // The controller returned by showSongDialog is handed back to the component through
            // setDialogListener.
            vodComponent.setDialogListener(downloadDialog);
        } else {
            LogUtil.e(tag, "setClickDownloadBtn -> strPriviNixMid is null or empty!");
        }
    }

    public void onSongSing(VodSongModel songModel, int action, int position, boolean reportEnabled) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[298] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songModel, action, position, reportEnabled}, this, 33585).isSupported) {
            return;
        }
        if (songModel == null) {
            return;
        }
        clickAction = action;

        // Action 5 opens the more menu and plays the song instead of opening the sing page. The
        // host context must be a KtvBaseActivity, or the cast throws ClassCastException.
        if (action == 5) {
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                    .showMoreMenu((KtvBaseActivity) this.getContext(), songModel.sourceTag, "", 59);
            ServiceLocator.getInstance().getService(KaraokePlayerController.class)
                    .playSongWithQuality(VodHomeDuetAdapter.createPlaySongInfo(songModel, 59), songModel.sourceTag, 59);
        } else {
            if (!songModel.isVisible) {
                new KaraCommonDialog.Builder(this.getActivity())
                        .setMessage(R.string.copyright)
                        .setPositiveButton(R.string.live_i_know, (dialog, which) -> {
                            dismissDialog4(dialog, which);
                        }).setCancelable(false).show();
                return;
            }
            // The reported rank is position + 1, as in startRecordWithReport.
            if (reportEnabled) {
                KaraokeProvider.getReporter().vodReporter.reportSingClick(songModel.source, songModel.priviNixMid, songModel.traceId, songModel.algoType, songModel.abtestId, position + 1);
            }
            Bundle bundle = new Bundle();
            bundle.putString("kge_mid", songModel.priviNixMid);
            bundle.putString("song_name", songModel.songName);
            bundle.putString("song_cover", URLUtil2.getSmallCoverUrl(songModel.albumMid));

            // size in MB, rounded to two decimals
            double musicSize = songModel.musicFileSize * 100.0 / (1024 * 1024);
            // Example: 3,500,000 bytes scales to about 333.79, rounds to 334 and ends as 3.34,
            // stored as "3.34M". 1,048,576 bytes gives "1.0M".
            musicSize = Math.round(musicSize) / 100.0;

            bundle.putBoolean("is_all_data", false);
            bundle.putString("song_size", musicSize + "M");
            bundle.putString("singer_name", songModel.singerName);
            // Scoring is enabled only when isHaveMidi equals exactly 1.
            boolean canScore = (1 == songModel.isHaveMidi);
            bundle.putBoolean("can_score", canScore);
            bundle.putInt("area_id", 0);
            bundle.putInt("from_page", getFromPage());
            startFragment(BillboardSingleFragment.class, bundle);
        }
    }

    /**
     * Static, so the proxy guard passes null as the instance.
     */
    public static void dismissDialog4(DialogInterface dialog, int which) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[8] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, null, 33665).isSupported) {
            return;
        }
        dialog.cancel();
    }
}
