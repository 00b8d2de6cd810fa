/*
 * Shows a user's photo list in a swipeable full-screen pager and lets the viewer act on the
 * current photo, returning results to the calling activity. The arguments give the user id, the
 * starting index and a select-mode flag. onResume loads the list on a thread pool and posts it
 * into PhotoPagerAdapter, whose pages use PhotoLoadCallback and PhotoDecodeTask to fill their
 * image views. When the id equals the value from AccountFacade, a host bar offers set-as-avatar
 * and delete; otherwise a guest button saves the photo to the album and the top menu offers a
 * report. Set-as-avatar and save share one path: setAsAvatar records shared fields and checks a
 * permission, downloadPhoto fetches the file, and downloadListener either saves it or hands it to
 * uploadAvatar, which then reloads the avatar.
 */
package com.tencent.karaoke.module.user.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes;
import com.tencent.ralroza.lib_common_ui.widget.dialog.KaraCommonMoreMenuDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.RalrozaPopupMenuDialog;
import com.tencent.ralroza.lib_common_ui.widget.imagecropview.TouchImageView;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.tencent.wesing.libapi.download.DownloadResultInfo;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.cache.UserProfile2;
import app.download5.DownloadController;
import app.download6.DownloadListenerBase;
import app.imageloader.ImageLoader;
import app.imageloader.ImageLoadNotifier;
import imageoptions.ImageOptions;
import app.login.LoginApi;
import app.model.UploadView;
import app.profile.ProfileRefreshListener;
import app.reporting.UserinfoReport;
import service.ServiceLocator;
import app.social.DeletePhotoListener;
import app.songdialog.ResultInfo;
import app.task2.DownloadParams;
import app.upload6.ProxyUploadCallback;
import app.url.URLUtil2;
import app.ralroza.webservice.WebBridge;
import anonymous.interceptor.DialogCallback;
import anonymous.interceptor.DialogCallbackDefaults;
import displayutil.DisplayUtil;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;
import urlparams.UrlBuilder;
import user.page.UserPageView;
import util.text.StringUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the listener for page changes, view clicks, the check menu item, delete
 * results and profile refresh, so every one of those callbacks works through the shared fields
 * declared below rather than through per-call state.
 */
public class UserPhotoViewFragment extends KtvBaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, MenuItem.OnMenuItemClickListener, DeletePhotoListener, ProfileRefreshListener {
    private static final String TAG = "UserPhotoViewFragment";
    /**
     * Shared by every download that downloadPhoto starts. onDestroy passes this same instance to
     * cancelDownload, so it must stay the one registered with the task.
     */
    public DownloadListenerBase downloadListener;
    /**
     * Absolute path of the file last handed to the upload service in uploadAvatar. It is null
     * until then, and onDestroy cancels the upload by this path.
     */
    public String avatarFilePath;
    /**
     * Built only outside select mode, in onCreateView, with one entry of code 0. reportPhoto
     * indexes it with the clicked row, so the report popup must not offer more rows than this list
     * holds.
     */
    public List<ResultInfo> menuItems;
    /**
     * Chooses what happens after a download succeeds: false uploads the file as the new avatar,
     * true saves it to the album. The owner's set-as-avatar path passes false and the guest save
     * path passes true; the value is stored before the permission check because the download
     * callback reads it later.
     */
    public Boolean isSetAsAvatar;
    /**
     * Photos queued for deletion. deletePhoto appends to it and onDeletePhotoResult drops the
     * entries that were deleted, so after a partial failure only the failed photos remain here.
     */
    public ArrayList<PictureInfoCacheData> selectedPhotos;
    public RtlViewPager photoViewPager;
    public TextView totalText;
    public TextView indexText;
    public TextView guestText;
    public final int pageLimit = 0;
    public long visitUid;
    /**
     * Zero-based index of the page on screen. It starts from the "index" argument and
     * onPageSelected keeps it current; the set-avatar, guest-save and delete actions all read the
     * photo at this index.
     */
    public int currentIndex;
    public MenuItem checkMenuItem;
    public LinearLayout bgLayout;
    public ImageView topbarMenuIcon;
    public ImageView leftBackIcon;
    public LinearLayout hostLayout;
    public PhotoPagerAdapter photoAdapter;
    public View rootView;
    public RelativeLayout topBarLayout;
    public boolean downloadFlag;
    /**
     * The URL exactly as passed to setAsAvatar, before the "/200" to "/0" rewrite. The download
     * success handler hashes it to find the cache file, and onDestroy applies the rewrite again to
     * name the task to cancel.
     */
    public String downloadUrl;
    /**
     * Index of the photo most recently queued by deletePhoto, returned under "index" in the result
     * intent after a successful delete.
     */
    public int lastDeleteIndex;
    /**
     * Read from the "is_select" argument; in this mode the viewer only picks a photo and hands it
     * back, with no owner or guest actions.
     */
    public boolean isSelectMode = false;
    public final DialogInterface.OnClickListener reportClickListener;
    /**
     * Placeholder set on each page as it is created. PhotoDecodeTask compares against this exact
     * instance by identity to tell that a page still shows the placeholder.
     */
    public final Drawable defaultCover;
    /**
     * copyPhoto receives this listener only through a WeakReference, so this field is what keeps
     * it reachable while a copy is pending.
     */
    public CommonBusiness.CopyPhotoListener copyListener;

    static {
        // Registers UserPhotoViewActivity with KtvBaseFragment as the activity bound to this
        // fragment class; it runs once, when the class is loaded.
        KtvBaseFragment.bindActivity(UserPhotoViewFragment.class, UserPhotoViewActivity.class);
    }

    /**
     * Builds the three listeners and the placeholder in the constructor, so they exist before any
     * view, menu or download callback can reach them.
     */
    public UserPhotoViewFragment() {
        downloadListener = new DownloadListenerBase() {
            @Override
            public void onDownloadCanceled(String url, DownloadResultInfo info) {
            }

            @Override
            public void onDownloadFailed(String url, final DownloadResultInfo info) {
                // Each method in this file begins with the same guard: when the given switch bit
                // is set and SwordProxy reports the call as supported, the method returns at once,
                // returning the proxy's result where it has a return value. The code after the
                // guard is the normal behaviour.
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[96] >> 7 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, info}, this, 3176).isSupported) {
                    return;
                }

                // The toast is posted to the handler from KaraokeProvider.getWorkerHandler()
                // instead of being shown on the download callback's thread. One specific error
                // code selects the downloading message instead of the failure message.
                KaraokeProvider.getWorkerHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[96] >> 2 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3171).isSupported) {
                            return;
                        }
                        // 下载失败
                        ToastUtils.showShortRes(
                                info.errCode == 1505 ?
                                        R.string.downloading : R.string.download_fail);
                    }
                });
            }

            @Override
            public void onDownloadProgress(String url, long totalSize, float progress) {
            }

            @Override
            public void onDownloadSucceed(String url, final DownloadResultInfo info) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[97] >> 3 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, info}, this, 3180).isSupported) {
                    return;
                }

                KaraokeProvider.getWorkerHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[97] >> 4 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3181).isSupported) {
                            return;
                        }
                        // Recomputes the path that downloadPhoto chose. That path hashes the URL
                        // before its "/200" rewrite, and downloadUrl holds that same unrewritten
                        // URL, so both give one name; for example a hashCode of 12345 gives the
                        // cache dir plus "/12345.jpg".
                        String filePath = FileDeleteUtil.getImageCacheDir() + File.separator + downloadUrl.hashCode() + ".jpg";
                        File file = new File(filePath);
                        if (file.exists()) {
                            // False here is the owner's set-as-avatar path: the file path goes to
                            // UploadView.notifyError with 2 and then to uploadAvatar. True is the
                            // guest path, which only copies the file into the album.
                            if (!isSetAsAvatar) {
                                // 更新头像
                                ServiceLocator.getInstance().getService(UploadView.class).notifyError(filePath, 2);
                                uploadAvatar(filePath);
                            } else {
                                // saveToAlbum reports success as a boolean, and the toast follows
                                // it; the cached file itself is left where it is.
                                if (FileDeleteUtil.saveToAlbum(GlobalRuntime.getContext(), file.getAbsolutePath(), file.getName())) {
                                    // 保存成功
                                    ToastUtils.showShortRes(R.string.download_success);
                                } else {
                                    // 保存到相册失败
                                    ToastUtils.showShortRes(R.string.download_fail);
                                }
                            }
                        } else {
                            // A reported success with no file on disk still ends in a toast, whose
                            // wording depends on which path started the download.
                            if (!isSetAsAvatar) {
                                ToastUtils.showShortRes(R.string.change_failed);
                            } else {
                                // 下载失败(文件不存在)
                                ToastUtils.showShortRes(R.string.download_fail);
                            }
                        }
                    }
                });
            }
        };
        defaultCover = GlobalRuntime.getResources3().getDrawable(R.drawable.default_cover);
        // The report popup's click listener is made by LoginApi.createDialogClickListener around
        // this callback. Its own click forwards the clicked row to reportPhoto, the other
        // overrides delegate to DialogCallbackDefaults, and shouldIgnore returns false for every
        // error code.
        reportClickListener = ServiceLocator.getInstance().getService(LoginApi.class).createDialogClickListener(new DialogCallback() {
            @Override
            public void onDialogClick(DialogInterface dialog, int which) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[94] >> 7 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 3160).isSupported) {
                    return;
                }
                // which is the row index in the report popup, and reportPhoto looks it up in
                // menuItems.
                reportPhoto(dialog, which);
            }

            @Override
            public int getInterceptorType(int defaultType) {
                return DialogCallbackDefaults.defaultInterceptorType(this, defaultType);
            }

            @Override
            public int getInterceptorEvent(int defaultEvent) {
                return DialogCallbackDefaults.defaultInterceptorEvent(this, defaultEvent);
            }

            @Override
            public boolean shouldIgnore(int errCode) {
                return false;
            }

            @Override
            public void dismissDialog() {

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
            public void onClick(DialogInterface dialog, int which) {
                DialogCallbackDefaults.onClick(this, dialog, which);
            }
        });
        // Receives the destination URL from CommonBusiness.copyPhoto in select mode. onPhotoCopied
        // moves to the UI thread and ends the screen with RESULT_OK and the URL under
        // "selected_url".
        copyListener = new CommonBusiness.CopyPhotoListener() {
            @Override
            public void onPhotoCopied(final String destUrl) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[98] >> 3 & 1) > 0) && SwordProxy.proxyOneArg(destUrl, this, 3188).isSupported) {
                    return;
                }
                UserPhotoViewFragment.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[98] >> 6 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3191).isSupported) {
                            return;
                        }
                        // The copy can finish after the fragment has gone away; in that case no
                        // result is set and finish is not called.
                        if (UserPhotoViewFragment.this.isAlive()) {
                            LogUtil.d(TAG, "cover---- copyListener -> dest url = " + destUrl);
                            Intent intent = new Intent();
                            intent.putExtra("selected_url", destUrl);
                            UserPhotoViewFragment.this.setResult(Activity.RESULT_OK, intent);
                            UserPhotoViewFragment.this.finish();
                        }
                    }
                });
            }

            @Override
            public void sendErrorMessage(String errMsg) {
                // Copy errors are only logged here; the user sees no toast and the screen stays
                // open.
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[98] >> 7 & 1) > 0) && SwordProxy.proxyOneArg(errMsg, this, 3192).isSupported) {
                    return;
                }
                LogUtil.d(TAG, "sendErrorMessage -> errMsg = " + errMsg);
            }
        };
        // Starts empty; nothing is queued for deletion until deletePhoto runs.
        selectedPhotos = new ArrayList<>();
    }

    /**
     * Reads "visit_uid", "index" and "is_select"; with no arguments the fields keep 0, 0 and
     * false. Select mode turns on the navigation bar, the up button and the options menu. It sets
     * leftBackIcon's visibility, so it must run after onCreateView has found that view.
     */
    public final void parseArguments() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[127] >> 4 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3421).isSupported) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitUid = bundle.getLong("visit_uid");
            currentIndex = bundle.getInt("index");
            isSelectMode = bundle.getBoolean("is_select");
            setNavigateVisible(isSelectMode);
            setNavigateUpEnabled(isSelectMode);
            setHasOptionsMenu(isSelectMode);
            leftBackIcon.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[116] >> 2 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 3331);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        setNavigateBgColor(GlobalRuntime.getResources3().getColor(R.color.action_bar_bg));
        // Inflated with no parent; the view is returned to the framework, which attaches it.
        rootView = inflater.inflate(R.layout.user_photo_view_fragment, null);
        topBarLayout = rootView.findViewById(R.id.rl_top_bar);
        topbarMenuIcon = rootView.findViewById(R.id.topbar_menu);
        topbarMenuIcon.setOnClickListener(this);
        leftBackIcon = rootView.findViewById(R.id.left_back);
        leftBackIcon.setOnClickListener(this);
        // The page listener is added before any adapter exists, so the first page change after
        // setupPhotoAdapter already updates currentIndex and the index text.
        photoViewPager = rootView.findViewById(R.id.user_photo_view_pager);
        totalText = rootView.findViewById(R.id.user_photo_view_total_text_view);
        indexText = rootView.findViewById(R.id.user_photo_view_current_index_text_view);
        bgLayout = rootView.findViewById(R.id.user_photo_view_bg_layout);
        bgLayout.setOnClickListener(this);
        hostLayout = rootView.findViewById(R.id.llHost);
        guestText = rootView.findViewById(R.id.tvGuest);

        photoViewPager.addOnPageChangeListener(this);
        // Leaves a 6 dp gap between neighbouring pages while swiping.
        photoViewPager.setPageMargin(DisplayUtil.INSTANCE.dipToPxWithContext(GlobalRuntime.getAppContext(), 6.0f));

        // Arguments are parsed only now, after every view field used by parseArguments has been
        // looked up.
        parseArguments();

        // visitUid is compared with AccountFacade.instance.getLastLoginTime(). On a match the host
        // bar with set-as-avatar and delete is shown and the top menu hidden; otherwise the guest
        // save button is shown.
        if (visitUid == AccountFacade.instance.getLastLoginTime()) {
            topbarMenuIcon.setVisibility(View.GONE);
            hostLayout.setVisibility(View.VISIBLE);
            TextView setHeadPhotoText = rootView.findViewById(R.id.tvSetPicTo);
            setHeadPhotoText.setOnClickListener(this);
            TextView deleteText = rootView.findViewById(R.id.tvDelete);
            deleteText.setOnClickListener(this);
            guestText.setVisibility(View.GONE);
        } else {
            hostLayout.setVisibility(View.GONE);
            guestText.setVisibility(View.VISIBLE);
            guestText.setOnClickListener(this);
        }

        // Outside select mode the status bar is set to opaque black and the report list gets its
        // single entry with code 0, the only code reportPhoto acts on.
        if (!isSelectMode) {
            // 初始化沉浸式状态栏
            FragmentViewKt.initFragmentStatusBar(this, 0xFF000000, true);
            menuItems = new ArrayList<>();
            ResultInfo resultInfo = new ResultInfo(0, GlobalRuntime.getResources3().getString(R.string.inform_tip));
            menuItems.add(resultInfo);
        } else {
            // Select mode hides both bars and turns the top menu icon into a finish button;
            // onClick routes that button to onMenuItemClick, the same as the check item.
            hostLayout.setVisibility(View.GONE);
            guestText.setVisibility(View.GONE);
            topbarMenuIcon.setVisibility(View.VISIBLE);
            topbarMenuIcon.setImageResource(R.drawable.songedit_finish_icon);
            leftBackIcon.setVisibility(View.VISIBLE);
        }
        UserinfoReport.INSTANCE.reportPhotoDetailShow2();
        return rootView;
    }

    /**
     * Runs from onViewCreated, after onCreateView's status-bar call, and calls
     * initFragmentStatusBar again with 0 and false. It then pads the top bar by the status bar
     * height so the bar sits below the status bar.
     */
    public final void initTopBarPadding() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[117] >> 4 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3341).isSupported) {
            return;
        }
        FragmentViewKt.initFragmentStatusBar(this, 0, false);
        topBarLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[117] >> 3 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 3340).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        initTopBarPadding();
    }

    /**
     * Runs on the default thread pool. It reads the picture list for visitUid through
     * UserPageView, then posts setupPhotoAdapter so the views are touched from the posted step
     * rather than from the pool thread. It always returns null.
     */
    private Object loadPhotoList(TaskExecutor.Token token) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[131] >> 7 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 3456);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        List photos = ServiceLocator.getInstance().getService(UserPageView.class).getPictureInfoList(visitUid);
        post(() -> setupPhotoAdapter(photos));
        return null;
    }

    /**
     * Replaces any adapter, jumps to currentIndex, then writes the total and the one-based index;
     * for example 4 photos with currentIndex 2 show "4" and "3". A null list becomes an empty one
     * inside the adapter.
     */
    private void setupPhotoAdapter(List photos) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[132] >> 3 & 1) > 0) && SwordProxy.proxyOneArg(photos, this, 3460).isSupported) {
            return;
        }
        // 刷新图片列表
        photoAdapter = new PhotoPagerAdapter(getActivity(), photos);
        photoViewPager.setAdapter(photoAdapter);
        photoViewPager.setCurrentItem(currentIndex);
        totalText.setText(String.valueOf(photoAdapter.getCount()));
        indexText.setText(String.valueOf(currentIndex + 1));
    }

    @Override
    public void onResume() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[118] >> 6 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3351).isSupported) {
            return;
        }
        super.onResume();

        // The list is loaded only while no adapter exists, so coming back to this fragment after
        // the list has been shown does not load it again.
        if (photoAdapter == null) {
            // 非UIThread中执行，可以直接进行耗时操作
            ThreadPools.getDefaultPool().submit(token -> loadPhotoList(token));
        }
    }

    @Override
    public void onDestroy() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[127] >> 0 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3417).isSupported) {
            return;
        }
        super.onDestroy();
        // Cancels by the rewritten URL, which is the one handed to the download task; with no
        // download started, null is passed.
        ServiceLocator.getInstance().getService(DownloadController.class).cancelDownload(downloadUrl == null ? null : downloadUrl.replace("/200", "/0"), downloadListener);
        // avatarFilePath is null when no upload was started.
        ServiceLocator.getInstance().getService(UploadView.class).cancelUpload(avatarFilePath);
    }

    @Override
    public boolean onBackPressed() {
        if (SwordSwitches.switches2 != null && (SwordSwitches.switches2[118] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3349);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // In select mode, back ends the screen with RESULT_CANCELED, and the call still goes on to
        // the base class.
        if (isSelectMode) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[118] >> 1 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{menu, inflater}, this, 3346).isSupported) {
            return;
        }
        inflater.inflate(R.menu.songedit_check, menu);
        // The listener is attached only if the inflated menu contains the check item.
        checkMenuItem = menu.findItem(R.id.songedit_menu_check);
        if (checkMenuItem != null) {
            checkMenuItem.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[126] >> 3 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, this, 3412);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Before the list has loaded there is nothing to select, so the click is not consumed.
        if (photoAdapter == null) {
            return false;
        }
        PictureInfoCacheData currentPhoto = photoAdapter.getPhoto(photoViewPager.getCurrentItem());
        if (currentPhoto != null) {
            // Only photos with pictureId 0 are copied; copyPhoto gets copyListener through a weak
            // reference, and the result arrives in onPhotoCopied. Any other id shows a toast and
            // keeps the screen open.
            if (currentPhoto.pictureId == 0) {
                LogUtil.d(TAG, "cover---- onMenuItemClick -> origin url = " + currentPhoto.pictureUrl);
                KaraokeProvider.getCommonBusiness().copyPhoto(currentPhoto.pictureUrl, 0, 4, new WeakReference<>(copyListener));
            } else {
                ToastUtils.showShortActivityRes(getActivity(), R.string.wait_or_select_other_photo);
            }
        } else {
            // A null photo, from an empty list or an index out of range, ends the screen with
            // RESULT_CANCELED.
            this.setResult(Activity.RESULT_CANCELED);
            this.finish();
        }
        // Once an adapter exists the click is always reported as consumed, whichever branch ran.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[119] >> 0 & 1) > 0) && SwordProxy.proxyOneArg(position, this, 3353).isSupported) {
            return;
        }
        // Keeps currentIndex in step with the pager; a selected position 0 shows "1".
        currentIndex = position;
        indexText.setText(String.valueOf(currentIndex + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Downloads into the image cache dir under a name made from the hash of the incoming URL.
     * Every "/200" in the URL is then replaced with "/0" for the fetch, so ".../p/200" is fetched
     * as ".../p/0", while the file name still comes from the unrewritten URL.
     */
    public final void downloadPhoto(String url, Boolean isSetAvatar, boolean showMenu) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[121] >> 4 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, isSetAvatar, Boolean.valueOf(showMenu)}, this, 3373).isSupported) {
            return;
        }
        // 如果下载链接为空，下载失败
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShortRes(R.string.download_fail);
            return;
        }

        // The path is built before the rewrite, and downloadListener rebuilds it from downloadUrl
        // in the same way, so the two must stay in this order.
        String filePath = FileDeleteUtil.getImageCacheDir() + File.separator + url.hashCode() + ".jpg";
        url = url.replace("/200", "/0");
        DownloadParams task = new DownloadParams(filePath, url);
        task.setDownloadScenes(DownloadScenes.NetAlbum);
        // The result comes back through downloadListener, which reads downloadUrl and
        // isSetAsAvatar set earlier by setAsAvatar.
        ServiceLocator.getInstance().getService(DownloadController.class).resume(task, downloadListener);
    }

    /**
     * An empty path or a missing file ends the call silently, with no toast. Otherwise the file
     * goes to UploadView.notifyProgress with a callback, and its path is kept for onDestroy.
     */
    public final void uploadAvatar(String filePath) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[124] >> 1 & 1) > 0) && SwordProxy.proxyOneArg(filePath, this, 3394).isSupported) {
            return;
        }
        LogUtil.d(TAG, "doUploadAvatar");
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File file = new File(filePath);
        if (!file.exists() || filePath.equals("")) {
            return;
        }

        // Records the start time of this upload in uploadStartTime.
        uploadStartTime = System.currentTimeMillis();
        // 上传进度更新回调函数
        final ProxyUploadCallback uploadCallback = new ProxyUploadCallback() {
            @Override
            public void onProxyUploadError(String localId, int code, String message, Bundle bundle) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[121] >> 6 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{localId, Integer.valueOf(code), message, bundle}, this, 3375).isSupported) {
                    return;
                }
                // 头像上传失败
                ToastUtils.showShortRes(R.string.head_upload_fail);
            }

            @Override
            public void onProxyUploadProgress(String localId, long totalSize, long finishSize) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[121] >> 1 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{localId, Long.valueOf(totalSize), Long.valueOf(finishSize)}, this, 3370).isSupported) {
                    return;
                }
                // Guards the ratio against division by zero; 512 of 2048 bytes logs 0.25.
                if (totalSize == 0) {
                    LogUtil.e(TAG, "上传总大小为0");
                } else {
                    LogUtil.i(TAG, "头像上传进度: " + (double) finishSize / (double) totalSize);
                }
            }

            // After a successful upload the owner's entry is updated through updateFollowState
            // with the current time, and downloadNewAvatar then fetches the new image.
            @Override
            public void onProxyUploadSucceed(String localId, Object businessRsp) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[121] >> 3 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{localId, businessRsp}, this, 3372).isSupported) {
                    return;
                }
                // 刷新头像时间
                ServiceLocator.getInstance().getService(UserPageView.class).updateFollowState(AccountFacade.instance.getLastLoginTime(), System.currentTimeMillis());
                downloadNewAvatar();
            }
        };

        ServiceLocator.getInstance().getService(UploadView.class).notifyProgress(file.getAbsolutePath(), 1, uploadCallback);
        // Stored after the upload is handed over, so onDestroy can cancel it by this path.
        avatarFilePath = file.getAbsolutePath();
    }

    /**
     * Builds the avatar URL from the cached user id and timestamp and preloads it only to report
     * the outcome; success and failure each show a toast. A missing user info or URL is logged and
     * nothing else happens.
     */
    public void downloadNewAvatar() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[124] >> 4 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3397).isSupported) {
            return;
        }
        LogUtil.d(TAG, "downLoadNewAvatar");
        UserProfile2 userInfo = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfo();
        if (userInfo == null) {
            LogUtil.e(TAG, "用户信息为null");
            return;
        }
        String picUrl = URLUtil2.getDefaultAvatarUrl(userInfo.userId, userInfo.timestamp);
        if (picUrl == null) {
            LogUtil.e(TAG, "头像url为null");
            return;
        }
        ImageLoader.ImageLoadListener listener = new ImageLoader.ImageLoadListener() {

            public void onImageStarted(String url, ImageOptions options) {
                ImageLoadNotifier.notifyLoadStarted(this, url, options);
            }

            public void onImageProgress(String url, float progress, ImageOptions options) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[99] >> 2 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, Float.valueOf(progress), options}, this, 3195).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "更新头像" + Float.toString(progress));

            }

            public void onImageLoaded(String url, Drawable drawable, ImageOptions options, Object extra) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[99] >> 0 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, extra}, this, 3193).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "更新头像成功");
                ToastUtils.showShortRes(R.string.update_photo_success);
            }

            public void onImageLoadFail(String url, ImageLoader.ImageException exception, ImageOptions options) {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[98] >> 4 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, exception, options}, this, 3189).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "更新头像失败");
                ToastUtils.showShortRes(R.string.update_photo_fail);
            }

            public void onImageLoadCancel(String url, ImageOptions options) {
            }
        };

        // The image is preloaded with the global context, so the load does not depend on this
        // fragment's views.
        ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), picUrl, null, listener);
    }

    /**
     * Only a row whose menuItems code is 0 acts; any other code is logged and ignored. The report
     * URL carries type "20", the visited uid as "eviluid" and the UTF-8 URL-encoded picture URL as
     * "msg", and it is opened through WebBridge.
     */
    public final void reportPhoto(DialogInterface dialog, int which) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[125] >> 6 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 3407).isSupported) {
            return;
        }
        int anonymScheme = menuItems.get(which).code;
        if (anonymScheme != 0) {
            LogUtil.d("handleAnonymousClick", "Do Nothing!");
            return;
        }
        PictureInfoCacheData currentPhoto = null;
        // Before the list loads there is no current photo, and nothing is opened.
        if (photoAdapter != null) {
            currentPhoto = photoAdapter.getPhoto(photoViewPager.getCurrentItem());
        }
        if (currentPhoto != null) {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.put2("type", "20");
            urlBuilder.put2("eviluid", visitUid + "");
            try {
                urlBuilder.put2("msg", URLEncoder.encode(currentPhoto.pictureUrl, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LogUtil.e(TAG, e.toString());
                // If encoding fails, the report is dropped rather than sent without its message.
                return;
            }

            String targetUrl = urlBuilder.toUrl();
            LogUtil.d(TAG, "report url:" + targetUrl);

            Bundle data = new Bundle();
            data.putString("url", targetUrl);
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), data);
        }
    }

    /**
     * Shows the popup anchored to the top menu icon with the report string as its only row, so row
     * 0 lines up with menuItems entry 0. Its clicks go to reportClickListener.
     */
    public final void showMenuDialog() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[125] >> 0 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3401).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showMenuDialog");
        String[] items = new String[menuItems.size()];
        for (int i = 0; i < menuItems.size(); i++)
            items[i] = menuItems.get(i).message;

        RalrozaPopupMenuDialog.RalrozaPopupMenuBuilder builder = new RalrozaPopupMenuDialog.RalrozaPopupMenuBuilder(getActivity());
        builder.setOnCancelListener(dialog -> onMenuDialogCancel(dialog));
        builder.setItems(new String[]{GlobalRuntime.getResources3().getString(R.string.inform_tip)}, reportClickListener);
        builder.showAt(topbarMenuIcon).show();
    }

    public static void onMenuDialogCancel(DialogInterface dialog) {
    }

    /**
     * Shows one "set to head" row; a click goes to onSetAvatarItemClick and a cancel is reported.
     */
    public final void showSetAvatarMenu() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[123] >> 2 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3387).isSupported) {
            return;
        }
        KaraCommonMoreMenuDialog.Builder builder = new KaraCommonMoreMenuDialog.Builder(getActivity());
        builder.setCancelListener(dialog -> onSetAvatarDialogCancel(dialog));
        builder.setItems(new String[]{GlobalRuntime.getResources3().getString(R.string.set_to_head)}, (dialogInterface, i) -> onSetAvatarItemClick(dialogInterface, i));
        KaraCommonMoreMenuDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Cancelling the set-avatar menu is reported with 3.
     */
    public static void onSetAvatarDialogCancel(DialogInterface dialog) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[131] >> 2 & 1) > 0) && SwordProxy.proxyOneArg(dialog, null, 3451).isSupported) {
            return;
        }
        UserinfoReport.INSTANCE.reportPhotoSetClick(3);
    }

    /**
     * Reading the URL is wrapped in a catch, so a missing adapter or an index outside the list
     * ends in the retry toast instead of a crash. Row 0 is the only row handled.
     */
    private void onSetAvatarItemClick(DialogInterface dialog, int which) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[130] >> 2 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 3443).isSupported) {
            return;
        }
        String url = null;
        try {
            url = photoAdapter.photos.get(currentIndex).pictureUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShortRes(R.string.operate_failed_please_retry);
            return;
        }

        switch (which) {
            case 0:
                LogUtil.i(TAG, "设为头像");
                // false selects the upload path in downloadListener, and the set click is reported
                // with 1.
                setAsAvatar(url, false, false);
                UserinfoReport.INSTANCE.reportPhotoSetClick(1);
                break;
        }
    }

    /**
     * Stores the URL and flags before asking for permission, because the download callback reads
     * these fields later rather than receiving them. The request uses permission type 6 and
     * continues in onPermissionChecked.
     */
    public final void setAsAvatar(String url, Boolean isSetAsAvatar, boolean showMenu) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[121] >> 2 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, isSetAsAvatar, Boolean.valueOf(showMenu)}, this, 3371).isSupported) {
            return;
        }
        this.downloadUrl = url;
        this.isSetAsAvatar = isSetAsAvatar;
        this.downloadFlag = showMenu;
        RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(6, requireActivity(), isGranted -> onPermissionChecked(url, isSetAsAvatar, showMenu, isGranted));
    }

    private void onPermissionChecked(String url, Boolean isSetAsAvatar, boolean showMenu, boolean isGranted) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[131] >> 4 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, isSetAsAvatar, Boolean.valueOf(showMenu), Boolean.valueOf(isGranted)}, this, 3453).isSupported) {
            return;
        }
        // Both the callback flag and a fresh check of type 6 must agree before the download
        // starts; when permission is refused nothing happens.
        if (isGranted && RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(6)) {
            downloadPhoto(url, isSetAsAvatar, showMenu);
        }
    }

    /**
     * Set when uploadAvatar hands a file to the upload service.
     */
    public long uploadStartTime = 0;

    /**
     * Dispatches by view id. Any view not matched here, such as the background layout or a page's
     * image view, closes the viewer when not in select mode.
     */
    @Override
    public void onClick(View v) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[120] >> 2 & 1) > 0) && SwordProxy.proxyOneArg(v, this, 3363).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == R.id.left_back) {
            onBackPressed();
            return;
        } else if (id == R.id.topbar_menu) {
            if (isSelectMode == false) {
                showMenuDialog();
            } else {
                // onMenuItemClick never reads its item, so passing null makes the finish icon act
                // exactly like the check menu item.
                onMenuItemClick(null);
            }
            return;
        } else if (id == R.id.tvSetPicTo) {
            showSetAvatarMenu();
            return;
        } else if (id == R.id.tvDelete) {
            deletePhoto();
            UserinfoReport.INSTANCE.reportPhotoDeleteClick();
            return;
        } else if (id == R.id.tvGuest) {
            // The bounds check stops the guest save when the list is not loaded or the index is
            // past its end; the click is reported either way.
            if (photoAdapter != null && photoAdapter.photos.size() > currentIndex) {
                String hugeImageUrl = photoAdapter.photos.get(currentIndex).pictureUrl;
                setAsAvatar(hugeImageUrl, true, false);
            }
            UserinfoReport.INSTANCE.reportPhotoSaveClick();
            return;
        }
        if (!isSelectMode) onBackPressed();
    }

    /**
     * Queues the current photo and asks UserPageView to delete the queued list, passing this
     * fragment as the listener in a WeakReference. The outcome arrives in onDeletePhotoResult;
     * out-of-range or not-yet-loaded states do nothing.
     */
    public final void deletePhoto() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[122] >> 4 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3381).isSupported) {
            return;
        }
        if (currentIndex >= 0 && photoAdapter != null && currentIndex < photoAdapter.photos.size()) {
            this.selectedPhotos.add(photoAdapter.photos.get(currentIndex));
            lastDeleteIndex = currentIndex;
            ServiceLocator.getInstance().getService(UserPageView.class).updatePictureCache(new WeakReference<>(this), selectedPhotos);
        }
    }

    /**
     * Runs on KaraokeProvider's single-thread pool for each page. It asks ImageLoader.getDrawable
     * for the unrewritten URL and, if a drawable comes back, posts it to the page. The page views
     * are held weakly, so a discarded page is not kept alive by a pending task.
     */
    public class PhotoDecodeTask implements TaskExecutor.Task2<Object> {
        public final String url;
        public WeakReference<ProgressBar> progressRef;
        public WeakReference<ImageView> imageRef;

        public PhotoDecodeTask(WeakReference<ProgressBar> progressRef,
                               WeakReference<ImageView> imageRef,
                               String url) {
            this.progressRef = progressRef;
            this.imageRef = imageRef;
            this.url = url;
        }

        @Override
        public Object run(TaskExecutor.Token token) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[101] >> 3 & 1) > 0)) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 3212);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }
            if (TextUtils.isEmpty(url)) {
                LogUtil.e(TAG, "url is null or empty");
                return null;
            }

            // A null drawable means nothing to show yet, and the page waits for PhotoLoadCallback.
            final Drawable drawable = ImageLoader.getInstance().getDrawable(url);
            if (drawable != null) {
                KaraokeProvider.getWorkerHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[100] >> 6 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3207).isSupported) {
                            return;
                        }
                        ImageView imageView = PhotoDecodeTask.this.imageRef.get();
                        ProgressBar progressBar = PhotoDecodeTask.this.progressRef.get();
                        // Applies only while the view has no drawable or still shows the
                        // placeholder, and the spinner is still showing. Once PhotoLoadCallback has
                        // hidden the spinner, this task never overwrites its image.
                        if (imageView != null && (imageView.getDrawable() == null || imageView.getDrawable() == defaultCover) && progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                });
            }
            return null;
        }
    }

    /**
     * Listens for the rewritten "/0" image that instantiateItem preloads. Static and holding the
     * views weakly, so the image loader keeps no fragment or page alive through it.
     */
    public static class PhotoLoadCallback implements ImageLoader.ImageLoadListener {
        public WeakReference<ProgressBar> progressRef;
        public WeakReference<ImageView> imageRef;

        public PhotoLoadCallback(WeakReference<ProgressBar> progressRef,
                                 WeakReference<ImageView> imageRef) {
            this.progressRef = progressRef;
            this.imageRef = imageRef;
        }

        @Override
        public void onImageStarted(String url, ImageOptions options) {
            ImageLoadNotifier.notifyLoadStarted(this, url, options);
        }

        @Override
        public void onImageProgress(String url, float progress, ImageOptions options) {
            ImageLoadNotifier.notifyLoadProgress(this, url, progress, options);
        }

        @Override
        public void onImageLoaded(String url, Drawable drawable, ImageOptions options, Object callerParams) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[101] >> 0 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, drawable, options, callerParams}, this, 3209).isSupported) {
                return;
            }
            // The view changes are posted to the handler from KaraokeProvider.getWorkerHandler().
            // Views no longer attached to a window are left untouched.
            KaraokeProvider.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[100] >> 1 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3202).isSupported) {
                        return;
                    }
                    if (PhotoLoadCallback.this.progressRef != null) {
                        ProgressBar progressBar = PhotoLoadCallback.this.progressRef.get();
                        if (progressBar != null && progressBar.getWindowToken() != null) {
                            progressBar.setVisibility(View.GONE);
                        }

                        ImageView imageView = PhotoLoadCallback.this.imageRef.get();
                        if (imageView != null && imageView.getWindowToken() != null) {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                }
            });
        }

        @Override
        public void onImageLoadFail(String url, ImageLoader.ImageException e, ImageOptions options) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[100] >> 5 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{url, e, options}, this, 3206).isSupported) {
                return;
            }
            // On failure only a toast appears; the spinner and placeholder stay on the page.
            ToastUtils.showShortRes(R.string.photo_load_fail);
        }

        @Override
        public void onImageLoadCancel(String url, ImageOptions options) {
            ImageLoadNotifier.notifyLoadCanceled(this, url, options);
        }
    }

    /**
     * Pages the photo list over a fixed pool of item views. Removing photos rebuilds every page,
     * because getItemPosition always answers POSITION_NONE.
     */
    public class PhotoPagerAdapter extends PagerAdapter {
        public Context context;
        public LayoutInflater inflater;
        public List<PictureInfoCacheData> photos;
        public View[] itemViews;

        public PhotoPagerAdapter(Context context, List<PictureInfoCacheData> photos) {
            // A null context falls back to KaraokeProvider's context and a null list to an empty
            // one, so getCount and getPhoto never see null.
            this.context = (context == null ? KaraokeProvider.getContext() : context);
            this.photos = (photos == null ? new ArrayList<PictureInfoCacheData>() : photos);
            this.inflater = LayoutInflater.from(this.context);
            initItemViews();
        }

        public final void initItemViews() {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[106] >> 1 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3250).isSupported) {
                return;
            }
            // 重用View
            itemViews = new View[5];
            // Five item views are inflated once and reused by position modulo five in
            // instantiateItem.
            for (int i = 0; i < itemViews.length; i++) {
                View v = this.inflater.inflate(R.layout.user_photo_view_pager_item, null);
                itemViews[i] = v;
            }
        }

        /**
         * Returns null for any index outside the list instead of throwing, which callers treat as
         * no current photo.
         */
        public PictureInfoCacheData getPhoto(int index) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[106] >> 0 & 1) > 0)) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(index, this, 3249);
                if (proxyResult.isSupported) {
                    return (PictureInfoCacheData) proxyResult.result;
                }
            }
            if (index >= 0 && index < photos.size()) {
                return photos.get(index);
            }
            return null;
        }

        @Override
        public int getCount() {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[105] >> 7 & 1) > 0)) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3248);
                if (proxyResult.isSupported) {
                    return (Integer) proxyResult.result;
                }
            }
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 适应PagerAdapter.notifyDataSetChanged()，先移除已加载页面
            return PagerAdapter.POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[105] >> 0 & 1) > 0)) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{container, Integer.valueOf(position)}, this, 3241);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }
            // Positions five apart share one view, for example 2 and 7. If that view is still
            // attached, it is detached before being rebound to the new position.
            View parentView = itemViews[position % 5];
            if (parentView.getParent() != null) {
                container.removeView(parentView);
            }
            TouchImageView imageView = parentView.findViewById(R.id.user_photo_view_pager_item_image_view);
            ProgressBar progressBar = parentView.findViewById(R.id.user_photo_view_pager_item_progress_bar);
            // Resetting to the shared placeholder is what lets PhotoDecodeTask recognise a page
            // that has no real image yet.
            imageView.setImageDrawable(defaultCover);
            String photoUrl = photos.get(position).pictureUrl;
            if (!StringUtils.instance.isEmpty(photoUrl)) {
                // The full-size request replaces "/200" with "/0", the same rewrite downloadPhoto
                // uses.
                photoUrl = photoUrl.replace("/200", "/0");
                ImageLoader.getInstance().preloadImage(context, photoUrl, null,
                        new UserPhotoViewFragment.PhotoLoadCallback(new WeakReference<>(progressBar),
                                new WeakReference<>(imageView)));
            }
            // The spinner is shown after the load starts; PhotoLoadCallback hides it only when the
            // image arrives, since that callback is posted.
            progressBar.setVisibility(View.VISIBLE);

            // The decode task gets the unrewritten URL, so it may show a different-size image
            // until the full-size one loads.
            KaraokeProvider.getSingleThreadPool().submit(new UserPhotoViewFragment.PhotoDecodeTask(
                    new WeakReference<>(progressBar), new WeakReference<>(imageView),
                    photos.get(position).pictureUrl));
            // A tap on the image goes to onClick, which closes the viewer outside select mode.
            imageView.setOnClickListener(UserPhotoViewFragment.this);
            // destroyItem compares this tag with the position it is asked to remove.
            parentView.setTag(position);
            container.addView(parentView, 0);
            return parentView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[104] >> 4 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{container, Integer.valueOf(position), object}, this, 3237).isSupported) {
                return;
            }
            if (object instanceof View) {
                View parentView = (View) object;
                // A shared view may already be rebound to a newer position; for example if view
                // slot 2 now carries tag 7, destroyItem for position 2 leaves it in place.
                if (((Integer) parentView.getTag()).intValue() == position) {
                    container.removeView(parentView);
                }
            }
        }

        /**
         * Removes each given photo from the adapter's list by equals and then refreshes the pager,
         * which rebuilds every page. A null or empty list changes nothing.
         */
        public void removePhotos(List<PictureInfoCacheData> photos) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[106] >> 4 & 1) > 0) && SwordProxy.proxyOneArg(photos, this, 3253).isSupported) {
                return;
            }
            if (photos != null && !photos.isEmpty()) {
                for (PictureInfoCacheData item : photos) {
                    this.photos.remove(item);
                }
                UserPhotoViewFragment.this.photoViewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * On success, first pauses image loads for every size variant of each queued photo, then
     * updates the UI on the UI thread. faildIds holds the picture URLs that could not be deleted.
     */
    @Override
    public void onDeletePhotoResult(boolean success, ArrayList<String> faildIds) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[128] >> 7 & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(success), faildIds}, this, 3432).isSupported) {
            return;
        }
        PictureInfoCacheData item;
        LogUtil.i(TAG, "setDeleteResult");
        if (success) {
            String[] picSizeList = URLUtil2.getPicSizeList();
            if (picSizeList != null) {
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    item = selectedPhotos.get(i);
                    // Only entries with pictureId 0 and a URL ending in "/200" get their variants
                    // paused.
                    if (item == null || item.pictureId != 0 || TextUtils.isEmpty(item.pictureUrl) || !item.pictureUrl.endsWith("/200")) {
                        continue;
                    }
                    String imageUrl = item.pictureUrl;
                    // Keeps the URL up to and including the slash before "200", so ".../p/200"
                    // becomes ".../p/" and each entry of the size list is appended to it.
                    imageUrl = imageUrl.substring(0, imageUrl.lastIndexOf("/200") + 1);
                    for (int index = 0; index < picSizeList.length; index++) {
                        String sizedUrl = imageUrl + picSizeList[index];
                        ImageLoader.getInstance().pauseUrl(sizedUrl);
                    }
                }
            }
        }

        final boolean isSuccess = success;
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[101] >> 6 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3215).isSupported) {
                    return;
                }
                // Success puts each queued photo back through UserPageView.addPicture, removes
                // them from the pager, clears the queue and ends the screen with RESULT_OK and
                // lastDeleteIndex.
                if (isSuccess) {
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.delete_success));
                    for (PictureInfoCacheData photo : selectedPhotos) {
                        ServiceLocator.getInstance().getService(UserPageView.class).addPicture(photo);
                    }
                    photoAdapter.removePhotos(selectedPhotos);
                    selectedPhotos.clear();
                    Intent intent = new Intent();
                    intent.putExtra("index", lastDeleteIndex);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // No ids, or as many failed ids as queued photos, is treated as a full
                    // failure: only an error toast is shown, and the queue is kept as it is.
                    if (faildIds == null || faildIds.isEmpty() || selectedPhotos.size() == faildIds.size()) {
                        sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.delete_fail_test_again));
                        return;
                    }
                    List<PictureInfoCacheData> removeList = new ArrayList<>();
                    // Partial failure: photos whose URL is not listed are handed to addPicture and
                    // removed from the queue, and i is stepped back to make up for the shift. With
                    // queue [A, B, C] and only B failing, A and C are removed and the queue ends
                    // as [B].
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        PictureInfoCacheData photo = selectedPhotos.get(i);
                        boolean filted = false;
                        for (String error : faildIds) {
                            if (photo.pictureUrl.equals(error)) {
                                filted = true;
                                break;
                            }
                        }
                        if (!filted) {
                            ServiceLocator.getInstance().getService(UserPageView.class).addPicture(photo);
                            selectedPhotos.remove(photo);
                            removeList.add(photo);
                            i--;
                        }
                    }
                    // Only the photos deleted successfully leave the pager; the failed ones stay
                    // visible.
                    photoAdapter.removePhotos(removeList);
                    sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.delete_part_fail_test_again));
                }
            }
        });
    }

    /**
     * True shows the change-success toast and closes the screen; false only shows the change-fail
     * toast. The work runs on the UI thread.
     */
    @Override
    public void setRefreshing(boolean refresh) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[123] >> 6 & 1) > 0) && SwordProxy.proxyOneArg(Boolean.valueOf(refresh), this, 3391).isSupported) {
            return;
        }
        final boolean isSuccess = refresh;
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[96] >> 6 & 1) > 0) && SwordProxy.proxyOneArg(null, this, 3175).isSupported) {
                    return;
                }
                if (isSuccess) {
                    ToastUtils.showShortRes(R.string.change_success);
                    finish();
                } else {
                    ToastUtils.showShortRes(R.string.change_fail);
                }
            }
        });
    }

    /**
     * Shows the given text as a short toast; the delete result uses it for both the full and the
     * partial failure messages.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[128] >> 5 & 1) > 0) && SwordProxy.proxyOneArg(errMsg, this, 3430).isSupported) {
            return;
        }
        ToastUtils.showShort(errMsg);
    }

}
