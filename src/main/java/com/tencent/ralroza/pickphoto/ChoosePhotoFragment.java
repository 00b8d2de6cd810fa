/*
 * Shows the photos of one folder in a grid of square thumbnails and returns the tapped photo's
 * path to the calling activity. The folder comes from the static selectedFolder, which must be set
 * before onCreate runs and is cleared when a photo is picked or the user goes back. onCreate sets
 * up an empty list and adapter, then runs onPhotosReady on a thread pool. That method filters the
 * folder's photos into pictures and posts updateAdapter to the UI thread, which copies them into
 * the adapter. A tap puts the photo's pictureUrl under "photo_path" as an OK result and finishes
 * the activity.
 */
package com.tencent.ralroza.pickphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.fitimagemonitor.FitImageMonitor;
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;
import com.tencent.karaoke.module.photo.ui.PhotoFolderInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import displayutil.DisplayUtil;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;

import java.io.File;
import java.util.ArrayList;

public class ChoosePhotoFragment extends KtvBaseFragment {
    public static String TAG = "ChoosePhotoFragment";
    public String title = "";
    /**
     * Static, so it is shared across instances; onCreate backs out when it is null, and both the
     * click handler and onBackPressed reset it so a later screen does not reuse an old folder.
     */
    public static PhotoFolderInfo selectedFolder;
    public GridView gridView;
    // four thumbnails per row
    public static final int thumbnailSize = (ScreenUtil.getRealScreenWidth() - DisplayUtil.INSTANCE.dipToPx(6.0f)) / 4;
    /**
     * Filled on the background thread by loadPictures; the adapter holds its own copy, so the grid
     * sees these items only after setItems.
     */
    public ArrayList<PictureInfoCacheData> pictures;
    public PhotoAdapter adapter;

    static {
        // Runs once at class load, pairing this fragment class with PickPhotoActivity through
        // KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(ChoosePhotoFragment.class, PickPhotoActivity.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Every method here opens with this guard: when the bit in SwordSwitches.switches16 is set
        // and SwordProxy reports the call supported, the proxy's result replaces the rest of the
        // method.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[141] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(bundle, this, 37131).isSupported) {
            return;
        }
        super.onCreate(bundle);
        setNavigateUpEnabled(true);
        // With no folder there is nothing to show, so it backs out before pictures and adapter are
        // created.
        if (selectedFolder == null) {
            onBackPressed();
            return;
        }
        title = selectedFolder.folderName;

        pictures = new ArrayList<>();

        // The adapter copies the list when it is built, so it starts out empty here.
        adapter = new PhotoAdapter(pictures);

        // Filtering reads file sizes from storage, so it runs on a pool thread instead of the UI
        // thread.
        ThreadPools.getInstance().submit(this::onPhotosReady);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[143] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, viewGroup, bundle}, this, 37149);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        View choosePhotoView = inflater.inflate(R.layout.choose_photo_fragment, null);

        // title bar
        setNavigateVisible(false);
        CommonTitleBar titleBar = choosePhotoView.findViewById(R.id.common_title_bar);
        // The top padding equals the status bar height, which keeps the title bar's contents below
        // the status bar.
        titleBar.setPaddingRelative(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
        titleBar.setLeftTextAndShowIcon(title);
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[138] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 37106).isSupported) {
                    return;
                }
                onBackPressed();
            }
        });

        gridView = choosePhotoView.findViewById(R.id.choose_photo_listview);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[138] >> 6 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{adapterView, view, i, l}, this, 37111).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "onItemClick i = " + i + ", l = " + l);
                Intent intent = new Intent();
                // l is the item id, and getItemId returns the position, so it indexes pictures
                // directly; this works because setItems copied pictures in the same order.
                intent.putExtra("photo_path", pictures.get((int) l).pictureUrl);
                setResult(Activity.RESULT_OK, intent);
                selectedFolder = null;
                // Finishes only when an activity is available, since this call can return null.
                Activity activity = getSecureContextForUI();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        return choosePhotoView;
    }

    public class PhotoAdapter extends BaseAdapter {
        public ArrayList<PictureInfoCacheData> items = new ArrayList<>();

        public PhotoAdapter(ArrayList<PictureInfoCacheData> items) {
            // Copies the entries instead of keeping the caller's list, so later changes reach the
            // grid only through setItems.
            this.items.addAll(items);
        }

        @Override
        public int getCount() {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[139] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37119);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            return items.size();
        }

        @Override
        public PictureInfoCacheData getItem(int position) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[140] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 37123);
                if (result.isSupported) {
                    return (PictureInfoCacheData) result.result;
                }
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position; the grid's click handler depends on this to index pictures.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[142] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{position, convertView, parent}, this, 37139);
                if (result.isSupported) {
                    return (View) result.result;
                }
            }
            AsyncImageView imageView;
            // A new cell is a square AsyncImageView thumbnailSize wide, cropped to fill, showing
            // default_cover until its image loads; a recycled cell only gets its image source
            // replaced.
            if (convertView == null) {
                imageView = new AsyncImageView(GlobalRuntime.getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(thumbnailSize, thumbnailSize));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAsyncDefaultImage(R.drawable.default_cover);
                convertView = imageView;
            } else {
                imageView = (AsyncImageView) convertView;
            }
            imageView.setAsyncImage(getItem(position).pictureUrl);
            FitImageMonitor.INSTANCE.onViewLayout(imageView);
            return convertView;
        }

        public void setItems(ArrayList<PictureInfoCacheData> items) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[139] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(items, this, 37113).isSupported) {
                return;
            }
            // Clears first so repeated calls replace the contents instead of appending;
            // notifyDataSetChanged then makes the grid rebind its cells.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Runs on a pool thread; the token is not read, and the method always returns null.
     */
    private Object onPhotosReady(TaskExecutor.Token token) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[145] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 37168);
            if (result.isSupported) {
                return result.result;
            }
        }

        loadPictures();
        // The adapter is changed only on the UI thread, so the update is posted there after the
        // list is built.
        runOnUiThread(this::updateAdapter);

        return null;
    }

    @Override
    public boolean onBackPressed() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[144] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37156);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Clears the shared folder before the default back handling, so the next time this screen
        // opens, onCreate does not pick up this folder.
        selectedFolder = null;
        return super.onBackPressed();
    }


    public static int getThumbnailSize() {
        return thumbnailSize;
    }

    /**
     * Keeps only photos whose pictureUrl is non-empty and either names a file with data or starts
     * with "content:". For example, a zero-byte or missing "/sdcard/a.jpg" gives a length of 0 and
     * is dropped, while a content URI is kept without any size check.
     */
    public final void loadPictures() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[142] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37142).isSupported) {
            return;
        }
        // Reads the static field once, so the loop keeps working on one folder even if the UI
        // thread clears selectedFolder in the meantime.
        PhotoFolderInfo folder = selectedFolder;
        if (folder != null && folder.photoList != null) {
            for (int i = 0; i < folder.photoList.size(); i++) {
                PictureInfoCacheData picture = folder.photoList.get(i);
                if (!TextUtils.isEmpty(picture.pictureUrl)) {
                    File file = new File(picture.pictureUrl);
                    if (file.length() > 0 || picture.pictureUrl.startsWith("content:")) {
                        pictures.add(picture);
                    }
                }
            }
            // The toast appears only when the folder had a photo list but no entry passed the
            // filter.
            if (pictures.size() == 0) {
                ToastUtils.showShortRes(R.string.no_photo);
            }
        }
    }

    private void updateAdapter() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[147] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37177).isSupported) {
            return;
        }
        // An empty result leaves the adapter untouched, so the grid stays blank.
        if (!pictures.isEmpty()) {
            adapter.setItems(pictures);
        }
    }


    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[145] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37163).isSupported) {
            return;
        }
        super.onDestroy();
        // Detaches the grid's child views and drops the reference so the destroyed fragment no
        // longer holds them.
        if (gridView != null) {
            gridView.removeAllViewsInLayout();
            gridView = null;
        }
        if (pictures != null) {
            pictures.clear();
        }
    }
}
