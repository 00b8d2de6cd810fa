/*
 * Shows the device's photo folders so the user can pick a photo, either by opening one folder in
 * ChoosePhotoFragment or by handing off to the system picker. onCreate makes an empty list and
 * adapter. onCreateView wires the list and starts loadAlbums, which builds the folder list on a
 * single-thread pool, puts an all-photos entry first and a system-picker entry last, then swaps
 * the list into the fragment and the adapter on the UI thread. A media-scan receiver, registered
 * in onStart and unregistered in onDestroy, reloads the list when a scan reports. A photo from the
 * system picker goes back to the host activity as a file path in the photo_path extra, and the
 * activity then finishes. Most methods first check a bit in SwordSwitches.switches16; when the bit
 * is set and SwordProxy reports the call supported, they return the proxy's result instead of
 * running their own body.
 */
package com.tencent.ralroza.pickphoto;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.fitimagemonitor.FitImageMonitor;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.photo.ui.PhotoFolderInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.ImagePickHelper;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.belrinor.singpal.R;

import java.util.ArrayList;

import app.audio.GlobalRuntime;
import app.file.FileUtils2;
import photo.PhotoUtility;
import taskpool.TaskExecutor;

public class ChooseAlbumFragment extends KtvBaseFragment {

    public static String TAG = "ChooseAlbumFragment";

    /**
     * Created once in onCreate and kept for the fragment's life; it holds its own copy of the
     * folders, which changes only through updateFolders.
     */
    public FolderAdapter adapter;
    public RefreshableListView listView;
    public ViewGroup loadingView;

    /**
     * The list the click handler indexes; it starts empty in onCreate and is replaced whole on the
     * UI thread after each load, so its indexes match what the adapter was last given.
     */
    public ArrayList<PhotoFolderInfo> folders;
    /**
     * Set on the UI thread and cleared on the pool thread, hence volatile; while it is true,
     * further loadAlbums calls return at once and are not queued.
     */
    public volatile boolean isLoading = false;
    /**
     * Stops the receiver being registered twice when onStart runs again, and stops onDestroy
     * unregistering one that was never registered.
     */
    public boolean receiverRegistered = false;
    public CommonTitleBar titleBar;

    static {
        // Runs when the class loads and pairs this fragment class with PickPhotoActivity through
        // KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(ChooseAlbumFragment.class, PickPhotoActivity.class);
    }

    /**
     * Cached child views of one folder row, stored as the row view's tag so recycled rows skip the
     * findViewById lookups.
     */
    public class AlbumViewHolder {
        public CornerAsyncImageView coverView;
        public EmoTextview nameView;
        public TextView countView;
    }

    public class FolderAdapter extends BaseAdapter {
        public LayoutInflater inflater = LayoutInflater.from(GlobalRuntime.getContext());
        /**
         * Copy filled by the constructor and by updateFolders; the list passed in is not kept
         * itself.
         */
        public ArrayList<PhotoFolderInfo> folders = new ArrayList<>();

        public FolderAdapter(ArrayList<PhotoFolderInfo> folders) {
            this.folders.addAll(folders);
        }

        @Override
        public PhotoFolderInfo getItem(int i) {
            // As in the other proxied methods: if the bit is set and the proxy supports this call,
            // the proxy's result replaces the body's result.
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[142] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(i, this, 37140);
                if (proxyResult.isSupported) {
                    return (PhotoFolderInfo) proxyResult.result;
                }
            }

            return folders.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is the position itself, which the item click handler relies on when it
            // indexes folders with the id.
            return i;
        }

        @Override
        public int getCount() {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[140] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 37127);
                if (proxyResult.isSupported) {
                    return (Integer) proxyResult.result;
                }
            }

            return folders.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[143] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{i, view, viewGroup}, this, 37150);
                if (proxyResult.isSupported) {
                    return (View) proxyResult.result;
                }
            }

            View contentView;
            AlbumViewHolder holder;

            // A null view means there is no row to recycle, so a new row is inflated and its
            // holder attached; otherwise the holder comes back from the tag.
            if (view == null) {
                holder = new AlbumViewHolder();
                contentView = inflater.inflate(R.layout.user_photo_floder_item, viewGroup, false);
                holder.coverView = contentView.findViewById(R.id.user_photo_folder_cover_view);
                // Called only for newly inflated cover views, not again for recycled rows.
                FitImageMonitor.INSTANCE.onViewLayout(holder.coverView);
                holder.nameView = contentView.findViewById(R.id.user_photo_folder_name);
                holder.countView = contentView.findViewById(R.id.user_photo_number);
                contentView.setTag(holder);
            } else {
                contentView = view;
                holder = (AlbumViewHolder) view.getTag();
            }

            PhotoFolderInfo folderInfo = getItem(i);
            // Type 1 is a photo folder drawn with its cover URL and photo count; type 2 is the
            // system-picker entry, drawn with a fixed icon and no count.
            switch (folderInfo.folderType){
                case 1:
                    holder.coverView.setAsyncImage(folderInfo.coverPicture.pictureUrl);
                    holder.nameView.setText(folderInfo.folderName);
                    // A recycled row may come from the type 2 entry, which hides the count, so the
                    // count is shown again here.
                    if (holder.countView.getVisibility() != View.VISIBLE) {
                        holder.countView.setVisibility(View.VISIBLE);
                    }

                    // A folder of 12 photos shows "(12)".
                    holder.countView.setText("(" + folderInfo.photoList.size() + ")");
                    break;
                case 2:
                    holder.coverView.setImageResource(R.drawable.system_photo);
                    holder.countView.setVisibility(View.GONE);
                    holder.nameView.setText(folderInfo.folderName);
                    break;
            }

            return contentView;
        }

        /**
         * Replaces the adapter's copy with the new list's contents and redraws; a null list keeps
         * the current rows.
         */
        public void updateFolders(ArrayList<PhotoFolderInfo> newFolders) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[139] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(newFolders, this, 37114).isSupported) {
                return;
            }

            if (newFolders == null) {
                return;
            }
            LogUtil.i(TAG, "size = " + newFolders.size());
            folders.clear();
            folders.addAll(newFolders);

            notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[139] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37117).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Starts empty so the adapter and the click handler work before the first load finishes.
        folders = new ArrayList<>();
        adapter = new FolderAdapter(folders);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[140] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 37125);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        View rootView = inflater.inflate(R.layout.choose_album_fragment, null);
        setNavigateVisible(false);
        titleBar = rootView.findViewById(R.id.common_title_bar);
        titleBar.setTitle(R.string.choose_album);

        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[137] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 37102).isSupported) {
                    return;
                }

                onBackPressed();
            }
        });

        listView = rootView.findViewById(R.id.choose_album_listview);
        listView.setLoadingLock(true);
        listView.setRefreshLock(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[138] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{adapterView, view, i, l}, this, 37107).isSupported) {
                    return;
                }

                LogUtil.i(TAG, "onItemClick i = " + i + ", l = " + l);
                // Clicks while the fragment is not resumed are ignored, so no picker or fragment
                // is started then.
                if (!(ChooseAlbumFragment.this.isResumed())) {
                    return;
                }

                // l equals the position (see getItemId); an id at or past the end of folders is
                // only logged.
                if (folders.size() > l) {
                    // The system-picker entry is always last. Example: two photo folders give four
                    // entries, with all photos at 0, the folders at 1 and 2 and the picker at 3;
                    // clicking 3 starts the picker with request code 100, and the others open that
                    // folder. With no photos the picker is the only entry, at 0.
                    if (folders.size() - 1 == l) {
                        LogUtil.i(TAG, "从系统相册选取");
                        //从系统相册添加图片
                        ImagePickHelper.startPickPhotoForResult(100, ChooseAlbumFragment.this);
                    } else {
                        //选择弹出某一文件夹图片
                        LogUtil.i(TAG, "选择图片");
                        // The chosen folder is passed through a static field of
                        // ChoosePhotoFragment, so it must be set before startFragment runs.
                        ChoosePhotoFragment.selectedFolder = folders.get((int) l);
                        ChooseAlbumFragment.this.setRetainView(true);
                        ChooseAlbumFragment.this.startFragment(ChoosePhotoFragment.class, null);
                    }
                } else {
                    LogUtil.e(TAG, "error j");
                }
            }
         });

        loadingView = rootView.findViewById(R.id.state_view_layout);
        // The loading view is shown here and hidden by updateUi once a load has been delivered.
        startLoading(loadingView);
        loadAlbums();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[143] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 37151).isSupported) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // A code carrying the RequestCodes flag is converted with encode first, so it can be
        // matched against the plain 100 used when the picker was started.
        if (RequestCodes.INSTANCE.hasFlag(requestCode)) {
            requestCode = RequestCodes.INSTANCE.encode(requestCode);
        }

        LogUtil.i(TAG, "onActivityResult requestCode = " + requestCode + ", resultCode = " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100 : {
                    LogUtil.i(TAG, "从系统相册选取返回");
                    // Only a result with data is used; when data is null the result is logged and
                    // the activity stays open.
                    if (data != null) {
                        Uri pictureUri = data.getData();
                        // The picker's content URI is turned into a file path, which becomes the
                        // photo_path extra of this fragment's result.
                        String promotePath = FileUtils2.INSTANCE.getPathFromUri(pictureUri);
                        Intent intent = new Intent();
                        intent.putExtra("photo_path", promotePath);
                        setResult(Activity.RESULT_OK, intent);
                        Activity activity = getActivity();
                        if(activity!=null){
                            activity.finish();
                        }
                    } else {
                        LogUtil.i(TAG, "data = null");
                    }

                    break;
                }
            }
        } else {
            LogUtil.i(TAG, "resultCode = " + resultCode);
        }
    }

    @Override
    public void onFragmentResult(int sourceCode, int resultCode, Intent data) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[143] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{sourceCode, resultCode, data}, this, 37147).isSupported) {
            return;
        }

        // Only forwards to the base class.
        super.onFragmentResult(sourceCode, resultCode, data);
    }

    @Override
    public void onStart() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[142] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37141).isSupported) {
            return;
        }

        super.onStart();

        // The file data scheme is added because an intent filter with no data scheme does not
        // match broadcasts that carry a data URI.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intentFilter.addDataScheme("file");
        Activity activity = getActivity();
        // Registered on the activity, so onDestroy must unregister it from the activity too.
        if (!receiverRegistered && activity != null) {
            activity.registerReceiver(mediaScanReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[144] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37160).isSupported) {
            return;
        }

        super.onDestroy();

        Activity activity = getActivity();
        if (receiverRegistered && activity != null) {
            activity.unregisterReceiver(mediaScanReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Created with the fragment, so the same object is both registered and unregistered.
     */
    public BroadcastReceiver mediaScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[137] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 37101).isSupported) {
                return;
            }

            // Only the two scanner actions lead to a reload; any other action returns here.
            String action = intent.getAction();
            if (Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(action)) {
                LogUtil.i(TAG, "toast ================= ACTION_MEDIA_SCANNER_FINISHED ");
            } else if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(action)) {
                LogUtil.i(TAG, "toast ================= ACTION_MEDIA_SCANNER_SCAN_FILE ");
            } else {
                return;
            }
            // If a load is already running, loadAlbums drops this call, so a scan ending mid-load
            // does not start a second load.
            loadAlbums();
        }
    };

    /**
     * Builds the folder list off the UI thread and applies it back on the UI thread; at most one
     * load runs at a time.
     */
    public void loadAlbums(){
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[146] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37172).isSupported) {
            return;
        }

        if (isLoading) {
            return;
        }

        // Set before the job is submitted, so a second call on the UI thread sees it at once.
        isLoading = true;
        KaraokeProvider.getSingleThreadPool().submit(new TaskExecutor.Job<Object>() {
            @Override
            public Object run(TaskExecutor.Token token) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[138] & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 37105);
                    if (proxyResult.isSupported) {
                        return proxyResult.result;
                    }
                }

                // Runs on the single-thread pool. The list is built in a local here and is set
                // into the fragment's folders field on the UI thread.
                final ArrayList<PhotoFolderInfo> folders = PhotoUtility.getAllPhotoFolders(GlobalRuntime.getContext());
                // Prepend an "all photos" folder holding the photos of every folder
                if (folders.size() > 0) {
                    // Reached only when at least one photo folder was found; with none, the list
                    // ends up holding just the system entry.
                    PhotoFolderInfo allFolder = new PhotoFolderInfo();
                    allFolder.folderId = 0;
                    allFolder.folderName = GlobalRuntime.getResources().getString(R.string.all_photo);
                    allFolder.coverPicture = null;
                    allFolder.photoList = new ArrayList<>();
                    folders.add(0, allFolder);
                    // allFolder is itself the first item of this loop, but its list is still empty
                    // and its cover null at that point, so it adds nothing. The cover comes from
                    // the first real folder that has one, and the photos come from every folder in
                    // order. Example: folders of 3 and 2 photos give an all-photos entry of 5 with
                    // the first folder's cover.
                    for (PhotoFolderInfo item : folders) {
                        if (allFolder.coverPicture == null) {
                            allFolder.coverPicture = item.coverPicture;
                        }
                        allFolder.photoList.addAll(item.photoList);
                    }
                }
                // The last entry opens the system photo picker
                PhotoFolderInfo systemFolder = new PhotoFolderInfo();
                // Type 2 makes getView draw the fixed system icon and hide the count.
                systemFolder.folderType = 2;
                systemFolder.folderId = 0;
                systemFolder.folderName = GlobalRuntime.getResources().getString(R.string.choose_system_photo);
                systemFolder.coverPicture = null;
                systemFolder.photoList = new ArrayList<>();
                folders.add(systemFolder);

                // Cleared before posting to the UI thread, so a new load may start while this
                // result is still waiting to be applied; it is also cleared when the fragment is
                // no longer alive.
                isLoading = false;
                // If the fragment is no longer alive, the result is dropped.
                if(isAlive()) {
                    runOnUiThread(() -> {
                        // The field is replaced before updateUi runs, because updateUi reads the
                        // fragment's folders field, not this local list.
                        ChooseAlbumFragment.this.folders = folders;
                        updateUi();
                    });
                }
                return null;
            }

            private void updateUi() {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && (switches16[140] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 37126).isSupported) {
                    return;
                }

                // Checked again because the fragment may stop being alive between the post and
                // this run.
                if (isAlive()) {
                    adapter.updateFolders(folders);
                    stopLoadingView(ChooseAlbumFragment.this, loadingView);
                }
            }
        });
    }

    /**
     * Static helper that only calls the fragment's stopLoading on the given view.
     */
    public static void stopLoadingView(ChooseAlbumFragment fragment, ViewGroup group) {
        fragment.stopLoading(group);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[145] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(hidden, this, 37165).isSupported) {
            return;
        }

        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the title bar is reset to the album title,
        // provided it has been created.
        if (!hidden) {
            if (isAlive() && titleBar != null) {
                titleBar.setTitle(R.string.choose_album);
            }
        }
    }
}
