/*
 * Lets the user set a party cover image and uploads it. A click on the bound PartyCoverLayout
 * opens a bottom sheet of two or three photo sources, which lead to the camera, the photo picker
 * or the album page. onActivityResult sends picker and camera photos on to the crop page, and
 * onFragmentResult passes a cropped file or an album URL to changeCoverImage. Remote URLs are
 * applied directly, while local files are previewed and then uploaded, and UploadCallback returns
 * the final URL on the main thread. bindCoverLayout must set coverLayoutRef before the other
 * layout methods run, and coverPath holds the latest applied cover.
 */
package com.tencent.ralroza.party.friendktv;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.AccountFacade;
import app.activityresult.ActivityResultHelper;
import app.audio.GlobalRuntime;
import app.model.UploadView;
import app.party2.EvbeRoHub;
import app.upload6.ProxyUploadCallback;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.party.reporter.PartyReporter;
import com.tencent.ralroza.party.ui.page.QuariDorActivity;
import com.tencent.ralroza.party.widgets.PartyCoverLayout;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.lordaren.base.util.StorageUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import service.ServiceLocator;
import router.Router;
import util.text.StringUtils;
import util.throttle.Throttle;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Most methods begin with a SwordSwitches.switches6 bit test. When the bit is set and SwordProxy
 * reports isSupported, the method returns early, with the proxy's result where it returns one, and
 * skips its body.
 */
public class PartyCoverFragment extends KtvBaseFragment {
    private static final String TAG = "PartyCoverFragment";

    public View coverView;
    /**
     * Null until bindCoverLayout runs. Being weak, get() can return null once the layout has been
     * collected, so callers check for null.
     */
    public WeakReference<PartyCoverLayout> coverLayoutRef;
    public UploadListener uploadListener;
    /**
     * Set just before the camera opens and read back when request 10004 returns, because the code
     * reads no path from the camera's returned intent.
     */
    public String tempCameraPath;
    /**
     * Written for a remote album URL, by updateCoverImage, and by a successful upload; a local
     * file that is still uploading is not stored here.
     */
    public String coverPath;
    /**
     * Consulted only before launching the camera, in onPhotoSourceChosen.
     */
    public Throttle clickThrottle = new Throttle(500L);

    public interface UploadListener {
        void onCoverUploadSuccess(String photoUrl);

        void onCoverUploadFailed(int code, String msg);
    }

    public PartyCoverLayout getCoverLayout() {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[182] >> 3) & 1) > 0) {
            SwordProxyResult sr = SwordProxy.proxyOneArg(null, this, 13460);
            if (sr.isSupported) return (PartyCoverLayout)sr.result;
        }
        // Throws NullPointerException if called before bindCoverLayout, and returns null once the
        // layout has been collected.
        return coverLayoutRef.get();
    }

    /**
     * Static and holding only a weak reference to the fragment, so a pending upload does not keep
     * the fragment reachable. Success and error results reach the listener only through
     * ToastUtils.runOnMainThread.
     */
    public static class UploadCallback extends ProxyUploadCallback {
        public WeakReference<PartyCoverFragment> fragmentRef;

        public UploadCallback(PartyCoverFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onProxyUploadProgress(String taskId, long totalSize, long recvSize) {
            byte[] sswitches = SwordSwitches.switches6;
            if (sswitches != null && ((sswitches[173] >> 6) & 1) > 0) {
                SwordProxyResult sr = SwordProxy.proxyMoreArgs(new Object[]{taskId, Long.valueOf(totalSize), Long.valueOf(recvSize)}, this, 13391);
                if (sr.isSupported) return;
            }
            // A zero total gives progress 0 instead of dividing by zero. For example, 512 received
            // of 2048 gives 0.25. Progress is only logged.
            float progress = totalSize == 0L ? 0.0F : (float) recvSize / totalSize;
            LogUtil.d(TAG, StringUtils.instance.format("onUploadProgress -> recv size:%d, totalSize:%d, progress:%f", recvSize, totalSize, progress));
        }

        @Override
        public void onProxyUploadError(String taskId, int errCode, String errMsg, Bundle bundle) {
            byte[] sswitches = SwordSwitches.switches6;
            if (sswitches != null && ((sswitches[175] >> 2) & 1) > 0) {
                SwordProxyResult sr = SwordProxy.proxyMoreArgs(new Object[]{taskId, Integer.valueOf(errCode), errMsg, bundle}, this, 13403);
                if (sr.isSupported) return;
            }
            LogUtil.e(TAG, "onUploadError, errorCode: " + errCode + ", errorMsg: " + errMsg);
            ToastUtils.runOnMainThread(() -> notifyUploadFailed(errCode, errMsg));
        }

        @Override
        public void onProxyUploadSucceed(String taskId, Object result) {
            byte[] sswitches = SwordSwitches.switches6;
            if (sswitches != null && ((sswitches[174] >> 1) & 1) > 0) {
                SwordProxyResult sr = SwordProxy.proxyMoreArgs(new Object[]{taskId, result}, this, 13394);
                if (sr.isSupported) return;
            }
            LogUtil.i(TAG, "onUploadSucceed");
            // The URL is read through the UploadView service's getSongIdFromResult. An empty value
            // ends here with a log line and no listener call.
            String photoUrl = ServiceLocator.getInstance().getService(UploadView.class).getSongIdFromResult(result);
            if (StringUtils.instance.isEmpty(photoUrl)) {
                LogUtil.i(TAG, "onProxyUploadSucceed, but photoUrl is null or empty!");
                return;
            }

            // Replaces the final character with the text 200, so a URL ending in /0 becomes one
            // ending in /200. The local is effectively final, which lets the lambda below capture
            // it.
            String photoUrlEx =
                    photoUrl.substring(0, photoUrl.length() - 1) + 200;
            LogUtil.d(TAG, "onUploadSucceed -> mCoverUrl:" + photoUrlEx);
            ToastUtils.runOnMainThread(() -> notifyUploadSucceeded(photoUrlEx));
        }

        private void notifyUploadSucceeded(final String photoUrl) {
            byte[] sswitches = SwordSwitches.switches6;
            if (sswitches != null && ((sswitches[176] >> 4) & 1) > 0) {
                if (SwordProxy.proxyOneArg(photoUrl, this, 13413).isSupported) return;
            }
            // If the fragment is gone or has no listener, nothing is stored, so coverPath is
            // updated only when a listener is set.
            PartyCoverFragment fragment = fragmentRef.get();
            if (fragment != null && null != fragment.uploadListener) {
                fragment.coverPath = photoUrl;
                fragment.uploadListener.onCoverUploadSuccess(photoUrl);
            }
        }

        private void notifyUploadFailed(final int code, final String errorMsg) {
            byte[] sswitches = SwordSwitches.switches6;
            if (sswitches != null && ((sswitches[176] >> 1) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(code), errorMsg}, this, 13410).isSupported) {
                    return;
                }
            }

            // The failure toast shows whether or not the fragment or its listener still exists.
            ToastUtils.showShortRes(R.string.cover_upload_fail_tip);

            PartyCoverFragment fragment = fragmentRef.get();
            if (fragment != null && null != fragment.uploadListener) {
                fragment.uploadListener.onCoverUploadFailed(code, errorMsg);
            }
        }
    }

    /**
     * With isRemote true, path is used as is: it is stored and shown with no upload. Otherwise
     * path is a local file that is previewed and then uploaded, and a missing file does nothing at
     * all.
     */
    public final void changeCoverImage(String path, boolean isRemote) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[190] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{path, Boolean.valueOf(isRemote)}, this, 13528).isSupported) return;
        }
        LogUtil.i(TAG, "changeCoverImage, str: " + path);
        if (isRemote) {
            // 直接修改图片
            coverPath = path;
            applyCoverOnUiThread(path);
        } else {
            if (new File(path).exists()) {

                try {
                    // An OutOfMemoryError while setting the preview is logged and swallowed, so
                    // the upload below still starts.
                    PartyCoverLayout coverLayout = coverLayoutRef.get();
                    if (coverLayout != null) {
                        coverLayout.setCoverImage(path);
                    }
                } catch (OutOfMemoryError e) {
                    LogUtil.e(TAG, "oom occur");
                    System.gc();
                    System.gc();
                }
                // coverPath stays unchanged here; it is written only when this upload succeeds and
                // a listener is set.
                uploadCoverImage(path);
            }
        }
    }

    /**
     * Serves remote covers, which need no upload, so the listener's success method is called
     * directly with the given URL.
     */
    public final void applyCoverOnUiThread(final String coverPath) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && (sswitches[193] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(coverPath, this, 13545).isSupported) return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] sswitches = SwordSwitches.switches6;
                if (sswitches != null && ((sswitches[170] >> 6) & 1) > 0) {
                    if (SwordProxy.proxyOneArg(null, this, 13367).isSupported) return;
                }
                // The fields are read when the runnable runs, not when it is posted, so a layout
                // or listener replaced in between is the one used.
                PartyCoverLayout coverLayout = coverLayoutRef.get();
                if (coverLayout != null) {
                    coverLayout.setCoverImage(coverPath);
                }
                if (null != uploadListener) {
                    uploadListener.onCoverUploadSuccess(coverPath);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[181] >> 1) & 1) > 0) {
            SwordProxyResult sr = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 13450);
            if (sr.isSupported) return (View)sr.result;
        }
        // bindCoverLayout casts this view, so the layout file's root must be a PartyCoverLayout.
        coverView = inflater.inflate(R.layout.party_include_cover_layout, container, false);
        bindCoverLayout(coverView);
        return coverView;
    }

    public final void bindCoverLayout(View view) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[182] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(view, this, 13457).isSupported) return;
        }
        PartyCoverLayout coverLayout = (PartyCoverLayout) view;
        // Must run before any method that reads coverLayoutRef. Binding a new view replaces the
        // old reference and its click handling.
        coverLayoutRef = new WeakReference<>(coverLayout);
        coverLayout.setCoverClickListener(view1 -> onCoverClicked(view1));
    }

    public String fetchPartyName() {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[182] >> 5) & 1) > 0) {
            SwordProxyResult sr = SwordProxy.proxyOneArg(null, this, 13462);
            if (sr.isSupported) return (String)sr.result;
        }
        PartyCoverLayout coverLayout = coverLayoutRef.get();
        // Returns an empty string once the layout has been collected.
        return coverLayout != null ? coverLayout.getPartyName() : "";
    }

    public final void onCoverClicked(View view) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[185] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(view, this, 13484).isSupported) return;
        }
        if (isFragmentActive()) {
            // 设置封面
            CommonBottomSheetDialog.BottomSheetItemData[] datas;
            // When the flavor check passes, the sheet offers only camera and local picker;
            // otherwise a third album entry is added. Entries are told apart later only by their
            // icon resource.
            if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_UPLOAD_PHOTO)) {
                 datas = new CommonBottomSheetDialog.BottomSheetItemData[]{
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_wesinggallery_white, GlobalRuntime.getResources3().getString(R.string.take_photo)),
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_localgallery_white, GlobalRuntime.getResources3().getString(R.string.local_photo)),
                };
            }else{
                 datas = new CommonBottomSheetDialog.BottomSheetItemData[]{
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_wesinggallery_white, GlobalRuntime.getResources3().getString(R.string.take_photo)),
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_localgallery_white, GlobalRuntime.getResources3().getString(R.string.local_photo)),
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_gallery_white, GlobalRuntime.getResources3().getString(R.string.K_photo))};
            }

            CommonBottomSheetDialog.Builder builder = new CommonBottomSheetDialog.Builder(getActivity());
            builder.setItemsArray(datas);
            builder.setOnItemSelectListener((dialog, position, data) -> onBottomSheetItemSelected(dialog, position, data));
            builder.setTitleRes(R.string.songedit_choose_cover);
            // Returning here also skips the click report below, so a fragment that is no longer
            // alive neither shows the sheet nor reports the click.
            if (!isAlive()) return;
            builder.show();
        }
        // The click is reported whenever the host is QuariDorActivity, even when the fragment
        // was inactive and no sheet was shown.
        if (getActivity() instanceof QuariDorActivity) {
            EvbeRoHub.Companion.getInstance().report(PartyReporter.Companion.getCoverClickId(), null);
        }
    }

    private void onBottomSheetItemSelected(CommonBottomSheetDialog dialog, int position, CommonBottomSheetDialog.BottomSheetItemData data) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[194] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{dialog, position, data}, this, 13557).isSupported) return;
        }
        // Dispatches by icon, not by position, so the same handler serves both the two-item and
        // the three-item sheet.
        onPhotoSourceChosen(data.getIconRes());
    }

    public final void onPhotoSourceChosen(int iconId) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[187] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(iconId, this, 13502).isSupported) return;
        }
        // Only the camera branch is throttled, and a rejected tryAcquire drops the tap.
        if (iconId == R.drawable.actionsheet_icon_wesinggallery_white) {
            LogUtil.d(TAG, "拍照");
            if (!clickThrottle.tryAcquire()) {
                return;
            }
            // The callback receives whether the permission was granted, and launchCamera does
            // nothing when it was not.
            RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(2, requireActivity(), permissionGranted -> launchCamera(permissionGranted));
        } else if (iconId == R.drawable.actionsheet_icon_localgallery_white) {
            {
                RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(6, getActivity(), permissionGranted -> launchPicker(permissionGranted));
            }
        } else if (iconId == R.drawable.actionsheet_icon_gallery_white) {
            {
                // 从K歌相册选择
                Bundle args = new Bundle();
                // The chosen photo comes back to onFragmentResult as request 4, with its URL under
                // selected_url.
                args.putLong("uid", AccountFacade.instance.getLastLoginTime());
                args.putBoolean("is_select", true);
                Modular.getPageRoute().startFragmentForResult(this, PageRoute.UserPhoto, 4, args);
            }
        }
    }

    private void launchCamera(boolean granted) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[193] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(granted, this, 13551).isSupported) return;
        }
        if (!granted) return;
        // The file name is avatar_temp_ followed by the current time in milliseconds and .jpg,
        // placed in the pic_cut directory.
        String pictureFolder = StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "pic_cut", false);
        String path = pictureFolder + "/avatar_temp_" + System.currentTimeMillis() + ".jpg";
        tempCameraPath = path;
        try {
            // 10004 is the request code that onActivityResult matches for camera results. If no
            // activity can handle the camera intent, a toast reports it instead.
            CameraUtil.openCamera(this, tempCameraPath, 1001, 10004);
        } catch (ActivityNotFoundException exception) {
            sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.cannot_open_camera));
        }
    }

    private void launchPicker(boolean granted) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[193] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(granted, this, 13547).isSupported) return;
        }
        if (granted) {
            // The helper returns the code to navigate with, and onActivityResult matches the
            // result against 10001.
            int requestCode = ActivityResultHelper.instance.registerResultListener(10001, this);
            Router.getInstance().build("/pickphoto_page/pickphoto").navigation(getActivity(), requestCode);
        }
    }

    public void sendErrorMessage(String msg) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[188] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(msg, this, 13512).isSupported) return;
        }
        ToastUtils.showShort(msg);
    }

    public void updatePartyName(String name) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[183] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(name, this, 13465).isSupported) return;
        }
        PartyCoverLayout coverLayout = coverLayoutRef.get();

        if (coverLayout != null) {
            coverLayout.setPartyName(name);
        }
    }

    public void updateCoverImage(final String cover) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[183] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(cover, this, 13470).isSupported) return;
        }
        coverPath = cover;
        PartyCoverLayout coverLayout = coverLayoutRef.get();
        if (coverLayout != null) {
            coverLayout.setCoverImage(coverPath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[189] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 13514).isSupported) return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Codes that carry a flag are passed through RequestCodes.encode before being compared
        // with 10001 and 10004 below.
        requestCode = RequestCodes.INSTANCE.hasFlag(requestCode) ? RequestCodes.INSTANCE.encode(requestCode) : requestCode;
        if (resultCode == Activity.RESULT_OK) {
            String photoPath = null;
            if (requestCode == 10001) {// 从相册里选择图片回来
                if (null == data) {
                    return;
                }
                // Missing extras give an empty path, which ends here with a failure toast.
                photoPath = data.getExtras() != null ? data.getExtras().getString("photo_path") : "";
                LogUtil.i(TAG, photoPath);
                if (TextUtils.isEmpty(photoPath)) {
                    ToastUtils.showShortRes(R.string.get_picture_fail);
                    return;
                }
            } else if (requestCode == 10004) {// 拍照返回
                // Relies on the path launchCamera stored. If it is empty or the file does not
                // exist, a failure toast shows and cropping is skipped.
                photoPath = tempCameraPath;
                boolean isExist = !TextUtils.isEmpty(photoPath) && new File(photoPath).exists();
                if (!isExist) {
                    ToastUtils.showShortRes(R.string.get_picture_fail);
                    return;
                }
            }

            // For any other OK request code, photoPath stays null and cropping is skipped.
            if (!TextUtils.isEmpty(photoPath)) {
                Bundle bundle = new Bundle();
                bundle.putString("path", photoPath);
                // Math.random appends a fraction, so names look like ugc cover0.42 followed by
                // further digits.
                bundle.putString("name", "ugc cover" + Math.random());
                bundle.putInt("crop_type", 2);
                // Registers the crop result under 10002, the same number that onFragmentResult
                // matches to apply the cropped file.
                int resultId = ActivityResultHelper.instance.registerResultListener(10002, this);
                Router.getInstance().build("/pickphoto_page/crop")
                        .withBundle("crop_bundle", bundle)
                        .navigation(getActivity(), resultId);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, final Intent data) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[190] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 13523).isSupported) return;
        }
        // Handled whatever the resultCode is; only a non-null intent is needed.
        if (null != data) {
            switch (requestCode) {
                case 4: {// 选中K歌相册里的图片
                    String select_coverUrl = data.getStringExtra("selected_url");
                    // An album selection is a URL, so it is applied as remote with no upload.
                    changeCoverImage(select_coverUrl, true);
                    break;
                }
                case 10002:// 裁剪完成，裁剪图片为data.getStringExtra("path")
                {
                    String coverTemp = data.getStringExtra("path");
                    // Only a cropped file that exists is applied and uploaded.
                    if (new File(coverTemp).exists()) {
                        changeCoverImage(coverTemp, false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // super runs after the local handling, including when data is null.
        super.onFragmentResult(requestCode, resultCode, data);
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void uploadCoverImage(final String coverPath) {
        byte[] sswitches = SwordSwitches.switches6;
        if (sswitches != null && ((sswitches[192] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(coverPath, this, 13537).isSupported) return;
        }
        // Each call starts its own upload with a fresh UploadCallback, so overlapping uploads can
        // each report to the listener.
        ServiceLocator.getInstance().getService(UploadView.class).uploadImage(coverPath, 4, 600, null, new UploadCallback(this));
    }


}
