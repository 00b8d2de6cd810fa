/*
 * Shows a settings screen that measures several categories of cached song and recording files,
 * lets the user tick which ones to delete, and deletes them off the UI thread. On view creation,
 * initView binds the toggles, size labels and row layouts and styles the clear button. initData
 * then sums each category's bytes on disk and disables any row whose total is zero. Row clicks
 * flip the matching toggle, and toggle changes refresh the clear button. Pressing clear runs
 * startClear, which shows a progress dialog and submits doClearInBackground to a thread pool; that
 * deletes the chosen categories, reports the choice and posts showClearResult back to the UI
 * thread to grey out cleared rows.
 */
package com.tencent.karaoke.module.config.ui;

import com.tencent.karaoke.KaraokeProvider;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import cache.clean.CacheCleaner;

import fileutil.FileUtils;

import opus.export.OpusExporter;

import app.model.UploadView;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import app.chorus3.SongDownloadCacheData;

import app.chorus3.SongRecord;

import karaoke.songdownload.SongDownloadManager;

import taskpool.TaskExecutor;

import taskpool.ThreadPools;

import util.text.StringUtils;


/**
 * One instance handles clicks on the row layouts and the clear button, and checked changes on five
 * toggles, so all user input arrives through onClick and onCheckedChanged.
 */
public class ClearCacheFragment extends SubConfigFragment implements android.view.View.OnClickListener, android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Each of the six categories has a toggle, a size label, a name label and a row layout, and
     * these four are updated together; a checked toggle marks its category for deletion.
     */
    public android.widget.ToggleButton offlineToggle;

    public android.widget.ToggleButton offlineProductionToggle;

    public android.widget.ToggleButton obbligatoToggle;

    public android.widget.ToggleButton localToggle;

    public android.widget.ToggleButton opusToggle;

    public android.widget.ToggleButton musicToggle;

    public android.widget.TextView clearButton;

    /**
     * Filled by getLocalOpusSize with each existing local recording file it measured, and later
     * passed to CacheCleaner.deleteFiles, so the files deleted are the ones counted when the
     * screen opened, not a fresh scan.
     */
    public java.util.ArrayList<java.io.File> localOpusFiles;

    /**
     * Song id read from the fragment arguments and passed to the obbligato and offline cleaners;
     * it stays null when there are no arguments or no such key.
     */
    public java.lang.String ignoreSongId;

    /**
     * When true, initView hides the local recordings row; it defaults to false when the arguments
     * are absent.
     */
    public boolean ignoreClearLocalOpus;

    public android.widget.TextView offlineSizeText;

    public android.widget.TextView offlineProductionSizeText;

    public android.widget.TextView obbligatoSizeText;

    public android.widget.TextView localSizeText;

    public android.widget.TextView opusSizeText;

    public android.widget.TextView musicSizeText;

    public android.widget.TextView offlineFileText;

    public android.widget.TextView offlineProductionFileText;

    public android.widget.TextView obbligatoFileText;

    public android.widget.TextView localFileText;

    public android.widget.TextView opusFileText;

    public android.widget.TextView musicFileText;

    public android.view.View offlineLayout;

    public android.view.View offlineProductionLayout;

    public android.view.View obbligatoLayout;

    public android.view.View localLayout;

    public android.view.View opusLayout;

    public android.view.View musicLayout;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be read here, before onViewCreated, because initView reads
        // ignoreClearLocalOpus to decide whether to hide the local row.
        if ((getArguments()) != null) {
            ignoreSongId = getArguments().getString("ignore_song_id");
            ignoreClearLocalOpus = getArguments().getBoolean("ignore_clear_local_opus", false);
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.clear_cache_fragment, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, since initData writes to the toggles, labels and layouts that
        // initView looks up.
        initView();
        initData();
    }

    /**
     * Looks up every widget from the inflated root and wires listeners; it relies on getView()
     * being non-null, which holds when it is called from onViewCreated.
     */
    public final void initView() {
        android.view.View rootView = getView();
        setNavigateVisible(false);
        ((com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar) (rootView.findViewById(R.id.config_title_bar))).setOnBackLayoutClickListener(new com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onBackPressed();
            }
        });
        clearButton = ((android.widget.TextView) (rootView.findViewById(R.id.clear_btn)));
        clearButton.setOnClickListener(this);
        offlineToggle = ((android.widget.ToggleButton) (rootView.findViewById(R.id.clear_offline_xbox)));
        offlineToggle.setOnCheckedChangeListener(this);
        offlineProductionToggle = ((android.widget.ToggleButton) (rootView.findViewById(R.id.clear_offline_production_xbox)));
        offlineProductionToggle.setOnCheckedChangeListener(this);
        obbligatoToggle = ((android.widget.ToggleButton) (rootView.findViewById(R.id.clear_obbligato_xbox)));
        obbligatoToggle.setOnCheckedChangeListener(this);
        localToggle = ((android.widget.ToggleButton) (rootView.findViewById(R.id.clear_local_xbox)));
        localToggle.setOnCheckedChangeListener(this);
        opusToggle = ((android.widget.ToggleButton) (rootView.findViewById(R.id.clear_opus_xbox)));
        opusToggle.setOnCheckedChangeListener(this);
        musicToggle = ((android.widget.ToggleButton) (rootView.findViewById(R.id.clear_music_xbox)));
        // The music toggle gets a click listener rather than a checked-change listener; its id
        // matches no branch in onClick, so flipping it does not run updateClearButtonState.
        musicToggle.setOnClickListener(this);
        offlineSizeText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_offline_size)));
        offlineProductionSizeText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_offline_production_size)));
        obbligatoSizeText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_obbligato_size)));
        localSizeText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_local_size)));
        opusSizeText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_opus_size)));
        musicSizeText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_music_size)));
        offlineFileText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_offline_file)));
        offlineProductionFileText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_offline_production_file)));
        obbligatoFileText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_obbligato_file)));
        localFileText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_local_file)));
        opusFileText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_opus_file)));
        musicFileText = ((android.widget.TextView) (rootView.findViewById(R.id.clear_music_file)));
        offlineLayout = rootView.findViewById(R.id.clear_offline_layout);
        offlineLayout.setOnClickListener(this);
        offlineProductionLayout = rootView.findViewById(R.id.clear_offline_production_layout);
        offlineProductionLayout.setOnClickListener(this);
        obbligatoLayout = rootView.findViewById(R.id.clear_obbligato_layout);
        obbligatoLayout.setOnClickListener(this);
        localLayout = rootView.findViewById(R.id.clear_local_layout);
        localLayout.setOnClickListener(this);
        opusLayout = rootView.findViewById(R.id.clear_opus_layout);
        opusLayout.setOnClickListener(this);
        musicLayout = rootView.findViewById(R.id.clear_music_layout);
        // The music row is hidden from the start, so the user cannot reach musicToggle through its
        // layout.
        musicLayout.setVisibility(android.view.View.GONE);
        // Only the layout is hidden; localToggle still exists and is still read by onClick and
        // collectSelectedOptions.
        if (ignoreClearLocalOpus) {
            localLayout.setVisibility(android.view.View.GONE);
        }
        // Applies the enabled or disabled look for the toggles' current states before the user
        // touches anything.
        updateClearButtonState();
        KaraokeProvider.getReporter().reporterSingleton.reportClearCacheExposure();
    }

    /**
     * Measures each category by walking files on disk on the calling thread, then writes the size
     * in megabytes or, when the total is zero, disables the toggle and row and greys the name
     * label.
     */
    public final void initData() {
        // Reset before getLocalOpusSize appends to it, so running initData again does not
        // duplicate entries.
        localOpusFiles = new java.util.ArrayList<>();
        long obbligatoSize = getObbligatoCacheSize();
        long offlineSize = getOfflineSongSize();
        if (offlineSize == 0) {
            offlineToggle.setEnabled(false);
            offlineLayout.setEnabled(false);
            offlineFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        } else {
            // Converts bytes to megabytes with two decimals: 3,145,728 bytes gives 3145728 /
            // 1024.0 / 1024 = 3.00, shown as 3.00M; dividing by 1024.0 first keeps the result
            // fractional.
            java.lang.String szS = StringUtils.INSTANCE.format("%.2fM", ((offlineSize / 1024.0) / 1024));
            offlineSizeText.setText(szS);
        }
        // Offline songs are counted in the obbligato total too
        if (obbligatoSize >= offlineSize) {
            obbligatoSize -= offlineSize;
        }
        if (obbligatoSize == 0) {
            obbligatoToggle.setEnabled(false);
            obbligatoLayout.setEnabled(false);
            obbligatoFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        } else {
            java.lang.String szS = StringUtils.INSTANCE.format("%.2fM", ((obbligatoSize / 1024.0) / 1024));
            obbligatoSizeText.setText(szS);
        }
        long localSize = getLocalOpusSize();
        if (localSize == 0) {
            localToggle.setEnabled(false);
            localLayout.setEnabled(false);
            localFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        } else {
            java.lang.String szS = StringUtils.INSTANCE.format("%.2fM", ((localSize / 1024.0) / 1024));
            localSizeText.setText(szS);
        }
        long offlineProductionSize = getOfflineProductionSize();
        if (offlineProductionSize == 0) {
            offlineProductionToggle.setEnabled(false);
            offlineProductionLayout.setEnabled(false);
            offlineProductionFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        } else {
            java.lang.String szS = StringUtils.INSTANCE.format("%.2fM", ((offlineProductionSize / 1024.0) / 1024));
            offlineProductionSizeText.setText(szS);
        }
        // Offline production bytes are taken out of the cache directory total: a 20 MB directory
        // with 6 MB of productions shows 14 MB, and any negative difference is clamped to zero.
        long opusSize = (getCacheDirSize()) - offlineProductionSize;
        if (opusSize < 0) {
            opusSize = 0;
        }
        if (opusSize == 0) {
            opusToggle.setEnabled(false);
            opusLayout.setEnabled(false);
            opusFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        } else {
            java.lang.String szS = StringUtils.INSTANCE.format("%.2fM", ((opusSize / 1024.0) / 1024));
            opusSizeText.setText(szS);
        }
        // The music size is computed and labelled even though its row is hidden.
        long musicSize = getMusicCacheSize();
        if (musicSize == 0) {
            musicToggle.setEnabled(false);
            musicLayout.setEnabled(false);
            musicFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        } else {
            java.lang.String szS = StringUtils.INSTANCE.format("%.2fM", ((musicSize / 1024.0) / 1024));
            musicSizeText.setText(szS);
        }
    }

    /**
     * Asks the download manager for its size-limit path (argument false) and sums everything under
     * it; a null path is replaced by an empty one before the File is built.
     */
    public final long getCacheDirSize() {
        java.lang.String cachePath = ServiceLocator.getInstance().getService(SongDownloadManager.class).getSongDownloadSizeLimitPath(false);
        if (cachePath == null) {
            cachePath = "";
        }
        java.io.File cacheDir = new java.io.File(cachePath);
        return getFileSize(cacheDir);
    }

    /**
     * Recursively sums file lengths: a regular file adds its length, a directory adds the sum of
     * its children, and null, missing or unlistable entries (listFiles returning null) add 0. A
     * directory holding a 100-byte file and a subdirectory with a 50-byte file yields 150.
     */
    public final long getFileSize(java.io.File file) {
        long fileSize = 0;
        if (file == null) {
            return fileSize;
        }
        if (!(file.exists())) {
            return fileSize;
        }
        if (file.isFile()) {
            fileSize = file.length();
        } else
            if (file.isDirectory()) {
                java.io.File[] list = file.listFiles();
                if (list == null) {
                    return 0L;
                }
                for (java.io.File curFile : list) {
                    fileSize += getFileSize(curFile);
                }
            }

        return fileSize;
    }

    /**
     * Sums the lengths of local recordings that are non-null, have a non-empty path and exist on
     * disk; each counted file is also added to localOpusFiles, so that list must be created before
     * this runs.
     */
    public final long getLocalOpusSize() {
        java.util.List<com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData> localOpusList = ServiceLocator.getInstance().getService(OpusExporter.class).getLocalOpusList();
        long fileSize = 0;
        if (localOpusList != null) {
            for (com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData localOpusInfoCacheData : localOpusList) {
                if (localOpusInfoCacheData == null) {
                    continue;
                }
                if (android.text.TextUtils.isEmpty(localOpusInfoCacheData.filePath)) {
                    continue;
                }
                java.io.File file = new java.io.File(localOpusInfoCacheData.filePath);
                if (file.exists()) {
                    fileSize += file.length();
                    localOpusFiles.add(file);
                }
            }
        }
        return fileSize;
    }

    /**
     * For each task from getDownloadTasks, it measures the path from getFileUrl with
     * songFileMidRecord; only if that path is missing does it fall back to songFiles[1], which
     * needs at least two entries. A task therefore adds at most one file or directory.
     */
    public final long getMusicCacheSize() {
        java.util.List<SongDownloadCacheData> cacheList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadTasks();
        if (cacheList == null || (cacheList.isEmpty())) {
            return 0;
        }
        SongDownloadCacheData cacheData;
        long fileSize = 0;
        for (int i = 0; i < (cacheList.size()); i++) {
            cacheData = cacheList.get(i);
            java.lang.String cacheId = cacheData.songMid;
            java.lang.String[] songFiles = ServiceLocator.getInstance().getService(SongDownloadManager.class).getSongFilesById(cacheId);
            java.io.File file = new java.io.File(ServiceLocator.getInstance().getService(SongDownloadManager.class).getFileUrl(cacheId, cacheData.songFileMidRecord));
            if (file.exists()) {
                fileSize += getFileSize(file);
            } else {
                if ((songFiles != null) && ((songFiles.length) > 1)) {
                    java.io.File songFile = new java.io.File(songFiles[1]);
                    if (songFile.exists()) {
                        fileSize += getFileSize(songFile);
                    }
                }
            }
        }
        return fileSize;
    }

    /**
     * Skips packs whose fileRoot is empty or missing; for the rest, it adds the lengths of regular
     * files listed for quality 0 and quality 1, ignoring directories and missing paths.
     */
    public final long getObbligatoCacheSize() {
        java.util.List<SongRecord> cacheList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getCachedPacks();
        long fileSize = 0;
        if ((cacheList != null) && (!(cacheList.isEmpty()))) {
            for (SongRecord cacheData : cacheList) {
                if ((android.text.TextUtils.isEmpty(cacheData.fileRoot)) || (!(new java.io.File(cacheData.fileRoot).exists()))) {
                    continue;
                }
                // Files of the song for type 0
                java.lang.String[] obbligatoFiles = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFilesByQuality(cacheData.songMid, 0);
                if (obbligatoFiles != null) {
                    for (int j = 0; j < (obbligatoFiles.length); ++j) {
                        java.io.File file = new java.io.File(obbligatoFiles[j]);
                        if ((file.exists()) && (file.isFile())) {
                            fileSize += file.length();
                        }
                    }
                }
                // Files of the song for type 1
                java.lang.String[] accompanyFiles = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFilesByQuality(cacheData.songMid, 1);
                if (accompanyFiles != null) {
                    for (int j = 0; j < (accompanyFiles.length); ++j) {
                        java.io.File file = new java.io.File(accompanyFiles[j]);
                        if ((file.exists()) && (file.isFile())) {
                            fileSize += file.length();
                        }
                    }
                }
            }
        }
        // Plus the size of the remaining cache files
        fileSize += FileUtils.getTotalFileSize(ServiceLocator.getInstance().getService(SongDownloadManager.class).getCacheFiles());
        return fileSize;
    }

    /**
     * For each task from getFailedTasks, it measures two files independently: one found by
     * fileMidRecord with fallback to songFiles[0], and one by songFileMidRecord with fallback to
     * songFiles[1]. Each fallback needs the array to be long enough for its index, so a
     * one-element array can supply only the first.
     */
    public final long getOfflineSongSize() {
        java.util.List<SongDownloadCacheData> cacheList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFailedTasks();
        if ((cacheList == null) || (cacheList.isEmpty())) {
            return 0;
        }
        SongDownloadCacheData cacheData;
        long fileSize = 0;
        for (int i = 0; i < (cacheList.size()); i++) {
            cacheData = cacheList.get(i);
            java.lang.String cacheId = cacheData.songMid;
            java.lang.String[] songFiles = ServiceLocator.getInstance().getService(SongDownloadManager.class).getSongFilesById(cacheId);
            java.io.File file = new java.io.File(ServiceLocator.getInstance().getService(SongDownloadManager.class).getFileUrl(cacheId, cacheData.fileMidRecord));
            if (file.exists()) {
                fileSize += getFileSize(file);
            } else {
                if ((songFiles != null) && ((songFiles.length) > 0)) {
                    file = new java.io.File(songFiles[0]);
                    if (file.exists()) {
                        fileSize += getFileSize(file);
                    }
                }
            }
            // This second lookup reuses the file variable but sits outside the earlier else
            // branch, so both files are counted for every task.
            file = new java.io.File(ServiceLocator.getInstance().getService(SongDownloadManager.class).getFileUrl(cacheId, cacheData.songFileMidRecord));
            if (file.exists()) {
                fileSize += getFileSize(file);
            } else {
                if ((songFiles != null) && ((songFiles.length) > 1)) {
                    file = new java.io.File(songFiles[1]);
                    if (file.exists()) {
                        fileSize += getFileSize(file);
                    }
                }
            }
        }
        return fileSize;
    }

    /**
     * Sums the video file or directory at the path given by each pending task's opusVid and
     * bitrate level; tasks whose path does not exist add nothing.
     */
    public final long getOfflineProductionSize() {
        java.util.List<SongDownloadCacheData> cacheList = ServiceLocator.getInstance().getService(SongDownloadManager.class).getPendingTasks();
        if ((cacheList == null) || (cacheList.isEmpty())) {
            return 0;
        }
        SongDownloadCacheData cacheData;
        long fileSize = 0;
        for (int i = 0; i < (cacheList.size()); i++) {
            cacheData = cacheList.get(i);
            java.io.File file = new java.io.File(ServiceLocator.getInstance().getService(SongDownloadManager.class).getVideoPathByLevel(cacheData.opusVid, cacheData.opusBitrateLevel));
            if (file.exists()) {
                fileSize += getFileSize(file);
            }
        }
        return fileSize;
    }

    /**
     * Makes the clear button non-clickable with grey styling when none of the five toggles is
     * checked, and clickable with white text otherwise; musicToggle is not consulted.
     */
    public final void updateClearButtonState() {
        if ((!(offlineToggle.isChecked())) && (!(offlineProductionToggle.isChecked())) && (!(obbligatoToggle.isChecked())) && (!(localToggle.isChecked())) && (!(opusToggle.isChecked()))) {
            clearButton.setClickable(false);
            clearButton.setBackgroundResource(R.drawable.clearcache_unclickable_bg);
            clearButton.setTextColor(android.graphics.Color.rgb(148, 150, 152));
        } else {
            clearButton.setClickable(true);
            clearButton.setBackgroundResource(R.drawable.evaluate_encourage_clickable_bg);
            clearButton.setTextColor(android.graphics.Color.WHITE);
        }
    }

    /**
     * Every checked change on the five listened toggles lands here, whether it comes from the
     * user, from a row click, or from showClearResult unchecking a cleared row.
     */
    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        updateClearButtonState();
    }

    /**
     * Routes row clicks to the toggle of the same category, and clear-button presses to the
     * selection check, the optional upload confirmation, and then startClear.
     */
    @Override
    public void onClick(android.view.View v) {
        int id = v.getId();
        // The id list in this condition and the branch chain below must stay in step; otherwise
        // toggle is still null when it is flipped.
        if ((id == (R.id.clear_offline_layout)) || (id == (R.id.clear_offline_production_layout)) || (id == (R.id.clear_obbligato_layout)) || (id == (R.id.clear_local_layout)) || (id == (R.id.clear_opus_layout)) || (id == (R.id.clear_music_layout))) {
            android.widget.ToggleButton toggle = null;
            if (id == (R.id.clear_offline_layout)) {
                toggle = offlineToggle;
            } else
                if (id == (R.id.clear_offline_production_layout)) {
                    toggle = offlineProductionToggle;
                } else
                    if (id == (R.id.clear_obbligato_layout)) {
                        toggle = obbligatoToggle;
                    } else
                        if (id == (R.id.clear_local_layout)) {
                            toggle = localToggle;
                        } else
                            if (id == (R.id.clear_opus_layout)) {
                                toggle = opusToggle;
                            } else
                                if (id == (R.id.clear_music_layout)) {
                                    toggle = musicToggle;
                                }



            toggle.setChecked(!(toggle.isChecked()));
            // For five toggles this repeats the refresh the checked-change listener already makes;
            // for musicToggle it is the only refresh.
            updateClearButtonState();
        } else
            if (id == (R.id.clear_btn)) {
                // Although the button is non-clickable when nothing is selected, this guard still
                // shows a prompt toast and returns if all five toggles are unchecked.
                if ((((!(obbligatoToggle.isChecked())) && (!(localToggle.isChecked()))) && (!(opusToggle.isChecked()))) && (!(offlineToggle.isChecked()))) {
                    if (!(offlineProductionToggle.isChecked())) {
                        ToastUtils.showShortRes(R.string.choose_want_to_clear);
                        return;
                    }
                }
                // \u786E\u8BA4\u6E05\u9664\u672C\u5730\u4F5C\u54C1
                if ((localToggle.isChecked()) && (ServiceLocator.getInstance().getService(UploadView.class).isUploading())) {
                    com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog.Builder builder = new com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog.Builder(getContext());
                    builder.setMessage(R.string.clear_local_song_tips);
                    builder.setPositiveButton(R.string.app_continue, new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            ClearCacheFragment.confirmClear(ClearCacheFragment.this);
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(android.content.DialogInterface dialog) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                    return;
                }
                // With local recordings unselected, or no upload running, clearing starts at once.
                startClear();
            }

    }

    /**
     * ProgressDialog.show already displays the dialog, and its last argument makes it
     * non-cancelable. The button is disabled so no second clear can start from it until
     * showClearResult enables it again. The dialog is handed to the background task so the
     * UI-thread callback can dismiss it.
     */
    public final void startClear() {
        android.app.ProgressDialog loadingDialog = android.app.ProgressDialog.show(getActivity(), GlobalRuntime.getResources().getString(R.string.clear_buffer), GlobalRuntime.getResources().getString(R.string.clearing), false, false);
        clearButton.setEnabled(false);
        loadingDialog.show();
        // Deletion is submitted to the default pool so that file I/O runs off the UI thread.
        ThreadPools.getDefault().submit(token -> doClearInBackground(loadingDialog, token));
    }

    /**
     * Deletes each checked category as it goes and returns six flags in a fixed order: obbligato,
     * offline, offline production, local, opus, music. Index 4 only records the choice, because
     * opus deletion happens in showClearResult.
     */
    public final java.util.ArrayList<java.lang.Boolean> collectSelectedOptions() {
        java.util.ArrayList<java.lang.Boolean> choses = new java.util.ArrayList<>();
        if (obbligatoToggle.isChecked()) {
            CacheCleaner.clearObbligatoCache(ignoreSongId);
            choses.add(java.lang.Boolean.TRUE);
        } else {
            choses.add(java.lang.Boolean.FALSE);
        }
        if (offlineToggle.isChecked()) {
            CacheCleaner.clearOfflineCache(ignoreSongId);
            choses.add(java.lang.Boolean.TRUE);
        } else {
            choses.add(java.lang.Boolean.FALSE);
        }
        if (offlineProductionToggle.isChecked()) {
            CacheCleaner.clearStaleSongs();
            choses.add(java.lang.Boolean.TRUE);
        } else {
            choses.add(java.lang.Boolean.FALSE);
        }
        if (localToggle.isChecked()) {
            // Deletes the files captured when the screen was measured, not the result of a new
            // scan.
            CacheCleaner.deleteFiles(localOpusFiles);
            choses.add(java.lang.Boolean.TRUE);
        } else {
            choses.add(java.lang.Boolean.FALSE);
        }
        // The opus cache itself is cleared later on the UI thread
        choses.add(opusToggle.isChecked());
        if (musicToggle.isChecked()) {
            CacheCleaner.clearMusicCache();
            choses.add(java.lang.Boolean.TRUE);
        } else {
            choses.add(java.lang.Boolean.FALSE);
        }
        return choses;
    }

    /**
     * Runs on a pool thread: it performs the deletions, then builds a report string from the first
     * five flags joined by underscores, so obbligato and local checked gives 1_0_0_1_0; the music
     * flag at index 5 is not included. The result display is posted to the UI thread because it
     * touches views.
     */
    private java.lang.Object doClearInBackground(android.app.ProgressDialog progressDialog, TaskExecutor.Token token) {
        final java.util.ArrayList<java.lang.Boolean> choses = collectSelectedOptions();
        java.lang.StringBuilder sb = new java.lang.StringBuilder((choses.get(0) ? "1" : "0"));
        for (int i = 1; i < 5; i++) {
            sb.append((choses.get(i) ? "_1" : "_0"));
        }
        KaraokeProvider.getReporter().reporterSingleton.reportClearCacheClick(sb.toString());
        // choses is final so that the anonymous runnable can capture it.
        runOnUiThread(new java.lang.Runnable() {
            @java.lang.Override
            public void run() {
                showClearResult(choses, progressDialog);
            }
        });
        return null;
    }

    /**
     * For each true flag, marks that row as cleared: it replaces the size text, unchecks and
     * disables the toggle and row, and greys the name. False flags leave their rows unchanged.
     * Unchecking fires onCheckedChanged for the listened toggles, which refreshes the clear button
     * as a side effect.
     */
    private void showClearResult(java.util.ArrayList<java.lang.Boolean> result, android.app.ProgressDialog loadingDialog) {
        if (result.get(0)) {
            obbligatoSizeText.setText(R.string.file_size_fault);
            obbligatoToggle.setChecked(false);
            obbligatoToggle.setEnabled(false);
            obbligatoLayout.setEnabled(false);
            obbligatoFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        }
        if (result.get(1)) {
            offlineSizeText.setText(R.string.file_size_fault);
            offlineToggle.setChecked(false);
            offlineToggle.setEnabled(false);
            offlineLayout.setEnabled(false);
            offlineFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        }
        if (result.get(2)) {
            offlineProductionSizeText.setText(R.string.file_size_fault);
            offlineProductionToggle.setChecked(false);
            offlineProductionToggle.setEnabled(false);
            offlineProductionLayout.setEnabled(false);
            offlineProductionFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        }
        if (result.get(3)) {
            localSizeText.setText(R.string.file_size_fault);
            localToggle.setChecked(false);
            localToggle.setEnabled(false);
            localLayout.setEnabled(false);
            localFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        }
        if (result.get(4)) {
            // The opus category is the only one whose deletion calls are made here on the UI
            // thread rather than in the pool task, and they run before its row is updated.
            clearLorveTia();
            opusSizeText.setText(R.string.file_size_fault);
            opusToggle.setChecked(false);
            opusToggle.setEnabled(false);
            opusLayout.setEnabled(false);
            opusFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        }
        if (result.get(5)) {
            musicSizeText.setText(R.string.file_size_fault);
            musicToggle.setChecked(false);
            musicToggle.setEnabled(false);
            musicLayout.setEnabled(false);
            musicFileText.setTextColor(android.graphics.Color.parseColor("#808080"));
        }
        // The dialog is dismissed only after every row is updated, and enabling the button last
        // undoes the disable made in startClear.
        loadingDialog.dismiss();
        // \u6E05\u9664\u5B8C\u6210\u7684Toast
        ToastUtils.showShortRes(R.string.clear_complete);
        clearButton.setEnabled(true);
    }

    /**
     * Logs, then calls two CacheCleaner operations for the opus category; it is reached from
     * showClearResult when flag 4 is true.
     */
    public final void clearLorveTia() {
        com.tencent.component.utils.LogUtil.d("ClearCacheFragment", "Clear Opus Cache");
        CacheCleaner.clearCacheAsync();
        CacheCleaner.clearUnusedFiles();
    }

    /**
     * Static entry used by the confirmation dialog's positive button to start clearing on the
     * given fragment; instance must be non-null.
     */
    public static void confirmClear(@androidx.annotation.NonNull
    com.tencent.karaoke.module.config.ui.ClearCacheFragment instance) {
        instance.startClear();
    }
}
