/*
 * Uploads an opus in two phases: local cover and picture files go up as photos, and the audio file
 * follows once every photo upload has succeeded or failed. The constructor turns the cover and
 * picture paths into LinkSpec entries, and startUpload registers a size entry per local file and
 * starts one photo upload for each existing non-empty one. Each photo callback decrements
 * remaining; the one that reaches zero sets canUpload and starts uploadAudio, which writes the
 * remote picture URLs back into the opus info and starts the song upload. Progress from both
 * callbacks updates fileEntries and re-sums totals for the listener. Most methods first test a
 * SwordSwitches bit and return early when SwordProxy reports the call as supported.
 */
package app.photo.task;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.model.LinkSpec;
import app.report.ScoreFlags;
import app.upload.adapter.PublishServiceHolder;
import app.upload.adapter.UploadServiceAdapter;
import app.upload6.ProxyUploadCallback;
import karaoke.report.ReportHelper;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uploadservice.upload.task.manager.ProxyUploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import util.text.StringUtils;

public class WorkUploader {

   /**
    * Per-file progress record keyed by path or upload localId; entries marked done are left out of
    * the totals.
    */
   private static class UploadEntry
   {
       long progress;
       long length;
       boolean done = false;
   }

  private LocalOpusInfoCacheData opusInfo;
  private final LinkSpec mainFile;
  private List<LinkSpec> pictureFiles;
  private List<PhotoTaskData> tasks;
  private PhotoTaskListener listener;
  /**
   * Handle returned by uploadSong; the audio error handler cancels it.
   */
  private Object taskHandle;
  private Map<String,UploadEntry> fileEntries;
  private long totalSize;
  private long uploadedSize;
  /**
   * Photo uploads still outstanding; the callback that brings it to zero starts the audio upload.
   */
  private AtomicInteger remaining;
  private List<Object> pendingTasks;

  /**
   * False while photo uploads are outstanding; checkCanUploadAudio starts the audio upload only
   * when it is true.
   */
  private volatile boolean canUpload = true;

  private boolean hasTasks;

  /**
   * Uptime in milliseconds, set when the upload starts and refreshed by audio progress at most
   * once per 120 seconds.
   */
  private long lastProgressTime = 0;

  public WorkUploader(LocalOpusInfoCacheData parameter) {
    opusInfo = parameter;
    mainFile =  TextUtils.isEmpty(opusInfo.opusCoverUrl) ?
            LinkSpec.ofPrimary(opusInfo.opusCoverPath) :
            LinkSpec.ofSecondaryTertiary(opusInfo.opusCoverUrl,opusInfo.opusCoverFbUrl);
    // count is handed to PhotoTaskData along with the cover path, and the value 2 also makes the
    // audio success handler delete the local cover file.
    mainFile.count = 2;

    if(opusInfo.audioToVideo != null)
    {
        ArrayList<String> list = opusInfo.audioToVideo.vctPicture;
        if(list != null && list.size() > 0)
        {
            // isAlreadyAdded iterates pictureFiles, so the list must exist before the loop runs.
            pictureFiles = new ArrayList<>();
            try
            {
              for (String path : list) {
                if (!isAlreadyAdded(path)) {
                  if (path.startsWith("http:") || path.startsWith("https:") || path.endsWith(".mp4")) {
                    pictureFiles.add(LinkSpec.ofSecondary(path));
                  } else {
                    File f = new File(path);
                    if (f.exists()) {
                      LinkSpec link = LinkSpec.ofPrimary(path);
                      link.count = 0;
                      pictureFiles.add(link);
                    }
                  }
                }
              }
            }
            catch(ConcurrentModificationException e)
            {
              LogUtil.e("WorkUploadWrapper", "WorkUploadWrapper", e);
            }
        }
    }
  }

  public void startUpload() {
    byte[] switches22 = SwordSwitches.switches22;
    if (switches22 != null && (switches22[39] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 50718).isSupported) {
      return;
    }
    // State is rebuilt on each call, so a repeated call starts from scratch.
    taskHandle = null;
    pendingTasks = new CopyOnWriteArrayList<>();
    fileEntries = new HashMap<>();
    // The audio file's size entry is keyed by its path, so total progress includes the audio bytes
    // from the start.
    if (opusInfo.filePath != null) {
      addEntry(opusInfo.filePath);
    }
    tasks = new ArrayList<>();
    // The cover is uploaded only when it is local-only, exists and is non-empty; a cover given by
    // URL needs no upload.
    if (mainFile.isPrimaryOnly())
    {
      File f = new File(mainFile.primary);
      if (f.exists() && f.length() > 0)
      {
        addEntry(mainFile.primary);
        PhotoTaskData task = new PhotoTaskData(mainFile.primary, mainFile.count, 600);
        tasks.add(task);
      }
    }

    if (pictureFiles != null)
    {
      for (LinkSpec item : pictureFiles) {
        if (item.isPrimaryOnly())
        {
          File f = new File(item.primary);
          if (f.exists() && f.length() > 0)
          {
            addEntry(item.primary);
            PhotoTaskData task = new PhotoTaskData(item.primary, item.count, 602);
            tasks.add(task);
          }
        }
      }
    }
    // One count per started photo task: a cover plus two local pictures gives 3, and the third
    // completion triggers the audio upload.
    remaining = new AtomicInteger(tasks.size());

    lastProgressTime = SystemClock.uptimeMillis();

    if (remaining.get() > 0) {

      hasTasks = true;

      // Keeps checkCanUploadAudio from starting the audio until the last photo callback sets this
      // back to true.
      canUpload = false;
      pendingTasks = new ArrayList<>();
      for (final PhotoTaskData task : tasks) {
        LogUtil.i("WorkUploadWrapper", "歌曲：" + opusInfo.songName + " 的图片开始上传！" + task.getFilePath());

        // Photo uploads run concurrently; completion order does not matter because only the zero
        // count starts the audio.
        ProxyUploadManager.instance.uploadPhoto(task.getFilePath(), task.getCoverType(), task.getBizId(), null, photoCallback, false);
      }
    }
    else {
      // With no photo to upload, the audio upload starts at once.
      hasTasks = false;
      uploadAudio();
    }

    // Reports whether the opus type is negative and whether any photo task was started.
    ReportHelper.INSTANCE.reportWithExtra("point23", ScoreFlags.isNegative(opusInfo.opusType) ? "1" : "0", (!hasTasks ? "0" : "1"));
  }

    private void uploadAudio() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[47] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 50784).isSupported) {
            return;
        }
        if (opusInfo.filePath != null) {
            LogUtil.i("WorkUploadWrapper", "ralrozaUpload -> create task mWorkUploadParam.audioFilePath = "
                    + opusInfo.filePath);

            LogUtil.i("WorkUploadWrapper", "歌曲：" + opusInfo.songName + " 的文件开始上传！封面路径："
                    + " 远程封面路径：" + mainFile.secondary);

            // Rebuilds vctPicture from the remote URLs of the picture links, dropping any link
            // without one, such as a local picture whose upload failed, and then saves the opus
            // info.
            if (opusInfo.audioToVideo != null) {
                if(pictureFiles != null && pictureFiles.size() > 0)
                {
                    opusInfo.audioToVideo.vctPicture = new ArrayList<>();
                    for(LinkSpec link : pictureFiles)
                    {
                        if(!StringUtils.instance.isEmpty(link.secondary))
                        {
                            opusInfo.audioToVideo.vctPicture.add(link.secondary);
                            LogUtil.i("WorkUploadWrapper", "用户选择的图片：" + link.secondary);
                        }
                    }

                    PublishServiceHolder.serviceAdapter.saveOpusInfo(opusInfo);
                }
            }

            if(ProxyUploadManager.instance.isUploadByQnuAvailable()) {
              ProxyUploadManager.instance.reportQnuStart(ScoreFlags.isNegative(opusInfo.opusType));
            }

            // An invalid media file reports -9007 to the listener and stops; with no listener set,
            // execution continues to the upload.
            if(!PublishServiceHolder.serviceAdapter.checkMultiMediaFileValid(opusInfo.filePath)) {
                LogUtil.i("WorkUploadWrapper", "FilePath:" + opusInfo.filePath +" is not valid!");
                if( listener != null) {
                    listener.onResult(this, -9007, "File Format Error!", null);
                    return;
                }
            }

            // Passes the cover's remote URL, which a successful cover photo upload has filled in.
            taskHandle = ProxyUploadManager.instance.uploadSong(opusInfo, mainFile.secondary, audioCallback);

            if(taskHandle != null) {
                ReportHelper report = ReportHelper.INSTANCE;
                String reportDimension = ScoreFlags.isNegative(opusInfo.opusType) ? "1" : "0";
                String reportDimension2 = (!hasTasks ? "0" : "1");
                HashMap<String, String> hashmap = null;
                report.reportWithExtraCount("point24", reportDimension, reportDimension2, hashmap);
            }
            else
            {
                // A null handle is routed through the audio error callback with code -201, so the
                // listener still receives onResult.
                audioCallback.onProxyUploadError(opusInfo.filePath, -201, "囚牛so加载异常", null);
            }
        } else {
            // A null audio path starts nothing and does not notify the listener.
            LogUtil.e("WorkUploadWrapper", "beginUploadAudio(), audioFilePath == null");
        }
    }

  public void cancelTasks()
  {
    byte[] switches22 = SwordSwitches.switches22;
    if (switches22 != null && (switches22[42] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 50738).isSupported) {
      return;
    }
    // Cancels each handle in pendingTasks and empties the list; before startUpload has run,
    // nothing happens.
    if (pendingTasks != null) {
      for (Object task : pendingTasks) {
        ProxyUploadManager.instance.cancelTask(task);
      }
      pendingTasks.clear();
    }
  }

  /**
   * Receives progress, success and failure events for the song upload started in uploadAudio.
   */
  private final ProxyUploadCallback audioCallback = new ProxyUploadCallback() {
      @Override
      public void onProxyUploadProgress(String localId, long total, long progress) {
      byte[] switches22 = SwordSwitches.switches22;
      if (switches22 != null && (switches22[37] >> 2 & 1) > 0
              && SwordProxy.proxyMoreArgs(new Object[]{localId, total, progress}, this, 50699).isSupported) {
        return;
      }
      updateEntry(localId, total, progress);
      notifyProgress();

      // The timestamp moves only when more than 120000 ms have passed since it was last set:
      // progress 130 s after the start updates it, progress after 60 s does not.
      long currentTime = SystemClock.uptimeMillis();
      if(currentTime - lastProgressTime > 120 * 1000){
        lastProgressTime = currentTime;
      }

    }
    @Override
    public void onProxyUploadSucceed(String localId, Object task) {
      byte[] switches22 = SwordSwitches.switches22;
      if (switches22 != null && (switches22[39] >> 0 & 1) > 0
              && SwordProxy.proxyMoreArgs(new Object[]{localId, task}, this, 50713).isSupported) {
        return;
      }
      LogUtil.e("WorkUploadWrapper", "audio task success:" + localId + ";");
      // Marks the audio entry as fully uploaded by setting its progress equal to its length.
      UploadEntry entry = fileEntries.get(localId);
      if (entry != null) {
        updateEntry(localId, entry.length, entry.length);
      }

      // A count of 2 means the local cover file is deleted once the audio upload has succeeded.
      if (mainFile != null && mainFile.primary != null && mainFile.count == 2) {
        File f = new File(mainFile.primary);
        boolean b = f.delete();
        LogUtil.i("WorkUploadWrapper", "DeleteResult:" + b);
      }

      if (ProxyUploadManager.instance.isUploadByQnuAvailable()) {
        ProxyUploadManager.instance.reportQnuSuccess(ScoreFlags.isNegative(opusInfo.opusType));
      }

      if (listener != null) {
        PhotoTaskState state = new PhotoTaskState();
        // The listener receives the parsed upload result together with the cover's remote URL.
        state.setTaskData(UploadServiceAdapter.Companion.parseUploadResult(task));

        if (mainFile != null) {
          state.setFilePath(mainFile.secondary);
        }

        listener.onStateChanged(WorkUploader.this, state);
      }
    }

    @Override
    public void onProxyUploadError(String localId, int code, final String msg, Bundle extraData) {
      byte[] switches22 = SwordSwitches.switches22;
      if (switches22 != null && (switches22[40] >> 7 & 1) > 0
              && SwordProxy.proxyMoreArgs(new Object[]{localId, code, msg, extraData}, this, 50728).isSupported) {
        return;
      }
      LogUtil.e("WorkUploadWrapper", "audio task fail:" + localId + "," + code + "," + msg);
      // Cancels the song task before forwarding the code, message and extra data to the listener.
      ProxyUploadManager.instance.cancelTask(taskHandle);

      if(listener != null) {
        listener.onResult(WorkUploader.this, code, msg, extraData);
      }
    }

  };


  /** The opus being uploaded and the uptime of its last progress, which the publisher reads. */
  public LocalOpusInfoCacheData getOpusInfo() {
    return opusInfo;
  }

  public long getLastProgressTime() {
    return lastProgressTime;
  }

  public void setListener(PhotoTaskListener listener) {
      this.listener = listener;
  }

  /**
   * Reports the totals from the last sumTotals call, which leave out failed photo entries.
   */
  private void notifyProgress()
  {
    byte[] switches22 = SwordSwitches.switches22;
    if (switches22 != null && (switches22[50] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 50802).isSupported) {
      return;
    }
    if (listener != null) {
      listener.onProgress(this, totalSize, uploadedSize);
    }
  }

  /**
   * An unknown localId changes no entry, but the totals are still re-summed.
   */
  private void updateEntry(String localId,long length,long progress)
  {
    byte[] switches22 = SwordSwitches.switches22;
    if (switches22 != null && (switches22[46] >> 2 & 1) > 0
            && SwordProxy.proxyMoreArgs(new Object[]{localId, length, progress}, this, 50771).isSupported) {
      return;
    }
    UploadEntry entry = fileEntries.get(localId);
    if (entry != null)
    {
      entry.progress = progress;
      entry.length = length;
    }
    sumTotals();
  }

  /**
   * Sums length and progress over entries not marked done: audio 1000/400, cover 200/200 and a
   * failed picture 300/100 give total 1200 and uploaded 600.
   */
  private void sumTotals()
  {
    byte[] switches22 = SwordSwitches.switches22;
    if (switches22 != null && (switches22[46] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 50775).isSupported) {
      return;
    }
    long total = 0;
    long cur = 0;
    for (UploadEntry e : fileEntries.values()) {
      if (e.done) {
        continue;
      }
      total += e.length;
      cur += e.progress;
    }
    totalSize = total;
    uploadedSize = cur;
  }

  /**
   * Length comes from File.length(), which is 0 for a missing file; adding the same path again
   * replaces its entry.
   */
  private void addEntry(String id)
  {
    byte[] switches22 = SwordSwitches.switches22;
    if (switches22 != null && (switches22[45] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 50761).isSupported) {
      return;
    }
    UploadEntry entry = new UploadEntry();
    entry.progress = 0;
    File f = new File(id);
    entry.length = f.length();
    fileEntries.put(id, entry);
  }

  /**
   * Empty paths count as already added so that the constructor skips them; a path matches when it
   * equals a link's primary or secondary value.
   */
  private boolean isAlreadyAdded(String path)
  {
    byte[] switches22 = SwordSwitches.switches22;
    if (switches22 != null && (switches22[43] >> 7 & 1) > 0) {
      SwordProxyResult result = SwordProxy.proxyOneArg(path, this, 50752);
      if (result.isSupported) {
        return (Boolean) result.result;
      }
    }
    if(StringUtils.instance.isEmpty(path)){
        return true;
    }
    for(LinkSpec l : pictureFiles){
        if(path.equals(l.primary) || path.equals(l.secondary)){
            return true;
        }
    }
    return false;
  }


  /**
   * Receives the events of the photo uploads started in startUpload.
   */
  private final ProxyUploadCallback photoCallback = new ProxyUploadCallback() {

    @Override
    public void onProxyUploadProgress(String localId, long total, long progress)
    {
      byte[] switches22 = SwordSwitches.switches22;
      if (switches22 != null && (switches22[37] >> 3 & 1) > 0
              && SwordProxy.proxyMoreArgs(new Object[]{localId, total, progress}, this, 50700).isSupported) {
        return;
      }
      updateEntry(localId, total, progress);
      notifyProgress();
    }
    @Override
    public void onProxyUploadSucceed(String localId, Object task)
    {
      byte[] switches22 = SwordSwitches.switches22;
      if (switches22 != null && (switches22[38] >> 6 & 1) > 0
              && SwordProxy.proxyMoreArgs(new Object[]{localId, task}, this, 50711).isSupported) {
        return;
      }
      LogUtil.i("WorkUploadWrapper", "photo task success:"+localId);

      // Placeholder log text used when the task is null, in which case no remote URL is written
      // back.
      String remote = "onUploadSucceed result is null!";
      if (task != null) {
        remote = UploadServiceAdapter.Companion.getResultUrl(task);

        // A cover match updates both cover URLs and opusCoverUrl; otherwise every picture link
        // with this local path gets the remote URL.
        if (mainFile != null && localId.equals(mainFile.primary))
        {
          mainFile.secondary = remote;
          mainFile.tertiary = remote;
          opusInfo.opusCoverUrl = remote;
        }
        else if(pictureFiles != null)
        {
          for(LinkSpec f : pictureFiles){
            if(localId.equals(f.primary)){
              f.secondary = remote;
            }
          }

          // audioToVideo is non-null here because pictureFiles is created only when audioToVideo
          // is non-null. The local path in vctPicture is replaced by the remote URL, which is
          // appended at the end.
          ArrayList<String> list = opusInfo.audioToVideo.vctPicture;
          if(list != null && !list.isEmpty()) {
              if(list.remove(localId)) {
                  list.add(remote);
              }
          }
        }

          remote = "歌曲：" + opusInfo.songName + " 的图片上传成功！文件路径：" + localId + " 远程路径：" + remote;
      }

      LogUtil.i("WorkUploadWrapper", remote);

      // The opus info is saved after every photo success, even when the task is null.
      PublishServiceHolder.serviceAdapter.saveOpusInfo(opusInfo);

      UploadEntry entry = fileEntries.get(localId);
      if (entry != null) {
        updateEntry(localId, entry.length, entry.length);
      }
      if (remaining.decrementAndGet() == 0) {
        canUpload = true;
        checkCanUploadAudio();
      }
    }

    @Override
    public void onProxyUploadError(String localId, int code, String msg, Bundle extraData)
    {
      byte[] switches22 = SwordSwitches.switches22;
      if (switches22 != null && (switches22[41] >> 5 & 1) > 0
              && SwordProxy.proxyMoreArgs(new Object[]{localId, code, msg, extraData}, this, 50734).isSupported) {
        return;
      }
      LogUtil.e("WorkUploadWrapper", "photo task fail:" + localId + "," + code);

      LogUtil.i("WorkUploadWrapper", "歌曲：" + opusInfo.songName + " 的图片上传失败！文件路径：" + localId);

      // A failed photo's entry is marked done so that it drops out of both totals.
      UploadEntry entry = fileEntries.get(localId);
      if(entry != null) {
        entry.done = true;
        sumTotals();
      }

      // Failures also count down, so the audio upload still starts after every photo has finished,
      // whether or not it succeeded.
      if (remaining.decrementAndGet() == 0) {
        canUpload = true;
        checkCanUploadAudio();
      }
    }
  };

  /**
   * Starts the audio upload only when canUpload is set, which the last photo callback does just
   * before calling this.
   */
  private void checkCanUploadAudio() {
      byte[] switches22 = SwordSwitches.switches22;
      if (switches22 != null && (switches22[51] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 50810).isSupported) {
          return;
      }
      LogUtil.i("WorkUploadWrapper", "歌曲：" + opusInfo.songName + " 的文件开始上传！checkCanUploadAudio isCanUploadAudio:" + canUpload);
      if(canUpload) {
          uploadAudio();
      }
  }
}
