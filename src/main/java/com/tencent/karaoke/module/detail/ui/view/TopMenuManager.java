/*
 * Drives the three bottom-sheet menus of a song detail page (owner, guest and sing) for one
 * UgcTopic. The constructor fills the item lists and registers the download listener;
 * bindTopicDetail then stores the topic and response flags, and popupMenu or popupSingMenu shows a
 * menu. A tap reaches onDialogClick, which reads the item key and either opens a dialog,
 * navigates, or sends a request through a service-located presenter, passing weak references to
 * this class or an inner listener. Results come back through the listener callbacks, which update
 * the topic mask, flags and item titles, then post a menu refresh through
 * ToastUtils.runOnMainThread.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.lyric.language.ChorusSongInfo;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.module.detail.ui.DetailFragment;
import com.tencent.karaoke.module.detail.util.DetailReportKt;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.lordaren.base.extension.TextExtensionsKt;
import com.lordaren.base.util.StorageUtils;
import com.lordaren.base.util.ToastUtils;

import app.account.AccountFacade;
import app.activityresult.ActivityResultHelper;
import album.api.AlbumPresenter;
import app.cache.CollectCacheData;
import album.listener.MessageCallback;
import album.listener.StringResultCallback;
import component.ComponentProvider;
import app.report.ScoreFlags;
import app.report5.DetailReporter;
import app.report5.SoloAlbumConfig;
import app.report5.UgcEditDialog;
import app.chorus3.SongDownloadCacheData;
import app.songdownload.DownloadDialogApi;
import app.task3.DownloadListener;
import tw.FeedUserUtil;
import guide2.GuideTipsManager;
import anonymous.interceptor.DialogCallback;
import anonymous.interceptor.DialogCallbackDefaults;
import splash.LocalPushView;
import app.login.LoginApi;
import app.ralroza.switches.NetworkUtil;
import ui.network.NoWifiDialog;
import karaoke.player.KaraokePlayerController;
import app.recording.bridge.RecordService2;
import report.ReportFactory;
import router.Router;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import service.ServiceLocator;
import app.songdialog.DialogView;
import app.songdialog.OnResultListener;
import app.songdialog.ResultInfo;
import app.songdialog.SongDialogParams;
import karaoke.songdownload.SongDownloadManager;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcActionResultListener;
import ugc.callback.UgcCodeListener;
import ugc.callback.UgcPageListener;
import ugc.callback.UgcStatusListener;
import ugc.callback.UgcTagListener;
import ugc.comment.UgcCommentPresenter;
import app.url.EvvivoUrlConfig;
import app.url.URLUtil2;
import urlparams.UrlBuilder;
import user.page.UserPageView;
import app.ralroza.webservice.WebBridge;

import obmelin.WebappSoloAlbumInfo;
import obmelin.WebappSoloAlbumLightUgcInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements four callback interfaces, so the same instance receives the results of several
 * presenter requests. onActionSuccess and onActionFailure answer the private and public requests,
 * onPageError and onPageLoaded answer the stick and unstick requests, onTagsLoaded answers the
 * download quota check, and onStatusChanged and onStatusResult answer content edits. Requests hand
 * this instance to presenters only as a WeakReference, so whatever holds the manager keeps it
 * alive.
 */
public class TopMenuManager implements UgcActionResultListener, UgcPageListener, UgcTagListener, UgcStatusListener {

    private static final String TAG = "TopMenuManager";

    /**
     * Item keys shared by the three lists. getMenuItemKey returns one of these for a tapped
     * position and onDialogClick switches on it. ID_TOGGLE_COMMENT sits in both the owner and
     * guest lists, so both lists get the same handling for it.
     */
    private static final String ID_COLLECT_MORE = "id_collect_more";
    private static final String ID_STICK_OPUS = "id_stick_opus";
    private static final String ID_NO_COPYRIGHT = "id_no_copyright";
    private static final String ID_SET_PRIVATE = "id_set_private";
    private static final String ID_COLLECT_TO_MAIN_GUEST = "id_collect_to_main_guest";
    private static final String ID_SHARE = "id_share";
    private static final String ID_SHARE_GUEST = "id_share_guest";
    private static final String ID_DOWNLOAD_MORE = "id_download_more";
    private static final String ID_DOWNLOAD_GUEST = "id_download_guest";
    private static final String ID_DOWNLOAD = "id_download";
    private static final String ID_CHANGE_COVER = "id_change_cover";
    private static final String ID_SET_HC = "id_set_hc";
    private static final String ID_DELETE_SONG = "id_delete_song";
    private static final String ID_REPORT_GUEST = "id_report_guest";
    private static final String ID_REPORT_MORE = "id_report_more";
    private static final String ID_TOGGLE_COMMENT = "id_toggle_comment";
    private static final String ID_MODIFY_CONTENT = "id_modify_content";
    private static final String JOIN = "join";
    private static final String SOLO = "solo";
    private static final String ID_ADD_ALBUM = "id_add_album";

    /**
     * Extras on the Intent that the private and public callbacks pass to fragment.setResult with
     * code -100, carrying the ugc id and the new visibility.
     */
    private static final String EXTRA_UGC_TO_PUBLIC = "ugc_to_public";
    private static final String EXTRA_UGC_TO_LIMITS = "ugc_to_limits";

    /**
     * Static, so every TopMenuManager in the process shares one value. setCommentEnabled writes
     * it, and buildMenuItems and updateCommentMenuItems read it together with
     * bulletCurtainAllowed.
     */
    public static boolean commentEnabled = true;

    /**
     * Set only by bindTopicDetail. Most menu actions first check it for null and return, because
     * without it there is no ugc id to act on.
     */
    public UgcTopic topic;
    /**
     * Recomputed by updateMenuItems from mask bit 0x800 only when none of the 0xe000 bits is set.
     * onActionSuccess forces it to true and onActionFailure forces it to false.
     */
    public boolean isPrivate;
    /**
     * Filled by onTagsLoaded. This is the quota left after subtracting local tasks not yet in
     * downloadedUgcIds, and it can go to zero or below.
     */
    public long remainingDownloadCount;
    public ArrayList<String> downloadedUgcIds;
    /**
     * Text from the edit dialog, held by onStatusChanged until onStatusResult copies it into
     * topic.content on success.
     */
    public String modifiedContent;

    /**
     * Built lazily: singDialog on the first popupSingMenu call, and the owner or guest dialog on
     * the first popupMenu call. Until a dialog exists, updates change only the item lists.
     */
    public CommonBottomSheetDialog singDialog;
    public CommonBottomSheetDialog ownerMenuDialog;
    public CommonBottomSheetDialog guestMenuDialog;

    /**
     * Each dialog shows one of these list instances. Any change to an item must be followed by
     * setItems on the dialog that owns the list, or a dialog that is already showing keeps the old
     * rows.
     */
    public final List<CommonBottomSheetDialog.BottomSheetItemData> singMenuItems = new ArrayList<>();
    public List<CommonBottomSheetDialog.BottomSheetItemData> ownerMenuItems = new ArrayList<>();
    public List<CommonBottomSheetDialog.BottomSheetItemData> guestMenuItems = new ArrayList<>();

    /**
     * Becomes false when bindTopicDetail sees a response that disallows the bullet curtain.
     * Nothing in this class sets it back to true, and resetState does not touch it.
     */
    public boolean bulletCurtainAllowed = true;
    /**
     * Albums taken from the detail response. updateAddAlbumItem, deleteUgc and setTopicToPrivate
     * scan them for the current ugc id. null means no response has supplied them yet.
     */
    public ArrayList<WebappSoloAlbumInfo> soloAlbums = null;
    /**
     * Values used here: 0 waiting, 1 and 7 in progress, 2 and 8 paused, 3 complete, 4 cancel, 5
     * start, and 6 after onError. The starting value of 5 is the one that makes the download item
     * call loadTopicForPlay.
     */
    public int downloadState = 5;
    public final boolean ready;
    /**
     * Count of stuck works. onPageError raises it and onPageLoaded lowers it. showStickOpusDialog
     * swaps in the full tip at 3 or more.
     */
    public int topCount = 0;
    /**
     * -1 means no response has set it yet, and the collect item then only logs. bindTopicDetail
     * sets it from rsp.collect_flag, and the collect callbacks set it to 1 or 0. It is volatile
     * because those callbacks write it and the flag is then read inside a posted refresh.
     */
    public volatile int collectFlag = -1;

    /**
     * Each callback acts only when downloadKey equals topic.ugc_id. It then writes a fixed state
     * and refreshes the title. onAddItemSuccess and onDelete write 0, onCancel and onProgress
     * write 1, onStart writes 2, onComplete writes 3, onRename and onResume write 5, and onError
     * writes 6.
     */
    public DownloadListener progressListener = new DownloadListener() {
        // Updates a download title only in a list whose dialog already exists. Lists without a
        // dialog pick up the title the next time refreshDownloadMenu runs from popupMenu.
        private void applyDownloadTitle(String title) {
            // When the tested bit of the switch array is set and SwordProxy reports the call as
            // supported, the proxy handles the call and the body is skipped. Every guarded method
            // in this class opens this way, each with its own bit and id.
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[277] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(title, this, 28624).isSupported) {
                return;
            }
            if (ownerMenuDialog != null) {
                CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_DOWNLOAD);
                if (itemData != null) {
                    itemData.setTitle(title);
                    if (ownerMenuDialog != null) {
                        ownerMenuDialog.setItems(ownerMenuItems);
                    }
                }
            }
            if (guestMenuDialog != null) {
                CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(guestMenuItems, ID_DOWNLOAD_GUEST);
                if (itemData != null) {
                    itemData.setTitle(title);
                    if (guestMenuDialog != null) {
                        guestMenuDialog.setItems(guestMenuItems);
                    }
                }
            }
        }

        @Override
        public void onComplete(String downloadKey, String[] extra, ChorusSongInfo songInfo) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[273] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, extra, songInfo}, this, 28588).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onDownloadFinish() --> DOWNLOAD_COMPLETE called with: downloadKey = [" + downloadKey + "], extra = [" + songInfo + "]");
            // Events for other downloads are only logged. They must not change the state shown for
            // this topic.
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(downloadKey)) {
                downloadState = 3;
                refreshDownloadTitle();
            }
        }

        @Override
        public void onAddItemSuccess(String downloadKey) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[274] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 28600).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onAddItemSuccess() called");
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(downloadKey)) {
                downloadState = 0;
                refreshDownloadTitle();
            }
        }

        public final void refreshDownloadTitle() {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[268] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 28548).isSupported) {
                return;
            }
            int titleRes;
            // Example: onError stores 6, which has no case here, so the title falls back to the
            // plain download string. refreshDownloadMenu maps 7, 8 and 4 as well, and this switch
            // does not.
            switch (downloadState) {
                case 0:
                    titleRes = com.belrinor.singpal.R.string.accompany_waiting_download;
                    break;
                case 1:
                    titleRes = com.belrinor.singpal.R.string.accompany_under_download;
                    break;
                case 2:
                    titleRes = com.belrinor.singpal.R.string.accompany_pause_download;
                    break;
                case 3:
                    titleRes = com.belrinor.singpal.R.string.download_complete;
                    break;
                default:
                    titleRes = com.belrinor.singpal.R.string.download;
                    break;
            }
            // The string is resolved on the callback's own thread. Only the item mutation and
            // setItems are posted through runOnMainThread.
            String title = GlobalRuntime.getResources3().getString(titleRes);
            ToastUtils.runOnMainThread(() -> applyDownloadTitle(title));
        }

        @Override
        public void onStart(String downloadKey) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[270] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 28565).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onPause() --> PAUSE_DOWNLOAD called with: strId = [" + downloadKey);
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(downloadKey)) {
                downloadState = 2;
                refreshDownloadTitle();
            }
        }

        @Override
        public void onCancel(String downloadKey) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[271] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 28571).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onStartDownLoad() --> DOWNLOAD_START called with: downloadKey = [" + downloadKey);
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(downloadKey)) {
                downloadState = 1;
                refreshDownloadTitle();
            }
        }

        @Override
        public void onRename(String downloadKey, String message) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[276] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, message}, this, 28615).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onAddItemFail() called");
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(downloadKey)) {
                downloadState = 5;
                refreshDownloadTitle();
            }
        }

        @Override
        public void onError(String downloadKey) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[274] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 28594).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onError() --> DOWNLOAD_FAILED called with: downloadKey = [" + downloadKey + "]");
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(downloadKey)) {
                downloadState = 6;
                refreshDownloadTitle();
            }
        }

        @Override
        public void onProgress(String downloadKey, float percent) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[272] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, percent}, this, 28578).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onProgress() called with: downloadKey = [" + downloadKey + "], percent = [" + percent + "]");
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(downloadKey)) {
                downloadState = 1;
                refreshDownloadTitle();
            }
        }

        @Override
        public void onResume(String downloadKey) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[277] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 28618).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onDeleteItem() called with: downloadKey = [" + downloadKey + "]");
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(downloadKey)) {
                downloadState = 5;
                refreshDownloadTitle();
            }
        }

        @Override
        public void onDelete(String strId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[269] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 28557).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mProgressListener -> onRestart() --> DOWNLOAD_START called with: strId = [" + strId);
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id) && topic.ugc_id.equals(strId)) {
                // State 0, the same as onAddItemSuccess.
                downloadState = 0;
                refreshDownloadTitle();
            }
        }
    };

    /**
     * Receives the result of the loadMoreComments request sent by setUgcAllowHc. It flips the
     * chorus flag on the topic and refreshes the ID_SET_HC item.
     */
    public UgcCodeListener setHcListener = new UgcCodeListener() {
        private void refreshHcMenuItem(boolean newIsAllow) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[271] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(newIsAllow, this, 28572).isSupported) {
                return;
            }
            // When the flag becomes allowed, the item offers not_allow_chorus with the not-allowed
            // icon, and the other way round, so the label always names the next action. The item
            // is also made visible in case updateMenuItems hid it.
            CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_SET_HC);
            if (itemData != null) {
                itemData.setTitle(GlobalRuntime.getResources3().getString(newIsAllow ?
                        com.belrinor.singpal.R.string.not_allow_chorus : com.belrinor.singpal.R.string.allow_chorus));
                itemData.setIconRes(newIsAllow ?
                        com.belrinor.singpal.R.drawable.duet_icon_notallowed : com.belrinor.singpal.R.drawable.duet_icon_allowed);
                itemData.setVisible(true);
                if (ownerMenuDialog != null) {
                    ownerMenuDialog.setItems(ownerMenuItems);
                }
            }
            // The fragment is held weakly. It may already be gone, and then only the menu is
            // updated.
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().updatePrivacy(newIsAllow);
        }

        @Override
        public void onCodeResult(int resultCode) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[268] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(resultCode, this, 28550).isSupported) {
                return;
            }
            // The new value is the negation of the flag currently on the topic. resultCode is only
            // logged, so any result flips it. Example: allowed true becomes false, and the item
            // then reads allow_chorus.
            boolean originIsAllow = FeedUserUtil.isChorusAllowed(topic);
            boolean newIsAllow = !originIsAllow;
            LogUtil.i(TAG, "onSetHc " + resultCode + ", originIsAllow " + originIsAllow + ", newIsAllow " + newIsAllow);
            FeedUserUtil.setChorusAllowed(topic, newIsAllow);
            ToastUtils.runOnMainThread(() -> refreshHcMenuItem(newIsAllow));
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[270] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 28563).isSupported) {
                return;
            }
            LogUtil.e(TAG, "iDetailSetHcListener " + errMsg);
        }
    };

    /**
     * Passed to the download menu dialog. Its type and params end up in onMenuItemSelected.
     */
    public OnResultListener menuCallback = (type, params) -> onMenuItemSelected(type, params);

    /**
     * Receives the result of the deleteAlbum request that the collect item sends when collectFlag
     * is 1. On a matching id it prunes the follow cache and flips the flag to 0.
     */
    public MessageCallback delCollectionListener = new MessageCallback() {
        // Re-checks the id against the current topic because it runs later, after posting, and the
        // topic may have been rebound meanwhile.
        private void onUncollectSuccess(String strId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[274] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 28596).isSupported) {
                return;
            }
            if (topic != null && strId.equals(topic.ugc_id)) {
                collectFlag = 0;
                refreshCollectionState();
                ToastUtils.showShortRes(com.belrinor.singpal.R.string.uncollect_success);
            }
        }

        // Rebuilds the follow list without entries whose collectId equals strId and stores the new
        // list back. Example: ids [a, b, a] with strId a become [b]. A null list is left alone.
        public final void removeCollectionCache(String strId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[272] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 28583).isSupported) {
                return;
            }
            List<CollectCacheData> dataList = ServiceLocator.getInstance().getService(UserPageView.class).getFollowList();
            if (dataList != null) {
                ArrayList<CollectCacheData> list = new ArrayList<>();
                for (CollectCacheData data : dataList) {
                    if (!data.collectId.equals(strId)) {
                        list.add(data);
                    }
                }
                ServiceLocator.getInstance().getService(UserPageView.class).setFollowList(list);
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[271] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 28574).isSupported) {
                return;
            }
            // The log text is the literal string errMsg and not its value. The user sees errMsg,
            // or the retry string when errMsg is empty.
            LogUtil.e(TAG, "mDelCollectionLis -> errMsg");
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3()
                    .getString(com.belrinor.singpal.R.string.operate_failed_please_retry));
        }

        @Override
        public void onSuccess(String strId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[269] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 28558).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mDelCollectionLis -> onDelCollection, strId: " + strId);
            // Cache pruning runs on the callback thread. The flag change, the menu refresh and the
            // toast are posted. An empty or foreign id is logged and changes nothing.
            if (!TextUtils.isEmpty(strId) && topic != null && strId.equals(topic.ugc_id)) {
                removeCollectionCache(topic.ugc_id);
                ToastUtils.runOnMainThread(() -> onUncollectSuccess(strId));
            } else {
                LogUtil.e(TAG, "mDelCollectionLis -> onDelCollection, strId or topic is null, strId: " + strId + ", topic: " + topic);
            }
        }
    };

    /**
     * Receives the result of the unlikeAlbum request that the collect item sends when collectFlag
     * is not 1. On a matching id it sets the flag to 1 and retitles the item.
     */
    public StringResultCallback addCollectionListener = new StringResultCallback() {
        private void onCollectSuccess(String strId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[273] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 28586).isSupported) {
                return;
            }
            if (topic != null && strId.equals(topic.ugc_id)) {
                collectFlag = 1;
                refreshCollectionState();
                ToastUtils.showShortRes(com.belrinor.singpal.R.string.collect_success);
            }
        }

        @Override
        public void onResult(String strId) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[270] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 28566).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mAddCollectionLis -> onAddCollectionm, strId: " + strId);
            if (!TextUtils.isEmpty(strId) && topic != null && strId.equals(topic.ugc_id)) {
                ToastUtils.runOnMainThread(() -> onCollectSuccess(strId));
            } else {
                LogUtil.e(TAG, "mAddCollectionLis -> onAddCollectionm, strId or topic is null, strId: " + strId + ", topic: " + topic);
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[272] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 28577).isSupported) {
                return;
            }
            LogUtil.e(TAG, "mAddCollectionLis -> errMsg");
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3()
                    .getString(com.belrinor.singpal.R.string.operate_failed_please_retry));
        }
    };

    /**
     * Built by LoginApi from the DialogCallback below. All three menus forward their taps to it
     * through onOwnerMenuClick, onGuestMenuClick and onSingMenuClick.
     */
    public final DialogInterface.OnClickListener menuClickListener;
    /**
     * Preferences scoped by the account name from AccountFacade.
     */
    public SharedPreferences prefs;
    /**
     * Held weakly so the manager does not keep the detail fragment alive. Every use fetches the
     * fragment again and checks for null.
     */
    public WeakReference<DetailFragment> fragmentRef;
    /**
     * SongDownloadManager receives only this weak reference. The strong progressListener field is
     * what keeps the listener reachable for as long as this manager is reachable.
     */
    public WeakReference<DownloadListener> progressListenerRef;

    /**
     * Order matters: the click listener, preferences and fragment reference are set up first, then
     * buildMenuItems fills the lists, and only then is the download listener registered. Progress
     * callbacks may touch the lists, so the lists must exist first.
     */
    public TopMenuManager(DetailFragment fragment) {
        ready = false;
        this.menuClickListener = ServiceLocator.getInstance().getService(LoginApi.class).createDialogClickListener(new DialogCallback() {
            // The dialog of the most recent tap. getMenuItemKey, the interceptor queries and
            // dismissDialog all resolve against it.
            public DialogInterface pendingDialog;

            // Runs 5000 ms after a visibility toggle. It re-enables the item only while the
            // activity is still alive and not finishing.
            private void enableSetPrivateItem(DetailFragment detailFragment) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[287] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(detailFragment, this, 28701).isSupported) {
                    return;
                }
                Activity activity = detailFragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_SET_PRIVATE);
                    if (itemData != null) {
                        itemData.setEnabled(true);
                        if (ownerMenuDialog != null) {
                            ownerMenuDialog.setItems(ownerMenuItems);
                        }
                    }
                }
            }

            // Confirm action of SongDescribeDialog. The loading flag is true only for non-empty
            // text, and the text is sent with the ugc id through followUser, using the fragment as
            // the UgcCommentListener.
            private void onSongDescribeConfirm(SongDescribeDialog describeDialog, DetailFragment detailFragment,
                    DialogInterface dialogInterface, int position) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[286] >> 6 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{describeDialog, detailFragment, dialogInterface, position}, this, 28695).isSupported) {
                    return;
                }
                String collectText = describeDialog.getInputText();
                detailFragment.setLoadingFlag(collectText != null && collectText.length() != 0);
                dialogInterface.dismiss();
                //点击收藏
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                        .followUser(new WeakReference<>((UgcCommentListener) fragmentRef.get()), topic.ugc_id, collectText);
            }

            @Override
            public void onDialogClick(DialogInterface dialog, int which) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[276] >> 5 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 28614).isSupported) {
                    return;
                }
                // Stored before the key lookup, because getMenuItemKey finds its item list by
                // comparing this dialog with the three menus.
                pendingDialog = dialog;
                String key = getMenuItemKey(which);
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                DetailFragment detailFragment = fragmentRef.get();
                // Cases that break fall through to the closeMenu call after the switch. Cases that
                // return skip it or close the menu themselves. ID_REPORT_MORE and
                // ID_TOGGLE_COMMENT return without closing.
                switch (key) {
                    // Sends the request for the opposite visibility. The owner item is then
                    // disabled so repeated taps are refused until the delayed re-enable.
                    case ID_SET_PRIVATE: {
                        if (isPrivate) {
                            setTopicToPublic();
                        } else {
                            setTopicToPrivate();
                        }
                        closeMenu();
                        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_SET_PRIVATE);
                        if (itemData != null) {
                            itemData.setEnabled(false);
                            if (ownerMenuDialog != null) {
                                ownerMenuDialog.setItems(ownerMenuItems);
                            }
                        }
                        if (detailFragment == null) {
                            return;
                        }
                        // While disabled, a tap on the item goes to the owner dialog's
                        // disabled-item listener. That listener only toasts for ID_NO_COPYRIGHT,
                        // so the tap does nothing.
                        detailFragment.shouldReleaseCache = true;
                        detailFragment.postDelayed(() -> enableSetPrivateItem(detailFragment), 5000L);
                        return;
                    }
                    case ID_REPORT_MORE:
                        reportUgc();
                        return;
                    case ID_TOGGLE_COMMENT: {
                        //关闭/打开弹幕、评论
                        DetailFragment currentFragment = fragmentRef.get();
                        if (currentFragment == null) {
                            closeMenu();
                            return;
                        }
                        if (!bulletCurtainAllowed) {
                            ToastUtils.showShortRes(com.belrinor.singpal.R.string.forbid_barrage);
                            return;
                        }
                        currentFragment.setDetailPlaying(!commentEnabled);
                        return;
                    }
                    case ID_CHANGE_COVER:
                        changeCover();
                        break;
                    // The menu closes before the dialog opens. The dialog reads topic.user,
                    // hc_extra_info.stHcOtherUser and song_info without null checks.
                    // updateMenuItems shows this item only when both users are present.
                    case ID_COLLECT_TO_MAIN_GUEST: {
                        closeMenu();
                        if (topic == null) {
                            return;
                        }
                        if (detailFragment != null && detailFragment.getContext() != null) {
                            SongDescribeDialog describeDialog = new SongDescribeDialog(detailFragment.getContext());
                            describeDialog.setArtistName(topic.user.nick);
                            describeDialog.setCoArtistName(topic.hc_extra_info.stHcOtherUser.nick);
                            describeDialog.setCoverUrl(URLUtil2.getSmallCoverUrl(topic.song_info.album_mid));
                            describeDialog.setSongName(topic.song_info.name);
                            describeDialog.setCollectListener((dialogInterface, position) ->
                                    onSongDescribeConfirm(describeDialog, detailFragment, dialogInterface, position));
                            describeDialog.show();
                            return;
                        }
                        return;
                    }
                    // The owner and guest share keys close the menu and start the same share call
                    // on the fragment's menu area.
                    case ID_SHARE_GUEST:
                    case ID_SHARE: {
                        LogUtil.d(TAG, "onClick(), menuShare");
                        closeMenu();
                        if (detailFragment == null) {
                            return;
                        }
                        detailFragment.menuArea.share(null);
                        return;
                    }
                    case ID_DOWNLOAD_GUEST:
                    case ID_DOWNLOAD:
                    // The local state is converted into a report value before acting. Example: 0
                    // reports 3, 1 or 7 report 4, 2 or 8 report 5, 3 reports 2, 5 reports 1, and 6
                    // or any other value reports 0.
                    case ID_DOWNLOAD_MORE: {
                        closeMenu();
                        // 下载状态转换为上报值
                        int reportState;
                        switch (downloadState) {
                            case 0:
                                reportState = 3;
                                break;
                            case 1:
                            case 7:
                                reportState = 4;
                                break;
                            case 2:
                            case 8:
                                reportState = 5;
                                break;
                            case 3:
                                reportState = 2;
                                break;
                            case 5:
                                reportState = 1;
                                break;
                            default:
                                reportState = 0;
                                break;
                        }
                        if (topic != null) {
                            DetailReporter.INSTANCE.reportNoticeD(reportState, topic.ugc_id, topic.privinix_mid, topic.ugc_mask);
                        }
                        // State 5 asks the presenter for quota data through loadTopicForPlay. The
                        // result comes back in onTagsLoaded, which decides which dialog appears.
                        if (downloadState == 5) {
                            loadTopicForPlay();
                            return;
                        }
                        Bundle args = new Bundle();
                        String path;
                        // A finished download opens the downloaded list page. Every other state
                        // opens the editing page of the accompaniment manager, and both pages
                        // receive a show-type bundle.
                        if (downloadState == 3) {
                            args.putInt(RalroZaConstants.localDownloadedShowTypeKey, 1);
                            path = "/vodpage/accompanymanager";
                        } else {
                            args.putInt(RalroZaConstants.renteTraEditTypeKey, 3);
                            path = "/vodpage/accompanymanageredit";
                        }
                        if (detailFragment == null) {
                            return;
                        }
                        Router.getInstance().build(path).withBundle("extra_bundle", args).navigation(detailFragment.getActivity());
                        return;
                    }
                    case ID_STICK_OPUS:
                        showStickOpusDialog();
                        break;
                    // Requests the opposite of the topic's current chorus flag. setHcListener then
                    // flips the local flag when the result arrives.
                    case ID_SET_HC: {
                        if (topic == null) {
                            return;
                        }
                        setUgcAllowHc(!FeedUserUtil.isChorusAllowed(topic));
                        return;
                    }
                    case ID_REPORT_GUEST:
                        reportUgc();
                        break;
                    // Sends the uncollect request when collectFlag is 1 and the collect request
                    // otherwise. In both cases the matching report calls follow. -1 does nothing
                    // beyond a log.
                    case ID_COLLECT_MORE: {
                        if (topic == null) {
                            return;
                        }
                        // A missing user reports uid 0 instead of dereferencing null.
                        long currUid = topic.user == null ? 0L : topic.user.uid;
                        if (collectFlag != -1) {
                            if (collectFlag == 1) {
                                ServiceLocator.getInstance().getService(AlbumPresenter.class)
                                        .deleteAlbum(new WeakReference<>(delCollectionListener), topic.ugc_id);
                                DetailReporter reporter = DetailReporter.INSTANCE;
                                reporter.reportPublishResult(false);
                                reporter.reportNoticeC(2, topic.ugc_id, topic.privinix_mid, topic.ugc_mask);
                                reporter.reportRelationWrite(topic.ugc_mask, topic.privinix_mid, currUid, topic.ugc_id, 2210);
                                return;
                            }
                            ServiceLocator.getInstance().getService(AlbumPresenter.class)
                                    .unlikeAlbum(new WeakReference<>(addCollectionListener), topic.ugc_id);
                            DetailReporter reporter = DetailReporter.INSTANCE;
                            reporter.reportPublishResult(true);
                            reporter.reportNoticeC(1, topic.ugc_id, topic.privinix_mid, topic.ugc_mask);
                            reporter.reportRelationAction(topic.ugc_mask, topic.privinix_mid, currUid, topic.ugc_id, 2210);
                            return;
                        }
                        LogUtil.e(TAG, "onClick -> collection, collectionFag not init yet.");
                        return;
                    }
                    // Chooses how to enter recording. A topic that allows chorus or is already
                    // complete goes in whole with scene 5613. Otherwise the record starts from a
                    // song info with an explicit ugc id.
                    case JOIN: {
                        DetailFragment joinFragment = fragmentRef.get();
                        if (joinFragment == null) {
                            closeMenu();
                            return;
                        }
                        boolean enterWithTopic = FeedUserUtil.isChorusAllowed(topic) || FeedUserUtil.isHcComplete(topic);
                        int sceneId = 5613;
                        if (enterWithTopic) {
                            ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().setTopic(topic).setSceneId(5613)
                                    .setActivityId(topic.activity_id).setActName(topic.act_name)
                                    .setTopicId(joinFragment.getTopicId()).start();
                            return;
                        }
                        // Example: a solo topic with chorus not allowed records against its own
                        // ugc_id with scene 5612. A non-solo topic uses
                        // hc_extra_info.strHcHalfUgcid, or an empty id when hc_extra_info is null,
                        // and keeps scene 5613.
                        String ugcId;
                        if (FeedUserUtil.isSoloTopic(topic)) {
                            ugcId = topic.ugc_id;
                            sceneId = 5612;
                        } else {
                            ugcId = topic.hc_extra_info != null ? topic.hc_extra_info.strHcHalfUgcid : "";
                        }
                        // Playback on the page is ended before the recording screen starts.
                        joinFragment.onPlayEnded();
                        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                                .setSongInfo(topic.privinix_mid, ugcId, topic.song_info.name, topic.ugc_mask)
                                .setSceneId(sceneId).setActivityId(topic.activity_id)
                                .setActName(topic.act_name).setTopicId(joinFragment.getTopicId()).start();
                        //点击合唱、点击独唱上报
                        DetailReportKt.Companion.getDETAIL_REPORT().reportJoinClick(topic.user.uid, topic.ugc_id, topic.privinix_mid);
                        break;
                    }
                    // Recording starts only while the fragment is alive. The solo click report is
                    // sent in both cases and reads topic without a null check.
                    case SOLO: {
                        DetailFragment soloFragment = fragmentRef.get();
                        if (soloFragment != null) {
                            soloFragment.onPlayEnded();
                            ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                                    .setSong(topic.privinix_mid, topic.song_info.name).setTab("solo_tab")
                                    .setFrom(TAG).setActivityId(topic.activity_id).setSceneId(903)
                                    .setTopicId(soloFragment.getTopicId()).start();
                        } else {
                            LogUtil.e(TAG, "handleAnonymous--ID_SOLO,fragment is null");
                        }
                        //点击合唱、点击独唱上报
                        DetailReportKt.Companion.getDETAIL_REPORT().reportSoloClick(topic.user.uid, topic.ugc_id, topic.privinix_mid);
                        break;
                    }
                    // ActivityResultHelper turns the fixed code 106 into the request code the
                    // album page reports back with, so the fragment's result listener receives the
                    // choice.
                    case ID_ADD_ALBUM:
                        if (detailFragment == null) {
                            return;
                        }
                        if (topic != null) {
                            int requestCode = ActivityResultHelper.INSTANCE.registerResultListener(106, detailFragment);
                            Router.getInstance().build("/module_album/album_list")
                                    .withLong("uid", topic.user.uid)
                                    .withString("ugc_id", topic.ugc_id)
                                    .withInt("album_list_type", 1)
                                    .navigation(detailFragment.getActivity(), requestCode);
                        }
                        break;
                    // Opens the edit dialog with this manager as a weak reference. The edited text
                    // returns through onStatusChanged and onStatusResult.
                    case ID_MODIFY_CONTENT: {
                        closeMenu();
                        if (detailFragment != null && detailFragment.getContext() != null) {
                            UgcEditDialog.showUgcEditDialog(detailFragment.getActivity(),
                                    new WeakReference<>(TopMenuManager.this),
                                    topic.content,
                                    topic.ugc_id);
                            return;
                        }
                        return;
                    }
                    case ID_DELETE_SONG:
                        deleteUgc();
                        break;
                    default:
                        return;
                }
                // Reached only by cases that break. It dismisses whichever menu is showing.
                closeMenu();
            }

            @Override
            public int getInterceptorType(int position) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[285] >> 2 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 28683);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                }
                String key = getMenuItemKey(position);
                if (!TextUtils.isEmpty(key)) {
                    if (ID_COLLECT_MORE.equals(key)) {
                        return 333;
                    }
                    if (ID_DOWNLOAD_MORE.equals(key) || ID_DOWNLOAD_GUEST.equals(key) || ID_DOWNLOAD.equals(key)) {
                        return 384;
                    }
                }
                return getDefaultInterceptorType();
            }

            @Override
            public int getInterceptorEvent(int position) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[285] >> 7 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 28688);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                }
                String key = getMenuItemKey(position);
                if (!TextUtils.isEmpty(key)
                        && (ID_DOWNLOAD_MORE.equals(key) || ID_DOWNLOAD_GUEST.equals(key) || ID_DOWNLOAD.equals(key))) {
                    return -1;
                }
                return getDefaultInterceptorEvent();
            }

            @Override
            public boolean shouldIgnore(int position) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[284] >> 6 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 28679);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                String key = getMenuItemKey(position);
                boolean isNeedIgnore = !TextUtils.isEmpty(key) && (ID_COLLECT_MORE.equals(key)
                        || ID_REPORT_MORE.equals(key) || ID_DOWNLOAD_MORE.equals(key)
                        || ID_DOWNLOAD_GUEST.equals(key) || ID_DOWNLOAD.equals(key) || ID_REPORT_GUEST.equals(key));
                return !isNeedIgnore;
            }

            @Override
            public void dismissDialog() {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[286] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 28692).isSupported) {
                    return;
                }
                DialogInterface dialog = pendingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            // Resolves a position against the item list of the stored dialog. Example: position 20
            // on the guest dialog, whose list holds six items, fails the size check and yields
            // null, so onDialogClick returns without acting.
            public final String getMenuItemKey(int position) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[284] >> 2 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 28675);
                    if (result.isSupported) {
                        return (String) result.result;
                    }
                }
                DialogInterface dialog = pendingDialog;
                if (dialog != null) {
                    List<CommonBottomSheetDialog.BottomSheetItemData> items;
                    if (dialog == ownerMenuDialog) {
                        items = ownerMenuDialog.getItems();
                    } else if (pendingDialog == guestMenuDialog) {
                        items = guestMenuDialog.getItems();
                    } else if (pendingDialog == singDialog) {
                        items = singDialog.getItems();
                    } else {
                        items = null;
                    }
                    if (items != null && items.size() > position) {
                        CommonBottomSheetDialog.BottomSheetItemData data = items.get(position);
                        if (data != null) {
                            return data.getKey();
                        }
                    }
                }
                return null;
            }

            // The remaining DialogCallback methods delegate to DialogCallbackDefaults with this
            // callback.
            @Override
            public int getDefaultInterceptorEvent() {
                return DialogCallbackDefaults.getDefaultInterceptorEvent(this);
            }

            @Override
            public int getDefaultInterceptorType() {
                return DialogCallbackDefaults.getDefaultInterceptorType(this);
            }

            @Override
            public int getDialogType() {
                return DialogCallbackDefaults.getDialogType(this);
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                DialogCallbackDefaults.onClick(this, dialogInterface, position);
            }
        });
        this.prefs = PrefsUtil.getPrefs(AccountFacade.INSTANCE.getAccountName());
        this.fragmentRef = new WeakReference<>(fragment);
        // The lists must be filled before the download listener is registered, because its
        // callbacks look items up in them.
        buildMenuItems();
        progressListenerRef = new WeakReference<>(progressListener);
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(progressListenerRef);
    }

    /**
     * Runs after a successful unstick. It restores the stick label on the owner item.
     */
    private void restoreStickOpusMenu() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[8] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28869).isSupported) {
            return;
        }
        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_STICK_OPUS);
        if (itemData != null) {
            itemData.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.stick_opus));
            if (ownerMenuDialog != null) {
                ownerMenuDialog.setItems(ownerMenuItems);
            }
        }
    }

    /**
     * After the photo permission check, a granted result opens the photo picker with a request
     * code registered under 103. A denial is only logged.
     */
    private void onPermissionResult(boolean granted) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[8] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(granted, this, 28867).isSupported) {
            return;
        }
        LogUtil.d(TAG, "changed granted : " + granted);
        if (granted) {
            DetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            int requestCode = ActivityResultHelper.INSTANCE.registerResultListener(103, fragment);
            Router.getInstance().build("/pickphoto_page/pickphoto").navigation(fragment.getActivity(), requestCode);
        }
    }

    /**
     * Position 0 picks from the user's photo page, 1 picks from the local album after a permission
     * check, and 2 takes a new photo. The pending flag is set first, whatever the choice.
     */
    private void onCoverSourceSelected(DetailFragment fragment, CommonBottomSheetDialog dialog, int which,
            CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[7] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, dialog, which, itemData}, this, 28858).isSupported) {
            return;
        }
        fragment.setPendingFlag(true);
        if (which == 0) {
            int requestCode = ActivityResultHelper.INSTANCE.registerResultListener(4, fragment);
            Bundle bundle = new Bundle();
            // AccountFacade.getLastLoginTime() is the value this class compares with topic uids
            // throughout, and it is passed here as the uid.
            bundle.putLong("uid", AccountFacade.INSTANCE.getLastLoginTime());
            bundle.putBoolean("is_select", true);
            Router.getInstance().build("/page_userinfo/userphoto").withBundle("extra_bundle", bundle)
                    .navigation(fragment.getActivity(), requestCode);
        } else if (which == 1) {
            LogUtil.i(TAG, "click 从相册选取");
            RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(6, fragment.getActivity(), granted -> onPermissionResult(granted));
        } else if (which == 2) {
            // 拍照
            fragment.setRefer(StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "pic_cut", false) + "/avatar_temp_" + System.currentTimeMillis() + ".jpg");
            try {
                CameraUtil.openCamera(fragment, fragment.getCoverPath(), 1001, 107);
            } catch (ActivityNotFoundException cannot) {
                ToastUtils.showShort(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.cannot_open_camera));
            }
        }
    }

    /**
     * Confirm button of the delete dialog. isInAlbum is forwarded so the presenter knows the work
     * belongs to an album. The report tap is sent even when topic is null.
     */
    private void onDeleteConfirm(DetailFragment fragment, boolean isInAlbum, DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[6] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, isInAlbum, dialog, which}, this, 28855).isSupported) {
            return;
        }
        fragment.setPendingFlag(true);
        if (topic != null) {
            UgcCommentPresenter presenter = ServiceLocator.getInstance().getService(UgcCommentPresenter.class);
            WeakReference reference = new WeakReference<>(fragmentRef.get());
            presenter.deleteUgc(reference, topic.ugc_id, topic.privinix_mid, topic.vid, isInAlbum);
        }
        DetailReporter.INSTANCE.reportPublishTap(2299);
    }

    /**
     * Negative button of the delete dialog. It only cancels the dialog.
     */
    public static void cancelDialog(DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[6] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, null, 28853).isSupported) {
            return;
        }
        dialog.cancel();
    }

    /**
     * Handles a choice from the download menu dialog. A null params ends the call.
     */
    private void onMenuItemSelected(int type, SongDialogParams params) {
        byte[] switches13 = SwordSwitches.switches13;
        boolean noWifi = false;
        if (switches13 != null && (switches13[9] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, params}, this, 28876).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onClickListener ->  i " + type);
        if (params == null) {
            return;
        }
        // Type 0 reports and downloads, with noWifi true only when no network is available. Type 1
        // always downloads with noWifi true. Any other type is ignored.
        if (type != 0) {
            if (type == 1) {
                DetailReporter reporter = DetailReporter.INSTANCE;
                reporter.reportNoticeG();
                reporter.reportShareCount(params.selectedIndex);
                showDownloadDialog(true);
            }
        } else {
            DetailReporter reporter = DetailReporter.INSTANCE;
            reporter.reportNoticeF();
            if (!NetworkUtil.isNetworkAvailable()) {
                reporter.reportAttentionB(params.selectedIndex);
                noWifi = true;
            } else {
                reporter.reportCounter(params.selectedIndex);
            }
            showDownloadDialog(noWifi);
        }
    }

    /**
     * Owner menu tap, forwarded to the shared click listener so owner, guest and sing taps all
     * follow one dispatch path.
     */
    private void onOwnerMenuClick(CommonBottomSheetDialog dialog, int which, CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[15] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which, itemData}, this, 28926).isSupported) {
            return;
        }
        menuClickListener.onClick(dialog, which);
    }

    /**
     * Listener for taps on disabled owner items. Only ID_NO_COPYRIGHT shows its tip. A disabled
     * set-private item stays silent.
     */
    public static void showNoCopyrightTips(CommonBottomSheetDialog dialog, int which, CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[15] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which, itemData}, null, 28923).isSupported) {
            return;
        }
        if (ID_NO_COPYRIGHT.equals(itemData.getKey())) {
            ToastUtils.showShortRes(com.belrinor.singpal.R.string.no_copyright_publish_tips);
        }
    }

    /**
     * Guest menu tap, forwarded to the same click listener.
     */
    private void onGuestMenuClick(CommonBottomSheetDialog dialog, int which, CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[14] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which, itemData}, this, 28920).isSupported) {
            return;
        }
        menuClickListener.onClick(dialog, which);
    }

    /**
     * Sing menu tap, forwarded to the same click listener. The key it resolves is SOLO or JOIN.
     */
    private void onSingMenuClick(CommonBottomSheetDialog dialog, int which, CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[15] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which, itemData}, this, 28928).isSupported) {
            return;
        }
        menuClickListener.onClick(dialog, which);
    }

    /**
     * Posted by bindTopicDetail when a non-owner may not view the work. It shows the toast and
     * then closes the page with the cover shown.
     */
    private void exitDetailPage() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[16] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28935).isSupported) {
            return;
        }
        ToastUtils.showShortRes(com.belrinor.singpal.R.string.private_can_not_play);
        DetailFragment fragment = fragmentRef.get();
        if (fragment != null) {
            fragment.setCoverShown(true);
            fragment.finish();
        }
    }

    /**
     * Negative button of the album-warning private dialog. It only cancels.
     */
    public static void cancelSetPrivateDialog(DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[13] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, null, 28908).isSupported) {
            return;
        }
        dialog.cancel();
    }

    /**
     * Positive button of the collection-theme warning. It sends the same private request the
     * direct path sends.
     */
    private void onContinueSetPrivate(DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[12] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 28904).isSupported) {
            return;
        }
        removeTopicPrivateState();
    }

    /**
     * Negative button of the collection-theme warning. It only cancels.
     */
    public static void dismissOnCancel(DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[12] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, null, 28902).isSupported) {
            return;
        }
        dialog.cancel();
    }

    /**
     * Positive button of the album-warning dialog. It sends the same private request.
     */
    private void onContinueSetPrivateCount(DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[13] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 28911).isSupported) {
            return;
        }
        removeTopicPrivateState();
    }

    /**
     * Posted after a work becomes private. The visibility item then offers set_public, and the
     * add-album item is re-evaluated because private works cannot be added.
     */
    private void updateSetPublicMenu() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[14] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28914).isSupported) {
            return;
        }
        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_SET_PRIVATE);
        if (itemData != null) {
            itemData.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_public));
            itemData.setIconRes(com.belrinor.singpal.R.drawable.actionsheet_icon_open);
            itemData.setVisible(true);
            if (ownerMenuDialog != null) {
                ownerMenuDialog.setItems(ownerMenuItems);
            }
        }
        updateAddAlbumItem();
    }

    /**
     * Posted after a work becomes public. The item offers set_private again, and the add-album
     * item is re-evaluated.
     */
    private void updateSetPrivateMenu() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[14] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28916).isSupported) {
            return;
        }
        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_SET_PRIVATE);
        if (itemData != null) {
            itemData.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_private));
            itemData.setIconRes(com.belrinor.singpal.R.drawable.actionsheet_icon_private);
            itemData.setVisible(true);
            if (ownerMenuDialog != null) {
                ownerMenuDialog.setItems(ownerMenuItems);
            }
        }
        updateAddAlbumItem();
    }

    /**
     * Positive button of the download limit dialog. It reports, then opens the ranks page in a web
     * activity for the current uid with -1 as the second argument.
     */
    public static void openMoreInfoWeb(DetailFragment fragment, DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[11] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, dialog, which}, null, 28895).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().report(ReportFactory.createListenReportB());
        Bundle bundle = new Bundle();
        bundle.putString("url", EvvivoUrlConfig.INSTANCE.getUserRanksUrl(AccountFacade.INSTANCE.getLastLoginTime(), -1L));
        ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(fragment.getActivity(), bundle);
    }

    /**
     * Positive button of the low storage dialog. Dismissal is left to the dialog itself.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * Posted by onTagsLoaded. It hides the progress layout that loadTopicForPlay showed, then
     * picks one of three outcomes: the limit dialog, the low storage dialog, or one of the
     * download dialogs. It reads topic.ugc_id without a null check after the quota branch.
     */
    private void showUnavailableDialog(DetailFragment fragment) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[10] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(fragment, this, 28888).isSupported) {
            return;
        }
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        fragment.progressLayout.setVisibility(View.GONE);
        // The limit dialog appears only when the quota is used up and this work is not among those
        // already downloaded. Example: a count of 0 with ids [a] and topic b shows it. The same
        // count with topic a continues to the storage check.
        if (remainingDownloadCount <= 0L && downloadedUgcIds != null && topic != null && !downloadedUgcIds.contains(topic.ugc_id)) {
            DetailReporter.INSTANCE.reportListenWrite(2, 1, topic.ugc_mask, topic.ugc_id);
            KaraokeProvider.getReporter().report(ReportFactory.createListenReportC());
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(fragment.getContext());
            builder.setMessage(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.download_limit_tips));
            builder.setPositiveButton(Html.fromHtml("<font color='#ff2337'>"
                    + GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.more_info) + "</font>"),
                    (dialog, which) -> openMoreInfoWeb(fragment, dialog, which));
            builder.setNegativeButton(com.belrinor.singpal.R.string.cancel, null);
            Dialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            return;
        }
        if (FileDeleteUtil.hasEnoughStorage()) {
            // The empty id appears to ask whether any download is running. The result feeds the
            // network confirmation check.
            boolean hasDownloading = ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloading("");
            // When the song is not available locally and the network check returns false, the
            // download menu dialog is shown. Otherwise the confirmation dialog opens with noWifi
            // false.
            if (!ServiceLocator.getInstance().getService(KaraokePlayerController.class).isSongAvailable("", 0, topic.ugc_id)
                    && !NoWifiDialog.checkNetworkConfirm(3, hasDownloading, false)) {
                DetailReporter.INSTANCE.reportNoticeH();
                showDownloadMenuDialog(topic);
            } else {
                showDownloadDialog(false);
            }
        } else {
            DetailReporter reporter = DetailReporter.INSTANCE;
            reporter.reportListenWrite(3, 1, topic.ugc_mask, topic.ugc_id);
            reporter.reportLowStorage();
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(fragment.getContext());
            builder.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.phone_memory_leak));
            builder.setMessage(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.phone_memory_leak_tips));
            builder.setPositiveButton(Html.fromHtml("<font color='#ff2337'>"
                    + GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.ok) + "</font>"),
                    (dialog, which) -> ignoreDialogClick(dialog, which));
            Dialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            // 用户点击下载按钮时且手机存储不足
            KaraokeProvider.getReporter().reportAction(2);
        }
    }

    /**
     * Cancel listener of the download menu dialog. After cancelling, it sends one of two reports
     * with value 9, depending on network availability.
     */
    public static void onDialogCancel(DialogInterface dialog) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[10] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(dialog, null, 28883).isSupported) {
            return;
        }
        dialog.cancel();
        if (NetworkUtil.isNetworkAvailable()) {
            DetailReporter.INSTANCE.reportPlayCount(9);
        } else {
            DetailReporter.INSTANCE.reportAttentionA(9);
        }
    }

    /**
     * Toggles visibility of one item in the owner or guest list, and pushes the list to its dialog
     * if that dialog exists. An unknown key changes nothing.
     */
    private void updateMenuItemFlag(boolean isOwner, String menuId, boolean isVisible) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[17] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isOwner, menuId, isVisible}, this, 28938).isSupported) {
            return;
        }
        List<CommonBottomSheetDialog.BottomSheetItemData> menuItems = isOwner ? ownerMenuItems : guestMenuItems;
        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(menuItems, menuId);
        if (itemData != null) {
            itemData.setVisible(isVisible);
            CommonBottomSheetDialog dialog = isOwner ? ownerMenuDialog : guestMenuDialog;
            if (dialog != null) {
                dialog.setItems(menuItems);
            }
        }
    }

    /**
     * Positive button of the download dialog. It shows the local push prompt, then queues the
     * topic through saveTopic with source 9 when online, or only toasts when offline.
     */
    private void onDownloadConfirm(DetailFragment fragment, boolean noWifi, DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[10] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, noWifi, dialog, which}, this, 28885).isSupported) {
            return;
        }
        ComponentProvider.INSTANCE.getFragmentComponent(fragment, LocalPushView.class)
                .showLocalPush(fragment.getContext(), 2);
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getReporter().report(ReportFactory.createListenReportD());
            ToastUtils.showShort(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.accompany_under_download));
            ServiceLocator.getInstance().getService(SongDownloadManager.class).saveTopic(topic, noWifi, 9);
        } else {
            ToastUtils.showShort(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.app_no_network));
        }
    }

    /**
     * Positive button of the stick dialog. The request is sent first, then the fragment's pending
     * flag is set. The outcome arrives in onPageError or onPageLoaded.
     */
    private void confirmStickOpus(DetailFragment fragment, DialogInterface dialog, int which) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[9] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, dialog, which}, this, 28874).isSupported) {
            return;
        }
        long stuck = topic.ugc_mask & 0x40000L;
        UgcCommentPresenter presenter = ServiceLocator.getInstance().getService(UgcCommentPresenter.class);
        // 0x40000 set chooses unlikeComment and clear chooses fetchCommentList. The same bit is
        // set by the stick result (onPageError) and cleared by the cancel result (onPageLoaded).
        if (stuck > 0L) {
            presenter.unlikeComment(new WeakReference<>(this), topic.ugc_id);
        } else {
            presenter.fetchCommentList(new WeakReference<>(this), topic.ugc_id);
        }
        fragment.setPendingFlag(true);
    }

    /**
     * Posted after a successful stick. The owner item switches to the release label.
     */
    private void showReleaseStickOpusMenu() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[8] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28872).isSupported) {
            return;
        }
        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_STICK_OPUS);
        if (itemData != null) {
            itemData.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.release_stick_opus));
            if (ownerMenuDialog != null) {
                ownerMenuDialog.setItems(ownerMenuItems);
            }
        }
    }

    /**
     * Retitles the collect item from collectFlag, where 1 means uncollect and anything else means
     * collect. itemData must come from guestMenuItems, because only the guest dialog is refreshed.
     */
    private void updateCollectMenuItem(CommonBottomSheetDialog.BottomSheetItemData itemData) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[6] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(itemData, this, 28850).isSupported) {
            return;
        }
        Resources res = GlobalRuntime.getResources3();
        String name = (collectFlag == 1) ? res.getString(com.belrinor.singpal.R.string.uncollect) : res.getString(com.belrinor.singpal.R.string.collect);
        itemData.setTitle(name);
        if (guestMenuDialog != null) {
            guestMenuDialog.setItems(guestMenuItems);
        }
    }

    /**
     * Titles both comment items from the combined flags. buildMenuItems adds ID_TOGGLE_COMMENT to
     * both lists, so neither lookup is null-checked.
     */
    private void updateCommentMenuItems() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[16] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28932).isSupported) {
            return;
        }
        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_TOGGLE_COMMENT);
        CommonBottomSheetDialog.BottomSheetItemData guestItemData = findMenuItem(guestMenuItems, ID_TOGGLE_COMMENT);
        int titleId;
        int iconId;
        // Both flags must be true to offer closing. Example: commentEnabled true with the curtain
        // forbidden offers detail_open_comment instead.
        if (commentEnabled && bulletCurtainAllowed) {
            titleId = com.belrinor.singpal.R.string.detail_close_comment;
            iconId = com.belrinor.singpal.R.drawable.control_icon_comment_closed;
        } else {
            titleId = com.belrinor.singpal.R.string.detail_open_comment;
            iconId = com.belrinor.singpal.R.drawable.control_icon_comment_opened;
        }
        itemData.setTitle(GlobalRuntime.getResources3().getString(titleId));
        itemData.setIconRes(iconId);
        guestItemData.setTitle(GlobalRuntime.getResources3().getString(titleId));
        guestItemData.setIconRes(iconId);
        if (ownerMenuDialog != null) {
            ownerMenuDialog.setItems(ownerMenuItems);
        }
        if (guestMenuDialog != null) {
            guestMenuDialog.setItems(guestMenuItems);
        }
    }

    /**
     * Opens a three-item chooser for the cover source. It needs a topic, a live fragment and an
     * activity, and logs when the activity is missing.
     */
    public final void changeCover() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[3] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28832).isSupported) {
            return;
        }
        LogUtil.i(TAG, "changeCover");
        if (topic == null) {
            return;
        }
        DetailFragment fragment = fragmentRef.get();
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            LogUtil.e(TAG, "changeCover -> return [activity is null].");
            return;
        }
        CommonBottomSheetDialog.Builder builder = new CommonBottomSheetDialog.Builder(activity);
        // The array order fixes the positions that onCoverSourceSelected switches on: 0 is
        // K_photo, 1 is local_photo and 2 is take_photo.
        builder.setItemsArray(new CommonBottomSheetDialog.BottomSheetItemData[]{
                new CommonBottomSheetDialog.BottomSheetItemData(com.belrinor.singpal.R.drawable.actionsheet_icon_gallery,
                        GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.K_photo)),
                new CommonBottomSheetDialog.BottomSheetItemData(com.belrinor.singpal.R.drawable.actionsheet_icon_gallery,
                        GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.local_photo)),
                new CommonBottomSheetDialog.BottomSheetItemData(com.belrinor.singpal.R.drawable.actionsheet_icon_wesinggallery,
                        GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.take_photo))
        });
        builder.setOnItemSelectListener((dialog, which, itemData) ->
                onCoverSourceSelected(fragment, dialog, which, itemData));
        builder.setTitleRes(com.belrinor.singpal.R.string.songedit_choose_cover);
        builder.show();
    }

    /**
     * 弹出独唱， 合唱
     */
    public void popupSingMenu() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[292] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28740).isSupported) {
            return;
        }
        // The dialog is built on the first call, even before the topic check, from the fragment's
        // context.
        if (singDialog == null) {
            singDialog = new CommonBottomSheetDialog.Builder(fragmentRef.get().getContext()).setItems(singMenuItems)
                    .setOnItemSelectListener((dialog, which, itemData) -> onSingMenuClick(dialog, which, itemData)).build();
        }
        if (topic == null) {
            return;
        }
        LogUtil.i(TAG, "popupSingMenu");
        // A second call while the dialog is showing closes it, so the same entry point toggles the
        // menu.
        if (singDialog.isShowing()) {
            singDialog.dismiss();
        } else {
            CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(singMenuItems, JOIN);
            if (itemData == null) {
                return;
            }
            boolean isJoinMine = FeedUserUtil.isMainUserTopic(topic);
            // For the main user's topic the JOIN row shows the topic owner. Otherwise it shows the
            // chorus partner from hc_extra_info. Its avatar URL is built from that user's uid and
            // timestamp.
            UserInfo joinUser = isJoinMine ? topic.user : topic.hc_extra_info.stHcOtherUser;
            itemData.setImageUrl(URLUtil2.getDefaultAvatarUrl(joinUser.uid, joinUser.timestamp));
            // The nick is shortened by weight to 16 before it is put into the localsong_singer
            // format string.
            String nick = TextExtensionsKt.ellipsizeByWeight((isJoinMine ? topic.user : topic.hc_extra_info.stHcOtherUser).nick, 16, true);
            itemData.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.localsong_singer, nick));
            singDialog.setItems(singMenuItems);
            singDialog.show();
        }
    }

    @Override
    public void onTagsLoaded(long totalRemainingDownloadCount, ArrayList<String> downloadedUgcIds) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[299] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{totalRemainingDownloadCount, downloadedUgcIds}, this, 28799).isSupported) {
            return;
        }
        long count = totalRemainingDownloadCount;
        if (downloadedUgcIds == null) {
            downloadedUgcIds = new ArrayList<>();
        }
        DetailFragment fragment = fragmentRef.get();
        List<SongDownloadCacheData> allCacheData = ServiceLocator.getInstance().getService(SongDownloadManager.class).getAllTasks();
        if (allCacheData != null) {
            for (SongDownloadCacheData cacheData : allCacheData) {
                // Each local task with a new non-empty id uses up one unit of quota. Example: a
                // quota of 5, ids [a], and tasks a, b and an empty id give 4 and [a, b].
                if (cacheData != null && !TextUtils.isEmpty(cacheData.opusUgcId) && !downloadedUgcIds.contains(cacheData.opusUgcId)) {
                    count--;
                    downloadedUgcIds.add(cacheData.opusUgcId);
                }
            }
        }
        this.remainingDownloadCount = count;
        this.downloadedUgcIds = downloadedUgcIds;
        ToastUtils.runOnMainThread(() -> showUnavailableDialog(fragment));
    }

    /**
     * Decides whether the owner may add this work to an album and sets the item's visibility.
     */
    public void updateAddAlbumItem() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[296] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28774).isSupported) {
            return;
        }
        // 以最后一个未满的专辑是否已包含该作品为准
        boolean canAddToAlbum = true;
        if (soloAlbums != null) {
            // Full albums and albums without a list are skipped. Each non-full album resets the
            // flag to true, so the last non-full album decides. Example: A holds the work and B
            // does not, giving true. If B also holds it, the result is false.
            for (WebappSoloAlbumInfo info : soloAlbums) {
                ArrayList<WebappSoloAlbumLightUgcInfo> vecUgcInfo = info.vecUgcInfo;
                if (vecUgcInfo == null || vecUgcInfo.size() >= SoloAlbumConfig.getSoloAlbumMaxNum()) {
                    continue;
                }
                canAddToAlbum = true;
                for (WebappSoloAlbumLightUgcInfo ugcInfo : info.vecUgcInfo) {
                    if (topic != null && ugcInfo.ugc_id != null && ugcInfo.ugc_id.equals(topic.ugc_id)) {
                        canAddToAlbum = false;
                        break;
                    }
                }
            }
        }
        boolean isNoCopyright = topic != null ? ScoreFlags.isLongBit27Set(topic.ugc_mask) : false;
        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(ownerMenuItems, ID_ADD_ALBUM);
        if (itemData != null) {
            if (topic != null && topic.user != null && !this.isPrivate && !isNoCopyright
                    && topic.user.uid == AccountFacade.INSTANCE.getLastLoginTime() && canAddToAlbum) {
                itemData.setVisible(true);
            } else {
                itemData.setVisible(false);
            }
            if (ownerMenuDialog != null) {
                ownerMenuDialog.setItems(ownerMenuItems);
            }
        }
    }

    /**
     * Closes the first menu found showing, checking owner, then guest, then sing. Returns whether
     * one was closed.
     */
    public boolean closeMenu() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[294] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28754);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "closeMenu");
        CommonBaseBottomSheetDialog dialog;
        if (ownerMenuDialog != null && ownerMenuDialog.isShowing()) {
            dialog = ownerMenuDialog;
        } else if (guestMenuDialog != null && guestMenuDialog.isShowing()) {
            dialog = guestMenuDialog;
        } else if (singDialog != null && singDialog.isShowing()) {
            dialog = singDialog;
        } else {
            return false;
        }
        dialog.dismiss();
        return true;
    }

    /**
     * 举报作品
     */
    public final void reportUgc() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[5] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28842).isSupported) {
            return;
        }
        // The null check runs on a local copy of topic, and the report uses that copy.
        UgcTopic currentTopic = topic;
        if (currentTopic == null) {
            LogUtil.w(TAG, "reportUgc -> mTopic is null");
            return;
        }
        DetailReporter.INSTANCE.reportNoticeE(currentTopic.ugc_id, currentTopic.privinix_mid, currentTopic.ugc_mask);
        LogUtil.d(TAG, "reportUgc : " + topic.ugc_id);
        DetailFragment fragment = fragmentRef.get();
        if (fragment == null) {
            return;
        }
        fragment.onMusicHalt();
        // 类型固定
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.put2("type", "14");
        if (topic != null && topic.user != null) {
            urlBuilder.put2("eviluid", Long.toString(topic.user.uid));
        }
        urlBuilder.put2("msg", topic != null ? topic.ugc_id : "");
        String url = urlBuilder.toUrl();
        LogUtil.d(TAG, "report url:" + url);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Router.getInstance().build("/webpage/web").withBundle("extra_bundle", bundle).navigation(fragment.getActivity());
    }

    /**
     * Shows the delete confirmation with a message that fits the work's album situation. Nothing
     * happens unless topic, its user, hc_extra_info and stHcOtherUser are all non-null.
     */
    public final void deleteUgc() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[4] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28836).isSupported) {
            return;
        }
        LogUtil.i(TAG, "deleteUgc");
        if (topic != null && topic.user != null && topic.hc_extra_info != null && topic.hc_extra_info.stHcOtherUser != null) {
            // Users other than the owner return silently when mask bit 0x8000 is set and they are
            // not the chorus partner either.
            if (topic.user.uid != AccountFacade.INSTANCE.getLastLoginTime()) {
                if ((topic.ugc_mask & 0x8000L) > 0L
                        && topic.hc_extra_info.stHcOtherUser.uid != AccountFacade.INSTANCE.getLastLoginTime()) {
                    return;
                }
            }
            DetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                LogUtil.e(TAG, "deleteUgc -> return [activity is null].");
                return;
            }
            KaraCommonDialog.Builder dialogBuilder = new KaraCommonDialog.Builder(activity);
            boolean needDeleteAlbum = false;
            boolean isInAlbum = false;
            // Finds the album holding the work. If that album is at or below the minimum size,
            // deleting the work also deletes the album. Example: a minimum of 2 and an album with
            // 2 entries including this work set both flags.
            if (soloAlbums != null && !soloAlbums.isEmpty()) {
                for (WebappSoloAlbumInfo info : soloAlbums) {
                    ArrayList<WebappSoloAlbumLightUgcInfo> vecUgcInfo = info.vecUgcInfo;
                    if (vecUgcInfo != null) {
                        for (WebappSoloAlbumLightUgcInfo ugcInfo : vecUgcInfo) {
                            String ugcId = topic.ugc_id;
                            if (ugcId != null && ugcId.equals(ugcInfo.ugc_id)) {
                                if (info.vecUgcInfo.size() <= SoloAlbumConfig.getSoloAlbumMinUgcNum()) {
                                    needDeleteAlbum = true;
                                }
                                isInAlbum = true;
                                break;
                            }
                            if (needDeleteAlbum) {
                                break;
                            }
                        }
                    }
                }
            }
            // The album deletion message takes priority. After it comes the message for a work
            // already in an album, then the one for the owner's work with mask bit 0x4000 set,
            // then the default tip.
            int tipId = com.belrinor.singpal.R.string.detail_delete_opus_title;
            if (needDeleteAlbum) {
                dialogBuilder.setTitle(com.belrinor.singpal.R.string.detail_delete_opus_title);
                dialogBuilder.setMessage(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.delete_ugc_while_need_delete_album,
                        Integer.valueOf(SoloAlbumConfig.getSoloAlbumMinUgcNum())));
            } else {
                if (isInAlbum) {
                    dialogBuilder.setTitle(com.belrinor.singpal.R.string.detail_delete_opus_title);
                    tipId = com.belrinor.singpal.R.string.delete_ugc_while_ugc_already_in_album;
                } else if (topic.user != null && topic.user.uid == AccountFacade.INSTANCE.getLastLoginTime() && (topic.ugc_mask & 0x4000L) > 0L) {
                    dialogBuilder.setTitle(com.belrinor.singpal.R.string.detail_delete_favor_chorus_opus_title);
                    tipId = com.belrinor.singpal.R.string.detail_delete_favor_chorus_opus_tip;
                }
                dialogBuilder.setMessage(tipId);
            }
            // Copied into an effectively final local so the lambda can capture it.
            boolean finalIsInAlbum = isInAlbum;
            dialogBuilder.setPositiveButton(com.belrinor.singpal.R.string.del, (dialog, which) -> onDeleteConfirm(fragment, finalIsInAlbum, dialog, which));
            dialogBuilder.setNegativeButton(com.belrinor.singpal.R.string.cancel, (dialog, which) -> cancelDialog(dialog, which));
            Dialog dialog = dialogBuilder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
        }
    }

    /**
     * Clears only per-topic data, ahead of binding another topic. Download state, visibility and
     * the comment flags keep their values.
     */
    public void resetState() {
        soloAlbums = null;
        modifiedContent = null;
        collectFlag = -1;
    }

    /**
     * Sends the private request with this manager as listener. The result is expected in
     * onActionSuccess.
     */
    public final void removeTopicPrivateState() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[299] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28793).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).queryLikeState(new WeakReference<>(this), topic.ugc_id);
    }

    /**
     * Shows the progress layout and sends the batch request with the single ugc id. Offline, it
     * only toasts. It does nothing when the topic has no id or the fragment is gone.
     */
    public final void loadTopicForPlay() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[299] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28795).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            if (topic != null && !TextUtils.isEmpty(topic.ugc_id)) {
                ArrayList<String> ugcIds = new ArrayList<>();
                ugcIds.add(topic.ugc_id);
                DetailFragment fragment = fragmentRef.get();
                if (fragment == null) {
                    return;
                }
                fragment.progressLayout.setVisibility(View.VISIBLE);
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class).batchDelete(new WeakReference<>(this), ugcIds);
            }
        } else {
            ToastUtils.showShortRes(com.belrinor.singpal.R.string.load_error_download_error_no_network);
        }
    }

    /**
     * Linear search for the first item whose key equals key. It returns null for a null list, a
     * null key or no match, and skips null items.
     */
    public final CommonBottomSheetDialog.BottomSheetItemData findMenuItem(List<CommonBottomSheetDialog.BottomSheetItemData> list, String key) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[288] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{list, key}, this, 28711);
            if (result.isSupported) {
                return (CommonBottomSheetDialog.BottomSheetItemData) result.result;
            }
        }
        if (list != null) {
            for (CommonBottomSheetDialog.BottomSheetItemData data : list) {
                if (data != null && data.getKey() != null && data.getKey().equals(key)) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds the download items just before a menu is shown: red dot, state from the download
     * manager, and title.
     */
    public final void refreshDownloadMenu() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[291] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28735).isSupported) {
            return;
        }
        CommonBottomSheetDialog.BottomSheetItemData ownerItem = findMenuItem(ownerMenuItems, ID_DOWNLOAD);
        CommonBottomSheetDialog.BottomSheetItemData guestItem = findMenuItem(guestMenuItems, ID_DOWNLOAD_GUEST);
        // The red dot is shown once. The guide flag is cleared at the same time, so the next call
        // hides the dot.
        if (GuideTipsManager.getInstance().shouldShowDownloadRedDot()) {
            GuideTipsManager.getInstance().setShowDownloadRedDot(false);
            if (ownerItem != null) {
                ownerItem.setRedDotVisible(true);
            }
            if (guestItem != null) {
                guestItem.setRedDotVisible(true);
            }
            KaraokeProvider.getReporter().report(ReportFactory.createDownloadRedDotReport());
        } else {
            if (ownerItem != null) {
                ownerItem.setRedDotVisible(false);
            }
            if (guestItem != null) {
                guestItem.setRedDotVisible(false);
            }
        }
        if (topic != null && !TextUtils.isEmpty(topic.ugc_id)) {
            // When the manager reports isDownloading for this id, state 3 is stored. Otherwise the
            // manager's own state is stored.
            if (ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloading(topic.ugc_id)) {
                downloadState = 3;
            } else {
                downloadState = ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadState(topic.ugc_id);
            }
            int state = downloadState;
            int titleRes;
            // Example: state 8 shows the pause text and state 4 shows the cancel text. 6 and 5
            // fall back to download.
            if (state == 7 || state == 1) {
                titleRes = com.belrinor.singpal.R.string.accompany_under_download;
            } else if (state == 2 || state == 8) {
                titleRes = com.belrinor.singpal.R.string.accompany_pause_download;
            } else if (state == 0) {
                titleRes = com.belrinor.singpal.R.string.accompany_waiting_download;
            } else if (state == 3) {
                titleRes = com.belrinor.singpal.R.string.download_complete;
            } else if (state == 4) {
                titleRes = com.belrinor.singpal.R.string.accompany_cancel_download;
            } else {
                titleRes = com.belrinor.singpal.R.string.download;
            }
            String title = GlobalRuntime.getResources3().getString(titleRes);
            if (ownerItem != null) {
                ownerItem.setTitle(title);
            }
            if (guestItem != null) {
                guestItem.setTitle(title);
            }
        }
        // Both dialogs are refreshed here because the red dot changes apply even when the topic
        // has no id.
        if (ownerMenuDialog != null) {
            ownerMenuDialog.setItems(ownerMenuItems);
        }
        if (guestMenuDialog != null) {
            guestMenuDialog.setItems(guestMenuItems);
        }
    }

    /**
     * Binds a new topic and its detail response. The topic must be non-null, because its user is
     * read, and rsp must be non-null.
     */
    public void bindTopicDetail(UgcTopic topic, GetUgcDetailRsp rsp, boolean isUgcIdExpired) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[289] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{topic, rsp, isUgcIdExpired}, this, 28717).isSupported) {
            return;
        }
        this.topic = topic;
        // A missing user is replaced by an empty UserInfo, so later uid comparisons need no null
        // check.
        if (topic.user == null) {
            topic.user = new UserInfo();
        }
        soloAlbums = rsp.vecUserSoloAlbumInfo;
        topCount = (int) rsp.top_num;
        collectFlag = rsp.collect_flag;
        // Only a response that forbids the curtain has an effect. Re-applying commentEnabled posts
        // updateCommentMenuItems, so the menus show the open label.
        if (!rsp.allow_bullet_curtain) {
            bulletCurtainAllowed = false;
            setCommentEnabled(commentEnabled);
        }
        // updateMenuItems is posted, so it runs after the flag changes above.
        ToastUtils.runOnMainThread(() -> updateMenuItems());
        if (this.topic != null) {
            boolean isPrivate = ScoreFlags.isBit11Set((int) this.topic.ugc_mask);
            boolean isNoCopyright = ScoreFlags.isLongBit27Set(this.topic.ugc_mask);
            if (this.topic.user.uid != AccountFacade.INSTANCE.getLastLoginTime() && ((isPrivate && !isUgcIdExpired) || isNoCopyright)) {
                LogUtil.d(TAG, "isPrivate:" + isPrivate + " isNoCopyright:" + isNoCopyright + " 自动退出播放详情页！");
                ToastUtils.runOnMainThread(() -> exitDetailPage());
            }
        }
    }

    public final void buildMenuItems() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[287] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28700).isSupported) {
            return;
        }
        ownerMenuItems.clear();
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_ADD_ALBUM, com.belrinor.singpal.R.drawable.actionsheet_icon_album, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.select_album_for_song), false, false));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_NO_COPYRIGHT, com.belrinor.singpal.R.drawable.actionsheet_icon_private, "", false, false));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_SET_PRIVATE, com.belrinor.singpal.R.drawable.actionsheet_icon_private, "", false, false));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_SET_HC, com.belrinor.singpal.R.drawable.duet_icon_allowed, "", false, false));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_SHARE, com.belrinor.singpal.R.drawable.actionsheet_icon_share, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.share), false, true));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_DOWNLOAD, com.belrinor.singpal.R.drawable.actionsheet_icon_download, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.download), true, true));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_STICK_OPUS, com.belrinor.singpal.R.drawable.actionsheet_icon_top, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.stick_opus), false, true));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_MODIFY_CONTENT, com.belrinor.singpal.R.drawable.actionsheet_icon_feedback, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.modify_ugc_content), false, true));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_CHANGE_COVER, com.belrinor.singpal.R.drawable.actionsheet_icon_gallery, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.change_cover), false, true));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_DELETE_SONG, com.belrinor.singpal.R.drawable.actionsheet_icon_delete, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.delete_song), false, true));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_TOGGLE_COMMENT, commentEnabled && bulletCurtainAllowed ?
                com.belrinor.singpal.R.drawable.control_icon_comment_closed : com.belrinor.singpal.R.drawable.control_icon_comment_opened,
                commentEnabled && bulletCurtainAllowed ?
                        GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.detail_close_comment) :
                        GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.detail_open_comment), false, true));

        guestMenuItems.clear();
        guestMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_COLLECT_TO_MAIN_GUEST, com.belrinor.singpal.R.drawable.actionsheet_icon_collect, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.collect_to_main), false, false));
        guestMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_SHARE_GUEST, com.belrinor.singpal.R.drawable.actionsheet_icon_share, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.share), false, false));
        guestMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_COLLECT_MORE, com.belrinor.singpal.R.drawable.actionsheet_icon_collect, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.collect), false, true));
        guestMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_DOWNLOAD_GUEST, com.belrinor.singpal.R.drawable.actionsheet_icon_download, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.download), true, true));
        guestMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_REPORT_GUEST, com.belrinor.singpal.R.drawable.actionsheet_icon_report, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.inform_tip), false, true));
        guestMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(ID_TOGGLE_COMMENT, commentEnabled && bulletCurtainAllowed ?
                com.belrinor.singpal.R.drawable.control_icon_comment_closed : com.belrinor.singpal.R.drawable.control_icon_comment_opened,
                commentEnabled && bulletCurtainAllowed ?
                        GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.detail_close_comment) :
                        GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.detail_open_comment), false, true));

        singMenuItems.clear();
        singMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(SOLO, com.belrinor.singpal.R.drawable.actionsheet_icon_solo, Global.getResources().getString(com.belrinor.singpal.R.string.song_select_sing_solo), false, true));
        singMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData(JOIN, com.belrinor.singpal.R.drawable.actionsheet_icon_hookduet, Global.getResources().getString(com.belrinor.singpal.R.string.hc_join_new), false, true));
    }

    /**
     * Sets the work private, warning first when the change would empty an album or when mask bit
     * 0x40000000 is set.
     */
    public final void setTopicToPrivate() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[298] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28788).isSupported) {
            return;
        }
        LogUtil.v(TAG, "setTopicToPrivate.");
        DetailFragment fragment = fragmentRef.get();
        if (fragment == null) {
            return;
        }
        if (fragment.getActivity() == null) {
            LogUtil.e(TAG, "setTopicToPrivate -> return [activity is null].");
            return;
        }
        boolean isOnCollectionTheme = topic != null && (topic.ugc_mask & 0x40000000L) > 0L;
        boolean needDeleteAlbum = false;
        // Same album scan as deleteUgc. needDeleteAlbum is true when the album holding the work is
        // at or below the minimum size.
        if (soloAlbums != null && !soloAlbums.isEmpty()) {
            for (WebappSoloAlbumInfo info : soloAlbums) {
                ArrayList<WebappSoloAlbumLightUgcInfo> vecUgcInfo = info.vecUgcInfo;
                if (vecUgcInfo != null) {
                    for (WebappSoloAlbumLightUgcInfo ugcInfo : vecUgcInfo) {
                        if (topic != null && topic.ugc_id != null && topic.ugc_id.equals(ugcInfo.ugc_id)) {
                            if (info.vecUgcInfo.size() <= SoloAlbumConfig.getSoloAlbumMinUgcNum()) {
                                needDeleteAlbum = true;
                            }
                            break;
                        }
                        if (needDeleteAlbum) {
                            break;
                        }
                    }
                }
            }
        }
        KaraCommonDialog.Builder dialogBuilder;
        DialogInterface.OnClickListener negativeListener;
        // The album warning takes priority. Its positive button sends the private request.
        if (needDeleteAlbum) {
            dialogBuilder = new KaraCommonDialog.Builder(fragment.getActivity());
            dialogBuilder.setTitle(com.belrinor.singpal.R.string.set_private_opus_title);
            dialogBuilder.setMessage(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_private_opus_tip, Integer.valueOf(SoloAlbumConfig.getSoloAlbumMinUgcNum())));
            dialogBuilder.setPositiveButton(com.belrinor.singpal.R.string.continue_set, (dialog, which) -> onContinueSetPrivateCount(dialog, which));
            negativeListener = (dialog, which) -> cancelSetPrivateDialog(dialog, which);
        } else {
            // With neither warning, the request goes out at once and no dialog is shown.
            if (!isOnCollectionTheme) {
                removeTopicPrivateState();
                return;
            }
            dialogBuilder = new KaraCommonDialog.Builder(fragment.getActivity());
            dialogBuilder.setTitle(com.belrinor.singpal.R.string.set_private_opus_title);
            dialogBuilder.setMessage(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.heat_will_stop_after_set_private));
            dialogBuilder.setPositiveButton(com.belrinor.singpal.R.string.continue_set, (dialog, which) -> onContinueSetPrivate(dialog, which));
            negativeListener = (dialog, which) -> dismissOnCancel(dialog, which);
        }
        dialogBuilder.setNegativeButton(com.belrinor.singpal.R.string.cancel, negativeListener);
        Dialog dialog = dialogBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * True while any of the three menus is showing.
     */
    public boolean isMenuShowing() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[294] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28758);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return (this.ownerMenuDialog != null && this.ownerMenuDialog.isShowing()) ||
                (this.guestMenuDialog != null && this.guestMenuDialog.isShowing()) ||
                (this.singDialog != null && this.singDialog.isShowing());
    }

    /**
     * Sends the public request with this manager as listener. The result is expected in
     * onActionFailure.
     */
    public final void setTopicToPublic() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[295] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28767).isSupported) {
            return;
        }
        LogUtil.v(TAG, "setTopicToPublic.");
        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).pinComment(new WeakReference<>(this), topic.ugc_id);
    }

    /**
     * Sends the chorus setting with value 1 to disallow and 0 to allow. Example: isAllow true
     * sends 0. The result goes to setHcListener, not to this manager.
     */
    public final void setUgcAllowHc(boolean isAllow) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[295] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(isAllow, this, 28761).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setUgcAllowHc " + isAllow);
        ServiceLocator.getInstance().getService(UgcCommentPresenter.class)
                .loadMoreComments(new WeakReference<>(setHcListener), topic.ugc_id, !isAllow ? 1 : 0);
        //点击是否允许合唱上报
        DetailReporter.INSTANCE.reportPlayEntry(topic.ugc_id, topic.privinix_mid, topic.ugc_mask);
    }

    /**
     * Handles the stick result. Result 0 sets mask bit 0x40000, raises topCount, returns code -1
     * with new_intent 1 to the fragment, and swaps the menu label. Any other result shows set_fail
     * or errMsg.
     */
    @Override
    public void onPageError(int resultCode, String errMsg) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[1] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errMsg}, this, 28816).isSupported) {
            return;
        }
        LogUtil.d(TAG, "stickTopicResult");
        String message = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_fail);
        if (resultCode == 0) {
            message = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_succeed);
            if (topic != null) {
                topic.ugc_mask |= 0x40000L;
            }
            topCount++;
            Intent intent = new Intent();
            intent.putExtra("new_intent", 1);
            DetailFragment fragment = fragmentRef.get();
            // A fragment that is already gone ends the call before the toast, and the opus change
            // is not broadcast.
            if (fragment == null) {
                return;
            }
            fragment.setResult(-1, intent);
            ToastUtils.runOnMainThread(() -> showReleaseStickOpusMenu());
            ServiceLocator.getInstance().getService(UserPageView.class).notifyOpusChanged();
        }
        ToastUtils.showFirstNonEmpty(errMsg, message);
    }

    /**
     * Shows the download choice dialog. The continue option is listed only when online.
     */
    public final void showDownloadMenuDialog(UgcTopic topic) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[0] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(topic, this, 28808).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showDownloadMenuDialog");
        List<ResultInfo> menuList = new ArrayList<>();
        if (NetworkUtil.isNetworkAvailable()) {
            menuList.add(new ResultInfo(1, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.continue_download)));
        }
        menuList.add(new ResultInfo(2, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.local_accompany_menu_download_later)));
        // Example: online gives [continue_download, download_later]. Offline gives only
        // [download_later].
        String[] infos = new String[menuList.size()];
        for (int i = 0; i < menuList.size(); i++) {
            infos[i] = menuList.get(i).message;
        }
        DetailFragment fragment = fragmentRef.get();
        if (fragment != null && fragment.getContext() != null) {
            DialogView dialogView = ComponentProvider.INSTANCE.getFragmentComponent(fragment, DownloadDialogApi.class)
                    .showUgcDownloadDialog(fragment.getContext(), infos, topic, 0, true, true, 9, menuCallback);
            dialogView.setOnCancelListener(dialog -> onDialogCancel(dialog));
            dialogView.setIcon(!NetworkUtil.isNetworkAvailable() ?
                    com.belrinor.singpal.R.string.local_accompany_menu_no_wifi_menu_tips : com.belrinor.singpal.R.string.local_accompany_menu_no_wifi_tips);
            dialogView.show();
        }
    }

    /**
     * Posts a visibility change for one item so callers on any thread can use it.
     */
    public void updateMenuItemResult(boolean isVisible, boolean isOwner, String menuId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[288] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isVisible, isOwner, menuId}, this, 28708).isSupported) {
            return;
        }
        ToastUtils.runOnMainThread(() -> updateMenuItemFlag(isOwner, menuId, isVisible));
    }

    /**
     * Asks the user to confirm the download, stating whether the work is already downloaded or how
     * much quota remains. It needs a fragment with a context.
     */
    public final void showDownloadDialog(boolean noWifi) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[0] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(noWifi, this, 28804).isSupported) {
            return;
        }
        DetailFragment fragment = this.fragmentRef.get();
        DetailReporter.INSTANCE.reportNoticeI();
        if (fragment != null && fragment.getContext() != null) {
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(fragment.getContext());
            builder.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.download_production));
            CharSequence message;
            // Example: a remaining count of 1 uses the singular string. A count of 4 formats
            // vod_n_pieces with 4 into the monthly count message.
            if (downloadedUgcIds != null && topic != null && !TextUtils.isEmpty(topic.ugc_id) && downloadedUgcIds.contains(topic.ugc_id)) {
                message = GlobalRuntime.getApplicationContext().getString(com.belrinor.singpal.R.string.production_has_downloaded);
            } else {
                Resources res = GlobalRuntime.getResources3();
                String count = (remainingDownloadCount == 1L) ?
                        res.getString(com.belrinor.singpal.R.string.vod_n_pieces_single) :
                        res.getString(com.belrinor.singpal.R.string.vod_n_pieces, Long.valueOf(remainingDownloadCount));
                message = Html.fromHtml(GlobalRuntime.getApplicationContext()
                        .getString(com.belrinor.singpal.R.string.download_count_cur_month_song, count));
            }
            builder.setMessage(message);
            builder.setPositiveButton(Html.fromHtml("<font color='#ff2337'>"
                    + GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.recording_switch_mv_yes) + "</font>"),
                    (dialog, which) -> onDownloadConfirm(fragment, noWifi, dialog, which));
            builder.setNegativeButton(com.belrinor.singpal.R.string.cancel, null);
            Dialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
        }
    }

    /**
     * Handles the unstick result, mirroring onPageError. Result 0 clears mask bit 0x40000, lowers
     * topCount and returns code -1 with new_intent 2.
     */
    @Override
    public void onPageLoaded(int resultCode, String errMsg) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[2] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errMsg}, this, 28822).isSupported) {
            return;
        }
        LogUtil.d(TAG, "cancelStickTopicResult");
        String message = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_fail);
        if (resultCode == 0) {
            message = GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_succeed);
            if (topic != null) {
                topic.ugc_mask &= ~0x40000L;
            }
            topCount--;
            Intent intent = new Intent();
            intent.putExtra("new_intent", 2);
            DetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.setResult(-1, intent);
            // The label is restored through the fragment's UI-thread call, whereas the stick path
            // posts through ToastUtils.
            fragment.runOnUiThread(() -> restoreStickOpusMenu());
            ServiceLocator.getInstance().getService(UserPageView.class).notifyOpusChanged();
        }
        ToastUtils.showFirstNonEmpty(errMsg, message);
    }

    /**
     * Shows the stick confirmation. A work with bit 0x40000 set gets the release text and the
     * release button.
     */
    public final void showStickOpusDialog() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[1] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28813).isSupported) {
            return;
        }
        DetailFragment fragment = fragmentRef.get();
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && topic != null) {
            int msgId = com.belrinor.singpal.R.string.stick_normal_tip;
            int confirmId = com.belrinor.singpal.R.string.confirm_stick_opus;
            // Example: a work not yet stuck, with topCount 3, gets stick_full_tip but keeps the
            // normal confirm button, so the request can still be sent.
            if ((topic.ugc_mask & 0x40000L) > 0L) {
                msgId = com.belrinor.singpal.R.string.stick_release_tip;
                confirmId = com.belrinor.singpal.R.string.release_stick_opus;
            } else if (topCount >= 3) {
                msgId = com.belrinor.singpal.R.string.stick_full_tip;
            }
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
            builder.setMessage(msgId);
            builder.setPositiveButton(confirmId, (dialog, which) -> confirmStickOpus(fragment, dialog, which));
            builder.setNegativeButton(com.belrinor.singpal.R.string.cancel, null);
            Dialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            return;
        }
        LogUtil.e(TAG, "stickOpus -> return [activity or mTopic is null].");
    }

    /**
     * Syncs every menu item with the bound topic. It is posted by bindTopicDetail and reads topic
     * without a null check.
     */
    public final void updateMenuItems() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[291] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28729).isSupported) {
            return;
        }
        CommonBottomSheetDialog.BottomSheetItemData collectItem = findMenuItem(guestMenuItems, ID_COLLECT_MORE);
        if (collectItem != null) {
            Resources res = GlobalRuntime.getResources3();
            String title = collectFlag == 1 ? res.getString(com.belrinor.singpal.R.string.uncollect) : res.getString(com.belrinor.singpal.R.string.collect);
            collectItem.setTitle(title);
            if (guestMenuDialog != null) {
                guestMenuDialog.setItems(guestMenuItems);
            }
        }
        boolean handled = false;
        CommonBottomSheetDialog.BottomSheetItemData itemData;
        if (ScoreFlags.isLongBit27Set(topic.ugc_mask) && (itemData = findMenuItem(ownerMenuItems, ID_NO_COPYRIGHT)) != null) {
            itemData.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_public));
            itemData.setIconRes(com.belrinor.singpal.R.drawable.actionsheet_icon_open);
            itemData.setEnabled(false);
            itemData.setVisible(true);
            if (ownerMenuDialog != null) {
                ownerMenuDialog.setItems(ownerMenuItems);
            }
            handled = true;
        }
        long ugcMask = topic.ugc_mask;
        // The visibility and chorus items are updated only when no 0xe000 bit is set. Example: a
        // mask of 0x800 gives private, offering set_public. A mask of 0x2800 skips the block and
        // keeps the previous isPrivate.
        if ((0xe000L & ugcMask) <= 0L) {
            isPrivate = (ugcMask & 0x800L) > 0L;
            if (!handled) {
                itemData = findMenuItem(ownerMenuItems, ID_SET_PRIVATE);
                if (itemData != null) {
                    itemData.setTitle(isPrivate ? GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_public) : GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_private));
                    itemData.setIconRes(isPrivate ? com.belrinor.singpal.R.drawable.actionsheet_icon_open : com.belrinor.singpal.R.drawable.actionsheet_icon_private);
                    itemData.setVisible(true);
                    if (ownerMenuDialog != null) {
                        ownerMenuDialog.setItems(ownerMenuItems);
                    }
                }
            }
            itemData = findMenuItem(ownerMenuItems, ID_SET_HC);
            // The chorus item is shown only for a public work that supports chorus and whose
            // iForbidChorus is not 2.
            boolean canSetHc = FeedUserUtil.isHcSupported(topic) && topic.iForbidChorus != 2;
            if (itemData != null && !isPrivate && canSetHc) {
                Resources res = GlobalRuntime.getResources3();
                String menuName = FeedUserUtil.isChorusAllowed(topic) ?
                        res.getString(com.belrinor.singpal.R.string.not_allow_chorus) : res.getString(com.belrinor.singpal.R.string.allow_chorus);
                itemData.setTitle(menuName);
                itemData.setIconRes(FeedUserUtil.isChorusAllowed(topic) ?
                        com.belrinor.singpal.R.drawable.duet_icon_notallowed : com.belrinor.singpal.R.drawable.duet_icon_allowed);
                itemData.setVisible(true);
                if (ownerMenuDialog != null) {
                    ownerMenuDialog.setItems(ownerMenuItems);
                }
            }
        }

        itemData = findMenuItem(guestMenuItems, ID_COLLECT_TO_MAIN_GUEST);
        if (itemData != null) {
            // Shown only when the viewer is the chorus partner, not the owner, mask bit 0x8000 is
            // set, bit 0x10000 is clear and chorus is not blocked.
            boolean isGoodHc = topic.user.uid != AccountFacade.INSTANCE.getLastLoginTime()
                    && (topic.ugc_mask & 0x8000L) > 0L
                    && topic.hc_extra_info != null && topic.hc_extra_info.stHcOtherUser != null
                    && topic.hc_extra_info.stHcOtherUser.uid == AccountFacade.INSTANCE.getLastLoginTime()
                    && (topic.ugc_mask & 0x10000L) == 0L
                    && !FeedUserUtil.isHcBlocked(topic);
            itemData.setVisible(isGoodHc);
            if (guestMenuDialog != null) {
                guestMenuDialog.setItems(guestMenuItems);
            }
        }

        // For the owner, mask bit 0x4000 retitles the delete item to cancel_collect, and bit
        // 0x40000 shows the release label on the stick item.
        if (topic.user.uid == AccountFacade.INSTANCE.getLastLoginTime()) {
            if ((topic.ugc_mask & 0x4000L) > 0L) {
                LogUtil.d(TAG, "set menuDelete text to 取消收录");
                itemData = findMenuItem(ownerMenuItems, ID_DELETE_SONG);
                if (itemData != null) {
                    itemData.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.cancel_collect));
                    if (ownerMenuDialog != null) {
                        ownerMenuDialog.setItems(ownerMenuItems);
                    }
                }
            }
            if ((topic.ugc_mask & 0x40000L) > 0L) {
                itemData = findMenuItem(ownerMenuItems, ID_STICK_OPUS);
                if (itemData != null) {
                    itemData.setTitle(GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.release_stick_opus));
                    if (ownerMenuDialog != null) {
                        ownerMenuDialog.setItems(ownerMenuItems);
                    }
                }
            }
        }

        // Albums are re-evaluated only for public works without bit 0x2000, and only once albums
        // have arrived.
        if (!isPrivate && (topic.ugc_mask & 0x2000L) == 0L && soloAlbums != null) {
            updateAddAlbumItem();
        }

        // Works with bit 0x2000 hide the stick item. This change is not pushed to the dialog here.
        itemData = findMenuItem(ownerMenuItems, ID_STICK_OPUS);
        if (itemData != null && (topic.ugc_mask & 0x2000L) != 0L) {
            itemData.setVisible(false);
        }
    }

    /**
     * Posts the collect title update when the guest list has the collect item.
     */
    public final void refreshCollectionState() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[5] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28847).isSupported) {
            return;
        }
        LogUtil.i(TAG, "updateCollectionIcon, collectionFag: " + collectFlag);
        CommonBottomSheetDialog.BottomSheetItemData itemData = findMenuItem(guestMenuItems, ID_COLLECT_MORE);
        if (itemData != null) {
            ToastUtils.runOnMainThread(() -> updateCollectMenuItem(itemData));
        }
    }

    /**
     * Writes the shared static flag, so other instances read the new value too, then posts the
     * comment item refresh.
     */
    public void setCommentEnabled(boolean enable) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[290] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(enable, this, 28725).isSupported) {
            return;
        }
        commentEnabled = enable;
        ToastUtils.runOnMainThread(() -> updateCommentMenuItems());
    }

    @Override
    public void onActionSuccess(int resultCode, String errMsg) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[297] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errMsg}, this, 28781).isSupported) {
            return;
        }
        LogUtil.v(TAG, "setTopicToPrivateBack.");
        isPrivate = true;
        if (topic != null) {
            // OR sets 0x800, so the mask ends up private whatever the bit was before.
            topic.ugc_mask |= 0x800L;
        }
        ToastUtils.runOnMainThread(() -> updateSetPublicMenu());
        //往fragment的setResult传递一个结果，返回上一页时列表更新一下
        Intent extra = new Intent();
        if (topic != null) {
            extra.putExtra(EXTRA_UGC_TO_LIMITS, topic.ugc_id);
        }
        extra.putExtra(EXTRA_UGC_TO_PUBLIC, false);
        DetailFragment fragment = fragmentRef.get();
        if (fragment == null) {
            return;
        }
        // Code -100 with the extras tells the previous page the ugc id and that it is no longer
        // public.
        fragment.setResult(-100, extra);
        ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_to_private));
        if (topic == null) {
            return;
        }
        DetailReporter reporter = DetailReporter.INSTANCE;
        reporter.reportBrowseDetail(topic.ugc_id, 0);
        // The pending flag is set last, and only when both fragment and topic are still present.
        reporter.reportPublishWork(topic.ugc_id, topic.ugc_mask, topic.privinix_mid, 2299, resultCode != 0);
        fragment.setPendingFlag(true);
    }

    @Override
    public void onStatusChanged(String newModifiedContent) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[3] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(newModifiedContent, this, 28830).isSupported) {
            return;
        }
        this.modifiedContent = newModifiedContent;
        LogUtil.i(TAG, "modifyContentDialogResult " + modifiedContent);
    }

    @Override
    public void onActionFailure(int resultCode, String errMsg) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[296] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errMsg}, this, 28771).isSupported) {
            return;
        }
        LogUtil.v(TAG, "setTopicToPublicBack.");
        isPrivate = false;
        if (topic != null) {
            // Clearing 0x800 leaves the mask public whatever the bit was before.
            topic.ugc_mask &= ~0x800L;
        }
        ToastUtils.runOnMainThread(() -> updateSetPrivateMenu());
        //往fragment的setResult传递一个结果，返回上一页时列表更新一下
        Intent extra = new Intent();
        if (topic != null) {
            extra.putExtra(EXTRA_UGC_TO_LIMITS, topic.ugc_id);
        }
        extra.putExtra(EXTRA_UGC_TO_PUBLIC, true);
        DetailFragment fragment = this.fragmentRef.get();
        if (fragment == null) {
            return;
        }
        fragment.setResult(-100, extra);
        ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.set_to_public));
        if (topic == null) {
            return;
        }
        DetailReporter reporter = DetailReporter.INSTANCE;
        reporter.reportBrowseDetail(topic.ugc_id, 0);
        reporter.reportWorkPublish(topic.ugc_id, topic.ugc_mask, topic.privinix_mid, 2299, resultCode != 0);
        fragment.setPendingFlag(true);
    }

    @Override
    public void sendErrorMessage(String errMsg) {
    }

    @Override
    public void onStatusResult(boolean isSuccess, String errMsg) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[3] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isSuccess, errMsg}, this, 28826).isSupported) {
            return;
        }
        LogUtil.i(TAG, "modifyContentResult");
        DetailFragment fragment = this.fragmentRef.get();
        String message = GlobalRuntime.getApplicationContext().getString(com.belrinor.singpal.R.string.change_success);
        if (fragment != null && fragment.handler != null) {
            if (isSuccess) {
                if (topic != null && !TextUtils.isEmpty(modifiedContent)) {
                    topic.content = modifiedContent;
                    Message msg = fragment.handler.obtainMessage();
                    msg.what = 1003;
                    fragment.handler.sendMessage(msg);
                }
            } else {
                message = GlobalRuntime.getApplicationContext().getString(com.belrinor.singpal.R.string.change_failed);
            }
            ToastUtils.showFirstNonEmpty(errMsg, message);
        }
    }

    @Override
    public void onActionDetail(String ugcId, long ugcMask, String privinixMid, int type, String msg) {
    }

    /**
     * Shows the owner menu when the current user owns the topic and the guest menu otherwise. Each
     * dialog is built on first use, and a second call while it is showing closes it.
     */
    public void popupMenu() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[293] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28747).isSupported) {
            return;
        }
        LogUtil.i(TAG, "popupMenu");
        if (topic == null) {
            return;
        }
        // A topic whose user is null counts as someone else's and gets the guest menu.
        boolean isPublishSelf = topic.user != null && topic.user.uid == AccountFacade.INSTANCE.getLastLoginTime();
        if (isPublishSelf && ownerMenuDialog == null) {
            ownerMenuDialog = new CommonBottomSheetDialog.Builder(fragmentRef.get().getContext()).setItems(ownerMenuItems)
                    .setOnItemSelectListener((dialog, which, itemData) -> onOwnerMenuClick(dialog, which, itemData))
                    .setOnDisabledItemClickListener((dialog, which, itemData) -> showNoCopyrightTips(dialog, which, itemData)).build();
        } else if (!isPublishSelf && guestMenuDialog == null) {
            guestMenuDialog = new CommonBottomSheetDialog.Builder(fragmentRef.get().getContext()).setItems(guestMenuItems)
                    .setOnItemSelectListener((dialog, which, itemData) -> onGuestMenuClick(dialog, which, itemData)).build();
        }
        // The download items are refreshed on every open, so the title and red dot match the
        // manager's current state.
        DetailReporter.INSTANCE.reportPlayWork(1);
        refreshDownloadMenu();
        CommonBaseBottomSheetDialog dialog;
        // An owner without a dialog and a guest without a dialog both return, so the show call is
        // only reached with a built dialog.
        if (isPublishSelf && ownerMenuDialog != null) {
            if (ownerMenuDialog.isShowing()) {
                ownerMenuDialog.dismiss();
                return;
            }
            dialog = ownerMenuDialog;
        } else {
            if (isPublishSelf) {
                return;
            }
            if (guestMenuDialog == null) {
                return;
            }
            if (guestMenuDialog.isShowing()) {
                guestMenuDialog.dismiss();
                return;
            }
            dialog = guestMenuDialog;
        }
        dialog.show();
    }
}
