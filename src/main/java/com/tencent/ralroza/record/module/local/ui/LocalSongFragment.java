/*
 * Lists the locally stored opus records, lets the user open, retry, re-record, delete or publish
 * each one, and refreshes the rows as save and upload callbacks arrive. Records come from
 * OpusExporter.getLocalOpusDisplay on the shared single-thread pool. OpusAdapter.refreshAsync runs
 * that query there, then posts updateList through the fragment so the adapter's list is replaced
 * and redrawn. onCreate registers the fragment as an upload listener and attaches saveListener to
 * each record whose sendState is -1; onDestroy removes both. Item clicks branch on sendState, and
 * the row's publish button goes through PublishLoginCallback to checkAndPublish and doPublish,
 * guarded by publishIdle. onResume also sends the distinct nonzero activity ids to
 * ActivityIdBusiness, and updateActivityIds clears the ids the reply marks with 1 and stores those
 * records.
 */
package com.tencent.ralroza.record.module.local.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData;
import com.tencent.karaoke.util.TimeFormatUtil;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.record.RecordContext;
import com.tencent.ralroza.record.data.RecordFlowState;
import com.tencent.ralroza.record.module.publish.ui.PublishNetworkCheckDialogHelper;
import com.tencent.ralroza.record.report.RecordReport;
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState;
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.report2.OpusTypeResolver;

import app.recording.bridge.RecordService2;

import app.model.UploadListener;
import app.model.UploadView;

import app.audio.GlobalRuntime;

import app.jump.MainJumpUtil;

import app.monitor.api.FromPageManager;

import app.report.ScoreFlags;

import fileutil.FileUtils;

import app.device.LanguageUtil;

import app.login.LoginApi;

import activity.id.ActivityIdBusiness;

import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

import app.ralroza.switches.NetworkUtil;

import opus.export.OpusExporter;

import karaoke.opussave.OpusPublishView;
import karaoke.opussave.OpusSaveListener;

import service.ServiceLocator;

import taskpool.TaskExecutor;

import util.text.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/*
 * 本地录制页面
 */
public class LocalSongFragment extends LocalSongBaseFragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, UploadListener<LocalOpusInfoCacheData> {
    private static final String TAG = "LocalSongFragment";

    static {
        // Runs once, when the class is first initialized and before any instance exists, passing
        // this fragment class and LocalSongActivity to bindActivity.
        bindActivity(LocalSongFragment.class, LocalSongActivity.class);
    }

    /**
     * Resolved from a string resource once, at class initialization. getView puts it in front of
     * songName when bit 2 of opusType is set. The saving and error rows also require activityId to
     * be 0; the default row does not.
     */
    public static final String defaultPrefix = GlobalRuntime.getResources().getString(R.string.photo_graph);
    /**
     * Assigned in onCreateView. showEmptyView looks up the empty-view stub through it, so that
     * method needs the view to exist.
     */
    public View rootView;

    public CommonTitleBar titleBar;
    public ListView listView;
    /**
     * Created in onCreate, before onCreateView hands it to listView, so the list may already hold
     * rows from the first refresh when it is attached.
     */
    public OpusAdapter adapter;
    /**
     * Drawn by every saving row, as both the progress bar value and the percent text, so all
     * saving rows show the same number.
     */
    public int savingProgress = 0;
    /**
     * Holds only the records whose activityId is nonzero. onResume rebuilds it from
     * adapter.opusList, updateActivityIds reads it, and the delete dialog removes deleted records
     * from it. It is separate from adapter.opusList, which holds every displayed record.
     */
    public List<LocalOpusInfoCacheData> opusList;
    /**
     * Double-publish guard shared by checkAndPublish, doPublish and onResume; true means a new
     * publish tap is accepted.
     */
    public boolean publishIdle = true;
    /**
     * One listener object registered for every pending record. Only onSaved and onPause act, each
     * starting an asynchronous adapter refresh; the other callbacks do nothing. Because the same
     * object is registered many times, onDestroy unregisters it once for each record kept in
     * pendingSaveList.
     */
    public OpusSaveListener saveListener = new OpusSaveListener() {
        @Override
        public void onProgress(float progress, @Nullable LocalOpusInfoCacheData data) {
        }

        @Override
        public void onRetry(@Nullable LocalOpusInfoCacheData data) {
        }

        @Override
        public void onError(int code, @NonNull String message, @Nullable LocalOpusInfoCacheData data) {
        }

        @Override
        public void onSaved(@NonNull String reason, @Nullable LocalOpusInfoCacheData data) {
            notifyAdapter("onSaveError");
        }

        @Override
        public void onCancel(@Nullable LocalOpusInfoCacheData data) {
        }

        @Override
        public void onPause(@Nullable LocalOpusInfoCacheData data) {
            notifyAdapter("onSaveSuccess");
        }

        @Override
        public void onSuccess(@Nullable LocalOpusInfoCacheData data) {
        }
    };
    /**
     * Set after the first onProgress call has refreshed the list, so later progress events skip
     * the refresh. Nothing sets it back to false, so one fragment instance refreshes on the first
     * progress event only.
     */
    public volatile boolean hasReportedProgress = false;
    /**
     * Filled on the pool thread by registerSaveListeners and iterated in onDestroy. Iterating a
     * copy-on-write list reads a snapshot, so the two never see a half-changed list.
     */
    public List<LocalOpusInfoCacheData> pendingSaveList = new CopyOnWriteArrayList<>();
    /**
     * Kept as a field because requestUpdate receives only a WeakReference to it; the fragment's
     * own reference keeps it reachable while the fragment lives. Errors become a short toast, and
     * the activity status map goes to updateActivityIds.
     */
    public ActivityIdBusiness.ActivityIdListener activityIdCallback = new ActivityIdBusiness.ActivityIdListener() {
        @Override
        public void sendErrorMessage(String str) {
            ToastUtils.showShort(str);
        }

        @Override
        public void onActInfo(Map<Integer, Integer> map) {
            updateActivityIds(map);
        }
    };

    @Override
    public boolean onBackPressed() {
        // Reports the exit, leaves the record flow state and finishes. Returning true marks the
        // press as handled. The title bar's back button also calls this method, so both exits do
        // the same steps.
        RecordReport.LOCAL.reportBack();
        RecordFlowState.INSTANCE.onLeave(null);
        finish();
        return true;
    }

    @Override
    public void onDetach() {
        LogUtil.v(TAG, "onDetach");
        super.onDetach();
    }

    public void onRestoreState(Bundle savedInstanceState) {

    }

    /**
     * Receives the adapter's own list after updateList has refilled it, on the thread the
     * fragment's post delivers to.
     */
    public static interface OpusListCallback {
        void onResult(List<LocalOpusInfoCacheData> opusList);
    }

    /**
     * Runs as a single-thread-pool task. It clears pendingSaveList first, so the list holds only
     * the -1 records from this query, which are the ones onDestroy unregisters. The null return
     * only satisfies the task's result type.
     */
    private Object registerSaveListeners(TaskExecutor.Token token) {
        List<LocalOpusInfoCacheData> db = queryLocalOpus();
        pendingSaveList.clear();
        for (LocalOpusInfoCacheData data : db) {
            if (data.sendState == -1) {
                pendingSaveList.add(data);
                LogUtil.i(TAG, "registerSavePublishListener");
                ServiceLocator.getInstance().get(OpusPublishView.class).registerSavePublishListener(data, saveListener);
            }
        }
        return null;
    }

    public final void loadOpusInBackground() {
        // The token passed by the pool is forwarded but not read. The task's null result comes
        // straight from registerSaveListeners.
        KaraokeProvider.getSingleThreadPool().execute(ignore -> {
            return this.registerSaveListeners(ignore);
        });
    }

    /**
     * Deletes the temporary and output files of the opus and removes its record.
     *
     * @param opus  The LocalOpusInfoCacheData that prepares to remove
     */
    public final void deleteOpusFiles(LocalOpusInfoCacheData opus) {
        // A null opus is a no-op. Each of the three paths is skipped when empty, and each file is
        // deleted on its own. deleteOpus then removes the record whether or not any file existed.
        if (opus != null) {
            String micFile = opus.tmpMicFilePath;
            if (!StringUtils.instance.isEmpty(micFile)) {
                FileUtils.INSTANCE.deleteSingleFile(new File(micFile));
            }

            // 删除视频文件
            String videoFilePath = opus.tmpVideoFilePath;
            if (!StringUtils.instance.isEmpty(videoFilePath)) {
                FileUtils.INSTANCE.deleteSingleFile(new File(videoFilePath));
            }

            String filePath = opus.filePath;
            if (!StringUtils.instance.isEmpty(filePath)) {
                FileUtils.INSTANCE.deleteSingleFile(new File(filePath));
            }
            ServiceLocator.getInstance().get(OpusExporter.class).deleteOpus(opus.opusId);
        }
    }

    /**
     * Converts bytes to megabytes with float division and two decimals. For example, 5242880 /
     * 1024 / 1024 = 5.0 gives "5.00MB", and 1500000 gives about 1.4305 and prints "1.43MB".
     * Integer division would have cut 1.43 down to 1.
     */
    public final CharSequence formatFileSize(int fileSize) {
        float newFileSize = fileSize / 1024f / 1024f;
        return StringUtils.instance.format("%.2fMB", newFileSize);
    }

    /**
     * In this document it is called only from pool tasks: registerSaveListeners and
     * OpusAdapter.postUpdate.
     */
    public final List<LocalOpusInfoCacheData> queryLocalOpus() {
        List<LocalOpusInfoCacheData> result = ServiceLocator.getInstance().get(OpusExporter.class).getLocalOpusDisplay();
        return result;
    }

    /**
     * A null opus returns before publishIdle is touched, so a null tap never blocks later taps.
     */
    public final void checkAndPublish(final LocalOpusInfoCacheData opus, final boolean now) {
        if (opus == null) {
            return;
        }

        // The flag is cleared before the asynchronous file-validity check, so a second tap while
        // that check is pending is dropped. doPublish sets it back when the publish does not go ahead.
        if (!publishIdle) {
            LogUtil.w(TAG, "上次点击还没操作完成");
            return;
        }
        publishIdle = false;

        // RecordService2 reports the validity result asynchronously, and the callback hands it to
        // doPublish together with the original now flag.
        ServiceLocator.getInstance().get(RecordService2.class).checkMultiMediaFileValid(opus.filePath, isValid -> {
            doPublish(opus, now, isValid);
        });
    }

    /**
     * Ends in one of three ways. An invalid file resets publishIdle and shows a format-error
     * toast. A valid file with no network, or one published under 30 minutes ago, sets errMsg,
     * which resets the flag and shows that message. Otherwise it publishes, stores the record and
     * opens the feed tab, leaving publishIdle false.
     */
    private void doPublish(LocalOpusInfoCacheData opus, boolean now, boolean isValid) {
        if (isValid) {
            String errMsg = "";
            if (!NetworkUtil.isNetworkAvailable()) {
                errMsg = GlobalRuntime.getResources().getString(R.string.wns_network_unavailable);
            } else {
                long nowTime = System.currentTimeMillis();
                long interval = nowTime - opus.lastPublishTime;
                LogUtil.i(TAG, "publish interval:" + interval);
                // 1800000 ms is 30 minutes. If lastPublishTime was 10 minutes ago, interval is
                // 600000, which is below the limit, so the repeat warning is shown. A
                // lastPublishTime of 0 makes interval the full current time, so the check passes.
                if (interval < 1800000L) {
                    LogUtil.i(TAG, "can't publish nowTime:" + nowTime + " ,lastPublishTime:" + opus.lastPublishTime + " ,interval:" + interval);
                    errMsg = GlobalRuntime.getResources().getString(R.string.repeat_publish_warning);
                } else {
                    // Kept cleared once every check has passed, so a second tap during this
                    // publish is dropped by checkAndPublish. After a publish, only the end of
                    // onResume sets it back to true.
                    publishIdle = false;
                    // The publish options come from bits 11, 9 and 12 of opusType and are set
                    // before the upload task is started.
                    ServiceLocator.getInstance().get(OpusPublishView.class).updatePublishOptions(ScoreFlags.isBit11Set(opus.opusType),
                            ScoreFlags.isBit9Set(opus.opusType), ScoreFlags.isBit12Set(opus.opusType));

                    // Written from now before the upload call. The publish-now branch below writes
                    // PUBLISH_NOW again.
                    opus.savePublishOperate = now ? SavePublishOperateState.PUBLISH_NOW.getValue() : SavePublishOperateState.PUBLISH_LATER.getValue();
                    // Starts the upload task for this opusId, passing the inverse of now, the
                    // current uptime and the now flag itself.
                    ServiceLocator.getInstance().get(UploadView.class).getUploadTaskManager().upload(opus.opusId, opus.songName, ScoreFlags.isBit11Set(opus.opusType)
                            , !now, SystemClock.uptimeMillis(), -1, "", now);
                    // Publish now sets sendState 1 and hands the record to uploadOpus. In getView,
                    // sendState 1 disables the row's publish button, and the delete dialog refuses
                    // such records. Publish later sets sendState 7 instead.
                    if (now) {
                        opus.sendState = 1;
                        opus.savePublishOperate = SavePublishOperateState.PUBLISH_NOW.getValue();
                        ServiceLocator.getInstance().get(UploadView.class).getSongUploadCallback().uploadOpus(opus);
                    } else {
                        opus.sendState = 7;
                    }
                    opus.isPublishFromLocal = true;
                    // Persists the new sendState, savePublishOperate and isPublishFromLocal before
                    // leaving for the feed tab, so a later query sees the publish state.
                    ServiceLocator.getInstance().get(OpusExporter.class).updateOpus(opus);

                    Bundle bundle = new Bundle();
                    MainJumpUtil.toFeedTab(getActivity(), bundle, 64);
                }
            }
            if (!TextUtils.isEmpty(errMsg)) {
                publishIdle = true;
                ToastUtils.showShort(errMsg);
            }
        } else {
            publishIdle = true;
            ToastUtils.showShortRes(R.string.file_format_error);
        }
    }

    /**
     * Result handler for checkOpusBeforePublish, typed as Unit so it can serve as a Kotlin
     * function result. It retries only when the file exists and saveRetryCount is 2 or less. For
     * example, a count of 2 retries and becomes 3, and the next click then fails. A failure,
     * including stored params that decode to null, sets sendState 5, so the next click on that row
     * calls restartRecord.
     */
    private Unit retryPublish(LocalOpusInfoCacheData opus, OpusAdapter adapter, Boolean isFileExist) {
        boolean reSave = false;
        // 文件存在且重试次数未超过上限时，按保存的发布参数重新保存
        if (isFileExist && opus.saveRetryCount <= 2) {
            SavePublishParams params = SavePublishParams.CREATOR.decode2(opus.savePublishParams);
            if (params != null) {
                params.setSongData(opus);
                params.setMicPcmPath(opus.tmpMicFilePath);
                // The decoded params carry the record and its temporary mic path before they are
                // handed back to OpusPublishView.
                ServiceLocator.getInstance().get(OpusPublishView.class).showPublishParams(params);
                adapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                MainJumpUtil.toFeedTab(getActivity(), bundle, 64);
                // The count is raised and stored only on a real retry, so failed attempts do not
                // use up the limit.
                opus.saveRetryCount++;
                ServiceLocator.getInstance().get(OpusExporter.class).updateOpus(opus);
                reSave = true;
            }
        }
        if (!reSave) {
            opus.sendState = 5;
            ServiceLocator.getInstance().get(OpusExporter.class).updateOpus(opus);
            adapter.notifyDataSetChanged();
            ToastUtils.showShortRes(R.string.file_break_save_fail_save_again);
        }
        return null;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Fetched through the AdapterView only to skip null rows. Returning true in both branches
        // consumes the long press, so onItemClick does not also fire for it.
        LocalOpusInfoCacheData opus = (LocalOpusInfoCacheData) parent.getItemAtPosition(position);
        if (opus == null) {
            return true;
        }

        showDeleteDialog(position);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because onCreateView sets an OpusAdapter on this ListView and adds no
        // header or footer that would wrap it.
        final OpusAdapter adapter = (OpusAdapter) parent.getAdapter();
        final LocalOpusInfoCacheData opus = adapter.getItem(position);
        if (opus == null) {
            return;
        }

        LogUtil.i(TAG, "onItemClick: SongName is " + opus.songName + " SendState is " + opus.sendState);

        // The cases match getItemViewType. States -3, -4, -5, 5 and 8 use the error layout: -3 and
        // 8 retry the save, 5 re-records, -4 checks storage, and -5 does nothing. -1 is the saving
        // layout and only shows a toast. Every other state opens the draft editor.
        switch (opus.sendState) {
            case -3:
            case 8: {
                ServiceLocator.getInstance().get(OpusPublishView.class).checkOpusBeforePublish(opus, (isFileExist) -> retryPublish(opus, adapter, isFileExist));
                break;
            }
            case 5: {
                restartRecord(opus);
                break;
            }
            case -1: {
                ToastUtils.showShortRes(R.string.opus_saving);
                break;
            }
            case -5:
                break;
            case -4: {//没有空间
                // The toast and storage report happen only when there is not enough space. With
                // enough space, the click does nothing.
                if (!ServiceLocator.getInstance().get(RecordService2.class).isAvailSizeToRecordVideo()) {
                    ToastUtils.showShortRes(R.string.karaoke_storage_space_error);
                    KaraokeProvider.getReporter().reportStorageError(8);
                }
                break;
            }
            default: {
                openDraftEdit(opus);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the upload listener is registered before any refresh, the adapter
        // exists before onCreateView attaches it, and opusList is created before onResume clears
        // it. The first refresh and the save-listener registration are both queued on the same
        // single-thread pool, in that order.
        LogUtil.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        ServiceLocator.getInstance().get(UploadView.class).getSongUploadCallback().addListener(this);

        // With a null list the constructor creates its own empty copy-on-write list. A null
        // activity falls back to the provider's context.
        adapter = new OpusAdapter(getActivity(), null);
        adapter.refresh();
        opusList = new ArrayList();
        RecordReport.LOCAL.reportEnter();
        loadOpusInBackground();
        ServiceLocator.getInstance().get(OpusPublishView.class).setPublishing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment host adds the returned root to the
        // container.
        rootView = inflater.inflate(R.layout.songedit_fragment_local_song, container, false);
        titleBar = rootView.findViewById(R.id.local_records_title_bar);
        setNavigateVisible(false);
        setTitle(R.string.local_accompany);
        titleBar.setTitle(R.string.songedit_local_song);
        // Routes the title bar's back button through onBackPressed, so it reports and leaves the
        // flow the same way the system back key does.
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        listView = (ListView) rootView.findViewById(R.id.songedit_lv_local_song);
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        // getItem bounds-checks the position and returns null when it is out of range, so this
        // call does not throw on an empty list.
        adapter.getItem(0);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the upload listener added in onCreate, then unregisters saveListener once for
        // each record that registerSaveListeners recorded.
        ServiceLocator.getInstance().get(UploadView.class).getSongUploadCallback().removeListener(this);
        for (LocalOpusInfoCacheData opus : pendingSaveList) {
            ServiceLocator.getInstance().get(OpusPublishView.class).unregisterSavePublishListener(opus, saveListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Requires a non-empty filePath that exists on disk. Otherwise it shows the format-error toast
     * and does not navigate. The editor receives only the opusId, under "local_id".
     */
    public final void openDraftEdit(LocalOpusInfoCacheData entityOpusInfoCacheData) {
        if (TextUtils.isEmpty(entityOpusInfoCacheData.filePath) || !new File(entityOpusInfoCacheData.filePath).exists()) {
            ToastUtils.showShortRes(R.string.file_format_error);
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("local_id", entityOpusInfoCacheData.opusId);
        startFragment(LocalDraftEditFragment.class, bundle);
        RecordReport.LOCAL.reportDraftEdit();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Safe before the adapter exists. The refresh is asynchronous, so the rows change only after
     * the pool query has finished and the post has run. source is only written to the log.
     */
    public final void notifyAdapter(String source) {
        LogUtil.i(TAG, "notifyAdapter " + source);
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public void onError(int errCode, String errMsg, LocalOpusInfoCacheData cacheData, @Nullable Bundle extra) {
        notifyAdapter("publish error");
    }

    @Override
    public void onComplete(LocalOpusInfoCacheData modelCache) {
        LogUtil.i(TAG, "上传 upload onComplete");
        notifyAdapter("upload onComplete");
    }


    @Override
    public void onProgress(float percentage, LocalOpusInfoCacheData modelCache) {
        // Only the first progress event of this fragment instance triggers a refresh, which is
        // enough for the row to switch to its uploading state.
        if (!hasReportedProgress) {
            notifyAdapter("publish progress");
            hasReportedProgress = true;
        }
    }

    @Override
    public void onResume() {
        // refreshAsync only starts a new query. Everything after it reads adapter.opusList as it
        // stands now, which is the result of the previous refresh. On the first resume that list
        // can still be empty if the onCreate refresh has not been posted yet. When the adapter is
        // empty, the method returns at showEmptyView, before publishIdle is set back to true.
        super.onResume();
        FromPageManager.INSTANCE.setCurrentPage(1920);
        adapter.refreshAsync((opusList) -> onOpusListUpdated(opusList));
        opusList.clear();
        if (adapter.isEmpty()) {
            showEmptyView();
            return;
        }
        // Collects into the fragment's opusList only the records tied to an activity, meaning a
        // nonzero activityId.
        for (LocalOpusInfoCacheData opus : adapter.opusList) {
            if (opus.activityId != 0) {
                this.opusList.add(opus);
            }
        }
        if (!opusList.isEmpty()) {
            LogUtil.i(TAG, "activity count : " + opusList.size());
            // Removes duplicate ids. For example, records with activity ids 7, 7 and 12 give
            // actIdList [7, 12], and its size is logged. The ids are narrowed to int for the
            // request.
            ArrayList<Integer> actIdList = new ArrayList<>();
            for (LocalOpusInfoCacheData opus : opusList) {
                if (!actIdList.contains((int) opus.activityId)) {
                    actIdList.add((int) opus.activityId);
                }
            }
            LogUtil.i(TAG, "sent updateActivityId request : " + actIdList.size());
            RecordContext.getActivityIdBusiness().requestUpdate(new WeakReference<ActivityIdBusiness.ActivityIdListener>(activityIdCallback),
                    actIdList);
        } else {
            LogUtil.i(TAG, "no opus has activity id or all activiy is over");
        }
        // Reached only when the adapter has rows. This is the only place that reopens publishing
        // after a successful doPublish.
        publishIdle = true;
        LogUtil.i(TAG, "onResume finish");
    }

    /**
     * Runs with the refreshed list after updateList has replaced the adapter's contents.
     */
    private void onOpusListUpdated(List<LocalOpusInfoCacheData> opusList) {
        reportExposure(opusList);
    }

    /**
     * The reported count is the full list size, or 0 for null. The info string covers at most the
     * first 10 records, each written as songId|code and joined by commas. With 12 records the
     * count is 12 and the string has 10 entries and 9 commas. Two records with songIds a and b
     * whose codes resolve to 1 and 2 give "a|1,b|2".
     */
    public final void reportExposure(List<LocalOpusInfoCacheData> opusList) {
        int localOpusCount = opusList != null ? opusList.size() : 0;
        if (opusList == null) {
            opusList = new ArrayList<>();
        }
        if (opusList.size() >= 10) {
            // A view on the caller's list, read right away on the same thread and never changed.
            opusList = opusList.subList(0, 10);
        }
        StringBuilder lastTenInfo = new StringBuilder();
        for (int i = 0; i < opusList.size(); i++) {
            LocalOpusInfoCacheData opus = opusList.get(i);
            int oldOpusType = OpusTypeResolver.instance.resolveOpusTypeCode(opus.opusType);
            lastTenInfo.append(opus.songId).append("|").append(oldOpusType);
            if (i != opusList.size() - 1) {
                lastTenInfo.append(",");
            }
        }
        LogUtil.i(TAG, "reportLocalSongExposure size:" + localOpusCount + ", lastTenInfo:" + lastTenInfo.toString());
        KaraokeProvider.getReporter().localSongReporter.reportLocalSongExposure(localOpusCount, lastTenInfo.toString());
    }

    /**
     * Runs on the UI thread. The stub is inflated only when the list has no empty view yet. A
     * ViewStub can be inflated once, after which it leaves the hierarchy, so later calls must take
     * the guarded skip.
     */
    public final void showEmptyView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listView.getEmptyView() == null) {
                    ViewStub empty = (ViewStub) rootView.findViewById(R.id.songedit_lv_local_song_empty_stub);
                    View emptyView = empty.inflate();

                    ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_iv);
                    // If decoding the drawable runs out of memory, the error is caught and the
                    // rest of the empty view, text and button, is still set up, just without the
                    // image.
                    try {
                        emptyIv.setImageResource(R.drawable.empty_content);
                    } catch (OutOfMemoryError e) {
                        LogUtil.i(TAG, "加载空视图oom");
                        System.gc();
                        System.gc();
                    }
                    TextView tvEmpty = (TextView) emptyView.findViewById(R.id.empty_tv);
                    tvEmpty.setText(R.string.local_opus_empty_txt_tip);
                    tvEmpty.setTextSize(16);

                    Button btnEmpty = (Button) emptyView.findViewById(R.id.empty_btn);
                    btnEmpty.setText(R.string.local_opus_empty_btn_tip);
                    btnEmpty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogUtil.i(TAG, "to VodFragment");
                            MainJumpUtil.toVod(getContext(), null);
                        }
                    });

                    listView.setEmptyView(emptyView);
                }
            }
        });
    }

    /**
     * Checks the activity and the row when the dialog is built, and again when Delete is pressed.
     * The list may be refreshed, or the activity gone, while the dialog is open. The confirm step
     * re-reads the row by position, so it acts on whatever record holds that position at that
     * moment.
     */
    public final void showDeleteDialog(final int position) {
        LogUtil.i(TAG, "showDeleteDialog:" + position);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
        final LocalOpusInfoCacheData opus = adapter.getItem(position);
        if (opus == null) {
            LogUtil.e(TAG, "OMG, mAdapter.getItem(position) get null.");
            return;
        }
        // The song name is put into the resource string's format placeholder.
        builder.setMessage(String.format(GlobalRuntime.getResources().getString(R.string.whether_delete_local_audio), opus.songName));
        builder.setPositiveButton(R.string.del, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.i(TAG, "删除.onClick:" + position);
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    LogUtil.w(TAG, "getActivity() == null");
                    return;
                }
                LocalOpusInfoCacheData opusInfo = adapter.getItem(position);
                if (opusInfo == null) {
                    ToastUtils.showShortActivityRes(activity, R.string.no_data_may_publish);
                    return;
                }
                // Records with sendState -1 or 1 cannot be deleted; the same states show as saving
                // or as a disabled uploading button in the list.
                if (opusInfo.sendState == -1) {
                    LogUtil.w(TAG, "作品正在保存中，不能删除作品");
                    ToastUtils.showShortRes(R.string.saving_opus_cant_delete);
                } else if (opusInfo.sendState == 1) {
                    LogUtil.w(TAG, "作品正在发布中，不能删除作品");
                    ToastUtils.showShortRes(R.string.publishing_opus_cant_delete);
                } else {
                    // Removes the stored record, takes it out of the activity list and deletes the
                    // file at filePath. removeItem then sends its broadcast and drops the row.
                    // This path deletes only filePath, not the temporary mic and video paths that
                    // deleteOpusFiles also removes.
                    ServiceLocator.getInstance().get(OpusExporter.class).deleteOpus(opusInfo.opusId);
                    opusList.remove(opusInfo);
                    FileUtils.INSTANCE.deleteFileByPath(opusInfo.filePath);
                    adapter.removeItem(position);
                    showEmpty(adapter.isEmpty());
                    KaraokeProvider.getReporter().localSongReporter.setReportEnabled(false);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.createDialog().show();

    }

    /**
     * Backs the ListView with one copy-on-write list that updateList refills in place. The
     * fragment's onResume and delete dialog read that same object. It has three row layouts: 0 is
     * the default row with a publish button, 1 is a saving row with progress, and 2 is an error
     * row with a tip.
     */
    public class OpusAdapter extends BaseAdapter {
        public List<LocalOpusInfoCacheData> opusList = null;
        public Context context = null;
        public LayoutInflater inflater;

        /**
         * Stored as the row view's tag so getView can tell which layout a recycled view was
         * inflated from. A view of the wrong type is replaced, not rebound.
         */
        public class ItemViewHolder {
            public View itemView;
            public int viewType;
        }

        public OpusAdapter(Context context, List<LocalOpusInfoCacheData> opusList) {
            this.context = context != null ? context : KaraokeProvider.getContext();
            this.opusList = opusList != null ? opusList : new CopyOnWriteArrayList<LocalOpusInfoCacheData>();
            this.inflater = LayoutInflater.from(this.context);
        }

        /**
         * Refills the existing list object rather than assigning a new one, so anyone holding
         * adapter.opusList sees the new contents. It then redraws and passes that same list to the
         * callback.
         */
        private void updateList(List<LocalOpusInfoCacheData> opusList, OpusListCallback callback) {
            LogUtil.i(TAG, "update:notifyDataSetChanged");
            if (this.opusList == null) {
                this.opusList = new CopyOnWriteArrayList<>();
            }
            this.opusList.clear();
            this.opusList.addAll(opusList);
            LogUtil.i(TAG, "update:notifyDataSetChanged:localOpusDisplayList.size()=" + this.opusList.size());
            notifyDataSetChanged();
            if (callback != null) {
                callback.onResult(this.opusList);
            }
        }

        /**
         * The query runs on the pool thread. The result is captured in a final local, and the list
         * swap is posted back through the fragment so the adapter changes on the fragment's post
         * target.
         */
        private Object postUpdate(OpusListCallback callback, TaskExecutor.Token token) {
            final List<LocalOpusInfoCacheData> opusList = queryLocalOpus();
            LocalSongFragment.this.post(() -> updateList(opusList, callback));

            return null;
        }

        /**
         * An out-of-range position does nothing. Before the row is removed, a broadcast limited to
         * this app's package carries the opusId under "remove_id". getActivity is used directly;
         * the delete dialog checks the activity before calling this.
         */
        public void removeItem(int position) {
            if (position >= 0 && position < opusList.size()) {
                Intent intent = new Intent("Notification_International_action_close");
                intent.setPackage(GlobalRuntime.getPackageName());
                intent.putExtra("remove_id", opusList.get(position).opusId);
                LocalSongFragment.this.getActivity().sendBroadcast(intent);
                RecordReport.LOCAL.reportDelete();
                opusList.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public synchronized int getCount() {
            return opusList == null ? 0 : opusList.size();
        }

        @Override
        public synchronized LocalOpusInfoCacheData getItem(int position) {
            if (opusList != null && position >= 0 && position < opusList.size()) {
                return opusList.get(position);
            }
            return null;
        }

        @Override
        public synchronized long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Must be greater than every value getItemViewType returns (0, 1 and 2). ListView
            // keeps one recycle pool per type and fails on a type outside that range.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions past the end, which can happen while the list is being refilled, fall back
            // to the default type 0.
            if (opusList == null || position >= opusList.size()) {
                return 0;
            }
            int sendState = opusList.get(position).sendState;
            switch (sendState) {
                case -5:
                case -3:
                case -4: {
                    return 2;
                }
                case -1: {
                    return 1;
                }
                case 5:
                case 8: {
                    return 2;
                }
                default:
                    return 0;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A showCount of 1 is reset to 0 and stored the first time the row is bound. Later
            // binds see 0, so the store happens once per record object.
            LocalOpusInfoCacheData opus = getItem(position);
            if (opus != null && opus.showCount == 1) {
                opus.showCount = 0;
                ServiceLocator.getInstance().get(OpusExporter.class).updateOpus(opus);
            }
            int type = this.getItemViewType(position);
            ItemViewHolder holder;
            // Each branch reuses convertView only if its holder has the same viewType, and
            // otherwise inflates that branch's layout and tags it.
            if (type == 1) {
                if (convertView == null) {
                    holder = new ItemViewHolder();
                    convertView = inflater.inflate(R.layout.songpublish_listitem_localsong_saving, parent, false);
                    holder.itemView = convertView;
                    holder.viewType = 1;
                    convertView.setTag(holder);
                } else {
                    holder = (ItemViewHolder) convertView.getTag();
                    if (holder.viewType != 1) {
                        LogUtil.e(TAG, "holder.type != ITEM_TYPE_SAVING");
                        holder = new ItemViewHolder();
                        convertView = inflater.inflate(R.layout.songpublish_listitem_localsong_saving, parent, false);
                        holder.itemView = convertView;
                        holder.viewType = 1;
                        convertView.setTag(holder);
                    }
                }

                if (opus == null) {
                    return null;
                }

                TextView tvName = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_name);
                if (opus.activityId == 0
                        && ScoreFlags.isBit2Set(opus.opusType)) {
                    tvName.setText(defaultPrefix + opus.songName);
                } else {
                    tvName.setText(opus.songName);
                }

                // mv标签
                View mvTagIv = holder.itemView.findViewById(R.id.songpublish_iv_mv_tag);
                if (opus.activityId == 0
                        && ScoreFlags.isBit9Set(opus.opusType)) {
                    mvTagIv.setVisibility(View.VISIBLE);
                } else {
                    mvTagIv.setVisibility(View.GONE);
                }

                // party标签
                View partyTagIv = holder.itemView.findViewById(R.id.songpublish_iv_party_tag);
                if (ScoreFlags.isBit12Set(opus.opusType)) {
                    partyTagIv.setVisibility(View.VISIBLE);
                } else {
                    partyTagIv.setVisibility(View.GONE);
                }

                // 比赛标签
                View contestTagView = holder.itemView.findViewById(R.id.songpublish_tv_contest);
                // The contest tag needs both a nonzero activityId and a non-empty actName.
                if (opus.activityId != 0 && ((!TextUtils.isEmpty(opus.actName)))) {
                    contestTagView.setVisibility(View.VISIBLE);
                } else {
                    contestTagView.setVisibility(View.GONE);
                }

                // 合唱标签
                TextView chorusTagTv = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_chorus_tag);
                // When the hook check and bit 9 both hold, the label becomes the hook duet text,
                // and the mv tag that was shown above is hidden again. That is why the mv block
                // must run before this one.
                if (opus.activityId == 0 && ScoreFlags.isBit3Set(opus.opusType)) {
                    chorusTagTv.setVisibility(View.VISIBLE);
                    if (ScoreFlags.isHook(opus.opusType) && ScoreFlags.isBit9Set(opus.opusType)) {
                        chorusTagTv.setText(R.string.hook_duet_label);
                        mvTagIv.setVisibility(View.GONE);
                    } else {
                        chorusTagTv.setText(R.string.hc);
                    }
                } else {
                    chorusTagTv.setVisibility(View.GONE);
                }

                // 副歌标签
                View segmentTagView = holder.itemView.findViewById(R.id.songpublish_tv_segment_tag);
                // The segment tag is hidden in every layout.
                segmentTagView.setVisibility(View.GONE);

                // 清唱标签
                View qingchangTagView = holder.itemView.findViewById(R.id.songpublish_tv_qingchang_tag);
                if (opus.activityId == 0 && ScoreFlags.isBit6Set(opus.opusType)) {
                    qingchangTagView.setVisibility(View.VISIBLE);
                } else {
                    qingchangTagView.setVisibility(View.GONE);
                }

                ProgressBar pb = (ProgressBar) holder.itemView.findViewById(R.id.localsong_pb_saving);
                pb.setProgress(savingProgress);
                TextView percentTv = (TextView) holder.itemView.findViewById(R.id.localsong_tv_percent);
                String percentText = String.valueOf(savingProgress);
                percentTv.setText(percentText);
            } else if (type == 2) {
                if (convertView == null) {
                    holder = new ItemViewHolder();
                    convertView = inflater.inflate(R.layout.songpublish_listitem_localsong_save_error, parent, false);
                    holder.itemView = convertView;
                    holder.viewType = 2;
                    convertView.setTag(holder);
                } else {
                    holder = (ItemViewHolder) convertView.getTag();
                    if (holder.viewType != 2) {
                        LogUtil.w(TAG, "holder.type != ITEM_TYPE_SAVE_ERROR");
                        holder = new ItemViewHolder();
                        convertView = inflater.inflate(R.layout.songpublish_listitem_localsong_save_error, parent, false);
                        holder.itemView = convertView;
                        holder.viewType = 2;
                        convertView.setTag(holder);
                    }
                }

                if (opus == null) {
                    return null;
                }

                TextView tvName = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_name);
                if (opus.activityId == 0
                        && ScoreFlags.isBit2Set(opus.opusType)) {
                    tvName.setText(defaultPrefix + opus.songName);
                } else {
                    tvName.setText(opus.songName);
                }

                // mv标签
                View mvTagIv = holder.itemView.findViewById(R.id.songpublish_iv_mv_tag);
                if (opus.activityId == 0
                        && ScoreFlags.isBit9Set(opus.opusType)) {
                    mvTagIv.setVisibility(View.VISIBLE);
                } else {
                    mvTagIv.setVisibility(View.GONE);
                }

                // party标签
                View partyTagIv = holder.itemView.findViewById(R.id.songpublish_iv_party_tag);
                if (ScoreFlags.isBit12Set(opus.opusType)) {
                    partyTagIv.setVisibility(View.VISIBLE);
                } else {
                    partyTagIv.setVisibility(View.GONE);
                }

                // 比赛标签
                View contestTagView = holder.itemView.findViewById(R.id.songpublish_tv_contest);
                if (opus.activityId != 0 && ((!TextUtils.isEmpty(opus.actName)))) {
                    contestTagView.setVisibility(View.VISIBLE);
                } else {
                    contestTagView.setVisibility(View.GONE);
                }

                // 合唱标签
                TextView chorusTagTv = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_chorus_tag);
                if (opus.activityId == 0 && ScoreFlags.isBit3Set(opus.opusType)) {
                    chorusTagTv.setVisibility(View.VISIBLE);
                    if (ScoreFlags.isHook(opus.opusType) && ScoreFlags.isBit9Set(opus.opusType)) {
                        chorusTagTv.setText(R.string.hook_duet_label);
                        mvTagIv.setVisibility(View.GONE);
                    } else {
                        chorusTagTv.setText(R.string.hc);
                    }
                } else {
                    chorusTagTv.setVisibility(View.GONE);
                }

                // 副歌标签
                View segmentTagView = holder.itemView.findViewById(R.id.songpublish_tv_segment_tag);
                segmentTagView.setVisibility(View.GONE);

                // 清唱标签
                View qingchangTagView = holder.itemView.findViewById(R.id.songpublish_tv_qingchang_tag);
                if (opus.activityId == 0 && ScoreFlags.isBit6Set(opus.opusType)) {
                    qingchangTagView.setVisibility(View.VISIBLE);
                } else {
                    qingchangTagView.setVisibility(View.GONE);
                }

                TextView tvError = (TextView) holder.itemView.findViewById(R.id.songsave_tv_error_tip);
                // Every sendState that getItemViewType maps to type 2 (-5, -3, -4, 5, 8) has a
                // case here, so an error row never keeps a recycled row's tip text.
                switch (opus.sendState) {
                    case 5: {
                        tvError.setText(R.string.file_break_save_fail_save_again);
                        break;
                    }
                    case -3:
                    case 8: {
                        tvError.setText(R.string.save_fail_save_again);
                        break;
                    }
                    case -4: {
                        tvError.setText(R.string.save_room_clear_cache);
                        break;
                    }
                    case -5: {
                        tvError.setText(R.string.click_save_again);
                        break;
                    }
                }
            } else {
                if (convertView == null) {
                    holder = new ItemViewHolder();
                    convertView = inflater.inflate(R.layout.songpublish_listitem_localsong, parent, false);
                    holder.itemView = convertView;
                    holder.viewType = 0;
                    convertView.setTag(holder);
                } else {
                    holder = (ItemViewHolder) convertView.getTag();
                    if (holder.viewType != 0) {
                        LogUtil.w(TAG, "holder.type != ITEM_TYPE_DEFAULT");
                        holder = new ItemViewHolder();
                        convertView = inflater.inflate(R.layout.songpublish_listitem_localsong, parent, false);
                        holder.itemView = convertView;
                        holder.viewType = 0;
                        convertView.setTag(holder);
                    }
                }

                if (opus == null) {
                    return null;
                }

                TextView tvName = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_name);
                if (ScoreFlags.isBit2Set(opus.opusType)) {
                    tvName.setText(defaultPrefix + opus.songName);
                } else {
                    tvName.setText(opus.songName);
                }

                TextView tvScore = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_score);
                tvScore.setText(String.valueOf(opus.totalScore));
                // A score of 0 or 1 hides both the score and its tip label; 2 or more shows both.
                if (opus.totalScore <= 1) {
                    tvScore.setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.songpublish_tv_score_tip).setVisibility(View.GONE);
                } else {
                    tvScore.setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.songpublish_tv_score_tip).setVisibility(View.VISIBLE);
                }

                TextView tvTime = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_time);
                try {
                    // saveTime is divided by 1000 before formatting, and the locale check picks
                    // the Chinese or other wording. If formatting throws
                    // IndexOutOfBoundsException, the exception is logged and the row keeps
                    // whatever time text it had.
                    tvTime.setText(TimeFormatUtil.formatFriendlyTime(opus.saveTime / 1000, LanguageUtil.isChineseLocale(LocalSongFragment.this.getContext())));
                } catch (IndexOutOfBoundsException e) {
                    LogUtil.e(TAG, "tvTime.setText", e);
                }

                TextView tvFileSize = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_filesize);
                tvFileSize.setText(formatFileSize(opus.fileSize));

                // mv标签
                View mvTagIv = holder.itemView.findViewById(R.id.songpublish_iv_mv_tag);
                if (opus.activityId == 0 && ScoreFlags.isBit9Set(opus.opusType)) {
                    mvTagIv.setVisibility(View.VISIBLE);
                } else {
                    mvTagIv.setVisibility(View.GONE);
                }

                // party标签
                View partyTagIv = holder.itemView.findViewById(R.id.songpublish_iv_party_tag);
                if (ScoreFlags.isBit12Set(opus.opusType)) {
                    partyTagIv.setVisibility(View.VISIBLE);
                } else {
                    partyTagIv.setVisibility(View.GONE);
                }

                // 比赛标签
                View contestTagView = holder.itemView.findViewById(R.id.songpublish_tv_contest);
                if (opus.activityId != 0 && ((!TextUtils.isEmpty(opus.actName)))) {
                    contestTagView.setVisibility(View.VISIBLE);
                } else {
                    contestTagView.setVisibility(View.GONE);
                }

                // 合唱标签
                TextView chorusTagTv = (TextView) holder.itemView.findViewById(R.id.songpublish_tv_chorus_tag);
                if (opus.activityId == 0 && ScoreFlags.isBit3Set(opus.opusType)) {
                    chorusTagTv.setVisibility(View.VISIBLE);
                    if (ScoreFlags.isHook(opus.opusType) && ScoreFlags.isBit9Set(opus.opusType)) {
                        chorusTagTv.setText(R.string.hook_duet_label);
                        mvTagIv.setVisibility(View.GONE);
                    } else {
                        chorusTagTv.setText(R.string.hc);
                    }
                } else {
                    chorusTagTv.setVisibility(View.GONE);
                }

                // 副歌标签
                View segmentTagView = holder.itemView.findViewById(R.id.songpublish_tv_segment_tag);
                segmentTagView.setVisibility(View.GONE);

                // 清唱标签
                View qingchangTagView = holder.itemView.findViewById(R.id.songpublish_tv_qingchang_tag);
                if (opus.activityId == 0 && ScoreFlags.isBit6Set(opus.opusType)) {
                    qingchangTagView.setVisibility(View.VISIBLE);
                } else {
                    qingchangTagView.setVisibility(View.GONE);
                }

                Button publishBtn = (Button) holder.itemView.findViewById(R.id.publish_action_button);
                // Re-enabled on every bind because rows are recycled. Only sendState 1 disables it
                // again. States with no case keep the text already on the button.
                publishBtn.setEnabled(true);
                switch (opus.sendState) {
                    case 0: {
                        publishBtn.setText(R.string.publish);
                        break;
                    }
                    case 1: {
                        publishBtn.setEnabled(false);
                        publishBtn.setText(R.string.songpublish_uploading);
                        break;
                    }
                    case 2:
                    case 3: {
                        publishBtn.setText(R.string.publish);
                        break;
                    }
                }
                // A new callback is created for each bind so the click publishes the record
                // currently shown in this row. LoginApi wraps it in its click listener.
                publishBtn.setOnClickListener(ServiceLocator.getInstance().get(LoginApi.class).createHardClickListener(new PublishLoginCallback(opus, getActivity())));
            }

            return convertView;
        }

        /**
         * Refresh with no follow-up callback. Exposure is reported only by onResume's
         * refreshAsync.
         */
        public void refresh() {
            refreshAsync(null);
        }

        /**
         * Queues the query on the shared single-thread pool, so it runs after any task queued
         * earlier, including registerSaveListeners.
         */
        public void refreshAsync(OpusListCallback callback) {
            KaraokeProvider.getSingleThreadPool().execute(token -> {
                return postUpdate(callback, token);
            });
        }

        /**
         * Click handler for the publish button. onClick and most other members hand this object to
         * ViewCallbackDefaults. handleAnonymous does the work: with no network it only shows a
         * toast; otherwise it shows the network-check dialog, whose choice reaches
         * checkAndPublish.
         */
        public class PublishLoginCallback implements ViewClickCallback {
            public LocalOpusInfoCacheData opus;

            public PublishLoginCallback(LocalOpusInfoCacheData opus, Activity activity) {
                this.opus = opus;
            }

            @Override
            public void onClick(View v) {
                ViewCallbackDefaults.handleAnonymousClick(this, v);
            }

            @Override
            public void handleAnonymous(View v) {
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.wns_network_unavailable));
                } else {
                    PublishLoginCallback callback = this;
                    PublishNetworkCheckDialogHelper.showNetworkCheck(getActivity(), true, opus,
                            (confirm, now) -> {
                                callback.onPublishChosen(confirm, now);
                                return null;
                            });
                }
            }

            /**
             * Passes the record and the dialog's now choice to checkAndPublish, where publishIdle
             * and the validity check decide whether anything is published.
             */
            private void onPublishChosen(boolean confirm, boolean now) {
                checkAndPublish(opus, now);
            }

            @Override
            public void dismissDialog() {
                ViewCallbackDefaults.dismissDialog(this);
            }

            @Override
            public boolean ignore(View v) {
                return ViewCallbackDefaults.ignore(this, v);
            }

            @Override
            public int getInterceptorType(View v) {
                return 382;
            }

            @Override
            public int getInterceptorEvent(View v) {
                return ViewCallbackDefaults.getInterceptorEvent(this, v);
            }

            @Override
            public int getDialogType() {
                return ViewCallbackDefaults.getDialogType(this);
            }

            @Override
            public int getDefaultInterceptorType() {
                return ViewCallbackDefaults.noInterceptorType(this);
            }

            @Override
            public int getDefaultInterceptorEvent() {
                return ViewCallbackDefaults.noInterceptorEvent(this);
            }

            @Override
            public int getDefaultDialogType() {
                return ViewCallbackDefaults.defaultDialogType(this);
            }

            @Override
            public void handleAfterLogin() {
                ViewCallbackDefaults.callAfterLogin(this);
            }
        }
    }

    /**
     * Starts recording again with the record's song id, name and activity id. Only then does it
     * delete the old files and stored record and refresh the list, so the old record's fields are
     * read before it is removed.
     */
    public final void restartRecord(LocalOpusInfoCacheData mLocalOpusInfoCacheData) {
        if (mLocalOpusInfoCacheData == null) {
            return;
        }
        ServiceLocator.getInstance().get(RecordService2.class).enterRecord()
                .setSong(mLocalOpusInfoCacheData.songId, mLocalOpusInfoCacheData.songName)
                .setActivityId(mLocalOpusInfoCacheData.activityId).start();

        deleteOpusFiles(mLocalOpusInfoCacheData);
        adapter.refresh();
    }

    /**
     * Looks only at the fragment's opusList, which onResume filled with records that have a
     * nonzero activityId. With the map {7:1, 12:0} and records whose ids are 7, 7 and 12, both
     * records with id 7 get activityId 0 and are stored again, the record with 12 is left as it
     * is, and the list is then refreshed from storage.
     */
    public void updateActivityIds(Map<Integer, Integer> mActInfo) {
        LogUtil.i(TAG, "update activity id");
        LogUtil.i(TAG, mActInfo.toString());
        List<LocalOpusInfoCacheData> updateLocalOpusInfoList = new ArrayList<>();
        for (int i = 0; i < opusList.size(); i++) {
            LocalOpusInfoCacheData localOpusInfo = opusList.get(i);
            int activityId = (int) localOpusInfo.activityId;
            if (mActInfo.containsKey(activityId)) {
                LogUtil.i(TAG, "mActInfo contains ActivityID " + activityId);
                if (mActInfo.get(activityId) == 1) { //1 means activity is over
                    localOpusInfo.activityId = 0;
                    updateLocalOpusInfoList.add(localOpusInfo);
                }
            }
        }
        LogUtil.i(TAG, "update local opus info in database");
        for (LocalOpusInfoCacheData localOpusInfo : updateLocalOpusInfoList) {
            LogUtil.i(TAG, "the opus " + localOpusInfo.opusId + " activity id is " + localOpusInfo.activityId);
            ServiceLocator.getInstance().get(OpusExporter.class).updateOpus(localOpusInfo);
        }
        LogUtil.i(TAG, "update the list view");
        adapter.refresh();
    }
}
