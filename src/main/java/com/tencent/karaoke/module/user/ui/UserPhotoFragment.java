/*
 * Shows a user's photo album as a grid and, for the owner, lets photos be added by camera or
 * gallery, uploaded, and selected in bulk for deletion. loadPhotoList asks PhotoPickView for the
 * list, and updateCache builds a PhotoAdapter around it. Adding runs from the add tile to the add
 * menu (onMenuClick), then camera or picker, then onActivityResult, the crop page,
 * onFragmentResult, addPhoto and uploadPhoto, and finally UploadCallback rewrites the item. Each
 * item's pictureId carries its state: 0 uploaded, 1 local and uploading, 2 upload failed.
 * selectedPictures, remainingCount, mode and the adapter's selectMode are shared across the click,
 * delete and result handlers, and most methods first return early when a SwordSwitches bit is set
 * and SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.user.ui;

import app.imageloader.ImageLoader;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountFacade;
import app.activityresult.ActivityResultHelper;
import anonymous.interceptor.AdapterClickCallback;
import anonymous.interceptor.AdapterInterceptorDefaults;
import service.ServiceLocator;
import app.login.LoginApi;
import app.monitor.api.FromPageManager;
import router.Router;
import photo.picker.PhotoPickView;
import photo.picker.PictureCacheUpdater;
import app.reporting.UserinfoReport;
import app.audio.GlobalRuntime;
import app.social.DeletePhotoListener;
import util.text.StringUtils;
import app.upload6.ProxyUploadCallback;
import app.model.UploadView;
import app.url.URLUtil2;
import user.page.UserPageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.feedback.business.FeedbackNoResponseAlertDialog;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.lordaren.base.util.StorageUtils;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.lordaren.img.image.view.ImageLoadResult;
import com.belrinor.singpal.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/*
 *  点击item --> 查看单张图片
 * */
public class UserPhotoFragment extends KtvBaseFragment implements PictureCacheUpdater, MenuItem.OnMenuItemClickListener, DeletePhotoListener {

    // 相册网格的适配器
    public class PhotoAdapter extends BaseAdapter {
        /**
         * Photos in display order; new uploads are inserted at index 0, and this same list object
         * is what onSaveInstanceState stores.
         */
        public List<PictureInfoCacheData> dataList;
        public Context context;
        public LayoutInflater inflater;
        /**
         * 0 is normal browsing and 1 is multi-select for deletion; in mode 1 the add tile is
         * dropped from the grid.
         */
        public int selectMode = 0;

        /**
         * A null context falls back to the application context and a null list to a new empty
         * ArrayList, so later calls can use dataList without null checks.
         */
        public PhotoAdapter(Context context, List<PictureInfoCacheData> dataList) {
            this.dataList = null;
            this.context = context != null ? context : GlobalRuntime.getAppContext();
            this.dataList = dataList != null ? dataList : new ArrayList<>();
            this.inflater = LayoutInflater.from(this.context);
        }

        /**
         * Takes a freshly cropped local photo (pictureId 1), starts its upload and shows it first
         * in the grid; a null argument does nothing after the log line.
         */
        public void addPhoto(PictureInfoCacheData pictureInfo) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[101] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(pictureInfo, this, 3213).isSupported) {
                return;
            }
            LogUtil.d("UserPhotoFragment", "addPhoto");
            if (pictureInfo == null) {
                return;
            }
            // Passes the new picture to UserPageView.removePicture before the upload starts.
            ServiceLocator.getInstance().get(UserPageView.class).removePicture(pictureInfo);
            // The upload starts before the item is inserted; its callbacks post their changes to
            // the UI thread, so they run after this insert and refresh.
            uploadPhoto(pictureInfo);
            dataList.add(0, pictureInfo);
            notifyDataSetChanged();
        }

        /**
         * Removes each given picture from dataList by equals and redraws once; a null or empty
         * list returns without refreshing.
         */
        public void removePhotos(List<PictureInfoCacheData> pictures) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[102] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(pictures, this, 3224).isSupported) {
                return;
            }
            if (pictures == null || pictures.isEmpty()) {
                return;
            }
            for (PictureInfoCacheData pictureInfo : pictures) {
                // List.remove(Object) drops only the first equal element, so a picture listed
                // twice in dataList keeps one copy.
                dataList.remove(pictureInfo);
            }
            notifyDataSetChanged();
        }

        /**
         * 获得数据缓存
         */
        public List<PictureInfoCacheData> getDataListCopy() {
            // Returns the adapter's own list rather than a copy, so the caller sees, and can
            // change, the live grid data.
            return dataList;
        }

        /**
         * Maps a grid position to a photo. When the add tile is showing (viewer is the owner,
         * adding is allowed, not in select mode), position 0 is that tile and returns null, and
         * later positions shift by one: with 3 photos, position 2 gives dataList[1]. Otherwise
         * position equals the list index.
         */
        @Override
        public PictureInfoCacheData getItem(int position) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[104] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 3234);
                if (proxyResult.isSupported) {
                    return (PictureInfoCacheData) proxyResult.result;
                }
            }
            // These three conditions must stay in step with getCount and onPhotoItemClick, or taps
            // and views would land on the wrong photo.
            if (UserPhotoFragment.this.mode != 1 && 1 != selectMode && !addPhotoDisabled) {
                // 因为item的第一个是 添加照片和从手机中添加 按钮
                if (position == 0) {
                    return null;
                } else {
                    return dataList.get(position - 1);
                }
            } else {
                return dataList.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Type 1 is the add tile and type 0 a photo cell; only position 0 in normal select mode
         * can be the tile, and never for another user's album or when adding is disabled.
         */
        @Override
        public int getItemViewType(int position) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[104] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 3239);
                if (proxyResult.isSupported) {
                    return (int) proxyResult.result;
                }
            }
            if (UserPhotoFragment.this.mode == 1 || addPhotoDisabled) {
                return 0;
            }
            if (position == 0 && 0 == selectMode) {
                return 1;
            } else {
                return 0;
            }
        }

        public int getSelectMode() {
            return selectMode;
        }

        /**
         * Redraws only when the mode really changes, because getCount and getItem shift their
         * positions with it.
         */
        public void setSelectMode(int mode) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[103] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(mode, this, 3227).isSupported) {
                return;
            }
            if (selectMode != mode) {
                selectMode = mode;
                notifyDataSetChanged();
            }
        }

        /**
         * Adds one slot for the add tile under the same conditions as getItem; for example 5
         * photos give 6 cells for the owner in normal mode and 5 in select mode.
         */
        @Override
        public int getCount() {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[103] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3230);
                if (proxyResult.isSupported) {
                    return (int) proxyResult.result;
                }
            }
            // 因为item的第一个是 添加照片和从手机中添加 按钮
            if (UserPhotoFragment.this.mode != 1 && !addPhotoDisabled && 1 != selectMode) {
                return dataList.size() + 1;
            } else {
                return dataList.size();
            }
        }

        /**
         * Two view types are declared only when the add tile can appear, matching the types
         * getItemViewType can return.
         */
        @Override
        public int getViewTypeCount() {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[105] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3243);
                if (proxyResult.isSupported) {
                    return (int) proxyResult.result;
                }
            }
            if (UserPhotoFragment.this.mode == 1 || addPhotoDisabled) {
                return 1;
            }
            return 2;
        }

        /**
         * Builds or reuses a cell; the holder stored in the view's tag is only cast back for a
         * recycled view of the same type, which the view-type count above makes sure of.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[105] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), view, viewGroup}, this, 3246);
                if (proxyResult.isSupported) {
                    return (View) proxyResult.result;
                }
            }
            View v = view;
            final PhotoItemHolder holder;
            int type = getItemViewType(position);
            switch (type) {
                case 0:// 图片
                    if (view == null) {
                        holder = new PhotoItemHolder();
                        v = inflater.inflate(R.layout.user_photo_griditem, viewGroup, false);
                        holder.image = (AsyncImageView) v.findViewById(R.id.user_photo_item_image_view);
                        holder.errorLayout = (RelativeLayout) v.findViewById(R.id.user_photo_error_layout);
                        holder.progressBar = (ProgressBar) v.findViewById(R.id.user_photo_progress_bar);
                        holder.selectLayout = (RelativeLayout) v.findViewById(R.id.user_photo_select_layout);
                        v.setTag(holder);
                    } else {
                        v = view;
                        holder = (PhotoItemHolder) v.getTag();
                    }

                    // For the add tile position getItem returns null, so a type-0 cell never hits
                    // this branch with null; the null check guards only against an empty slot.
                    PictureInfoCacheData info = getItem(position);
                    if (info != null) {
                        holder.errorLayout.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.GONE);
                        // pictureId 0 means the photo is on the server: it loads the remote image
                        // with a spinner and shows an error message if loading fails.
                        if (info.pictureId == 0) {
                            holder.image.setAsyncFailImage(R.drawable.default_cover);
                            holder.image.setAsyncDefaultImage(R.drawable.default_cover);
                            final ProgressBar progressBar = holder.progressBar;
                            holder.image.setAsyncImageListener(new ImageLoadResult.ImageLoadListener() {
                                @Override
                                public void onImageStarted(ImageLoadResult imageLoadResult) {
                                    byte[] switches21 = SwordSwitches.switches2;
                                    if (switches21 != null && (switches21[92] >> 4 & 1) > 0
                                            && SwordProxy.proxyOneArg(imageLoadResult, this, 3141).isSupported) {
                                        return;
                                    }
                                    progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onImageFailed(ImageLoadResult imageLoadResult) {
                                    byte[] switches21 = SwordSwitches.switches2;
                                    if (switches21 != null && (switches21[93] >> 0 & 1) > 0
                                            && SwordProxy.proxyOneArg(imageLoadResult, this, 3145).isSupported) {
                                        return;
                                    }
                                    sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.photo_download_error));
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onImageProgress(ImageLoadResult imageLoadResult, float progress) {

                                }

                                @Override
                                public void onImageLoaded(ImageLoadResult imageLoadResult) {
                                    byte[] switches21 = SwordSwitches.switches2;
                                    if (switches21 != null && (switches21[92] >> 5 & 1) > 0
                                            && SwordProxy.proxyOneArg(imageLoadResult, this, 3142).isSupported) {
                                        return;
                                    }
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                            String url = info.pictureUrl;
                            // Stored URLs end in "/200" after upload; swapping to "/640" loads a
                            // larger variant for the cell, e.g. ".../200" becomes ".../640".
                            holder.image.setAsyncImage(url.replace("/200", "/640"));
                        } else {
                            // For a local photo (1 uploading, 2 failed) the URL is a file path, so
                            // only a drawable already in the image cache is shown, with the
                            // spinner on.
                            Drawable drawable = ImageLoader.getInstance().getCachedDrawable(info.pictureUrl);
                            holder.image.setImageDrawable(drawable);
                            holder.progressBar.setVisibility(View.VISIBLE);
                            // A failed upload hides the spinner and shows the error overlay;
                            // tapping such a cell retries through onPhotoItemClick.
                            if (2 == info.pictureId) {
                                holder.progressBar.setVisibility(View.GONE);
                                holder.errorLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        LogUtil.d("UserPhotoFragment", "xxxxx-xxxxx   getView -> strFaceUrl = " + info.pictureUrl);

                        // The position is written into the content description, so each cell's
                        // label is its grid index as text.
                        holder.image.setContentDescription(position + "");
                        holder.selectLayout.setVisibility(View.GONE);
                        // The selection mark is reset first and then set only for pictures in
                        // selectedPictures, so recycled cells do not keep an old mark.
                        if (selectMode == 1 && selectedPictures.contains(info)) {
                            holder.selectLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 1:// 添加照片和从手机中添加
                    AddItemHolder addHolder = null;
                    if (view == null) {
                        addHolder = new AddItemHolder();
                        v = inflater.inflate(R.layout.user_photo_add_item, viewGroup, false);
                        addHolder.view = v;
                        v.setTag(addHolder);
                    } else {
                        v = view;
                        addHolder = (AddItemHolder) v.getTag();
                    }
                    // The add tile's view is hidden in select mode, though getCount already drops
                    // the tile in that mode.
                    addHolder.view.setVisibility(selectMode == 1 ? View.GONE : View.VISIBLE);
                    break;
            }

            return v;
        }

        public class PhotoItemHolder {
            public AsyncImageView image;
            public RelativeLayout errorLayout;
            public ProgressBar progressBar;
            public RelativeLayout selectLayout;
        }

        public class AddItemHolder {
            public View view;
        }

        /**
         * Uploads only a local photo: a null info, pictureId 0 (already on the server) or an empty
         * path returns at once, so retries on an uploaded photo do nothing.
         */
        public void uploadPhoto(PictureInfoCacheData pictureInfo) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[102] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(pictureInfo, this, 3218).isSupported) {
                return;
            }
            LogUtil.d("UserPhotoFragment", pictureInfo != null ? ("upLoadPhoto:PictureId is " + pictureInfo.pictureId) : "upLoadPhoto: data is null");
            if (pictureInfo == null || pictureInfo.pictureId == 0 || StringUtils.instance.isEmpty(pictureInfo.pictureUrl)) {
                return;
            }

            // Only the most recent path is kept here; onDestroy cancels the upload for that path
            // alone.
            lastUploadUrl = pictureInfo.pictureUrl;
            ServiceLocator.getInstance().get(UploadView.class).uploadImage(pictureInfo.pictureUrl, 0, 602, null, new UploadCallback(pictureInfo));
        }

        /**
         * Tracks one upload; it keeps the same PictureInfoCacheData the grid shows, so changing
         * its fields here changes the cell on the next refresh.
         */
        public class UploadCallback extends ProxyUploadCallback {
            public PictureInfoCacheData pictureInfo;
            /**
             * Set when the callback is made, so the reported duration covers the whole upload,
             * queueing included.
             */
            public long startTime;

            public UploadCallback(PictureInfoCacheData pictureInfo) {
                this.startTime = System.currentTimeMillis();
                this.pictureInfo = pictureInfo;
            }

            /**
             * On success it stops the no-response timer, reports the elapsed time, and on the UI
             * thread turns the item into a server photo.
             */
            @Override
            public void onProxyUploadSucceed(String uploadId, Object uploadResult) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[97] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{uploadId, uploadResult}, this, 3177).isSupported) {
                    return;
                }
                // canUpload turns false for good here, so the no-response dialog in handler cannot
                // appear for any later upload in this fragment.
                if (handler != null) {
                    canUpload = false;
                    handler.removeMessages(0);
                }
                LogUtil.i("UserPhotoFragment", "onUploadSucceed");
                long processTime = System.currentTimeMillis() - startTime;
                UserinfoReport.INSTANCE.reportPhotoUpload(processTime, false);//上报相册上传成功率和耗时
                // An empty result URL only logs, leaving the item at pictureId 1, so it keeps
                // showing as uploading.
                final String sUrl = ServiceLocator.getInstance().get(UploadView.class).getSongIdFromResult(uploadResult);
                if (TextUtils.isEmpty(sUrl)) {
                    LogUtil.e("UserPhotoFragment", "uploadResult or uploadResult.sUrl is null, uploadResult: " + sUrl);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches21 = SwordSwitches.switches2;
                        if (switches21 != null && (switches21[94] >> 6 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 3159).isSupported) {
                            return;
                        }
                        // One fewer slot remains once a photo is stored; onPhotoItemClick checks
                        // this counter before opening the add menu.
                        remainingCount--;
                        hasChanged = true;
                        ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.upload_pic_success));
                        String old_url = pictureInfo.pictureUrl;
                        pictureInfo.pictureId = 0;
                        // Drops the final character and appends "200", so a result ending in "/0"
                        // becomes one ending in "/200"; getView and setDeleteResult both rely on
                        // that suffix.
                        pictureInfo.pictureUrl = sUrl.substring(0, sUrl.length() - 1) + "200";
                        notifyDataSetChanged();

                        // UserPageView gets a separate record with the full returned URL and the
                        // old local path, while the grid item keeps the "200" form.
                        PictureInfoCacheData picInfo = new PictureInfoCacheData();
                        picInfo.pictureId = pictureInfo.pictureId;
                        picInfo.pictureUrl = sUrl;
                        picInfo.userId = pictureInfo.userId;
                        ServiceLocator.getInstance().get(UserPageView.class).updatePictureTitle(picInfo, old_url);
                    }
                });
            }

            /**
             * Each progress callback restarts a 30-second timer; if no further progress or finish
             * arrives in that time, handler may show the no-response dialog.
             */
            @Override
            public void onProxyUploadProgress(String uploadId, long curSize, long totalSize) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[95] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{uploadId, Long.valueOf(curSize), Long.valueOf(totalSize)}, this, 3168).isSupported) {
                    return;
                }
                if (handler != null) {
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 30000);
                }
            }

            /**
             * On failure it stops the timer, reports the time, and marks the item failed so its
             * cell shows the error overlay.
             */
            @Override
            public void onProxyUploadError(String uploadId, int errorCode, String errMsg, Bundle args) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[98] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{uploadId, Integer.valueOf(errorCode), errMsg, args}, this, 3185).isSupported) {
                    return;
                }
                if (handler != null) {
                    canUpload = false;
                    handler.removeMessages(0);
                }
                LogUtil.i("UserPhotoFragment", "onUploadError, errorCode: " + errorCode + ", errorMsg: " + errMsg);
                long processTime = System.currentTimeMillis() - startTime;
                UserinfoReport.INSTANCE.reportPhotoUpload(processTime, true);//上报相册上传失败和耗时

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches21 = SwordSwitches.switches2;
                        if (switches21 != null && (switches21[93] >> 6 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 3151).isSupported) {
                            return;
                        }
                        ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.photo_upload_fail));
                        // pictureId 2 makes getView show the error layout and makes a tap call
                        // uploadPhoto again.
                        pictureInfo.pictureId = 2;
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    private final static String TAG = "UserPhotoFragment";
    public View rootView;
    public long uid;
    public LinearLayout addPhotoLayout;
    public LinearLayout progressLayout;
    public View maskView;
    public GridView gridView;
    public PhotoAdapter photoAdapter;
    /**
     * Pictures chosen in select mode; created in onCreateView and cleared on leaving select mode
     * or after a successful delete.
     */
    public List<PictureInfoCacheData> selectedPictures;
    public CommonTitleBar titleBar;
    public MenuItem menuItem;
    public final String manageTitle = GlobalRuntime.getResources3().getString(R.string.manage_photo);
    public final String chooseTitle = GlobalRuntime.getResources3().getString(R.string.choose_photo);
    public final String albumTitle = GlobalRuntime.getResources3().getString(R.string.user_photo_album);
    /**
     * Only read when the delete dialog picks between two content texts: 1 uses one string, any
     * other value the other.
     */
    public int fromFragment;
    /**
     * File path for the next camera shot, set in onMenuClick and read again in
     * onRequestPermissionsResult and onActivityResult.
     */
    public String takePhotoPath;

    // 0: 自己       1: 别人
    public int mode = 1;
    /**
     * Read from the arguments with 2 as the default, and passed to the album-show and photo-detail
     * reports.
     */
    public int reportType;     // 上报字段的类型
    public boolean isSelectMode = false;
    public boolean addPhotoDisabled = false; // 添加照片和从手机中添加禁用
    /**
     * Starts true and is cleared by the first upload success or error; handler shows its dialog
     * only while it is true.
     */
    public boolean canUpload = true;
    /**
     * Starts at Integer.MAX_VALUE so adding is not blocked until updateCache supplies real counts.
     */
    public long remainingCount = Integer.MAX_VALUE;
    public boolean hasChanged; // 照片数据是否有变化
    /**
     * Path of the most recent upload, cancelled in onDestroy.
     */
    public String lastUploadUrl;
    /**
     * Handles message 0, the no-response timer, and shows a non-cancelable dialog only when the
     * fragment is visible, alive and canUpload is still true.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[90] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 3121).isSupported) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (isActuallyVisible() && isAlive() && canUpload) {
                        FeedbackNoResponseAlertDialog alertDialog = new FeedbackNoResponseAlertDialog(getContext());
                        alertDialog.setCancelable(false);
                        alertDialog.setTitle(R.string.upload_pic_no_response);
                        alertDialog.setReportType(FeedbackNoResponseAlertDialog.REPORT_TYPE.UPLOAD_PIC_IN_ALBUM);
                        alertDialog.show();
                    }
                    break;
            }
        }
    };

    /**
     * Click listener built by LoginApi from a UserPhotoDialogHandler; it is set on the add-menu
     * buttons and the mask in onCreateView.
     */
    public final View.OnClickListener clickListener = ServiceLocator.getInstance().get(LoginApi.class).createHardClickListener(new UserPhotoDialogHandler(this));

    /**
     * Grid item listener built by LoginApi; item clicks go on to onPhotoItemClick.
     */
    public AdapterView.OnItemClickListener itemClickListener = ServiceLocator.getInstance().get(LoginApi.class).createItemClickListener(new AdapterClickCallback() {
        @Override
        public boolean ignore(View view) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[91] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 3130);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            // The ignore answer is true only when mode is 1.
            return mode == 1;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[90] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{adapterView, view, Integer.valueOf(position), Long.valueOf(id)}, this, 3126).isSupported) {
                return;
            }
            UserPhotoFragment.this.onPhotoItemClick(adapterView, view, position, id);
        }

        @Override
        public int getDialogType() {
            return AdapterInterceptorDefaults.defaultDialogType(this);
        }

        @Override
        public int getInterceptorType(View view) {
            return AdapterInterceptorDefaults.defaultInterceptorType(this, view);
        }
    });


    static {
        // Registers UserPhotoActivity as the activity paired with this fragment class, once when
        // the class loads.
        KtvBaseFragment.bindActivity(UserPhotoFragment.class, UserPhotoActivity.class);
    }

    /**
     * After process recreation the saved photo list is restored into a new adapter, so
     * onCreateView reattaches it instead of reloading from the network.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[115] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 3325).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // 恢复摧毁时保存的临时数据
            ArrayList<PictureInfoCacheData> dataList = savedInstanceState.getParcelableArrayList(SAVED_INSTANCE_STATE_DATA_KEY);
            LogUtil.i(TAG, "onCreate->savedInstanceState, dataList==null: " + (dataList == null));
            photoAdapter = new PhotoAdapter(getActivity(), dataList);
        }
    }

    /**
     * Inflates the album menu and makes this fragment the click listener of its action item;
     * onMenuItemClick returns true without doing anything else.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[116] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{menu, inflater}, this, 3332).isSupported) {
            return;
        }
        inflater.inflate(R.menu.album_options, menu);

        menuItem = menu.findItem(R.id.action_button);
        if (menuItem != null) {
            menuItem.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        return true;
    }

    /**
     * Builds the layout, wires the listeners and the title bar, and then either reuses the
     * restored adapter or starts a load.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, final Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[116] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, viewGroup, savedInstanceState}, this, 3335);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onCreateView begin");
        // 内存回收导致的问题，及防爆保护
        inflateWithRetry(inflater);

        // If inflateWithRetry failed twice, rootView was never set and finish() has already been
        // called.
        gridView = (GridView) rootView.findViewById(R.id.user_photo_grid_view);
        gridView.setOnItemClickListener(itemClickListener);
        addPhotoLayout = (LinearLayout) rootView.findViewById(R.id.menulistAddPhoto);
        rootView.findViewById(R.id.menuTakePhoto).setOnClickListener(clickListener);
        rootView.findViewById(R.id.menuChooseFromPhoto).setOnClickListener(clickListener);
        rootView.findViewById(R.id.menuCancel).setOnClickListener(clickListener);
        maskView = rootView.findViewById(R.id.mask);
        maskView.setOnClickListener(clickListener);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.user_photo_progress_layout);
        // Created before any click handler can run, since item clicks, the delete dialog and
        // setDeleteResult all read this list.
        selectedPictures = new ArrayList<>();


        setNavigateVisible(false);
        titleBar = (CommonTitleBar) rootView.findViewById(R.id.common_title_bar);
        titleBar.setTitle(manageTitle);
        titleBar.setRightText(R.string.edit);

        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches21 = SwordSwitches.switches2;
                if (switches21 != null && (switches21[89] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 3120).isSupported) {
                    return;
                }
                onBackPressed();
            }
        });

        // Runs after titleBar is found, because initArguments changes the title and the right
        // text.
        initArguments();

        // The right text toggles between entering select mode and confirming deletion of the
        // selected photos.
        titleBar.setOnRightTextClickListener(new CommonTitleBar.OnRightTextClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches21 = SwordSwitches.switches2;
                if (switches21 != null && (switches21[93] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 3150).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "onMenuItemClick");
                if (photoAdapter != null) {
                    int selectMode = photoAdapter.getSelectMode();
                    switch (selectMode) {
                        case 0:// 正常模式，进入删除模式
                            // Entering select mode relabels the button as delete, hides the add
                            // tile through setSelectMode, and titles the bar with a count of 0.
                            titleBar.setRightText(R.string.delete);
                            photoAdapter.setSelectMode(1);
                            titleBar.setTitle(GlobalRuntime.getContext().getString(R.string.user_photo_selected_num, 0));
                            UserinfoReport.INSTANCE.reportPhotoEditClick();//上报编辑块点击
                            break;
                        case 1:// 删除模式，删除用户选择的照片
                            // With nothing selected it only shows a toast; otherwise it asks for
                            // confirmation in a dialog that names the number chosen.
                            if (!selectedPictures.isEmpty()) {
                                FragmentActivity activity = getActivity();
                                if (activity == null) {
                                    LogUtil.e(TAG, "onMenuItemClick -> return [activity is null].");
                                    return;
                                }

                                KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
                                builder.setMessage(GlobalRuntime.getContext().getString(R.string.user_photo_delete_selected_num, selectedPictures.size()));
                                builder.setContent(fromFragment == 1 ? GlobalRuntime.getResources3().getString(R.string.delete_cover_setting_send) : GlobalRuntime.getResources3().getString(R.string.delete_cover_setting_detail));
                                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                builder.setPositiveButton(R.string.del, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        byte[] switches22 = SwordSwitches.switches2;
                                        if (switches22 != null && (switches22[91] >> 4 & 1) > 0
                                                && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, Integer.valueOf(i)}, this, 3133).isSupported) {
                                            return;
                                        }
                                        // The progress layout stays up and the button stays
                                        // disabled until setDeleteResult, the method in this class
                                        // that hides the layout and re-enables the button.
                                        progressLayout.setVisibility(View.VISIBLE);
                                        titleBar.getRightText().setEnabled(false);
                                        // Only a weak reference to the fragment is handed over, so
                                        // the delete request does not keep a closed fragment
                                        // alive.
                                        ServiceLocator.getInstance().get(UserPageView.class).updatePictureCache(new WeakReference<>(UserPhotoFragment.this), selectedPictures);
                                    }
                                });

                                Dialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.show();
                            } else {
                                ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.please_choose_photo));
                            }
                            break;
                    }
                }
            }
        });

        // photoAdapter is non-null here only when onCreate restored saved data.
        if (photoAdapter == null) {
            loadPhotoList();
        } else {
            gridView.setAdapter(photoAdapter);
        }

        return rootView;
    }

    @Override
    public void onStart() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[128] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3425).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStart");
        super.onStart();
    }

    /**
     * Request 1001 is the code passed to CameraUtil.openCamera; once the permission is granted the
     * camera opens again with the same takePhotoPath, and the photo comes back in onActivityResult
     * as code 3.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[126] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), permissions, grantResults}, this, 3409).isSupported) {
            return;
        }
        // Any exception during this handling is printed and dropped, so a failed camera start
        // leaves the screen unchanged.
        try {
            if (grantResults != null && grantResults.length > 0) {
                LogUtil.d(TAG, "onRequestPermissionsResult permission = " + grantResults[0]);
                if (requestCode == 1001
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        CameraUtil.openCamera(this, takePhotoPath, 1001, 3);
                    } catch (ActivityNotFoundException e) {
                        sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.cannot_open_camera));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks page 1950 as current in FromPageManager on each resume.
     */
    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[118] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3350).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume");
        super.onResume();

        {//上报相册页
            FromPageManager.INSTANCE.setCurrentPage(1950);
        }
    }

    /**
     * Removes the pending no-response message so the dialog cannot fire while the page is paused.
     */
    @Override
    public void onPause() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[126] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3413).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onPause");
        super.onPause();

        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    public void onStop() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[127] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3422).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[126] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3414).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
    }

    /**
     * Cancels only the last started upload; earlier uploads still running are not cancelled here.
     */
    @Override
    public void onDestroy() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[126] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3416).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy");
        super.onDestroy();
        ServiceLocator.getInstance().get(UploadView.class).cancelUpload(lastUploadUrl);
    }

    @Override
    public void onDetach() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[127] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3420).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDetach");
        super.onDetach();
    }

    /*
     * 每个item的点击事件
     */
    public final void onPhotoItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // Routes a grid tap: in select mode it toggles the picture's selection; otherwise it acts
        // on the picture's upload state; a null picture means the add tile was tapped.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[130] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{adapterView, view, Integer.valueOf(index), Long.valueOf(id)}, this, 3442).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onItemClick");
        PictureInfoCacheData pictureInfo = null;

        // An exception from getItem is logged and treated like a null picture, which opens the add
        // menu.
        try {
            pictureInfo = photoAdapter.getItem(index);
        } catch (Exception e) {
            LogUtil.e(TAG, "getItem fail : " + e);
        }

        // The selection uses equals through contains and remove, and the title count is updated
        // after each toggle.
        if (pictureInfo != null) {
            if (1 == photoAdapter.getSelectMode()) {
                if (selectedPictures.contains(pictureInfo)) {
                    selectedPictures.remove(pictureInfo);
                } else {
                    selectedPictures.add(pictureInfo);
                }

                titleBar.setTitle(GlobalRuntime.getContext().getString(R.string.user_photo_selected_num, selectedPictures.size()));
                photoAdapter.notifyDataSetChanged();
            } else {
                // 0 opens the photo viewer, 1 is still uploading and only shows a toast, 2 failed
                // and retries the upload.
                switch (pictureInfo.pictureId) {
                    case 0:
                        UserinfoReport.INSTANCE.reportPhotoDetailClick(reportType);//上报相册详情点击

                        Bundle bundle = new Bundle();
                        bundle.putLong("visit_uid", uid);

                        // Turns the grid position back into a list index when the add tile is
                        // present, e.g. tapping position 3 sends index 2; this matches getItem's
                        // offset because select mode never reaches this branch.
                        if (1 != mode && !addPhotoDisabled) {
                            index--;
                        }

                        bundle.putInt("index", index);
                        bundle.putBoolean("is_select", isSelectMode);
                        // Request 4 is used when the page is picking a photo and request 5 when
                        // browsing; onFragmentResult handles each differently.
                        if (isSelectMode) {
                            startFragmentForResult(UserPhotoViewFragment.class, bundle, 4);
                        } else {
                            startFragmentForResult(UserPhotoViewFragment.class, bundle, 5);
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.photo_uploading));
                        break;
                    case 2:
                        photoAdapter.uploadPhoto(pictureInfo);
                        break;
                }
            }
        } else {
            // The add tile was tapped: the add menu slides in with the mask behind it unless no
            // upload slots remain.
            UserinfoReport.INSTANCE.reportPhotoAddlClick();//上报 添加照片按钮

            // remainingCount reaches 0 or below only after updateCache has set it from real counts
            // and uploads have used them up.
            if (remainingCount <= 0) {
                ToastUtils.showShortRes(R.string.album_select_limit_tips);
                return;
            }

            Animation animation = AnimationUtils.loadAnimation(GlobalRuntime.getContext(),
                    R.anim.translate_dialog_in);

            addPhotoLayout.startAnimation(animation);
            maskView.setVisibility(View.VISIBLE);
            addPhotoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the album owner and display options from the arguments and sets the title and the
     * right text to match.
     */
    public final void initArguments() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[128] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3428).isSupported) {
            return;
        }
        LogUtil.i(TAG, "init");
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getLong("uid");
            fromFragment = bundle.getInt("from_fragment");
            addPhotoDisabled = bundle.getBoolean("add_photo_disable");
            reportType = bundle.getInt("report_type", 2);
            // mode becomes 0 only when uid equals the value from
            // AccountFacade.INSTANCE.getLastLoginTime(); any other uid gives mode 1, which hides
            // the edit button.
            mode = uid == AccountFacade.INSTANCE.getLastLoginTime() ? 0 : 1;
            if (1 == mode) {
                titleBar.getRightText().setVisibility(View.GONE);
                titleBar.setTitle(albumTitle);
            } else {
                // An owner's album without is_select keeps the manage title and the edit button;
                // with it, the page becomes a picker titled for choosing.
                isSelectMode = bundle.getBoolean("is_select", false);
                if (!isSelectMode) {
                    return;
                }

                titleBar.getRightText().setVisibility(View.GONE);
                titleBar.setTitle(chooseTitle);
            }
        }
    }

    /**
     * Shows the progress layout and asks PhotoPickView for this uid's pictures with the value 200;
     * the list comes back through updateCache.
     */
    public final void loadPhotoList() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[129] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3438).isSupported) {
            return;
        }
        LogUtil.i(TAG, "load");
        progressLayout.setVisibility(View.VISIBLE);
        ServiceLocator.getInstance().get(PhotoPickView.class).loadPictures(new WeakReference<>(this), uid, 200);
    }

    /**
     * In select mode, back leaves select mode, restores the title and button, and clears the
     * selection instead of closing the page.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[118] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3352);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onBackPressed");
        if (photoAdapter != null && 1 == photoAdapter.getSelectMode()) {
            photoAdapter.setSelectMode(0);
            titleBar.setTitle(manageTitle);
            titleBar.setRightText(R.string.edit);
            selectedPictures.clear();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Handles results from the gallery picker (code 1) and the camera (code 3) and sends the
     * chosen image to the crop page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[120] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 3364).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onActivityResult, requestCode: " + requestCode + ", resultCode: " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // A code carrying the RequestCodes flag is passed through encode before it is compared
        // with 1 and 3.
        if (RequestCodes.INSTANCE.hasFlag(requestCode)) {
            requestCode = RequestCodes.INSTANCE.encode(requestCode);
        }

        if (data != null)
            LogUtil.i(TAG, "data = " + data.getData());
        // Any result other than RESULT_OK, a cancelled pick included, is dropped here.
        if (resultCode != Activity.RESULT_OK)
            return;
        // 1: 从相册选择  3: 拍照
        if (requestCode == 1 ||
                requestCode == 3) {
            String path = null;
            // The picker returns its path in the "photo_path" extra; a missing intent or extras
            // ends handling.
            if (requestCode == 1) {
                if (data != null && data.getExtras() != null) {
                    path = data.getExtras().getString("photo_path");
                    LogUtil.i(TAG, path);
                } else
                    return;
            } else if (requestCode == 3) {
                // The camera writes to takePhotoPath, so a missing file means no photo was taken
                // and a toast is shown.
                path = takePhotoPath;
                if (path == null || !(new File(path).exists())) {
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.get_photo_fail));
                    return;
                }
            }

            if (!TextUtils.isEmpty(path)) {
                Bundle bundle = new Bundle();
                bundle.putString("path", path);
                bundle.putString("name", String.valueOf(uid));
                bundle.putInt("crop_type", 2);
                // The crop result is registered under code 2, which onFragmentResult turns into a
                // new uploading item.
                int cropCode = ActivityResultHelper.instance.registerResultListener(2, this);
                Router.getInstance().build("/pickphoto_page/crop").withBundle("crop_bundle", bundle).navigation(getActivity(), cropCode);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[123] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 3386).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onFragmentResult, requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Crop result code -3 shows a crop-failed toast and stops there.
        super.onFragmentResult(requestCode, resultCode, data);

        // 2: 裁剪
        if (requestCode == 2 && resultCode == -3) {
            ToastUtils.showShortRes(R.string.user_fragment_photo_clip_fail);
            return;
        }
        // Any result with OK and an intent is handled by request code below; a missing intent is
        // only logged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 2) {
                if (photoAdapter != null) {
                    String path = data.getStringExtra("path");
                    PictureInfoCacheData pictureInfo = new PictureInfoCacheData();
                    pictureInfo.userId = uid;
                    // pictureId 1 marks the cropped file as local and uploading; addPhoto starts
                    // its upload at once.
                    pictureInfo.pictureId = 1;
                    pictureInfo.pictureUrl = path;
                    photoAdapter.addPhoto(pictureInfo);
                }
            }

            // In picker mode the viewer's result is passed straight back to this page's caller,
            // which then closes.
            if (requestCode == 4) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            // The browse viewer returns the list index of a photo it removed; an index outside
            // 0..size-1 is ignored, otherwise one upload slot is freed and the photo leaves the
            // grid.
            if (requestCode == 5) {
                int index = data.getIntExtra("index", -1);
                if (index < 0 || photoAdapter.dataList.size() <= index) {
                    return;
                }

                remainingCount++;
                photoAdapter.dataList.remove(index);
                photoAdapter.notifyDataSetChanged();

            }
        } else if (data == null) {
            LogUtil.d(TAG, "onFragmentResult data is null!");
        }
    }

    // 添加照片菜单的点击事件
    public void onMenuClick(final View v) {
        // Handles the views whose ids match the four set up with clickListener in onCreateView:
        // cancel, gallery, camera and the mask; each one first hides the add menu.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[119] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 3355).isSupported) {
            return;
        }
        final int id = v.getId();

        if (id == R.id.menuCancel) {// 取消
            hideAddMenu();
            UserinfoReport.INSTANCE.reportPhotoDialogClick(3);
        } else if (id == R.id.menuChooseFromPhoto) {// 从手机中添加
            hideAddMenu();
            LogUtil.d(TAG, "open phone album \u6253\u5f00\u7cfb\u7edf\u76f8\u518c");
            // Gallery access waits for the permission check; onPermissionResult opens the picker
            // only when it is granted.
            RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(6, getActivity(), (granted) -> {
                onPermissionResult(granted);
            });
        } else if (id == R.id.menuTakePhoto) {// 照相添加
            hideAddMenu();
            // The current time in the file name gives each shot its own path in the pic_cut
            // directory.
            takePhotoPath = StorageUtils.getDirectory(GlobalRuntime.getAppContext(),
                    "pic_cut", false) + "/avatar_temp_" + System.currentTimeMillis() + ".jpg";
            try {
                // Code 1001 matches onRequestPermissionsResult and code 3 matches the camera
                // branch of onActivityResult.
                CameraUtil.openCamera(this, takePhotoPath, 1001, 3);
            } catch (ActivityNotFoundException e) {
                sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.cannot_open_camera));
            }

            UserinfoReport.INSTANCE.reportPhotoDialogClick(1);
        } else if (id == R.id.mask) {// 加号弹出内容区域
            hideAddMenu();
        } else {
            LogUtil.d(TAG, "onClick " + "Default");
        }
    }

    /**
     * When granted, registers code 1 for the picker result and opens the picker route; when
     * denied, nothing but the log happens.
     */
    private void onPermissionResult(boolean granted) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[132] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(granted, this, 3462).isSupported) {
            return;
        }
        LogUtil.d(TAG, "changed granted : " + granted);
        if (granted) {
            int code = ActivityResultHelper.instance.registerResultListener(1, this);
            Router.getInstance().build("/pickphoto_page/pickphoto").navigation(getActivity(), code);
            UserinfoReport.INSTANCE.reportPhotoDialogClick(2);
        }
    }

    /**
     * Inflates the page layout with no parent and stores it in rootView, which onCreateView then
     * reads.
     */
    public final void inflateLayout(LayoutInflater inflater) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[117] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 3344).isSupported) {
            return;
        }
        rootView = inflater.inflate(R.layout.user_photo_fragment, null);
    }

    /**
     * Tries inflation once more after an OutOfMemoryError; a second failure shows a memory toast
     * and finishes the page, leaving rootView unset.
     */
    public final void inflateWithRetry(LayoutInflater inflater) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[117] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 3339).isSupported) {
            return;
        }
        try {
            LogUtil.i(TAG, "onCreateView -> inflate");
            inflateLayout(inflater);
        } catch (OutOfMemoryError e) {
            try {
                LogUtil.i(TAG, "onCreateView ->first inflate[oom], gc");

                System.gc();
                System.gc();

                LogUtil.i(TAG, "onCreateView -> retry again");
                inflateLayout(inflater);
            } catch (OutOfMemoryError e1) {
                LogUtil.i(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.memory_full_cannot_init));
                finish();
            }
        }
    }

    /**
     * Plays the slide-out animation and hides the menu and mask only when it ends; with no context
     * it does nothing, so the menu stays visible.
     */
    public final void hideAddMenu() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[119] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3359).isSupported) {
            return;
        }
        if (getContext() == null) {
            return;
        }

        Animation closeAnim = AnimationUtils.loadAnimation(GlobalRuntime.getContext(),
                R.anim.translate_dialog_out);
        if (closeAnim != null) {
            closeAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    byte[] switches21 = SwordSwitches.switches2;
                    if (switches21 != null && (switches21[92] >> 0 & 1) > 0
                            && SwordProxy.proxyOneArg(animation, this, 3137).isSupported) {
                        return;
                    }
                    maskView.setVisibility(View.GONE);
                    addPhotoLayout.setVisibility(View.GONE);
                }
            });
            addPhotoLayout.startAnimation(closeAnim);
        }
    }

    /**
     * Receives the outcome of a delete started from the confirmation dialog, updates the counters
     * and image loads off the UI thread, and then updates the grid on it.
     */
    @Override
    public void setDeleteResult(final boolean success, final ArrayList<String> pathList) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[124] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(success), pathList}, this, 3398).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setDeleteResult");
        // remainingCount rises by one for each photo removed by a successful delete request.
        if (success) {
            remainingCount += selectedPictures.size();

            // For each deleted server photo whose URL ends in "/200", the base before "200" is
            // joined with every size from URLUtil2 and those loads are paused; e.g. ".../200" with
            // sizes "200" and "640" pauses ".../200" and ".../640".
            String[] sizeList = URLUtil2.getPicSizeList();
            if (sizeList != null) {
                for (int i = 0; i < selectedPictures.size(); i++) {
                    PictureInfoCacheData ti = selectedPictures.get(i);
                    if (ti != null && ti.pictureId == 0
                            && !TextUtils.isEmpty(ti.pictureUrl) && ti.pictureUrl.endsWith("/200")) {
                        String baseUrl = ti.pictureUrl.substring(0, ti.pictureUrl.lastIndexOf("/200") + 1);
                        for (int j = 0; j < sizeList.length; j++) {
                            String picUrl = baseUrl + sizeList[j];
                            ImageLoader.getInstance().pauseUrl(picUrl);
                        }
                    }
                }
            }

        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches21 = SwordSwitches.switches2;
                if (switches21 != null && (switches21[93] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 3148).isSupported) {
                    return;
                }
                progressLayout.setVisibility(View.GONE);
                titleBar.getRightText().setEnabled(true);
                // Success passes each deleted picture to UserPageView.addPicture, takes them out
                // of the grid, and returns to normal mode.
                if (success) {
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.delete_success));
                    hasChanged = true;
                    titleBar.setRightText(R.string.edit);
                    for (PictureInfoCacheData pictureInfo : selectedPictures) {
                        ServiceLocator.getInstance().get(UserPageView.class).addPicture(pictureInfo);
                    }
                    photoAdapter.removePhotos(selectedPictures);
                    selectedPictures.clear();
                    photoAdapter.setSelectMode(0);
                    titleBar.setTitle(manageTitle);
                } else {
                    // On failure a non-empty pathList of a different size from the selection means
                    // a partial delete: pictures whose URL is not in pathList are handled as
                    // deleted and leave the grid, while those listed stay selected for another
                    // try.
                    if (pathList != null && !pathList.isEmpty() && selectedPictures.size() != pathList.size()) {
                        List<PictureInfoCacheData> pictureInfoList = new ArrayList<>();
                        for (int i = 0; i < selectedPictures.size(); i++) {
                            PictureInfoCacheData picture = selectedPictures.get(i);
                            boolean found = false;
                            for (String tmp : pathList) {
                                if (picture.pictureUrl.equals(tmp)) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) {
                                ServiceLocator.getInstance().get(UserPageView.class).addPicture(picture);
                                selectedPictures.remove(picture);
                                pictureInfoList.add(picture);
                                // Steps back after removing from the list being walked so the next
                                // picture is not skipped; e.g. selection [A, B, C] with pathList
                                // [B] removes A and C and leaves [B].
                                i--;
                            }
                        }

                        photoAdapter.removePhotos(pictureInfoList);
                        sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.delete_part_fail_test_again));
                    } else {
                        // A total failure, or a pathList the same size as the selection, keeps
                        // every selection and only shows the retry message.
                        sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.delete_fail_test_again));
                    }
                }
            }
        });
    }

    /**
     * Shows the message as a toast tied to the current activity; it is used for image, camera,
     * upload and delete errors.
     */
    @Override
    public void sendErrorMessage(final String strErrMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[125] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(strErrMsg, this, 3408).isSupported) {
            return;
        }
        ToastUtils.showActivityText(getActivity(), strErrMsg);
    }

    private static final String SAVED_INSTANCE_STATE_DATA_KEY = "tag_saved_instance_state_data_list";

    /**
     * Saves the adapter's live list so onCreate can rebuild the grid without reloading; nothing is
     * saved before the first load finishes.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[118] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(outState, this, 3348).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onSaveInstanceState");
        if (outState != null && photoAdapter != null) {
            ArrayList<PictureInfoCacheData> list = (ArrayList<PictureInfoCacheData>) photoAdapter.getDataListCopy();
            outState.putParcelableArrayList(SAVED_INSTANCE_STATE_DATA_KEY, list);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Takes the loaded pictures and counts, sets the upload limit, and on the UI thread replaces
     * the adapter and sets up the empty view.
     */
    @Override
    public void updateCache(@Nullable final List<? extends PictureInfoCacheData> pictures, long total_count, long remain_count) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[114] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pictures, Long.valueOf(total_count), Long.valueOf(remain_count)}, this, 3319).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setPictureList");
        // A null list returns at once and leaves the progress layout showing.
        if (pictures == null) {
            return;
        }

        // -1 in either count keeps the old limit; otherwise e.g. remain_count 50 and total_count
        // 20 give remainingCount 30.
        if (total_count != -1 && remain_count != -1)
            remainingCount = remain_count - total_count;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches21 = SwordSwitches.switches2;
                if (switches21 != null && (switches21[89] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 3119).isSupported) {
                    return;
                }
                progressLayout.setVisibility(View.GONE);
                // Each call builds a new adapter, so any selection state held by the old adapter
                // is dropped.
                photoAdapter = new PhotoAdapter(getActivity(), (List<PictureInfoCacheData>) pictures);
                gridView.setAdapter(photoAdapter);

                //上报照片相册展示
                UserinfoReport.INSTANCE.reportPhotoAllShow2(reportType, pictures == null ? 0 : pictures.size());
                // The empty view is used for another user's album, or for an owner with adding
                // disabled and no photos; the null checks skip the stub when it cannot be found.
                if (1 == mode || (addPhotoDisabled && photoAdapter.getCount() == 0)) {
                    ViewStub root = (ViewStub) rootView.findViewById(R.id.user_photo_empty_stub);
                    if (root != null) {
                        View view = root.inflate();
                        if (view != null) {
                            gridView.setEmptyView(view);
                        }
                    }
                }
            }
        });
    }
}
