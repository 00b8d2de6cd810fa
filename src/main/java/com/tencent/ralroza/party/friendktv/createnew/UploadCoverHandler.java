/*
 * Runs the flow for choosing, cropping and uploading a room cover image for a fragment.
 * showPickerDialog offers camera, a record page and, outside one flavor, a gallery of the user's
 * photos; handlePickerChoice starts the chosen step and records its request code in
 * pendingRequestCode. onActivityResult and onFragmentResult act only on a result whose code
 * matches that field and clear it first. A camera or record-page photo is sent to a crop page, and
 * the cropped file is previewed and uploaded. A URL picked from the gallery is reported as the
 * cover as-is. Upload outcomes come back through CoverUploadListener on the UI thread.
 */
package com.tencent.ralroza.party.friendktv.createnew;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.party.reporter.PartyReporter;
import com.tencent.ralroza.party.ui.page.QuariDorActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.lordaren.base.util.StorageUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.recording.bridge.RecordView;
import app.account.AccountFacade;
import app.activityresult.ActivityResultHelper;
import app.audio.GlobalRuntime;
import app.party2.EvbeRoHub;
import app.photoupload.PhotoUploadResult;
import app.upload6.ProxyUploadCallback;
import util.text.StringUtils;
import util.throttle.Throttle;
import router.Router;
import service.ServiceLocator;
import com.tencent.ralroza.uploadservice.upload.task.manager.ProxyUploadManager;

import java.io.File;
import java.lang.ref.WeakReference;

public class UploadCoverHandler {

    private static final String TAG = "UploadCoverHandler";

    public final KtvBaseFragment fragment;
    /**
     * Optional receiver of final success or failure; every use checks it for null.
     */
    public CoverUploadCallback callback;
    /**
     * Always called with a local file path and true for the preview before an upload, and with a
     * URL and false when a picked gallery URL is reported.
     */
    public final ImageUrlCallback imageUrlCallback;

    // Request code of the picker step currently awaited, -1 if none
    public int pendingRequestCode = -1;
    /**
     * Set by launchCamera and read back when the 10004 camera result arrives, since the camera
     * result is located through this path.
     */
    public String cameraPath;

    /**
     * Gates only the take-photo choice, so repeated taps on that item are ignored while tryAcquire
     * refuses.
     */
    public final Throttle throttle = new Throttle(500L);

    public UploadCoverHandler(KtvBaseFragment fragment, ImageUrlCallback imageUrlCallback) {
        this.fragment = fragment;
        this.imageUrlCallback = imageUrlCallback;
    }

    private void onSheetItemSelected(CommonBottomSheetDialog dialog, int index,
            CommonBottomSheetDialog.BottomSheetItemData data) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[202] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, index, data}, this, 13619).isSupported) {
            return;
        }
        // The sheet index maps straight to the item order built in showPickerDialog: 0 camera, 1
        // record page, 2 gallery.
        handlePickerChoice(index);
    }

    public static void launchRecord(FragmentActivity fragmentActivity, boolean isGranted) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[201] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragmentActivity, isGranted}, null, 13610).isSupported) {
            return;
        }
        // When permission is denied nothing opens, but pendingRequestCode is still 10001 from
        // handlePickerChoice.
        if (isGranted) {
            ServiceLocator.getInstance().getService(RecordView.class).openRecordPage(10001, fragmentActivity);
        }
    }

    private void launchCamera(boolean isGranted) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[199] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(isGranted, this, 13597).isSupported) {
            return;
        }
        if (isGranted) {
            String cameraImageDir = StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "pic_cut", false) + "/";
            // The file name carries the current millisecond time, so each shot gets a fresh path
            // under the pic_cut directory.
            cameraPath = cameraImageDir + "avatar_temp_" + System.currentTimeMillis() + ".jpg";
            try {
                CameraUtil.openCamera(this.fragment, cameraPath, 1001, 10004);
            } catch (ActivityNotFoundException unused) {
                showToast(GlobalRuntime.getResources3().getString(R.string.cannot_open_camera));
            }
        }
    }

    private void notifyUploadSuccess(String mCoverUrl) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[198] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(mCoverUrl, this, 13591).isSupported) {
            return;
        }
        // The URL is shown as the cover image first (false marks it as not a local file), then the
        // optional callback is told of success.
        imageUrlCallback.onImageUrlCallback(mCoverUrl, false);
        if (callback != null) {
            callback.onCoverUploadSuccess(mCoverUrl);
        }
    }

    public final void changeCoverImage(String str, boolean needUpload) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[195] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, needUpload}, this, 13568).isSupported) {
            return;
        }
        LogUtil.i(TAG, "changeCoverImage, str: " + str);
        // true means str is already a usable cover URL from the gallery, so the file check and the
        // upload are both skipped.
        if (needUpload) {
            postUploadSuccess(str);
            return;
        }
        // A local path that no longer exists is ignored without any callback.
        if (new File(str).exists()) {
            try {
                imageUrlCallback.onImageUrlCallback(str, true);
            } catch (OutOfMemoryError unused) {
                LogUtil.e(TAG, "oom occur");
                System.gc();
                System.gc();
            }
            uploadCoverFile(str);
        }
    }

    public void showPickerDialog() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[189] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13517).isSupported) {
            return;
        }

        // An inactive fragment gets no sheet, but the report below can still be sent.
        if (fragment.isFragmentActive()) {
            CommonBottomSheetDialog.Builder ab = new CommonBottomSheetDialog.Builder(fragment.getActivity());
            ab.setCancelable(true);
            // In this flavor only two items are offered, so index 2 never comes from the sheet.
            if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_UPLOAD_PHOTO)) {
                ab.setItemsArray(new CommonBottomSheetDialog.BottomSheetItemData[]{
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_wesinggallery_white,
                                GlobalRuntime.getResources3().getString(R.string.take_photo)),
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_localgallery_white,
                                GlobalRuntime.getResources3().getString(R.string.local_photo))
                });
            } else {
                ab.setItemsArray(new CommonBottomSheetDialog.BottomSheetItemData[]{
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_wesinggallery_white,
                                GlobalRuntime.getResources3().getString(R.string.take_photo)),
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_localgallery_white,
                                GlobalRuntime.getResources3().getString(R.string.local_photo)),
                        new CommonBottomSheetDialog.BottomSheetItemData(R.drawable.actionsheet_icon_gallery_white,
                                GlobalRuntime.getResources3().getString(R.string.K_photo))
                });
            }
            ab.setOnItemSelectListener((dialog, index, item) -> onSheetItemSelected(dialog, index, item));
            ab.setTitleRes(R.string.songedit_choose_cover);
            // This return also skips the report below, unlike the inactive-fragment case.
            if (!fragment.isAlive()) {
                return;
            }
            ab.show();
        }
        // The report is sent only when the host activity is a QuariDorActivity.
        if (fragment.getActivity() instanceof QuariDorActivity) {
            EvbeRoHub.Companion.getInstance().report(PartyReporter.Companion.getChooseCoverKey(), null);
        }
    }

    public final void handlePickerChoice(int i) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[190] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(i, this, 13526).isSupported) {
            return;
        }
        int newCode;
        // Without an attached activity no step is started and pendingRequestCode keeps its old
        // value.
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity == null) {
            return;
        }
        switch (i) {
            case 0:
                LogUtil.d(TAG, "拍照");
                // A refused throttle drops the tap without changing pendingRequestCode.
                if (!throttle.tryAcquire()) {
                    return;
                }
                RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(2, this.fragment.requireActivity(),
                        granted -> launchCamera(granted));
                // The code is recorded right after the permission request is issued, whether or
                // not it is granted; it matches the code given to CameraUtil.openCamera in
                // launchCamera.
                newCode = 10004;
                break;
            case 1:
                RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(6, fragmentActivity,
                        granted -> launchRecord(fragmentActivity, granted));
                // Matches the code passed to openRecordPage in launchRecord, so the returned photo
                // path lands in onActivityResult.
                newCode = 10001;
                break;
            case 2:
                Bundle data = new Bundle();
                // The gallery page gets the account value under uid and is opened in selection
                // mode; its result arrives in onFragmentResult under code 4.
                data.putLong("uid", AccountFacade.INSTANCE.getLastLoginTime());
                data.putBoolean("is_select", true);
                Modular.getPageRoute().openPageForResult(this.fragment, PageRoute.UserPhoto, 4, data);
                newCode = 4;
                break;
            // Any other index leaves pendingRequestCode unchanged.
            default:
                return;
        }
        this.pendingRequestCode = newCode;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[192] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 13542).isSupported) {
            return;
        }
        RequestCodes requestCodes = RequestCodes.INSTANCE;
        // Codes carrying the RequestCodes flag are decoded first, so a wrapped code can still
        // match pendingRequestCode.
        if (requestCodes.hasFlag(requestCode)) {
            requestCode = requestCodes.decode(requestCode);
        }
        if (requestCode == pendingRequestCode) {
            // Cleared before anything else, so a repeated delivery of the same result is treated
            // as unconcerned.
            pendingRequestCode = -1;
            if (resultCode == Activity.RESULT_OK) {
                String path = null;
                // The record page returns its file under photo_path; null data returns quietly,
                // while missing extras or an empty string shows the failure toast.
                if (requestCode == 10001) {
                    if (data == null) {
                        return;
                    }
                    Bundle extra = data.getExtras();
                    if (extra != null) {
                        path = extra.getString("photo_path");
                    } else {
                        path = "";
                    }
                    LogUtil.i(TAG, path);
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.showResToast(R.string.get_picture_fail);
                        return;
                    }
                } else if (requestCode == 10004) {
                    // The camera writes to the path chosen in launchCamera; an empty path or a
                    // missing file shows the failure toast.
                    path = cameraPath;
                    boolean isPathExist = !TextUtils.isEmpty(path) && new File(path).exists();
                    if (!isPathExist) {
                        ToastUtils.showResToast(R.string.get_picture_fail);
                        return;
                    }
                }
                // For any other matching code the path is still null, so nothing follows and only
                // the pending code has been cleared.
                if (!TextUtils.isEmpty(path)) {
                    Bundle b = new Bundle();
                    b.putString("path", path);
                    // Math.random gives each crop request a different name.
                    b.putString("name", "ugc cover" + Math.random());
                    b.putInt("crop_type", 2);
                    // The listener is registered under 10002 and the returned code is what the
                    // crop page is opened with; pendingRequestCode is set to plain 10002, which is
                    // the code onFragmentResult expects.
                    int requestCodeNew = ActivityResultHelper.instance.registerResultListener(10002, this.fragment);
                    Router.getInstance().build("/pickphoto_page/crop").withBundle("crop_bundle", b).navigation(this.fragment.getActivity(), requestCodeNew);
                    this.pendingRequestCode = 10002;
                }
            }
            return;
        }
        LogUtil.d(TAG, "unconcerned onActivityResult called, requestCode=" + requestCode);
    }

    public void onFragmentResult(int requestCode, int resultCode, @Nullable Intent data) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[194] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 13560).isSupported) {
            return;
        }
        // Same matching rule as onActivityResult: only the awaited code is handled, and it is
        // cleared first.
        if (requestCode == pendingRequestCode) {
            pendingRequestCode = -1;
            if (data != null) {
                if (requestCode == 4) {
                    String stringData = data.getStringExtra("selected_url");
                    // A gallery pick is reported directly as the cover URL, with no upload.
                    changeCoverImage(stringData, true);
                    return;
                }
                if (requestCode == 10002) {
                    String coverFile = data.getStringExtra("path");
                    // The crop page's output is used only if the file exists, and is then
                    // previewed and uploaded.
                    if (coverFile == null || !new File(coverFile).exists()) {
                        return;
                    }
                    changeCoverImage(coverFile, false);
                }
            }
            return;
        }
        LogUtil.d(TAG, "unconcerned onFragmentResult called, requestCode=" + requestCode);
    }

    public void showToast(String s) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[191] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(s, this, 13536).isSupported) {
            return;
        }
        ToastUtils.showTextToast(s);
    }

    public void setCallback(CoverUploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Holds the handler weakly so a pending upload does not keep it alive; if it has been
     * collected, the callbacks are dropped, though the failure toast is still shown.
     */
    public static class CoverUploadListener extends ProxyUploadCallback {
        public final WeakReference<UploadCoverHandler> handlerRef;

        public CoverUploadListener(UploadCoverHandler handler) {
            handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void onProxyUploadProgress(String path, long totalSize, long recvSize) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[180] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{path, totalSize, recvSize}, this, 13446).isSupported) {
                return;
            }
            // A zero total gives 0 instead of dividing by zero; for example, 250 bytes received of
            // 1000 gives 0.25. The value is only logged.
            float progress = totalSize == 0 ? 0f : (float) recvSize / (float) totalSize;
            LogUtil.d(TAG, StringUtils.instance.format("onUploadProgress -> recv size:%d, totalSize:%d, progress:%f",
                    recvSize, totalSize, progress));
        }

        @Override
        public void onProxyUploadSucceed(String path, @Nullable Object object) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[181] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{path, object}, this, 13455).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onUploadSucceed, object is null=" + (object == null));
            // A null or missing result ends here silently, so neither the callback nor any toast
            // fires.
            PhotoUploadResult result = (PhotoUploadResult) object;
            if (result == null) {
                return;
            }
            String imgPath = result.url;
            // Replace the last character of the returned URL with "200"
            String mCoverUrl = imgPath.substring(0, imgPath.length() - 1) + "200";
            LogUtil.d(TAG, "onUploadSucceed -> mCoverUrl:" + mCoverUrl);
            // Handed to the UI thread; unlike a gallery pick, this path notifies only the callback
            // and does not call imageUrlCallback.
            ToastUtils.runOnUiThread(() -> notifyUploadSucceeded(mCoverUrl));
        }

        @Override
        public void onProxyUploadError(String path, int code, @Nullable String msg, @Nullable Bundle ext) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[183] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{path, code, msg, ext}, this, 13467).isSupported) {
                return;
            }
            LogUtil.e(TAG, "onUploadError, errorCode: " + code + ", errorMsg: " + msg);
            // Error handling is also moved to the UI thread, where the toast and the callback run.
            ToastUtils.runOnUiThread(() -> notifyUploadFailed(code, msg));
        }

        private void notifyUploadSucceeded(String mCoverUrl) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[185] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(mCoverUrl, this, 13482).isSupported) {
                return;
            }
            UploadCoverHandler handler = handlerRef.get();
            // Either the handler or its callback may be gone by the time the upload finishes.
            if (handler != null && handler.callback != null) {
                handler.callback.onCoverUploadSuccess(mCoverUrl);
            }
        }

        private void notifyUploadFailed(int code, String msg) {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[184] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 13473).isSupported) {
                return;
            }
            // The toast is shown even if the handler has already been collected.
            ToastUtils.showResToast(R.string.cover_upload_fail_tip);
            UploadCoverHandler handler = handlerRef.get();
            if (handler != null && handler.callback != null) {
                handler.callback.onCoverUploadFailed(code, msg);
            }
        }
    }

    public final void postUploadSuccess(String mCoverUrl) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[198] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(mCoverUrl, this, 13585).isSupported) {
            return;
        }
        // Posted to the UI thread so imageUrlCallback and the callback run there, as they do for
        // upload results.
        ToastUtils.runOnUiThread(() -> notifyUploadSuccess(mCoverUrl));
    }

    public void uploadCoverFile(String path) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[197] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(path, this, 13577).isSupported) {
            return;
        }
        // Each upload gets its own listener holding this handler weakly; its results arrive
        // through the listener's onProxyUpload methods.
        ProxyUploadManager.INSTANCE.uploadPhoto(path, 4, 600, null, new CoverUploadListener(this), true);
    }

    /**
     * Implemented by the owner through setCallback; it receives the final cover URL or the error
     * code and message.
     */
    public interface CoverUploadCallback {
        void onCoverUploadSuccess(String mCoverUrl);
        void onCoverUploadFailed(int code, String msg);
    }
}
