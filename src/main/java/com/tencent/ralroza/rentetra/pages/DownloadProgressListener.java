/*
 * Receives download callbacks from the song download manager and mirrors them on a
 * RenteTraManageEditFragment's list rows, header and empty state. Every callback that touches
 * views posts its work through the fragment's runOnUiThread. Most of them act only when the
 * fragment's pageType is MODE_DOWNLOAD. Status callbacks first call updateSelectionState to
 * recount the fragment's download list and recompute downloadPaused, then pass the item's key, a
 * progress value and a code to recyclerView.updateProgress. The listener reads and writes the
 * fragment's public fields directly, so those views must already be bound by the fragment's
 * initView before a callback runs.
 */
package com.tencent.ralroza.rentetra.pages;

import android.view.View;

import app.accompany.ui.RenteTraItemView;
import app.chorus3.SongDownloadCacheData;
import app.task3.DownloadListener;
import app.lyric.language.ChorusSongInfo;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;

import com.tencent.component.utils.LogUtil;
import com.belrinor.singpal.R;

import java.util.List;

public class DownloadProgressListener implements DownloadListener {
    /**
     * The owning fragment, whose public view fields and flags this listener reads and changes
     * directly.
     */
    private final RenteTraManageEditFragment fragment;

    public DownloadProgressListener(RenteTraManageEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Marks downloads as paused when no task is still running, then refreshes the download header count.
     */
    private void updateSelectionState() {
        // In edit mode nothing is recounted and the header is not redrawn.
        if (!fragment.editMode) {
            List<SongDownloadCacheData> loadingList = fragment.getDownloadList();
            int totalTasks = 0;
            int finishedCount = 0;
            if (loadingList != null) {
                totalTasks = loadingList.size();

                // Counts tasks whose songStatus is 6, 2, 4, 5 or 8; a null entry counts toward
                // totalTasks but never toward finishedCount. For example, statuses 6, 2 and 1 give
                // 2 of 3, so downloadPaused becomes false.
                for (SongDownloadCacheData task : loadingList) {
                    if (task != null &&
                            (task.songStatus == 6 ||
                                    task.songStatus == 2 ||
                                    task.songStatus == 4 ||
                                    task.songStatus == 5 ||
                                    task.songStatus == 8)) {
                        finishedCount++;
                    }
                }
                // An empty list gives 0 == 0 and sets downloadPaused to true. A null list leaves
                // downloadPaused unchanged, and the header is redrawn with 0.
                if (finishedCount == totalTasks) {
                    fragment.downloadPaused = true;
                } else {
                    fragment.downloadPaused = false;
                }
            }
            fragment.refreshDownloadHeader(totalTasks);
        }
    }

    @Override
    public void onComplete(String downloadKey, String[] result, ChorusSongInfo info) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onDownloadFinish() --> DOWNLOAD_COMPLETE called with: downloadKey = " + downloadKey);
        // The UI work is posted through runOnUiThread so it runs on the UI thread whatever thread
        // delivers the callback.
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.pageType == RenteTraItemView.MODE_DOWNLOAD) {
                    // Outside edit mode the empty state is recomputed. A null or empty list shows
                    // emptyArea, hides the list, clears the right title text and hides editHeader,
                    // and the header count stays 0. Otherwise the list is shown and the header
                    // takes the list size.
                    if (!fragment.editMode) {
                        List<SongDownloadCacheData> loadingList = fragment.getDownloadList();
                        int selectCount = 0;
                        if (loadingList == null || loadingList.isEmpty()) {
                            fragment.emptyArea.setVisibility(View.VISIBLE);
                            fragment.recyclerView.setVisibility(View.INVISIBLE);
                            fragment.titleBar.setRightText("");
                            fragment.editHeader.setVisibility(View.GONE);
                        } else {
                            fragment.emptyArea.setVisibility(View.GONE);
                            fragment.recyclerView.setVisibility(View.VISIBLE);
                            selectCount = loadingList.size();
                        }
                        fragment.refreshDownloadHeader(selectCount);
                    }
                    // The finished item's row is updated even while the fragment is in edit mode.
                    fragment.recyclerView.updateProgress(downloadKey, 1, 3);
                }
            }
        });
    }

    /**
     * Logs only; the fragment's views are not touched.
     */
    @Override
    public void onAddItemSuccess(String strId) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onAddItemSuccess() called");
    }

    /**
     * onStart, onCancel, onError and onDelete share one shape: recount the paused state, then
     * update the row with progress 0. They differ only in the code they pass to updateProgress: 2,
     * 7, 6 and 0.
     */
    @Override
    public void onStart(String strId) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onPause() --> PAUSE_DOWNLOAD called with: strId = [" + strId);
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.pageType == RenteTraItemView.MODE_DOWNLOAD) {
                    updateSelectionState();
                    fragment.recyclerView.updateProgress(strId, 0, 2);
                }
            }
        });
    }

    @Override
    public void onCancel(String strId) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onStartDownLoad() --> DOWNLOAD_START called with: downloadKey = [" + strId);
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.pageType == RenteTraItemView.MODE_DOWNLOAD) {
                    updateSelectionState();
                    fragment.recyclerView.updateProgress(strId, 0, 7);
                }
            }
        });
    }

    /**
     * Logs only; no view is changed.
     */
    @Override
    public void onRename(String strId, String url) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onAddItemFail() called");
    }

    @Override
    public void onError(String strId) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onError() --> DOWNLOAD_FAILED called with: downloadKey = [" + strId + "]");
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.pageType == RenteTraItemView.MODE_DOWNLOAD) {
                    updateSelectionState();
                    fragment.recyclerView.updateProgress(strId, 0, 6);
                }
            }
        });

    }

    @Override
    public void onProgress(String strId, float progress) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onProgress() called with: strId = [" + strId + "], percent = [" + progress + "]");
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.pageType == RenteTraItemView.MODE_DOWNLOAD) {
                    // Only the row's progress changes here; the header and downloadPaused are not
                    // recomputed on each progress tick.
                    fragment.recyclerView.updateProgress(strId, progress, 1);
                }
            }
        });
    }

    @Override
    public void onResume(String downloadKey) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onDeleteItem() called with: downloadKey = [" + downloadKey + "]");
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // In download mode, an emptied list gives the page its empty download-list look,
                // clears the right text and edit header, and drops editMode. A remaining list only
                // refreshes the header count.
                if (fragment.pageType == RenteTraItemView.MODE_DOWNLOAD) {
                    List<SongDownloadCacheData> loadingList = fragment.getDownloadList();
                    if (loadingList == null || loadingList.isEmpty()) {
                        fragment.emptyArea.setVisibility(View.VISIBLE);
                        fragment.emptyTextView.setText(R.string.no_download_accompany_tips);
                        fragment.titleBar.setLeftTextAndShowIcon(GlobalRuntime.getResources().getString(R.string.local_accompany_download_list));
                        fragment.titleBar.setCenterTitle("");
                        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onDeleteItem() 0 download remain!");
                        fragment.titleBar.setRightText("");
                        fragment.editHeader.setVisibility(View.GONE);
                        if (fragment.editMode) {
                            fragment.editMode = false;
                        }
                    } else {
                        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onDeleteItem() 0 download remain!");
                        fragment.refreshDownloadHeader(loadingList.size());
                    }
                } else if (fragment.pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY
                        || fragment.pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION
                        || fragment.pageType == RenteTraItemView.MODE_MY_MUSIC) {
                    // On the local list pages this re-reads the same source list that the
                    // fragment's initData uses for that pageType. If the list is null or empty the
                    // page closes itself; otherwise the edit title is restored.
                    List<SongDownloadCacheData> data;
                    if (fragment.pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY) {
                        data = ServiceLocator.getInstance().getService(SongDownloadManager.class).getFailedTasks();
                    } else if (fragment.pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION) {
                        data = ServiceLocator.getInstance().getService(SongDownloadManager.class).getPendingTasks();
                    } else {
                        data = ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadTasks();
                    }
                    if (data != null && !data.isEmpty()) {
                        fragment.titleBar.setCenterTitle(GlobalRuntime.getResources().getString(R.string.local_accompany_all_edit));
                    } else {
                        fragment.finish();
                    }
                }
            }
        });
    }

    @Override
    public void onDelete(String id) {
        LogUtil.d(RenteTraManageEditFragment.TAG, "mProgressListener -> onRestart() --> DOWNLOAD_START called with: strId = [" + id);
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.pageType == RenteTraItemView.MODE_DOWNLOAD) {
                    updateSelectionState();
                    fragment.recyclerView.updateProgress(id, 0, 0);
                }
            }
        });
    }
}
