/*
 * Shows an album's detail page: a header with cover, owner, description, counts and song list, a
 * paged comment list below it, menus for collecting, downloading, reporting, editing and deleting,
 * and a gift panel. onViewCreated reads the arguments, builds the views and menus, then asks
 * AlbumPresenter for the detail. The cached and network replies come back through
 * mAlbumDetailCallback, which stores albumInfo and ownerInfo on the UI thread and calls
 * bindAlbumInfo; most actions then check those two fields through isDataReady. firstCommentId and
 * lastCommentId are the cursors that loadComments pages from, and DelayedMessageHandler runs the
 * delayed gift-area reset and the periodic download polling. Most methods first test a bit of
 * SwordSwitches.switches16, and when it is set and SwordProxy reports the call as supported they
 * return the proxy's result instead of running their body.
 */
package com.tencent.wesing.album.ui;

import BRIVERO.SongInfo;
import BRIVERO.UgcTopic;

import app.account.AccountFacade;
import app.activityresult.ActivityResultHelper;
import album.api.AlbumPresenter;
import album.model.AlbumCacheData2;
import album.config.AlbumLimitConfig;
import config.AppConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import adapter.CommentAdapter;
import adapter.SongListAdapter;
import comment.CommentActionDefaults;
import commentaction.CommentActionListener;
import config.DownloadRedDotConfig;
import app.songdownload.DownloadDialogApi;
import ui.network.NoWifiDialog;
import splash.LocalPushView;
import emotion.EmojiPatterns;
import app.gift.FlowerView;
import app.gift.QuadeLioCallback;
import callback2.Callback;
import app.zalterel.ZalteRelProvider;
import giftservice.GiftService;
import anonymous.interceptor.AdapterClickCallback;
import anonymous.interceptor.AdapterInterceptorDefaults;
import anonymous.interceptor.DialogCallback;
import anonymous.interceptor.DialogCallbackDefaults;
import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;
import app.device.LanguageUtil;
import listener.AddCollectionListener;
import listener.AlbumDetailCallback;
import album.listener.CommentCallback;
import listener.DelCollectionListener;
import listener.DeleteAlbumListener;
import app.login.LoginApi;
import app.ralroza.switches.NetworkUtil;
import pagereport.PageExposure;
import report2.AlbumReporter;
import report2.ReporterHolder;
import report.ReportFactory;
import router.Router;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.mail5.FragmentResultHandler;
import app.songdialog.DialogView;
import app.songdialog.OnResultListener;
import app.songdialog.ResultInfo;
import app.songdialog.SongDialogParams;
import karaoke.songdownload.SongDownloadManager;
import util.text.StringUtils;
import app.theme.DarkThemeManager;
import url.URLUtil;
import urlparams.UrlBuilder;
import app.db.UserInfoDb;
import app.cache.UserProfile2;
import app.ralroza.webservice.WebBridge;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.karaoke.util.TimeUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumDetailData;
import com.tencent.wesing.albumservice_interface.entity.album.UserInfoParcel;
import com.tencent.wesing.albumservice_interface.entity.album.WebappSoloAlbumInfoParcel;
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumDetailArgs;
import com.tencent.wesing.albumservice_interface.entity.album.args.OpusInfoData;
import com.tencent.ralroza.giftbillboardadaptercomponent_interface.gift.EnterZalteRelParam;
import com.tencent.wesing.giftbillboardadaptercomponent_interface.gift.IGiftArea;
import com.tencent.ralroza.lib_common_ui.utils.ColorBlend;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.wesing.lib_common_ui.widget.gradientview.GradientMoreView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.album.ui.AlbumCoverImageView;
import com.tencent.ralroza.album.ui.AlbumDetailActivity;
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs;
import com.lordaren.base.extension.FragmentViewKt;
import displayutil.DisplayUtil;
import com.lordaren.base.util.NickDisplayUtil;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import obmelin.UserInfo;
import obmelin.WebappSoloAlbumGetDetailRsp;
import obmelin.WebappSoloAlbumInfo;
import obmelin.WebappSoloAlbumLightUgcInfo;
import obmelin.WebappSoloAlbumUgcComment;

import meltezo.ConsumeItem;

/**
 * Hosts the detail page and also serves as the FlowerView that GiftService reports flower results
 * to, through onFlowerGift, setUserFlowerNum and sendErrorMessage. Presenter replies arrive
 * through the listener fields below, each handed over wrapped in a WeakReference.
 */
public class AlbumDetailFragment extends KtvBaseFragment implements FlowerView {
    private static final String TAG = "AlbumDetailFragment";

    /**
     * Id of the last comment loaded so far, used as the cursor when loadComments pages toward the
     * tail. It is set on the first network bind and again after every non-empty tail page.
     */
    public String lastCommentId;
    public View dividerLineView;
    /**
     * Obtained from the component factory in onCreateView; onDownloadConfirm asks it to show a
     * local push tip before the download starts.
     */
    public LocalPushView downloadTipComponent;
    public ImageView backButton;
    public NameView userNameView;
    public GradientMoreView menuButton;
    public RoundAsyncImageView avatarView;
    public AlbumCoverImageView coverView;
    public RelativeLayout moreFunctionLayout;
    public ViewGroup coverLayout;
    public EmoTextview descView;
    public LinearLayout descLayout;
    public TextView statView;
    public TextView tailView;
    public TextView publishTimeView;
    public TextView songCountView;
    /**
     * Obtained from the component factory in onCreate, so it is ready before
     * showDownloadMenuDialog needs it to build the continue/later download dialog.
     */
    public DownloadDialogApi downloadDialogApi;
    public TextView commentNumView;
    public ListView songListView;
    /**
     * Hidden in initView. bindAlbumInfo shows it only when a comment id came in the arguments and
     * hasMore is 1; clicking it loads comments toward the head, and applyCommentList hides it
     * again once the head is exhausted.
     */
    public TextView loadMoreButton;
    public View descShowButton;
    /**
     * Adapter of the song list inside the header. It is created with isOwner false and told the
     * real ownership on every bind.
     */
    public SongListAdapter songListAdapter;
    public RelativeLayout rootView;
    public LayoutInflater layoutInflater;
    /**
     * The main list: the inflated header view, then one row per comment, then the footer view. Its
     * pull-to-refresh is locked, so the only paging comes from the footer load and the load-more
     * button.
     */
    public RefreshableListView listView;
    public CommentAdapter commentAdapter;
    public View headerView;
    public View footerView;
    public View titleBar;
    public TextView titleView;
    public View detailMenu;
    /**
     * Bottom sheet for the album owner, holding the edit and delete items; popupMenu shows it when
     * the current uid equals the owner's.
     */
    public CommonBottomSheetDialog ownerMenuDialog;
    /**
     * Bottom sheet for other users, holding only the guest report item, whose click just shows a
     * toast.
     */
    public CommonBottomSheetDialog guestMenuDialog;
    /**
     * Bottom sheet opened by btMore, holding the collect, download and report items, whose texts
     * are rewritten in place as the collection and download state change.
     */
    public CommonBottomSheetDialog moreMenuDialog;
    /**
     * Draft comment built by popupComment with the current user and an optional reply target.
     * onSendClick fills in its text, sends it and adds it to the adapter before the server
     * confirms.
     */
    public WebappSoloAlbumUgcComment pendingComment;
    public CommentPostBoxController commentController;
    /**
     * Read from the "albumid" argument; initArgs finishes the page when it is empty, and
     * loadAlbumDetail does nothing while it is null.
     */
    public String albumId;
    public QuadeLioView quadeLio;
    public IGiftArea giftArea;
    /**
     * Null until the first cached or network detail reply arrives. Counts in it are changed
     * locally as comments and gifts come and go, and bindAlbumInfo rewrites its picture URL.
     */
    public WebappSoloAlbumInfo albumInfo;
    public ZalteRelProvider giftAreaComponent;
    /**
     * Null until the first detail reply. Its uid decides owner or guest behaviour in
     * bindAlbumInfo, popupMenu, deleteAlbum and the comment long press.
     */
    public UserInfo ownerInfo;
    /**
     * Comment id passed in the arguments. When it is non-empty it is sent with the detail request,
     * shows the load-more button if hasMore is 1, and makes the network bind scroll to the
     * comments.
     */
    public String commentId;
    public String firstCommentId;
    /**
     * Read from the "feed_reason" argument, default 0. bindAlbumInfo reacts to 2 by scrolling to
     * the comments, 3 by opening the gift panel and 4 by sharing, and resets 3 and 4 to 0 after
     * acting once.
     */
    public int feedReason = 0;
    public boolean isOwner = false;
    /**
     * Set by initArgs; while true, a network bind takes the first and last ids of the returned
     * comments as the paging cursors.
     */
    public boolean firstLoad = false;
    public List<CommonBottomSheetDialog.BottomSheetItemData> ownerMenuItems = new ArrayList<>();
    public List<CommonBottomSheetDialog.BottomSheetItemData> guestMenuItems = new ArrayList<>();
    public List<CommonBottomSheetDialog.BottomSheetItemData> moreMenuItems = new ArrayList<>();
    /**
     * Read from the resources while the fragment is being constructed.
     */
    public final int coverHeight = (int) GlobalRuntime.getResources().getDimension(R.dimen.album_detail_cover_height);
    /**
     * Flower count reported back through setUserFlowerNum; -1 means not fetched yet, and
     * loadFlowerNum only sends a request while it is -1.
     */
    public int userFlowerNum = -1;
    /**
     * Collection state: -1 until a detail reply sets it, 1 when collected, 0 after a successful
     * removal. Only 1 counts as collected, so -1 and 0 both label the menu item "collect"; the
     * menu click ignores the toggle while it is -1.
     */
    public volatile int collectionFlag = -1;
    /**
     * Copied from the detail reply, cached or network; only the value 1 lets the load-more button
     * appear.
     */
    public int hasMore = -1;
    /**
     * Result of updateDownloadState. DOWNLOAD sends the download item to the song picker, while
     * any other value opens the downloaded-accompaniment page instead.
     */
    public AlbumSongDownloadState downloadState = AlbumSongDownloadState.DOWNLOAD;
    /**
     * Becomes true once the header has scrolled more than half the cover height and false again
     * below that; it is passed to setFragmentStatusBar together with the title bar color.
     */
    public boolean titleBarSolid = false;

    /**
     * Click listener built by LoginApi.createHardClickListener around this callback. It is shared
     * by the header, title bar, bottom buttons and comment adapter, and most of the callback's
     * methods delegate to ViewCallbackDefaults.
     */
    public View.OnClickListener onClickListener = ServiceLocator.getInstance().getService(LoginApi.class).createHardClickListener(new ViewClickCallback() {
        @Override
        public void dismissDialog() {
            ViewCallbackDefaults.dismissDialog(this);
        }

        @Override
        public int getDefaultDialogType() {
            return ViewCallbackDefaults.getDefaultDialogType(this);
        }

        @Override
        public int getDefaultInterceptorEvent() {
            return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
        }

        @Override
        public int getDefaultInterceptorType() {
            return ViewCallbackDefaults.getDefaultInterceptorType(this);
        }

        @Override
        public int getDialogType() {
            return ViewCallbackDefaults.getDialogType(this);
        }

        @Override
        public int getInterceptorEvent(View view) {
            // When bit 5 of switches16[166] is set and the proxy supports the call, the proxy's
            // Integer is returned; otherwise the default interceptor event applies.
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[166] >> 5) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 37334);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            return getDefaultInterceptorEvent();
        }

        @Override
        public int getInterceptorType(View view) {
            return ViewCallbackDefaults.getInterceptorType(this, view);
        }

        @Override
        public void handleAfterLogin() {
            ViewCallbackDefaults.handleAfterLogin(this);
        }

        @Override
        public void handleAnonymous(View view) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[164] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 37319).isSupported) {
                return;
            }
            // Clicks handed to handleAnonymous go on to handleViewClick, which dispatches by view
            // id.
            AlbumDetailFragment.this.handleViewClick(view);
        }

        @Override
        public boolean ignore(View view) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[165] >> 6) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 37327);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Only btComment, btSing and btGift get false here; every other view id gets true. For
            // example btShare returns true and btGift returns false.
            int id = view.getId();
            return R.id.btComment != id && R.id.btSing != id && R.id.btGift != id;
        }

        @Override
        public void onClick(View view) {
            ViewCallbackDefaults.onClick(this, view);
        }
    });

    /**
     * Item clicks from all three bottom sheets end up here. onDialogClick dispatches on the item's
     * string id rather than its position, so hidden or reordered items don't change what an id
     * does.
     */
    public final DialogInterface.OnClickListener menuClickListener = ServiceLocator.getInstance().getService(LoginApi.class).createDialogClickListener(new DialogCallback() {
        // Dialog of the most recent click; getItemKey resolves positions against it, and
        // dismissDialog closes it.
        public DialogInterface currentDialog;

        @Override
        public void onDialogClick(DialogInterface dialogInterface, int position) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[171] >> 4) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, position}, this, 37373).isSupported) {
                return;
            }
            // Stored before the key lookup, because getItemKey maps the position through whichever
            // dialog is current.
            currentDialog = dialogInterface;
            String itemKey = getItemKey(position);
            // An empty key means the position was past the end of the list, the entry was null, or
            // the dialog is none of the three menus; the click is then dropped.
            if (TextUtils.isEmpty(itemKey)) {
                return;
            }
            switch (itemKey) {
                // Builds the report URL from the fixed type value and the album id as msg, logs
                // it, and opens it in a web activity through WebBridge.
                case "id_report_more": {
                    AlbumDetailFragment.this.closeMenu();
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.put("type", "24");
                    urlBuilder.put("msg", albumId);
                    String url = urlBuilder.build();
                    LogUtil.i(TAG, "report url:" + url);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(AlbumDetailFragment.this.getActivity(), bundle);
                    break;
                }
                case "id_modify_album": {
                    // Editing needs both the detail and a song list. Each light song entry is
                    // converted with OpusInfoCacheData.fromSoloAlbumInfo so the edit page starts
                    // with the current songs, name, description and picture.
                    if (!isDataReady()) {
                        LogUtil.e(TAG, "click without valid detai");
                        return;
                    }
                    if (albumInfo.vecUgcInfo == null) {
                        LogUtil.e(TAG, "album is null");
                        return;
                    }
                    ArrayList<OpusInfoCacheData> opusList = new ArrayList<>();
                    for (WebappSoloAlbumLightUgcInfo info : albumInfo.vecUgcInfo) {
                        opusList.add(OpusInfoCacheData.Companion.fromSoloAlbumInfo(info));
                    }
                    AlbumEditArgs.Builder builder = new AlbumEditArgs.Builder();
                    builder.setAlbumId(albumInfo.strSoloAlbumId);
                    builder.setCoverPath(albumInfo.strSoloAlbumPic);
                    builder.setDesc(albumInfo.strSoloAlbumDesc);
                    builder.setName(albumInfo.strSoloAlbumName);
                    builder.setNeedUploadCover(false);
                    builder.setUgcList(opusList);
                    // Request code 7001: when the edit page returns an OK result with an intent,
                    // onFragmentResult reloads the album detail.
                    AlbumDetailFragment.this.startFragmentForResult(AlbumEditFragment.class, builder.build().toBundle(), 7001);
                    AlbumDetailFragment.this.closeMenu();
                    ReporterHolder.ugcReporter.reportEditClick();
                    break;
                }
                case "id_report_guest":
                    ToastUtils.showRes(R.string.inform_tip);
                    break;
                case "id_collect_more": {
                    AlbumDetailFragment.this.closeMenu();
                    LogUtil.d(TAG, "onClick -> collection");
                    if (!isDataReady()) {
                        LogUtil.d(TAG, "click without valid detail");
                        return;
                    }
                    // The collection flag is not changed here. Removing or adding only sends the
                    // request, and the listener flips collectionFlag after the server confirms;
                    // while the flag is still -1 the click only logs.
                    if (collectionFlag != -1) {
                        if (isCollected(collectionFlag)) {
                            ServiceLocator.getInstance().getService(AlbumPresenter.class)
                                    .delCollection(new WeakReference<>(delCollectionListener), albumInfo.strSoloAlbumId);
                            ReporterHolder.ugcReporter.reportCollect(false);
                            ReporterHolder.albumReporter.reportCollectAction(2);
                            break;
                        }
                        ServiceLocator.getInstance().getService(AlbumPresenter.class)
                                .addCollection(new WeakReference<>(addCollectionListener), albumInfo.strSoloAlbumId);
                        ReporterHolder.ugcReporter.reportCollect(true);
                        ReporterHolder.albumReporter.reportCollectAction(1);
                        break;
                    }
                    LogUtil.d(TAG, "onClick -> collection, collectionFag not init yet.");
                    break;
                }
                case "id_download_more": {
                    AlbumDetailFragment.this.closeMenu();
                    // When some song still needs downloading, the song picker opens with one
                    // OpusInfoData per album song, each carrying the owner's nick. Its result
                    // comes back under request code 108 and starts the confirm flow in
                    // onFragmentResult.
                    if (downloadState == AlbumSongDownloadState.DOWNLOAD) {
                        AlbumReporter albumReporter = ReporterHolder.albumReporter;
                        albumReporter.reportDownloadClick(1);
                        albumReporter.reportDownloadPageExposure();
                        ArrayList<OpusInfoData> opusList = new ArrayList<>();
                        for (WebappSoloAlbumLightUgcInfo info : albumInfo.vecUgcInfo) {
                            OpusInfoData data = new OpusInfoData(info);
                            data.ownerNick = ownerInfo.nick;
                            opusList.add(data);
                        }
                        AlbumDetailArgs.Builder builder = new AlbumDetailArgs.Builder();
                        builder.setOpusList(opusList);
                        AlbumDetailFragment.this.startFragmentForResult(AlbumDownloadFragment.class, builder.build().toBundle(), 108);
                        break;
                    }
                    // Everything is already downloaded or queued, so the click opens the
                    // downloaded-accompaniment route with show type 1 instead of the picker.
                    ReporterHolder.albumReporter.reportDownloadClick(2);
                    Bundle bundle = new Bundle();
                    bundle.putInt(RalroZaConstants.localDownloadedShowTypeKey, 1);
                    Router.getInstance().build("/vodpage/accompanymanager").withBundle("extra_bundle", bundle).navigation();
                    break;
                }
                case "id_delete_album": {
                    // deleteAlbum only opens a confirmation dialog; the actual request is sent
                    // from confirmDeleteAlbum.
                    AlbumDetailFragment.this.deleteAlbum();
                    AlbumDetailFragment.this.closeMenu();
                    ReporterHolder.ugcReporter.reportDeleteClick();
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public int getInterceptorType(int position) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[180] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 37448);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // Download and collect items get their own interceptor types; other keys fall back to
            // the default.
            String itemKey = getItemKey(position);
            if (!TextUtils.isEmpty(itemKey) && "id_download_more".equals(itemKey)) {
                return 384;
            }
            if (!TextUtils.isEmpty(itemKey) && "id_collect_more".equals(itemKey)) {
                return 333;
            }
            return getDefaultInterceptorType();
        }

        @Override
        public int getInterceptorEvent(int position) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[179] >> 3) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 37436);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // Only the download item overrides the interceptor event, to -1.
            String itemKey = getItemKey(position);
            if (!TextUtils.isEmpty(itemKey) && "id_download_more".equals(itemKey)) {
                return -1;
            }
            return getDefaultInterceptorEvent();
        }

        @Override
        public boolean shouldIgnore(int position) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[177] >> 6) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 37423);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Returns false only for the five keys named here, so those items take the interceptor
            // path; id_report_guest, an empty key or an unknown key returns true.
            String itemKey = getItemKey(position);
            return !(!TextUtils.isEmpty(itemKey) && ("id_report_more".equals(itemKey) || "id_download_more".equals(itemKey)
                    || "id_delete_album".equals(itemKey) || "id_modify_album".equals(itemKey) || "id_collect_more".equals(itemKey)));
        }

        @Override
        public void dismissDialog() {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[180] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37442).isSupported) {
                return;
            }
            // Closes the last clicked dialog; before any click currentDialog is null and nothing
            // happens.
            DialogInterface dialogInterface = currentDialog;
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        }

        // Maps a list position to the item id of currentDialog by comparing it against the three
        // menu dialogs. Returns null when no dialog is current, when it is another dialog, or when
        // the position is not below the item count.
        public final String getItemKey(int position) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[176] >> 3) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 37412);
                if (result.isSupported) {
                    return (String) result.result;
                }
            }
            DialogInterface dialogInterface = currentDialog;
            if (dialogInterface != null) {
                List<CommonBottomSheetDialog.BottomSheetItemData> list;
                if (dialogInterface == ownerMenuDialog) {
                    list = ownerMenuDialog.getItems();
                } else if (currentDialog == guestMenuDialog) {
                    list = guestMenuDialog.getItems();
                } else if (currentDialog != moreMenuDialog) {
                    list = null;
                } else {
                    list = moreMenuDialog.getItems();
                }
                if (list != null && list.size() > position) {
                    CommonBottomSheetDialog.BottomSheetItemData data = list.get(position);
                    if (data != null) {
                        return data.getId();
                    }
                }
            }
            return null;
        }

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

    /**
     * Holds the fragment only through a WeakReference. Message 1001 resets the gift area, 1002
     * refreshes the download item while the more menu is open, and 1003 polls until the selected
     * songs are downloaded.
     */
    public Handler uiHandler = new DelayedMessageHandler(new WeakReference<>(this));

    /**
     * Receives the outcome of the delete request sent from confirmDeleteAlbum.
     */
    public DeleteAlbumListener deleteAlbumListener = new DeleteAlbumListener() {
        @Override
        public void onDeleteAlbum(int resultCode, String errMsg) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[169] >> 0) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errMsg}, this, 37353).isSupported) {
                return;
            }
            // A non-empty error message wins over the result code. Only with no message and code 0
            // does the page report success and return the deleted album id under "ugc_delete" with
            // result code -1, the value onFragmentResult treats as success.
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.show(errMsg);
            } else if (resultCode == 0) {
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.delete_success));
                Intent intent = new Intent();
                intent.putExtra("ugc_delete", albumId);
                AlbumDetailFragment.this.setResult(-1, intent);
            }
            // The page closes whatever the outcome, including when an error was shown.
            AlbumDetailFragment.this.finish();
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[171] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37369).isSupported) {
                return;
            }
            ToastUtils.show(errMsg);
        }
    };

    /**
     * Collection removal replies may arrive off the UI thread, so onDelCollection validates the id
     * and then posts the flag update to the UI thread.
     */
    public DelCollectionListener delCollectionListener = new DelCollectionListener() {
        private void handleCollectionRemoved(String strId) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[172] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 37380).isSupported) {
                return;
            }
            // The id is compared again when the posted runnable runs. A match sets the flag to 0,
            // relabels the menu item and shows a toast.
            if (albumInfo != null && strId.equals(albumInfo.strSoloAlbumId)) {
                collectionFlag = 0;
                updateCollectionIcon();
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.uncollect_success));
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[171] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37370).isSupported) {
                return;
            }
            LogUtil.e(TAG, "mDelCollectionLis -> errMsg");
            ToastUtils.showWithDefault(errMsg, GlobalRuntime.getResources().getString(R.string.operate_failed_please_retry));
        }

        @Override
        public void onDelCollection(String strId) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[169] >> 5) & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 37358).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mDelCollectionLis -> onDelCollection, strId: " + strId);
            // A reply for another album, an empty id or a missing albumInfo is only logged, so a
            // late reply cannot change this page's state.
            if (!TextUtils.isEmpty(strId) && albumInfo != null && strId.equals(albumInfo.strSoloAlbumId)) {
                AlbumDetailFragment.this.runOnUiThread(() -> handleCollectionRemoved(strId));
            } else {
                LogUtil.e(TAG, "mDelCollectionLis -> onDelCollection, strId or mAlbumInfo is null, strId: " + strId
                        + ", mAlbumInfo: " + albumInfo);
            }
        }
    };

    /**
     * Mirror of the removal listener: a confirmed add for the current album sets collectionFlag to
     * 1 on the UI thread and relabels the item to "uncollect".
     */
    public AddCollectionListener addCollectionListener = new AddCollectionListener() {
        private void handleCollectionAdded(String strId) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[173] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 37387).isSupported) {
                return;
            }
            if (albumInfo != null && strId.equals(albumInfo.strSoloAlbumId)) {
                collectionFlag = 1;
                updateCollectionIcon();
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.collect_success));
            }
        }

        @Override
        public void onAddCollection(String strId) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[170] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(strId, this, 37361).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mAddCollectionLis -> onAddCollectionm, strId: " + strId);
            if (!TextUtils.isEmpty(strId) && albumInfo != null && strId.equals(albumInfo.strSoloAlbumId)) {
                AlbumDetailFragment.this.runOnUiThread(() -> handleCollectionAdded(strId));
            } else {
                LogUtil.e(TAG, "mAddCollectionLis -> onAddCollectionm, strId or mAlbumInfo is null, strId: " + strId
                        + ", mAlbumInfo: " + albumInfo);
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[171] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37375).isSupported) {
                return;
            }
            LogUtil.e(TAG, "mAddCollectionLis -> errMsg");
            ToastUtils.showWithDefault(errMsg, GlobalRuntime.getResources().getString(R.string.operate_failed_please_retry));
        }
    };

    /**
     * Tapping a comment row opens the input box as a reply to that comment. Built through
     * LoginApi.createItemClickListener with a fixed interceptor type of 302.
     */
    public AdapterView.OnItemClickListener commentItemClickListener = ServiceLocator.getInstance().getService(LoginApi.class).createItemClickListener(new AdapterClickCallback() {
        private void selectAndPopupComment(int position, int offset, WebappSoloAlbumUgcComment comment) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[171] >> 5) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{position, offset, comment}, this, 37374).isSupported) {
                return;
            }
            // Scrolls the tapped row to the computed offset from the top, then opens the reply box
            // for that comment.
            listView.setSelectionFromTop(position, offset);
            popupComment(comment);
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[169] >> 7) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{adapterView, view, position, id}, this, 37360).isSupported) {
                return;
            }
            // The position counts the header view, and rows added with addHeaderView or
            // addFooterView carry no data, so header and footer taps return null and are ignored.
            WebappSoloAlbumUgcComment item = (WebappSoloAlbumUgcComment) adapterView.getAdapter().getItem(position);
            if (view != null && item != null) {
                // Own comments are not replied to.
                if (item.user.uid == AccountFacade.instance.getCurrentUid()) {
                    return;
                }
                // The offset puts the row just above the input box. For example, a screen 2000 px
                // high, a row of 150, a saved box height of 300 and 25 dp equal to 75 px give 2000
                // − 150 − 300 − 75 = 1475.
                int measuredHeight = view.getMeasuredHeight();
                int offset = ScreenUtil.getScreenHeight() - measuredHeight - CommentPostBoxController.Companion.getSavedHeight()
                        - DisplayUtil.dp2px(25.0F);
                // Posting defers the scroll and popup until the list has handled the current
                // touch.
                listView.post(() -> selectAndPopupComment(position, offset, item));
            }
        }

        @Override
        public int getDialogType() {
            return AdapterInterceptorDefaults.defaultDialogType(this);
        }

        @Override
        public int getInterceptorType(View view) {
            return 302;
        }

        @Override
        public boolean ignore(View view) {
            return AdapterInterceptorDefaults.ignore(this, view);
        }
    });

    /**
     * Long-pressing a comment offers to delete it.
     */
    public AdapterView.OnItemLongClickListener commentLongClickListener = new AdapterView.OnItemLongClickListener() {
        private void deleteComment(WebappSoloAlbumUgcComment comment, DialogInterface dialogInterface, int which) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[175] >> 1) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{comment, dialogInterface, which}, this, 37402).isSupported) {
                return;
            }
            // The request goes out and the row is removed at once, without waiting for the reply;
            // mCommentCallback.onCommentDeleted later lowers the count and shows the result.
            ServiceLocator.getInstance().getService(AlbumPresenter.class)
                    .deleteComment(new WeakReference<>(mCommentCallback), albumInfo.strSoloAlbumId, comment.comment_id);
            commentAdapter.removeComment(comment);
            commentAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[172] >> 5) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{adapterView, view, position, id}, this, 37382);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Header or footer rows return null and are not deletable, and nothing can be deleted
            // before the detail has loaded.
            WebappSoloAlbumUgcComment item = (WebappSoloAlbumUgcComment) adapterView.getAdapter().getItem(position);
            if (item == null) {
                return false;
            }
            if (!isDataReady()) {
                return false;
            }
            long currentUid = AccountFacade.instance.getCurrentUid();
            // Only the album owner or the comment author may delete a comment.
            if (!(ownerInfo.uid == currentUid || item.user.uid == currentUid)) {
                return false;
            }
            FragmentActivity activity = AlbumDetailFragment.this.getActivity();
            // The dialog needs an activity context; when the fragment is detached the long press
            // is not consumed.
            if (activity == null) {
                LogUtil.e(TAG, "onItemLongClick -> return [activity is null].");
                return false;
            }
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
            builder.setTitle(R.string.delete_notice);
            builder.setMessage(R.string.remove_comment_album_people_down);
            // The positive button deletes; the negative button has no listener and only closes the
            // dialog.
            builder.setPositiveButton(R.string.del, (dialogInterface, which) -> deleteComment(item, dialogInterface, which));
            builder.setNegativeButton(R.string.cancel, null);
            Dialog dialog = builder.create();
            dialog.requestWindowFeature(1);
            dialog.show();
            return true;
        }
    };

    /**
     * Drives footer paging for the comment list.
     */
    public RefreshableListView.IRefreshListener refreshListener = new RefreshableListView.IRefreshListener() {
        @Override
        public void loading() {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[172] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37381).isSupported) {
                return;
            }
            // The footer is removed before the tail request so it isn't shown beside the loading
            // state; applyCommentList locks loading once no more comments remain.
            listView.removeFooterView(footerView);
            loadComments(false);
        }

        // Empty because initView locks pull-to-refresh with setRefreshLock(true, "").
        @Override
        public void refreshing() {}
    };

    /**
     * Listener on the gift area in the header: onStart2 opens the gift panel and onStop2 opens the
     * gift billboard page, both only after the detail has loaded.
     */
    public Callback giftAreaListener = new Callback() {
        @Override
        public void onStart2() {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[172] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37384).isSupported) {
                return;
            }
            if (isDataReady()) {
                openQuadeLio();
            }
        }

        @Override
        public void onStop2() {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[173] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37389).isSupported) {
                return;
            }
            if (isDataReady()) {
                Bundle bundle = new Bundle();
                // The billboard page gets the album id, name, owner uid, nick, auth map and avatar
                // timestamp, together with fixed values 0 and 6.
                bundle.putParcelable("enter_param",
                        new EnterZalteRelParam(albumId, albumInfo.strSoloAlbumName, ownerInfo.uid, ownerInfo.nick, 0,
                                ownerInfo.mapAuth, ownerInfo.timestamp, 6));
                // registerResultListener returns the request code used for navigation.
                // onFragmentResult handles request code 101 by resetting the gift area when
                // "send_count" is non-zero.
                int requestCode = ActivityResultHelper.instance.registerResultListener(101, AlbumDetailFragment.this);
                Router.getInstance().build("/detailpage/gift_billboard").withBundle("extra_bundle", bundle)
                        .navigation(AlbumDetailFragment.this.getActivity(), requestCode);
            }
        }
    };

    /**
     * Receives comment list pages and the results of adding and deleting comments. Results from
     * add and list are moved onto the UI thread before they touch the adapter or the views.
     */
    public CommentCallback mCommentCallback = new CommentCallback() {
        private void onCommentPosted(String newCommentId, WebappSoloAlbumUgcComment comment) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[174] >> 3) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{newCommentId, comment}, this, 37396).isSupported) {
                return;
            }
            // A non-null id means the server accepted the comment. The optimistic row gets the
            // real id so it can later be deleted, and content matching EmojiPatterns.PATTERN
            // triggers a redraw of the list.
            if (newCommentId != null) {
                if (comment != null) {
                    comment.comment_id = newCommentId;
                    if (EmojiPatterns.PATTERN.matcher(comment.content).find()) {
                        commentAdapter.notifyDataSetChanged();
                    }
                }
                // Raises the local comment count by one, refreshes the counters, calls the
                // onAlbumDataChanged hook, closes the input box, scrolls to the last comment and
                // reports the comment.
                albumInfo.i64CommentNum += 1L;
                updateCountDisplay();
                AlbumDetailFragment.this.onAlbumDataChanged();
                commentController.dismiss();
                jumpToComment();
                if (comment != null) {
                    KaraokeProvider.getReporter().interactionReporter
                            .reportComment(1, 1, comment.content, AccountFacade.instance.getCurrentUid(),
                                    ownerInfo.uid, 0L, 0L, "", "", 2899, -1L, 0L, "", "");
                }
            } else if (comment != null) {
                // Posting failed: drop the optimistically added comment.
                commentAdapter.removeComment(comment);
                commentAdapter.notifyDataSetChanged();
            }
        }

        // Merges one page into the adapter and moves the cursor on that side: a head page sets
        // firstCommentId from its first item, a tail page sets lastCommentId from its last item.
        // An empty page leaves both cursors as they are.
        private void applyCommentList(ArrayList<WebappSoloAlbumUgcComment> list, boolean fromHead, int moreFlag) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[173] >> 0) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{list, fromHead, moreFlag}, this, 37385).isSupported) {
                return;
            }
            if (list.size() > 0) {
                if (fromHead) {
                    firstCommentId = list.get(0).comment_id;
                } else {
                    lastCommentId = list.get(list.size() - 1).comment_id;
                }
            }
            if (fromHead) {
                commentAdapter.addCommentsToHead(list);
                // moreFlag other than 1 means the server has nothing further in that direction, so
                // the head side hides the load-more button and the tail side locks footer loading.
                if (moreFlag != 1) {
                    loadMoreButton.setVisibility(8);
                }
            } else {
                commentAdapter.addCommentsToTail(list);
                if (moreFlag != 1) {
                    listView.setLoadingLock(true, null);
                }
            }
            commentAdapter.notifyDataSetChanged();
            listView.completeRefreshed();
            int count = commentAdapter.getCount();
            // The count shown never falls below what is loaded. For example, a count of 10 with 12
            // loaded rows becomes 12 and is redrawn; a count of 15 with 12 rows stays 15.
            if (albumInfo != null) {
                long loadedCount = count;
                if (loadedCount > albumInfo.i64CommentNum) {
                    albumInfo.i64CommentNum = loadedCount;
                    updateCountDisplay();
                }
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[171] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37376).isSupported) {
                return;
            }
            ToastUtils.show(errMsg);
        }

        @Override
        public void onCommentsLoaded(ArrayList<WebappSoloAlbumUgcComment> list, int moreFlag, boolean fromHead) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[170] >> 6) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{list, moreFlag, fromHead}, this, 37367).isSupported) {
                return;
            }
            LogUtil.i(TAG, "setCommentList");
            // A null page is dropped; otherwise the merge is posted to the UI thread.
            if (list == null) {
                return;
            }
            AlbumDetailFragment.this.runOnUiThread(() -> applyCommentList(list, fromHead, moreFlag));
        }

        @Override
        public void onCommentDeleted(int resultCode, String errMsg) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[169] >> 2) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errMsg}, this, 37355).isSupported) {
                return;
            }
            // After the detail has loaded, the local count drops by one and the counters are
            // redrawn; an error message, if any, is shown, and otherwise code 0 shows a success
            // toast.
            if (!isDataReady()) {
                return;
            }
            albumInfo.i64CommentNum -= 1L;
            updateCountDisplay();
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.show(errMsg);
            } else if (resultCode == 0) {
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.delete_success));
            }
        }

        @Override
        public void onCommentAdded(String newCommentId, WebappSoloAlbumUgcComment comment) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[168] >> 1) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{newCommentId, comment}, this, 37346).isSupported) {
                return;
            }
            LogUtil.i(TAG, "commentAdded");
            // Replies that arrive before the detail has loaded are dropped, since onCommentPosted
            // changes albumInfo's count.
            if (isDataReady()) {
                AlbumDetailFragment.this.runOnUiThread(() -> onCommentPosted(newCommentId, comment));
            }
        }
    };

    /**
     * Callbacks from the comment input box created in initView.
     */
    public CommentActionListener mCommentInputListener = new CommentActionListener() {
        @Override
        public void onInputStateChanged(boolean z) {
            CommentActionDefaults.onInputStateChanged(this, z);
        }

        @Override
        public void onSendClick() {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[168] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37349).isSupported) {
                return;
            }
            LogUtil.i(TAG, "com send");
            // The input is trimmed first, so "  hi " is sent as "hi" and input made only of spaces
            // shows the empty-comment toast.
            String content = commentController.getInputText().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showRes(R.string.comment_null_reminder);
                return;
            }
            // The box is cleared before sending. If popupComment never built a draft,
            // pendingComment is null and nothing is sent.
            commentController.setText("");
            if (pendingComment != null) {
                pendingComment.content = content;
                // The reply target's uid is passed, or 0 when the draft isn't a reply. The row is
                // added locally only when addComment returns true, stamped with the time in
                // seconds, for example 12,345,678 ms becomes 12,345 s.
                if (ServiceLocator.getInstance().getService(AlbumPresenter.class)
                        .addComment(new WeakReference<>(mCommentCallback), albumId, pendingComment,
                                pendingComment.reply_user != null ? pendingComment.reply_user.uid : 0L)) {
                    pendingComment.time = System.currentTimeMillis() / 1000L;
                    commentAdapter.addComment(pendingComment);
                    commentAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onCommentHide() {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[167] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37341).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onCommentHide");
        }
    };

    /**
     * Callbacks from the gift panel. Only successful and failed gift sends are handled; the other
     * callbacks are empty.
     */
    public final QuadeLioCallback quadeLioListener = new QuadeLioCallback() {
        @Override
        public void onUserSelected(long uid, GiftItem giftItem) {}

        @Override
        public void onRefresh() {}

        @Override
        public void onGiftConsumed(ConsumeItem consumeItem, GiftSendData giftSendData, GiftItem giftItem) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[170] >> 5) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{consumeItem, giftSendData, giftItem}, this, 37366).isSupported) {
                return;
            }
            long num = 0L;
            // Adds count × price to the gift total, using 1 when there is no consume item and 0
            // when there is no gift item. For example, 3 gifts of price 10 add 30.
            addGiftNum(giftItem == null ? 0L : (consumeItem != null ? consumeItem.uNum : 1L) * giftItem.price);
            ToastUtils.showRes(R.string.send_gift_success);
            if (giftItem != null && giftSendData != null) {
                int giftType = giftItem.giftType;
                // Type flag is 0 for gift type 1 and 1 otherwise. The separate report count is the
                // consumed count only for gift type 1 with a consume item, else 0.
                int typeFlag = giftType == 1 ? 0 : 1;
                int reportNum = giftType == 1 && consumeItem != null ? (int) consumeItem.uNum : 0;
                if (consumeItem != null) {
                    num = consumeItem.uNum;
                }
                KaraokeProvider.getReporter().interactionReporter
                        .reportGiftSent(2, (int) num, num * giftItem.price, String.valueOf(giftItem.giftId),
                                giftSendData.giftId, giftSendData.roomId, 0L, giftSendData.ugcMask, "", 2899, -1L, 0L, "",
                                "", "0", typeFlag, reportNum, giftItem.giftName, -1, 0, 0, 0L);
            }
        }

        @Override
        public void onGiftFailed(ConsumeItem consumeItem, GiftSendData giftSendData) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[168] >> 6) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{consumeItem, giftSendData}, this, 37351).isSupported) {
                return;
            }
            // Adding zero still redraws the counters and schedules the 1001 gift-area reset.
            addGiftNum(0L);
            if (giftSendData == null) {
                return;
            }
            KaraokeProvider.getReporter().interactionReporter
                    .reportGiftFailed(2, AccountFacade.instance.getCurrentUid(), giftSendData.giftId, giftSendData.roomId,
                            0L, giftSendData.ugcMask, "", 2899, -1L, consumeItem == null ? 0L : consumeItem.uNum, 0L, "", "", 0, 0, 0, 0L);
        }

        @Override
        public void onDismiss3() {}
    };

    /**
     * Receives the cached detail, the network detail, the album-deleted notice and errors from
     * getAlbumDetail. Each result is posted to the UI thread before it touches fields or views.
     */
    public AlbumDetailCallback mAlbumDetailCallback = new AlbumDetailCallback() {
        private void handleAlbumDeleted() {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[176] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37409).isSupported) {
                return;
            }
            // The album no longer exists, so a toast is shown and the page closes.
            ToastUtils.show(GlobalRuntime.getResources().getString(R.string.opus_deleted));
            AlbumDetailFragment.this.finish();
        }

        private void handleDetailResponse(Response response) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[177] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(response, this, 37418).isSupported) {
                return;
            }
            // A null response, or a body missing the album or owner info, leaves the current state
            // alone. The result message is shown if there is one, otherwise a generic error.
            if (response == null) {
                LogUtil.e(TAG, "response is null");
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.wrong_album_detail));
                return;
            }
            WebappSoloAlbumGetDetailRsp busiRsp = (WebappSoloAlbumGetDetailRsp) response.getBusiRsp();
            if (busiRsp != null && busiRsp.stSoloAlbumInfo != null && busiRsp.stAlbumOwnerInfo != null) {
                LogUtil.d(TAG,
                        "getAlbumDetail :" + (int) busiRsp.collect_flag + "\n rsp.iHasMore : " + busiRsp.iHasMore
                        + "\n rsp.stSoloAlbumInfo : " + busiRsp.stSoloAlbumInfo.toString()
                        + "\n rsp.stAlbumOwnerInfo : " + busiRsp.stAlbumOwnerInfo.toString());
                // Takes the flag, more-comments marker, album and owner from the network reply and
                // binds with fromNetwork true, which also fills the song list and comments.
                collectionFlag = busiRsp.collect_flag;
                hasMore = busiRsp.iHasMore;
                albumInfo = busiRsp.stSoloAlbumInfo;
                ownerInfo = busiRsp.stAlbumOwnerInfo;
                bindAlbumInfo(true);
                return;
            }
            LogUtil.e(TAG, "albumInfo or ownerInfo is null");
            ToastUtils.show(!TextUtils.isEmpty(response.getResultMsg()) ? response.getResultMsg()
                    : GlobalRuntime.getResources().getString(R.string.wrong_album_detail));
        }

        private void handleCachedDetail(AlbumCacheData2 cacheData) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[174] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(cacheData, this, 37394).isSupported) {
                return;
            }
            // Cached data needs both owner and album info. It binds with fromNetwork false, so
            // only the header fields and menus are filled until the network reply arrives.
            AlbumDetailData detailData = cacheData.detailData;
            if (detailData != null && detailData.ownerInfo != null && detailData.albumInfo != null) {
                collectionFlag = cacheData.collectFlag;
                hasMore = cacheData.hasMore;
                albumInfo = cacheData.detailData.albumInfo;
                ownerInfo = cacheData.detailData.ownerInfo;
                LogUtil.d(TAG, "setAlbumDetail mAlbumInfo  : " + cacheData.detailData.albumInfo);
                bindAlbumInfo(false);
                return;
            }
            LogUtil.e(TAG, "userInfoParcel or webappSoloAlbumInfoParcel is null");
            ToastUtils.show(GlobalRuntime.getResources().getString(R.string.wrong_album_detail));
        }

        @Override
        public void onCachedDetail(AlbumCacheData2 cacheData) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[173] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(cacheData, this, 37386).isSupported) {
                return;
            }
            LogUtil.d(TAG, "setAlbumDetail : " + cacheData.albumId);
            // Logs the album id from the cache data, then moves the bind to the UI thread.
            AlbumDetailFragment.this.runOnUiThread(() -> handleCachedDetail(cacheData));
        }

        @Override
        public void onDetailResponse(Response response) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[170] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(response, this, 37368).isSupported) {
                return;
            }
            AlbumDetailFragment.this.runOnUiThread(() -> handleDetailResponse(response));
        }

        @Override
        public void onAlbumDeleted() {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[172] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 37377).isSupported) {
                return;
            }
            AlbumDetailFragment.this.runOnUiThread(() -> handleAlbumDeleted());
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[169] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(errMsg, this, 37359).isSupported) {
                return;
            }
            ToastUtils.show(errMsg);
        }
    };

    /**
     * Fades the title bar from transparent over the cover to solid as the header scrolls up, and
     * tints the back arrow, menu and title from white toward black.
     */
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[169] >> 3) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{view, firstVisibleItem, visibleItemCount, totalItemCount}, this, 37356).isSupported) {
                return;
            }
            // With the dark theme on, the title bar is left unchanged.
            if (DarkThemeManager.INSTANCE.isDarkThemeEnabled()) {
                return;
            }
            if (titleBar == null) {
                LogUtil.e(TAG, "titleArea-->null");
                return;
            }
            // scrollY is how far the header has moved up. For example, a header top of −270 gives
            // scrollY 270.
            int height = coverView.getHeight();
            int scrollY = -headerView.getTop();
            int color = ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white);
            if (scrollY != 0 && height != 0) {
                // The fade applies while the header is among the first two rows and has moved less
                // than the cover height; past that, the bar gets the plain white resource color.
                if (firstVisibleItem < 2 && height > scrollY) {
                    // For example, scrollY 270 over a cover height of 1080 gives progress 0.25;
                    // above 0.5 the bar counts as solid.
                    double progress = (float) scrollY / height;
                    if (progress != 0.0) {
                        updateHeaderElevation(true);
                    }
                    if (progress > 0.5) {
                        if (!titleBarSolid) {
                            titleBarSolid = true;
                        }
                    } else if (titleBarSolid) {
                        titleBarSolid = false;
                    }
                    // Fade the title bar background in with the scroll progress.
                    int backgroundColor = ((int) (254.0 * progress + 1.0) << 24) + color;
                    // The same progress drives the tint passed to blendColor with white and black.
                    // For the shifted term above, progress 0.25 gives (int)(254 × 0.25 + 1) = 64,
                    // and progress 1 would give 255.
                    float fraction = (float) progress;
                    int tintColor = ColorBlend.blendColor(fraction, Color.parseColor("#ffffff"),
                            Color.parseColor("#000000"));
                    // tintDrawable reuses one cached drawable, so repeated scroll events don't
                    // allocate a new one each frame.
                    backButton.setImageDrawable(tintDrawable(backButton.getDrawable(), tintColor));
                    menuButton.setProgress(fraction);
                    titleView.setTextColor(tintColor);
                    // The status bar gets the same color and the solid flag, so it fades along
                    // with the title bar.
                    FragmentViewKt.setFragmentStatusBar(AlbumDetailFragment.this, backgroundColor, titleBarSolid);
                    titleBar.setBackgroundColor(backgroundColor);
                } else {
                    titleBar.setBackgroundColor(color);
                }
                return;
            }
            // At the top, or before the cover has been measured (height 0), everything returns to
            // the transparent state with a white back icon and title.
            titleBar.setBackgroundColor(0);
            updateHeaderElevation(false);
            backButton.setImageResource(R.drawable.topbar_back_white);
            menuButton.setProgress(0.0F);
            titleView.setTextColor(Color.parseColor("#ffffff"));
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {}
    };

    /**
     * Cached tinted copy of the back icon, created on the first tintDrawable call.
     */
    public Drawable tintedDrawable = null;
    /**
     * Set from the song picker's result under request code 108; when false, showDownloadConfirm
     * skips the confirmation dialog. The extra defaults to true.
     */
    public boolean downloadLimitFlag = false;
    /**
     * Count extra from the song picker, shown as the first number in the confirmation message when
     * isUseNum is true.
     */
    public long downloadAlbumNum = 0L;
    /**
     * Chooses between the message with three counts and the fixed already-downloaded message; the
     * extra defaults to true.
     */
    public boolean isUseNum = false;
    /**
     * Count extra from the song picker, shown as the third number in the confirmation message.
     */
    public long downloadNewNum = 0L;
    /**
     * Ugc ids picked in the song picker. downloadSelectedSongs downloads only album songs whose id
     * is in this list, and message 1003 polls them until all are downloaded.
     */
    public ArrayList<String> downloadIds = new ArrayList<>();
    /**
     * Assigned in the constructor and passed to the download menu dialog; it forwards the chosen
     * option to onDownloadMenuResult.
     */
    public OnResultListener downloadDialogListener;

    static {
        // Registers AlbumDetailActivity as the host activity for this fragment when the class
        // loads.
        KtvBaseFragment.bindActivity(AlbumDetailFragment.class, AlbumDetailActivity.class);
    }

    public AlbumDetailFragment() {
        downloadDialogListener = (which, params) -> onDownloadMenuResult(which, params);
    }

    /**
     * Sends the delete request for the current album through AlbumPresenter.openProfile with
     * deleteAlbumListener; the outcome arrives in onDeleteAlbum.
     */
    private void confirmDeleteAlbum(DialogInterface dialogInterface, int which) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[196] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, which}, this, 37569).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(AlbumPresenter.class)
                .openProfile(new WeakReference<>(deleteAlbumListener), albumInfo.strSoloAlbumId);
    }

    /**
     * Negative button of the delete confirmation; it only cancels the dialog.
     */
    public static void cancelDeleteAlbum(DialogInterface dialogInterface, int which) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[195] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, which}, null, 37568).isSupported) {
            return;
        }
        dialogInterface.cancel();
    }

    /**
     * Set as the pull-up callback in initView. The first call clears the callback and removes the
     * footer, so later pull-ups don't repeat it.
     */
    private void onPullingUp() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[196] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37574).isSupported) {
            return;
        }
        LogUtil.d(TAG, "pulling up");
        listView.setOnPullingUp(null);
        listView.removeFooterView(footerView);
    }

    /**
     * The owner, guest and more menus each get one of these three wrappers; all of them hand the
     * dialog and position to menuClickListener.onClick.
     */
    private void onMenuItemSelected(CommonBottomSheetDialog dialog, int position,
            CommonBottomSheetDialog.BottomSheetItemData data) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[196] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, position, data}, this, 37573).isSupported) {
            return;
        }
        menuClickListener.onClick(dialog, position);
    }

    private void onReportItemSelected(CommonBottomSheetDialog dialog, int position,
            CommonBottomSheetDialog.BottomSheetItemData data) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[196] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, position, data}, this, 37572).isSupported) {
            return;
        }
        menuClickListener.onClick(dialog, position);
    }

    private void onMoreItemSelected(CommonBottomSheetDialog dialog, int position,
            CommonBottomSheetDialog.BottomSheetItemData data) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[196] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, position, data}, this, 37571).isSupported) {
            return;
        }
        menuClickListener.onClick(dialog, position);
    }

    /**
     * Positions count the header row. With 5 comments this selects position 4; with 0 or 1
     * comments count − 1 is at most 0, so position 1 is selected instead.
     */
    private void scrollToLastComment() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[196] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37570).isSupported) {
            return;
        }
        int lastPosition = commentAdapter.getCount() - 1;
        listView.setSelection(lastPosition > 0 ? lastPosition : 1);
    }

    /**
     * Option 0 continues the download and option 1 postpones it; other values and null params do
     * nothing.
     */
    private void onDownloadMenuResult(int which, SongDialogParams params) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[195] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{which, params}, this, 37564).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onClickListener ->  i " + which);
        if (params == null) {
            return;
        }
        if (which != 0) {
            if (which == 1) {
                ReporterHolder.albumReporter.reportDownloadLaterClick();
                KaraokeProvider.getReporter().downloadReporter.reportDownloadLater(params.selectedIndex);
                // Postponing reports the choice and enters the confirmation step with the flag set
                // to true.
                showDownloadConfirm(true);
            }
        } else {
            boolean onlyWifi = false;
            ReporterHolder.albumReporter.reportContinueDownloadClick();
            // Continuing passes true when Wi-Fi is off and false when it is on, and reports the
            // choice against the Wi-Fi state and the selected index.
            if (!NetworkUtil.isWifiConnected()) {
                KaraokeProvider.getReporter().downloadReporter.reportDownloadNoWifi(params.selectedIndex);
                onlyWifi = true;
            } else {
                KaraokeProvider.getReporter().downloadReporter.reportDownloadWifi(params.selectedIndex);
            }
            showDownloadConfirm(onlyWifi);
        }
    }

    /**
     * Runs on the UI thread after a successful flower gift and adds the returned count to the gift
     * total.
     */
    private void addGiftNumUi(int num) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[196] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(num, this, 37575).isSupported) {
            return;
        }
        addGiftNum(num);
    }

    /**
     * Cancel listener of the download menu dialog. It cancels the dialog, then reports one of two
     * dismiss events depending on whether Wi-Fi is connected at that moment.
     */
    public static void onDownloadMenuCancel(DialogInterface dialogInterface) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[195] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(dialogInterface, null, 37565).isSupported) {
            return;
        }
        dialogInterface.cancel();
        if (NetworkUtil.isWifiConnected()) {
            KaraokeProvider.getReporter().downloadReporter.reportTipsDialogDismiss(210);
        } else {
            KaraokeProvider.getReporter().downloadReporter.reportMenuDialogDismiss(210);
        }
    }

    /**
     * Positive button of the download confirmation: shows the local push tip, then starts the
     * download with the same flag.
     */
    private void onDownloadConfirm(boolean z, DialogInterface dialogInterface, int which) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[195] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{z, dialogInterface, which}, this, 37566).isSupported) {
            return;
        }
        downloadTipComponent.showLocalPush(getContext(), 2);
        downloadSelectedSongs(z);
    }

    /**
     * Redraws the comment and gift counts. For example, labels "Comments" and "Gifts" with counts
     * 12 and 34 give "Comments 12 Gifts34", because no space is added before the gift number.
     */
    private void refreshCountViews() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[195] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37567).isSupported) {
            return;
        }
        if (!isDataReady()) {
            return;
        }
        statView.setText(GlobalRuntime.getResources().getString(R.string.comment) + " " + albumInfo.i64CommentNum + " "
                + GlobalRuntime.getResources().getString(R.string.gift) + albumInfo.i64GiftNum);
        commentNumView.setText(String.valueOf(albumInfo.i64CommentNum));
    }

    /**
     * Builds the share item and opens the share dialog. A null item (no detail yet or no share id)
     * shows the share-failed toast, and a detached fragment opens nothing.
     */
    public final void shareAlbum() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[192] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37539).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onClick -> R.id.btShare");
        if (!isDataReady()) {
            return;
        }
        ShareItemParcel shareItem = makeShareItem();
        if (shareItem == null) {
            ToastUtils.show(GlobalRuntime.getResources().getString(R.string.share_fail));
            return;
        }
        shareItem.enableMailShare();
        if (getActivity() != null) {
            ServiceLocator.getInstance().getService(FragmentResultHandler.class).showShareDialog(getActivity(), shareItem);
        }
    }

    /**
     * Linear search that returns the first item whose non-null id equals itemId; a null list or no
     * match returns null.
     */
    public final CommonBottomSheetDialog.BottomSheetItemData findBottomSheetItem(
            List<CommonBottomSheetDialog.BottomSheetItemData> list, String itemId) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[194] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{list, itemId}, this, 37560);
            if (result.isSupported) {
                return (CommonBottomSheetDialog.BottomSheetItemData) result.result;
            }
        }
        if (list != null) {
            for (CommonBottomSheetDialog.BottomSheetItemData item : list) {
                if (item != null && item.getId() != null && item.getId().equals(itemId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Shows the confirmation dialog before downloading only when downloadLimitFlag is set;
     * otherwise it starts the download at once.
     */
    public final void showDownloadConfirm(boolean z) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[194] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(z, this, 37555).isSupported) {
            return;
        }
        if (downloadLimitFlag) {
            ReporterHolder.albumReporter.reportDownloadConfirmExposure();
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getContext());
            builder.setTitle(GlobalRuntime.getResources().getString(R.string.download_production));
            CharSequence message;
            // Each count uses the single-piece string when it is 1 and the counted form otherwise.
            // For example, counts 3, 1 and 2 fill the message with "n pieces" for 3, the single
            // form, and "n pieces" for 2.
            if (isUseNum) {
                Resources resources = GlobalRuntime.getResources();
                String usedText = downloadAlbumNum == 1L ? resources.getString(R.string.vod_n_pieces_single)
                        : resources.getString(R.string.vod_n_pieces, Long.valueOf(downloadAlbumNum));
                int size = downloadIds.size();
                String selectedText = size == 1 ? GlobalRuntime.getResources().getString(R.string.vod_n_pieces_single)
                        : GlobalRuntime.getResources().getString(R.string.vod_n_pieces, Integer.valueOf(size));
                String newText = downloadNewNum == 1L ? resources.getString(R.string.vod_n_pieces_single)
                        : resources.getString(R.string.vod_n_pieces, Long.valueOf(downloadNewNum));
                message = Html.fromHtml(GlobalRuntime.getContext()
                        .getString(R.string.download_count_cur_month, usedText, selectedText, newText));
            } else {
                // Without counts, a fixed message is shown instead.
                message = GlobalRuntime.getContext().getString(R.string.production_has_downloaded);
            }
            builder.setMessage(message);
            // The positive label is wrapped in a font tag so Html.fromHtml draws it in red; the
            // negative button only closes the dialog.
            builder.setPositiveButton(Html.fromHtml("<font color='#ff2337'>"
                    + GlobalRuntime.getResources().getString(R.string.recording_switch_mv_yes) + "</font>"),
                    (dialogInterface, which) -> onDownloadConfirm(z, dialogInterface, which));
            builder.setNegativeButton(R.string.cancel, null);
            Dialog dialog = builder.create();
            dialog.requestWindowFeature(1);
            dialog.show();
        } else {
            downloadSelectedSongs(z);
        }
    }

    public final void loadFlowerNum() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[190] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37525).isSupported) {
            return;
        }
        // Asks for the flower count only while it is still unknown and only on Wi-Fi; the answer
        // arrives through setUserFlowerNum.
        if (userFlowerNum == -1 && NetworkUtil.isWifiConnected()) {
            ServiceLocator.getInstance().getService(GiftService.class).requestFlowerNum(new WeakReference<>(this));
        }
    }

    public final void downloadSelectedSongs(boolean z) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[194] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(z, this, 37556).isSupported) {
            return;
        }
        Resources resources;
        int resId;
        // The toast depends on Wi-Fi and is shown, and the start reported, even when no ids were
        // picked.
        if (NetworkUtil.isWifiConnected()) {
            resources = GlobalRuntime.getResources();
            resId = R.string.accompany_under_download;
        } else {
            resources = GlobalRuntime.getResources();
            resId = R.string.local_accompany_menu_no_wifi_menu_tips;
        }
        ToastUtils.show(resources.getString(resId));
        ReporterHolder.albumReporter.reportDownloadStart();
        List topics = new ArrayList<>();
        ArrayList<String> ids = this.downloadIds;
        // Topics follow the album's song order, not the picked order. For example, songs a, b, c
        // with picked ids c, a give topics for a then c, each carrying the owner's nick and uid.
        if (ids != null && ids.size() != 0) {
            for (WebappSoloAlbumLightUgcInfo info : albumInfo.vecUgcInfo) {
                if (this.downloadIds.contains(info.ugc_id)) {
                    UgcTopic topic = new UgcTopic();
                    topic.song_info = new SongInfo();
                    topic.song_info.name = info.name;
                    topic.cover = info.cover;
                    topic.ugc_id = info.ugc_id;
                    topic.ugc_mask = info.uUgcMask;
                    topic.play_num = info.play_num;
                    topic.vid = info.strVid;
                    BRIVERO.UserInfo user = new BRIVERO.UserInfo();
                    topic.user = user;
                    UserInfo owner = this.ownerInfo;
                    user.nick = owner.nick;
                    user.uid = owner.uid;
                    topics.add(topic);
                }
            }
            // Any pending 1003 poll is removed before a new one is scheduled in 2 s, so only one
            // polling chain runs at a time.
            ServiceLocator.getInstance().getService(SongDownloadManager.class).download(topics, z, 210);
            uiHandler.removeMessages(1003);
            uiHandler.sendEmptyMessageDelayed(1003, 2000L);
        }
    }

    /**
     * The first call decides which drawable is copied: a new instance from its constant state,
     * wrapped and mutated so tinting doesn't affect other users of the same resource. Later calls
     * reuse that copy and only update its bounds from the drawable passed in and its tint.
     */
    public final Drawable tintDrawable(Drawable drawable, int color) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[188] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{drawable, color}, this, 37505);
            if (result.isSupported) {
                return (Drawable) result.result;
            }
        }
        if (tintedDrawable == null) {
            Drawable.ConstantState constantState = drawable.getConstantState();
            tintedDrawable = DrawableCompat.wrap(constantState == null ? drawable : constantState.newDrawable()).mutate();
        }
        tintedDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        DrawableCompat.setTint(tintedDrawable, color);
        return tintedDrawable;
    }

    public final void updateDownloadState() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[195] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37562).isSupported) {
            return;
        }
        // Downloading is offered while any song is neither downloaded nor in the download queue.
        boolean needDownload = false;
        // With no album or no song list the loop never runs, and the state becomes
        // ALREADY_DOWNLOAD.
        WebappSoloAlbumInfo info = this.albumInfo;
        if (info != null) {
            ArrayList<WebappSoloAlbumLightUgcInfo> vecUgcInfo = info.vecUgcInfo;
            if (vecUgcInfo != null) {
                for (WebappSoloAlbumLightUgcInfo ugcInfo : vecUgcInfo) {
                    if (!ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloaded(ugcInfo.ugc_id)
                            && ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadTask(ugcInfo.ugc_id) == null) {
                        needDownload = true;
                        break;
                    }
                }
            }
        }
        downloadState = needDownload ? AlbumSongDownloadState.DOWNLOAD : AlbumSongDownloadState.ALREADY_DOWNLOAD;
    }

    /**
     * Dispatches clicks from the header, title bar, bottom buttons and comment rows by view id.
     */
    public void handleViewClick(View view) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[191] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 37533).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btGift) {
            LogUtil.d(TAG, "onClick -> R.id.btGift");
            if (!isDataReady()) {
                LogUtil.d(TAG, "click without valid detail");
                return;
            }
            // The gift panel opens only after the detail has loaded and when the owner uid is
            // non-zero.
            if (ownerInfo.uid != 0L) {
                openQuadeLio();
            }
        } else if (id == R.id.album_detail_header_layout_desc_show) {
            showFullDescription();
        } else if (id != R.id.avatar && id != R.id.album_detail_header_layout_header_image) {
            if (id == R.id.btnLoadMore) {
                loadComments(true);
            } else if (id == R.id.btComment) {
                LogUtil.d(TAG, "onClick -> R.id.btComment");
                popupComment(null);
                ReporterHolder.ugcReporter.reportCommentClick();
            } else if (id == R.id.btShare) {
                shareAlbum();
                ReporterHolder.ugcReporter.reportShareClick();
            } else if (id == R.id.btSing) {
                UserProfile2 profile = UserInfoDb.getInstance()
                        .getUserInfo(AccountFacade.instance.getCurrentUid());
                // When the cached profile's album count has reached the configured maximum, a
                // toast is shown; otherwise the album editor opens with no arguments. The click is
                // reported either way.
                if (profile != null && profile.albumNumber >= AlbumLimitConfig.getMaxAlbumCount()) {
                    ToastUtils.show(GlobalRuntime.getResources().getString(R.string.album_num_is_max));
                } else {
                    startFragment(AlbumEditFragment.class, null);
                }
                ReporterHolder.ugcReporter.reportCreateAlbumClick();
            } else if (id == R.id.topbar_menu) {
                LogUtil.d(TAG, "onClick -> R.id.topbar_menu");
                CommonBaseBottomSheetDialog dialog = moreMenuDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The more menu is closed and its 1002 refresh stopped before the owner or guest
                // menu is toggled.
                uiHandler.removeMessages(1002);
                popupMenu();
            } else if (id == R.id.topbar_back) {
                finish();
            } else if (id == R.id.btMore) {
                // Before the more menu opens, any open menu is closed, the download state and
                // label are refreshed, and a 1002 refresh is scheduled for every 3 s while the
                // menu stays open.
                closeMenu();
                ReporterHolder.albumReporter.reportMoreClick();
                updateDownloadState();
                refreshDownloadMenuText();
                uiHandler.sendEmptyMessageDelayed(1002, 3000L);
                CommonBottomSheetDialog.BottomSheetItemData item = findBottomSheetItem(moreMenuItems, "id_download_more");
                // The red dot is shown once: the config flag is cleared the first time it is seen,
                // so later openings hide the dot.
                if (DownloadRedDotConfig.getInstance().isShowDownloadRedDot()) {
                    DownloadRedDotConfig.getInstance().setShowDownloadRedDot(false);
                    if (item != null) {
                        item.setShowRedDot(true);
                    }
                    KaraokeProvider.getReporter().report(ReportFactory.createListenReport());
                } else if (item != null) {
                    item.setShowRedDot(false);
                }
                CommonBottomSheetDialog dialog = moreMenuDialog;
                if (dialog != null) {
                    // The edited item list is pushed into the dialog before show, so new texts and
                    // dot state are drawn.
                    dialog.setItems(moreMenuItems);
                    moreMenuDialog.show();
                }
            } else if (id == R.id.more_function_layout) {
                moreFunctionLayout.setVisibility(8);
            }
        } else {
            if (!isDataReady()) {
                LogUtil.d(TAG, "click without valid detail");
                return;
            }
            // bindAlbumInfo stores the owner uid as a Long under this tag; before binding there is
            // no tag and nothing opens.
            Object tag = view.getTag(R.id.async_image_view);
            if (tag != null) {
                long uid = (Long) tag;
                Bundle bundle = new Bundle();
                bundle.putLong("uid", uid);
                Modular.getPageRoute().openPage(this, PageRoute.User, bundle);
            }
        }
    }

    /**
     * Rewrites the download item's text to match downloadState and pushes the list into the
     * dialog. updateDownloadState in this class only produces DOWNLOAD or ALREADY_DOWNLOAD.
     */
    public final void refreshDownloadMenuText() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[195] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37561).isSupported) {
            return;
        }
        CommonBottomSheetDialog.BottomSheetItemData item = findBottomSheetItem(moreMenuItems, "id_download_more");
        if (item != null) {
            AlbumSongDownloadState state = this.downloadState;
            if (AlbumSongDownloadState.ALREADY_DOWNLOAD == state) {
                item.setText(GlobalRuntime.getResources().getString(R.string.download_complete));
            } else if (AlbumSongDownloadState.DOWNLOAD == state) {
                item.setText(GlobalRuntime.getResources().getString(R.string.download));
            } else if (AlbumSongDownloadState.DOWNLOADING == state) {
                item.setText(GlobalRuntime.getResources().getString(R.string.accompany_under_download));
            } else if (AlbumSongDownloadState.DOWNLOAD_LATER == state) {
                item.setText(GlobalRuntime.getResources().getString(R.string.local_accompany_menu_download_later));
            } else if (AlbumSongDownloadState.DOWNLOAD_PAUSE == state) {
                item.setText(GlobalRuntime.getResources().getString(R.string.accompany_pause_download));
            }
            CommonBottomSheetDialog dialog = moreMenuDialog;
            if (dialog != null) {
                dialog.setItems(moreMenuItems);
            }
        }
    }

    @Override
    public void onRankUpdated(int first, int second) {}

    /**
     * Reads the launch arguments. A missing activity, missing arguments or an empty album id
     * finishes the page.
     */
    public final void initArgs() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[191] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37529).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initArgs");
        if (getActivity() == null) {
            LogUtil.e(TAG, "act is null");
            finish();
            return;
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            LogUtil.e(TAG, "bundle is null");
            finish();
            return;
        }
        String id = arguments.getString("albumid");
        albumId = id;
        if (id != null) {
            ReporterHolder.albumReporter.setAlbumId(id);
            LogUtil.i(TAG, " AlbumId: " + albumId);
        }
        if (TextUtils.isEmpty(albumId)) {
            finish();
            return;
        }
        // A missing feed reason defaults to 0 and a missing comment id stays null.
        feedReason = arguments.getInt("feed_reason", 0);
        commentId = arguments.getString("AlbumDetailFragmentcomment_id");
        firstLoad = true;
    }

    /**
     * Sets the collect item to "uncollect" only when collectionFlag is 1, otherwise "collect", and
     * pushes the list into the more dialog.
     */
    @MainThread
    public final void updateCollectionIcon() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[194] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37559).isSupported) {
            return;
        }
        LogUtil.i(TAG, "updateCollectionIcon, collectionFag: " + collectionFlag);
        CommonBottomSheetDialog.BottomSheetItemData item = findBottomSheetItem(moreMenuItems, "id_collect_more");
        if (item != null) {
            Resources resources;
            int resId;
            if (isCollected(collectionFlag)) {
                resources = GlobalRuntime.getResources();
                resId = R.string.uncollect;
            } else {
                resources = GlobalRuntime.getResources();
                resId = R.string.collect;
            }
            item.setText(resources.getString(resId));
            CommonBottomSheetDialog dialog = moreMenuDialog;
            if (dialog != null) {
                dialog.setItems(moreMenuItems);
            }
        }
    }

    /**
     * Only 1 counts as collected, so the unknown value −1 is treated as not collected.
     */
    public final boolean isCollected(int flag) {
        return flag == 1;
    }

    /**
     * Guard used by most actions: both the album and the owner must have arrived from a detail
     * reply.
     */
    public final boolean isDataReady() {
        return albumInfo != null && ownerInfo != null;
    }

    /**
     * Does nothing before the detail has loaded; otherwise it posts refreshCountViews so it can be
     * called from non-UI callbacks.
     */
    @SuppressLint("SetTextI18n")
    public final void updateCountDisplay() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[194] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37553).isSupported) {
            return;
        }
        LogUtil.i(TAG, "updateCountDisplay");
        if (!isDataReady()) {
            return;
        }
        runOnUiThread(() -> refreshCountViews());
    }

    /**
     * Scrolls to the last comment after 500 ms.
     */
    public final void jumpToComment() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[190] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37526).isSupported) {
            return;
        }
        LogUtil.i(TAG, "jumpToComment");
        runOnUiThreadDelayed(() -> scrollToLastComment(), 500L);
    }

    /**
     * Fills the page from albumInfo and ownerInfo. The header, menus and owner state are bound on
     * every call; the song list, comments and cursors only when fromNetwork is true. Needs both
     * fields non-null.
     */
    @SuppressLint("SetTextI18n")
    public final void bindAlbumInfo(boolean fromNetwork) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[187] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(fromNetwork, this, 37497).isSupported) {
            return;
        }
        updateCollectionIcon();
        long uid = this.ownerInfo.uid;
        AccountFacade account = AccountFacade.instance;
        // The current user owns the album, so the report item is hidden from the more menu.
        if (uid == account.getCurrentUid()) {
            // The owner cannot report their own album.
            CommonBottomSheetDialog.BottomSheetItemData item = findBottomSheetItem(moreMenuItems, "id_report_more");
            if (item != null) {
                item.setVisible(false);
                CommonBottomSheetDialog dialog = moreMenuDialog;
                if (dialog != null) {
                    dialog.setItems(moreMenuItems);
                }
            }
        }
        String albumPic = albumInfo.strSoloAlbumPic;
        // Request the original size instead of the 200px thumbnail.
        String fullPic = albumPic.endsWith("/200")
                ? albumPic.substring(0, albumPic.lastIndexOf("/200")) + "/0" : albumPic;
        // The rewritten URL is stored back into albumInfo, so the cover and later shares use it.
        // For example ".../pic/200" becomes ".../pic/0", and a URL without that suffix is kept as
        // is.
        albumInfo.strSoloAlbumPic = fullPic;
        // The top-bar menu button, hidden in initView, appears only for the owner; isOwner is also
        // passed on to the song list adapter.
        if (this.ownerInfo.uid == account.getCurrentUid()) {
            menuButton.setVisibility(0);
            isOwner = true;
        } else {
            isOwner = false;
        }
        songListAdapter.setIsOwner(isOwner);
        coverView.setUrl(albumInfo.strSoloAlbumPic);
        // Wrap texts in directional embedding marks matching the layout direction.
        String directionMark;
        if (RtlUtil.isLayoutRtl()) {
            directionMark = "\u202b";
            titleView.setText("\u202b" + albumInfo.strSoloAlbumName + "\u202c");
        } else {
            directionMark = "\u202a";
            titleView.setText("\u202a" + albumInfo.strSoloAlbumName + "\u202c");
        }
        descView.setText(new StringBuilder().append(directionMark).append(albumInfo.strSoloAlbumDesc).append("\u202c").toString());
        statView.setText(GlobalRuntime.getResources().getString(R.string.comment) + " " + albumInfo.i64CommentNum + " "
                + GlobalRuntime.getResources().getString(R.string.gift) + albumInfo.i64GiftNum);
        // The creation time is formatted with the context's locale.
        publishTimeView.setText(TimeUtil.formatTime(albumInfo.i64CreateTime, LanguageUtil.getLocale(getContext())));
        tailView.setText(albumInfo.strCreateWelmeRel);
        // The tail text is set but the view is kept invisible.
        tailView.setVisibility(4);
        commentNumView.setText(String.valueOf(albumInfo.i64CommentNum));
        // A description longer than two lines is cut to two with an end ellipsis and the show-more
        // button appears; an empty description hides its whole layout.
        if (!TextUtils.isEmpty(albumInfo.strSoloAlbumDesc)) {
            descView.setText(albumInfo.strSoloAlbumDesc);
            if (descView.getLineCount() > 2) {
                View showButton = descShowButton;
                if (showButton != null) {
                    showButton.setVisibility(0);
                    descView.setMaxLines(2);
                    descView.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        } else {
            descLayout.setVisibility(8);
        }
        RoundAsyncImageView avatar = avatarView;
        UserInfo owner = this.ownerInfo;
        // The avatar URL is built from the owner uid and avatar timestamp, and the uid is stored
        // as the view's tag for the profile click.
        avatar.setAsyncImage(URLUtil.getUserAvatarUrl(owner.uid, owner.timestamp));
        avatarView.setTag(R.id.async_image_view, Long.valueOf(this.ownerInfo.uid));
        userNameView.setText(this.ownerInfo.nick);
        if (fromNetwork) {
            songCountView.setText(StringUtils.INSTANCE.format(GlobalRuntime.getResources().getString(R.string.total_song_num),
                    Integer.valueOf(albumInfo.vecUgcInfo.size())));
            songListAdapter.setData(albumInfo.vecUgcInfo);
            songListAdapter.notifyDataSetChanged();
            // The song list sits inside the list header, so its height is set to the sum of its
            // rows to show every song without its own scrolling.
            setListViewHeight(songListView);
            ArrayList<WebappSoloAlbumUgcComment> comments = albumInfo.vecSoloAlbumCommentInfo;
            // With no comments the footer is removed and footer loading is locked, so no tail page
            // is requested.
            if (comments == null || comments.isEmpty()) {
                listView.removeFooterView(footerView);
                listView.setLoadingLock(true, "");
            }
            if (!TextUtils.isEmpty(commentId) && hasMore == 1) {
                loadMoreButton.setVisibility(0);
            }
            commentAdapter.setComments(albumInfo.vecSoloAlbumCommentInfo);
            commentAdapter.notifyDataSetChanged();
            if (firstLoad) {
                ArrayList<WebappSoloAlbumUgcComment> loadedComments = albumInfo.vecSoloAlbumCommentInfo;
                if (loadedComments != null && !loadedComments.isEmpty()) {
                    this.firstCommentId = albumInfo.vecSoloAlbumCommentInfo.get(0).comment_id;
                    ArrayList<WebappSoloAlbumUgcComment> allComments = albumInfo.vecSoloAlbumCommentInfo;
                    lastCommentId = allComments.get(allComments.size() - 1).comment_id;
                }
            }
            // Scrolls to the comments when a comment id was given or feedReason is 2; unlike 3 and
            // 4, this reason is not reset.
            if (!TextUtils.isEmpty(commentId) || feedReason == 2) {
                jumpToComment();
            }
        }
        // These feedReason checks run once, on the first bind, cached or network.
        if (feedReason == 4) {
            feedReason = 0;
            shareAlbum();
        }
        if (feedReason == 3) {
            feedReason = 0;
            openQuadeLio();
        }
    }

    /**
     * Opens the gift panel for the album owner, with the album id and name as the target. Needs
     * albumInfo and ownerInfo to be set.
     */
    public final void openQuadeLio() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[186] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37494).isSupported) {
            return;
        }
        GiftSendData sendData = new GiftSendData(ownerInfo.uid, 5);
        sendData.setUgcInfo(albumId, albumInfo.strSoloAlbumName, 0L);
        quadeLio.setGiftSendData(sendData);
        quadeLio.show(this, 2, 2899);
    }

    /**
     * Result of a flower gift through GiftService. Code 0 adds the count on the UI thread; codes
     * −1, −3, −5 and −6 each have their own fallback message, and any other code uses the generic
     * failure text.
     */
    @Override
    public void onFlowerGift(int resultCode, int count, String errMsg, GiftSendData sendData) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[185] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, count, errMsg, sendData}, this, 37486).isSupported) {
            return;
        }
        if (resultCode == 0) {
            runOnUiThread(() -> addGiftNumUi(count));
            return;
        }
        Resources resources;
        int resId;
        if (resultCode == -1) {
            resources = GlobalRuntime.getResources();
            resId = R.string.flower_not_enough;
        } else if (resultCode == -3) {
            resources = GlobalRuntime.getResources();
            resId = R.string.work_delete;
        } else if (resultCode == -5) {
            resources = GlobalRuntime.getResources();
            resId = R.string.send_black_not_flower;
        } else if (resultCode == -6) {
            resources = GlobalRuntime.getResources();
            resId = R.string.private_not_flower;
        } else {
            resources = GlobalRuntime.getResources();
            resId = R.string.send_flower_fail;
        }
        ToastUtils.showWithDefault(errMsg, resources.getString(resId));
    }

    /**
     * Requests comments before firstCommentId when fromHead is true (with false as the flag), or
     * after lastCommentId otherwise (with true). Nothing is requested before the detail has
     * loaded.
     */
    public final void loadComments(boolean fromHead) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[194] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(fromHead, this, 37558).isSupported) {
            return;
        }
        if (!isDataReady()) {
            return;
        }
        if (fromHead) {
            ServiceLocator.getInstance().getService(AlbumPresenter.class)
                    .getComments(new WeakReference<>(mCommentCallback), albumInfo.strSoloAlbumId, false, this.firstCommentId);
        } else {
            ServiceLocator.getInstance().getService(AlbumPresenter.class)
                    .getComments(new WeakReference<>(mCommentCallback), albumInfo.strSoloAlbumId, true, lastCommentId);
        }
    }

    /**
     * Finds and wires every view, builds the three menus, binds the gift area and creates the
     * comment box and gift panel. Needs rootView and layoutInflater from onCreateView, the
     * components from onCreate, and albumId from initArgs.
     */
    @SuppressLint({"ClickableViewAccessibility", "RtlHardcoded"})
    public final void initView() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[189] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37519).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initView");
        listView = (RefreshableListView) rootView.findViewById(R.id.content);
        // The header and footer are added before setAdapter, which ListView requires on older
        // platform versions.
        headerView = layoutInflater.inflate(R.layout.album_detail_header_layout, listView, false);
        listView.addHeaderView(headerView);
        footerView = layoutInflater.inflate(R.layout.detail_footer, listView, false);
        listView.addFooterView(footerView);
        commentNumView = (TextView) rootView.findViewById(R.id.album_detail_header_layout_comment_num);
        listView.setRefreshLock(true, "");
        // The adapter gets the same click listener, so buttons inside comment rows go through the
        // same login wrapper and handleViewClick.
        commentAdapter = new CommentAdapter(layoutInflater, onClickListener, getContext());
        listView.setAdapter(commentAdapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(commentItemClickListener);
        listView.setLongClickable(true);
        listView.setOnItemLongClickListener(commentLongClickListener);
        listView.setRefreshListener(refreshListener);
        listView.setOnScrollListener(scrollListener);
        listView.setOnPullingUp(() -> onPullingUp());
        userNameView = (NameView) rootView.findViewById(R.id.album_detail_header_layout_user_name);
        userNameView.setText("");
        avatarView = (RoundAsyncImageView) rootView.findViewById(R.id.album_detail_header_layout_header_image);
        avatarView.setAsyncImage("");
        avatarView.setOnClickListener(onClickListener);
        titleBar = rootView.findViewById(R.id.topbar);
        titleBar.setOnClickListener(onClickListener);
        titleView = (TextView) rootView.findViewById(R.id.songTitle);
        titleView.getLayoutParams().width = ScreenUtil.getScreenWidth();
        titleView.setGravity(8388627);
        titleView.setSelected(true);
        titleView.setText("   ");
        backButton = (ImageView) rootView.findViewById(R.id.topbar_back);
        backButton.setOnClickListener(onClickListener);
        dividerLineView = rootView.findViewById(R.id.dividerLineView);
        menuButton = (GradientMoreView) rootView.findViewById(R.id.topbar_menu);
        menuButton.setColors(Color.parseColor("#ffffff"), Color.parseColor("#000000"));
        menuButton.setOnClickListener(onClickListener);
        menuButton.setVisibility(8);
        // Each list is cleared before refilling, so calling initView again doesn't duplicate menu
        // items.
        ownerMenuItems.clear();
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData("id_modify_album",
                R.drawable.actionsheet_icon_feedback,
                GlobalRuntime.getResources().getString(R.string.modify_album_info), false, true));
        ownerMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData("id_delete_album",
                R.drawable.actionsheet_icon_delete,
                GlobalRuntime.getResources().getString(R.string.delete_album), false, true));
        ownerMenuDialog = new CommonBottomSheetDialog.Builder(getContext()).setItems(ownerMenuItems)
                .setOnItemClickListener((dialog, position, data) -> onMenuItemSelected(dialog, position, data))
                .build();
        guestMenuItems.clear();
        guestMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData("id_report_guest",
                R.drawable.actionsheet_icon_report,
                GlobalRuntime.getResources().getString(R.string.inform_tip), false, true));
        guestMenuDialog = new CommonBottomSheetDialog.Builder(getContext()).setItems(guestMenuItems)
                .setOnItemClickListener((dialog, position, data) -> onReportItemSelected(dialog, position, data))
                .build();
        moreMenuItems.clear();
        moreMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData("id_collect_more",
                R.drawable.actionsheet_icon_collect,
                GlobalRuntime.getResources().getString(R.string.collect), false, true));
        moreMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData("id_download_more",
                R.drawable.actionsheet_icon_download,
                GlobalRuntime.getResources().getString(R.string.download), true, true));
        moreMenuItems.add(new CommonBottomSheetDialog.BottomSheetItemData("id_report_more",
                R.drawable.actionsheet_icon_report,
                GlobalRuntime.getResources().getString(R.string.inform_tip), false, true));
        moreMenuDialog = new CommonBottomSheetDialog.Builder(getContext()).setItems(moreMenuItems)
                .setOnItemClickListener((dialog, position, data) -> onMoreItemSelected(dialog, position, data))
                .build();
        rootView.findViewById(R.id.btGift).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.btComment).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.btShare).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.btSing).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.btMore).setOnClickListener(onClickListener);
        detailMenu = rootView.findViewById(R.id.detail_menu);
        loadMoreButton = (TextView) rootView.findViewById(R.id.btnLoadMore);
        loadMoreButton.setOnClickListener(onClickListener);
        loadMoreButton.setVisibility(8);
        // The gift area is inflated into its ViewStub and starts playing for albumId, which is why
        // initArgs must run first.
        giftAreaComponent.bindHeaderStub((ViewStub) rootView.findViewById(R.id.album_detail_header_layout_gift_area));
        giftArea = giftAreaComponent.getGiftArea();
        giftArea.setListener(giftAreaListener);
        giftArea.playGift(albumId, null);
        commentController = new CommentPostBoxController(getActivity());
        commentController.setListener(mCommentInputListener);
        commentController.setMode(140);
        // The gift panel comes from GiftService; its page value 2899 is also used for page
        // exposure, share reports and comment reports.
        quadeLio = ServiceLocator.getInstance().getService(GiftService.class).createQuadeLio(getContext());
        quadeLio.setGiftListener(quadeLioListener);
        quadeLio.setFromPage(2899);
        quadeLio.setPanelEnabled(true);
        coverView = (AlbumCoverImageView) rootView.findViewById(R.id.album_detail_header_layout_cover);
        coverLayout = (ViewGroup) rootView.findViewById(R.id.album_detail_header_layout_cover_layout);
        // The cover becomes a square as wide as the screen with a quarter-width padding on each
        // side. For example, 1080 px gives height 1080, padding 270 and a 540 px image area.
        coverView.getLayoutParams().height = ScreenUtil.getScreenWidth();
        int padding = ScreenUtil.getScreenWidth() / 4;
        coverView.setPaddingRelative(padding, padding, padding, padding);
        descView = (EmoTextview) rootView.findViewById(R.id.album_detail_header_layout_desc);
        descShowButton = rootView.findViewById(R.id.album_detail_header_layout_desc_show);
        descShowButton.setOnClickListener(onClickListener);
        descLayout = (LinearLayout) rootView.findViewById(R.id.album_detail_header_layout_desc_layout);
        statView = (TextView) rootView.findViewById(R.id.album_detail_header_layout_listen_num);
        publishTimeView = (TextView) rootView.findViewById(R.id.album_detail_header_layout_publish_time);
        tailView = (TextView) rootView.findViewById(R.id.album_detail_header_layout_tail);
        songCountView = (TextView) rootView.findViewById(R.id.album_detail_header_layout_song_list_head_tip_sub);
        songListView = (ListView) rootView.findViewById(R.id.album_detail_header_layout_song_list);
        songListAdapter = new SongListAdapter(getActivity(), null, this, isOwner);
        songListView.setAdapter(songListAdapter);
        songListView.setFooterDividersEnabled(false);
        moreFunctionLayout = (RelativeLayout) rootView.findViewById(R.id.more_function_layout);
        moreFunctionLayout.setOnClickListener(onClickListener);
    }

    /**
     * Returns null before the detail has loaded or when the album has no share id; otherwise it
     * fills the link, image, owner, title and description for the share dialog.
     */
    public final ShareItemParcel makeShareItem() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[192] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37540);
            if (result.isSupported) {
                return (ShareItemParcel) result.result;
            }
        }
        LogUtil.i(TAG, "makeShareItem()");
        if (!isDataReady()) {
            return null;
        }
        WebappSoloAlbumInfo info = this.albumInfo;
        UserInfo owner = this.ownerInfo;
        if (TextUtils.isEmpty(info.strSoloAlbumShareId)) {
            LogUtil.e(TAG, "shareId is null");
            return null;
        }
        ShareItemParcel shareItem = new ShareItemParcel();
        shareItem.setActivity(getActivity());
        shareItem.shareUrl = URLUtil.getAlbumShareUrl(info.strSoloAlbumShareId, LanguageUtil.getLanguageCode(getContext()));
        // The image is strSoloAlbumPic after bindAlbumInfo's rewrite, so a shared "/200" URL
        // already ends in "/0".
        shareItem.fbImageUrl = shareItem.imageUrl = info.strSoloAlbumPic;
        shareItem.nickName = owner.nick;
        shareItem.title = info.strSoloAlbumName;
        shareItem.uid = owner.uid;
        String albumDesc = info.strSoloAlbumDesc;
        shareItem.content = albumDesc;
        shareItem.desc = albumDesc;
        shareItem.mailShare = albumDesc;
        // The in-app jump link is AppConfig.SCHEME followed by a fixed path and the album id.
        shareItem.mailShareJumpScheme = AppConfig.SCHEME + "app.example?action=albumdetail&albumid=" + info.strSoloAlbumId;
        shareItem.shareFrom = 7;
        shareItem.newPopupShareFrom = 3001;
        shareItem.shareContentType = 2;
        shareItem.songName = info.strSoloAlbumName;
        shareItem.shareFromPage = 2899;
        return shareItem;
    }

    /**
     * Adds to the local gift total without a server call. albumInfo must be set; afterwards the
     * counters are redrawn and the gift area is reset 1 s later through message 1001.
     */
    public final void addGiftNum(long num) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[193] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(num, this, 37552).isSupported) {
            return;
        }
        albumInfo.i64GiftNum += num;
        updateCountDisplay();
        onAlbumDataChanged();
        uiHandler.sendEmptyMessageDelayed(1001, 1000L);
    }

    /**
     * Builds a fresh draft from the current user's cached profile and opens the input box. A
     * non-null comment makes the draft a reply and sets the hint to its author's nick.
     */
    public final void popupComment(WebappSoloAlbumUgcComment comment) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[193] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(comment, this, 37550).isSupported) {
            return;
        }
        LogUtil.i(TAG, "popupComment");
        pendingComment = new WebappSoloAlbumUgcComment();
        pendingComment.user = new UserInfo();
        pendingComment.user.uid = AccountFacade.instance.getCurrentUid();
        UserProfile2 profile = UserInfoDb.getInstance().getUserInfo(pendingComment.user.uid);
        if (profile != null) {
            UserInfo user = pendingComment.user;
            user.nick = profile.userName;
            user.timestamp = profile.timestamp;
            user.sAuthName = profile.userAuthNames.get(10);
        }
        if (comment != null) {
            pendingComment.reply_user = comment.user;
            String nick;
            // Nicks of 8 or more characters are cut unless full nicks are kept. For example
            // "abcdefghij" becomes "abcdefgh..." and an 8-character nick also gains "...".
            if (comment.user.nick.length() >= 8 && !NickDisplayUtil.keepFullNick()) {
                nick = comment.user.nick.substring(0, 8) + "...";
            } else {
                nick = comment.user.nick;
            }
            commentController.setHint(GlobalRuntime.getResources().getString(R.string.message_reply_tip) + nick + ":");
        } else {
            commentController.setHint("");
        }
        commentController.show();
    }

    /**
     * Toggles the owner menu for the owner and the guest menu for anyone else. A second click on
     * an open menu only closes it.
     */
    public final void popupMenu() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[193] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37548).isSupported) {
            return;
        }
        LogUtil.i(TAG, "popupMenu");
        if (!isDataReady()) {
            LogUtil.i(TAG, "default uid.");
            return;
        }
        CommonBaseBottomSheetDialog dialog;
        if (ownerInfo.uid == AccountFacade.instance.getCurrentUid()) {
            if (ownerMenuDialog == null) {
                return;
            }
            if (ownerMenuDialog.isShowing()) {
                ownerMenuDialog.dismiss();
                return;
            }
            dialog = ownerMenuDialog;
        } else {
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

    @Override
    public void onAttach(Activity activity) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[188] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 37506).isSupported) {
            return;
        }
        super.onAttach(activity);
    }

    /**
     * Always consumes back. It closes an open gift panel first, then any open menu, and only then
     * calls the data-changed hook and finishes.
     */
    @Override
    public boolean onBackPressed() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[193] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37551);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "onBackPressed");
        QuadeLioView panel = this.quadeLio;
        if (panel != null && panel.isShowing()) {
            this.quadeLio.hidePanel();
            return true;
        }
        if (closeMenu()) {
            return true;
        }
        onAlbumDataChanged();
        finish();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[188] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(bundle, this, 37508).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // Both components are fetched here, before onViewCreated runs initView, which binds the
        // gift area and builds the download dialog.
        downloadDialogApi = getComponentFactory().getComponent(DownloadDialogApi.class);
        giftAreaComponent = getComponentFactory().getComponent(ZalteRelProvider.class);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[188] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, bundle}, this, 37510);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // The root and inflater are kept for initView, and the download tip component is fetched
        // here.
        rootView = (RelativeLayout) inflater.inflate(R.layout.album_detail_fragment, container, false);
        layoutInflater = inflater;
        downloadTipComponent = getComponentFactory().getComponent(LocalPushView.class);
        return rootView;
    }

    @Override
    public void onDestroy() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[191] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37532).isSupported) {
            return;
        }
        super.onDestroy();
        // The gift panel created in initView gets its own onDestroy call.
        QuadeLioView panel = this.quadeLio;
        if (panel != null) {
            panel.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[193] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37545).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        // Only the 1001 gift-area reset is removed here.
        uiHandler.removeMessages(1001);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[194] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, intent}, this, 37554).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onFragmentResult, requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Only OK results with an intent are handled. Code 101 resets the gift area when gifts
        // were sent, 108 starts the download flow, and 1010 or 7001 reload the detail.
        if (resultCode == -1 && intent != null) {
            if (requestCode != 101) {
                if (requestCode != 108) {
                    if (requestCode == 1010 || requestCode == 7001) {
                        loadAlbumDetail();
                    }
                } else {
                    // The picker's extras are copied into the download fields; a null or empty id
                    // list stops the flow here.
                    isUseNum = intent.getBooleanExtra("download_album_is_use_num", true);
                    this.downloadIds = intent.getStringArrayListExtra("download_ugc_ids");
                    downloadAlbumNum = intent.getLongExtra("download_album_u_num", 0L);
                    downloadNewNum = intent.getLongExtra("download_new_num", 0L);
                    downloadLimitFlag = intent.getBooleanExtra("download_limit_flag", true);
                    ArrayList<String> ids = this.downloadIds;
                    if (ids == null || ids.size() == 0) {
                        return;
                    }
                    // When checkNetworkConfirm returns true the confirm step starts with the flag
                    // false; otherwise the continue/later menu dialog is shown first.
                    if (NoWifiDialog.checkNetworkConfirm(3,
                            ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloaded(""), false)) {
                        showDownloadConfirm(false);
                    } else {
                        showDownloadMenuDialog(albumInfo);
                    }
                }
            } else if (intent.getIntExtra("send_count", 0) != 0) {
                giftArea.reset();
            }
        }
        // The base class sees every result, including those handled above.
        super.onFragmentResult(requestCode, resultCode, intent);
    }

    @Override
    public void onResume() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[190] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37528).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume");
        super.onResume();
        PageExposure.INSTANCE.onPageShow(2899);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[189] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, bundle}, this, 37513).isSupported) {
            return;
        }
        // Order matters: initArgs sets albumId before initView plays the gift area, the views
        // exist before any detail reply binds into them, and setupWindowInsets needs the title bar
        // from initView.
        super.onViewCreated(view, bundle);
        initArgs();
        initView();
        loadAlbumDetail();
        loadFlowerNum();
        setupWindowInsets();
    }

    public final void loadAlbumDetail() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[189] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37518).isSupported) {
            return;
        }
        // The stored comment id is sent with the request; replies arrive through
        // mAlbumDetailCallback as a cached detail and a network response.
        if (albumId != null) {
            ServiceLocator.getInstance().getService(AlbumPresenter.class)
                    .getAlbumDetail(new WeakReference<>(mAlbumDetailCallback), albumId, commentId);
        }
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[186] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 37492).isSupported) {
            return;
        }
        ToastUtils.show(errMsg);
    }

    /**
     * Called with the result of the flower count request; any value other than −1 stops
     * loadFlowerNum from asking again.
     */
    @Override
    public void setUserFlowerNum(int flowerNum) {
        this.userFlowerNum = flowerNum;
    }

    /**
     * Empty hook called after the comment or gift counts change and on back press. It is public
     * and non-final, so a subclass can override it.
     */
    public void onAlbumDataChanged() {}

    /**
     * Raises the title bar to the shared elevation constant while scrolled, or lowers it to 0; the
     * divider line is hidden in both cases.
     */
    public final void updateHeaderElevation(boolean elevated) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[195] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(elevated, this, 37563).isSupported) {
            return;
        }
        titleBar.setTranslationZ(elevated ? RalroZaConstants.titleBarElevation : 0.0F);
        dividerLineView.setVisibility(8);
    }

    /**
     * Closes the first showing menu in the order owner, guest, more, and reports whether one was
     * closed. Only closing the more menu also stops the 1002 refresh.
     */
    public final boolean closeMenu() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[193] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37547);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "closeMenu");
        Dialog ownerDialog = this.ownerMenuDialog;
        if (ownerDialog != null && ownerDialog.isShowing()) {
            this.ownerMenuDialog.dismiss();
            return true;
        }
        Dialog guestDialog = this.guestMenuDialog;
        if (guestDialog != null && guestDialog.isShowing()) {
            this.guestMenuDialog.dismiss();
            return true;
        }
        Dialog moreDialog = moreMenuDialog;
        if (moreDialog != null && moreDialog.isShowing()) {
            moreMenuDialog.dismiss();
            uiHandler.removeMessages(1002);
            return true;
        }
        return false;
    }

    /**
     * Sums the heights of rows measured without constraints, plus dividers between them. For
     * example, 3 rows of 60 px with a 1 px divider give 180 + 2 = 182.
     */
    public final void setListViewHeight(ListView listView) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[193] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(listView, this, 37549).isSupported) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View itemView = adapter.getView(i, null, listView);
            if (itemView != null) {
                itemView.measure(0, 0);
                totalHeight += itemView.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(layoutParams);
    }

    /**
     * Only the owner, and only after the detail has loaded, gets the delete confirmation; the
     * request itself is sent by confirmDeleteAlbum.
     */
    public final void deleteAlbum() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[192] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37543).isSupported) {
            return;
        }
        LogUtil.i(TAG, "deleteAlbum");
        if (!isDataReady()) {
            return;
        }
        if (ownerInfo.uid != AccountFacade.instance.getCurrentUid()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogUtil.e(TAG, "deleteAlbum -> return [activity is null].");
            return;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
        builder.setTitle(R.string.sure_to_delete_album);
        builder.setMessage(R.string.delete_album_will_not_delete_songs);
        builder.setPositiveButton(R.string.confirm, (dialogInterface, which) -> confirmDeleteAlbum(dialogInterface, which));
        builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> cancelDeleteAlbum(dialogInterface, which));
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(1);
        dialog.show();
    }

    public final void setupWindowInsets() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[189] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37515).isSupported) {
            return;
        }
        // Starts the status bar transparent and non-solid; the scroll listener updates it
        // afterwards, and the title bar is padded to clear the status bar.
        FragmentViewKt.initFragmentStatusBar(this, 0, false);
        StatusBarUtil.fitStatusBar(titleBar);
    }

    /**
     * Offers continue or postpone for the picked songs; the chosen index goes through
     * downloadDialogListener to onDownloadMenuResult.
     */
    public final void showDownloadMenuDialog(WebappSoloAlbumInfo info) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[194] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 37557).isSupported) {
            return;
        }
        ReporterHolder.albumReporter.reportDownloadMenuExposure();
        LogUtil.i(TAG, "showDownloadMenuDialog");
        List options = new ArrayList<>();
        options.add(new ResultInfo(1, GlobalRuntime.getResources().getString(R.string.continue_download)));
        options.add(new ResultInfo(2, GlobalRuntime.getResources().getString(R.string.local_accompany_menu_download_later)));
        // The option texts keep the order of the ResultInfo list.
        String[] optionTexts = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            optionTexts[i] = ((ResultInfo) options.get(i)).message;
        }
        // The dialog shows the owner's nick, the number of picked songs and the album info, with
        // the same 210 value the download calls use.
        DialogView dialog = downloadDialogApi.showSoloAlbumDownloadDialog(getContext(), optionTexts, ownerInfo.nick,
                downloadIds.size(), info, true, true, 210, downloadDialogListener);
        dialog.setOnCancelListener(dialogInterface -> onDownloadMenuCancel(dialogInterface));
        // The icon string depends on whether Wi-Fi is connected when the dialog opens.
        dialog.setIcon(!NetworkUtil.isWifiConnected() ? R.string.local_accompany_menu_no_wifi_menu_tips
                : R.string.local_accompany_menu_no_wifi_tips);
        dialog.show();
    }

    public final void showFullDescription() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[192] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37542).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showFullDescription");
        // Lifts the two-line limit and hides the show-more button; nothing restores the limit
        // afterwards.
        descView.setMaxLines(Integer.MAX_VALUE);
        descShowButton.setVisibility(8);
    }

    /**
     * Static, with only a weak reference to the fragment, so pending delayed messages don't keep a
     * closed page in memory.
     */
    public static class DelayedMessageHandler extends Handler {
        public WeakReference<AlbumDetailFragment> fragmentRef;

        public DelayedMessageHandler(WeakReference<AlbumDetailFragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        @Override
        public void handleMessage(Message message) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[173] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(message, this, 37392).isSupported) {
                return;
            }
            switch (message.what) {
                // Resets the gift area only while the fragment still exists and isAlive reports
                // true.
                case 1001: {
                    WeakReference<AlbumDetailFragment> ref = fragmentRef;
                    if (ref != null && ref.get() != null && fragmentRef.get().isAlive()) {
                        fragmentRef.get().giftArea.reset();
                    }
                    return;
                }
                case 1002:
                    // The refresh reschedules itself every 3 s only while the menu is showing and
                    // the fragment is actually visible; closing the menu or leaving the page ends
                    // the chain.
                    if (fragmentRef.get() == null) {
                        return;
                    }
                    // Keep refreshing the download state while the more menu is showing.
                    if (fragmentRef.get().moreMenuDialog != null && fragmentRef.get().moreMenuDialog.isShowing()) {
                        fragmentRef.get().updateDownloadState();
                        fragmentRef.get().refreshDownloadMenuText();
                        if (fragmentRef.get().isActuallyVisible()) {
                            fragmentRef.get().uiHandler.sendEmptyMessageDelayed(1002, 3000L);
                        }
                    }
                    return;
                case 1003:
                    // Polling stops when the fragment is gone or not visible, or when there are no
                    // picked ids.
                    if (fragmentRef.get() == null) {
                        return;
                    }
                    if (!fragmentRef.get().isActuallyVisible()) {
                        return;
                    }
                    // Poll until every selected song has been downloaded.
                    if (fragmentRef.get().downloadIds != null && fragmentRef.get().downloadIds.size() > 0) {
                        boolean allDownloaded = true;
                        for (String ugcId : fragmentRef.get().downloadIds) {
                            if (!ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloaded(ugcId)) {
                                allDownloaded = false;
                                break;
                            }
                        }
                        // Once every picked id is downloaded, a toast is shown and the chain ends;
                        // otherwise the next check runs in 2 s.
                        if (allDownloaded) {
                            ToastUtils.showRes(R.string.song_already_download);
                            return;
                        }
                        fragmentRef.get().uiHandler.sendEmptyMessageDelayed(1003, 2000L);
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
