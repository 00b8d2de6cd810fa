package cache.clean;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.ChorusPathUtil;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.karaoke.util.FileUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import service.ServiceLocator;

import app.chorus3.SongRecord;
import app.chorus3.SongDownloadCacheData;
import app.imageloader.ImageLoader;
import karaoke.player.KaraokePlayerController;
import karaoke.songdownload.SongDownloadManager;
import opus.export.OpusExporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 清理歌曲、伴奏、播放及录音相关的缓存文件
 */
public class CacheCleaner {

    /**
     * 删除歌曲所有文件
     */
    public static void deleteSongFiles(final SongRecord songRecord) {
        // When the switch array exists and this method's flag bit is set, a supported proxy call
        // stands in for the whole method. The other methods in this class follow the same pattern.
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[226] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songRecord, null, 1809);
            if (proxyResult.isSupported) {
                return;
            }
        }
        final String mid = songRecord.songMid;

        // Quality-list entries serve only as fallbacks: index 0 for the HQ file, index 1 for the
        // song file.
        String[] hqFileUrls = ServiceLocator.getInstance().get(SongDownloadManager.class).getFilesByQuality(mid, 1);

        // The path built from the record's file mid is tried first. The list entry is deleted only
        // if that file does not exist.
        File file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getFilePathByName(mid, songRecord.hqFileMidRecord));
        if (file.exists()) {
            file.delete();
        } else {
            if (hqFileUrls != null && hqFileUrls.length > 0) {
                file = new File(hqFileUrls[0]);
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getFilePathByName(mid, songRecord.songFileMidRecord));
        if (file.exists()) {
            file.delete();
        } else {
            if (hqFileUrls != null && hqFileUrls.length > 1) {
                file = new File(hqFileUrls[1]);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getOriginalPath(mid));
        if (file.exists()) {
            file.delete();
        }
        // The song directory is handled last. File.delete removes a directory only when it is
        // empty, so the files above have to go first.
        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getSongDir(mid));
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 异步的清理缓存
     */
    public static void clearCacheAsync() {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[218] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 1749);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Returns at once; flushPendingCache runs later on the worker handler's thread.
        KaraokeProvider.getWorkerHandler().post(() -> flushPendingCache());
    }

    /**
     * 删除本地歌曲文件相关临时缓存数据
     */
    public static void deleteFiles(List<File> files) {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[221] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(files, null, 1772);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("CleanCacheUtils", "Clear Local Song Cache");

        // Only regular files are deleted; directories and missing entries are skipped.
        for (File file : files) {
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }

        ServiceLocator.getInstance().get(OpusExporter.class).getLocalOpusCount();
    }

    /**
     * 删除下载任务对应的缓存文件
     */
    public static void clearMusicCache() {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[220] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 1767);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("CleanCacheUtils", "Clear Music Cache");
        List<SongDownloadCacheData> cacheDatas = ServiceLocator.getInstance().get(SongDownloadManager.class).getDownloadTasks();

        for (SongDownloadCacheData songRecord : cacheDatas) {
            // Each task's entry is deleted by the key songMid + "_2", not by songMid alone.
            ServiceLocator.getInstance().get(SongDownloadManager.class).deleteFile(songRecord.songMid + "_2");
        }
    }

    /**
     * 删除伴奏缓存，songId 对应的歌曲除外
     */
    public static void clearObbligatoCache(String songId) {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[222] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 1782);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("CleanCacheUtils", "Clear Obbligato Cache");

        List<SongRecord> cachedSongs = ServiceLocator.getInstance().get(SongDownloadManager.class).getCachedPacks();
        List<SongDownloadCacheData> activeTasks = ServiceLocator.getInstance().get(SongDownloadManager.class).getActiveTasks();
        if (cachedSongs != null) {
            for (SongRecord songRecord : cachedSongs) {

                // A null or empty songId keeps nothing back, so every cached song becomes
                // eligible.
                if (!TextUtils.isEmpty(songId) && songRecord.songMid.equals(songId)) {
                    //忽略
                    LogUtil.i("CleanCacheUtils", "ignore clear obbligato cache songId:" + songId);
                } else {

                    // A song that still has an active download task is skipped, so its files are
                    // not removed mid-download.
                    boolean isFound = false;
                    // 如果不是正在下载的歌曲，就删除
                    // 如果正在下载，就不删除
                    if (activeTasks != null) {
                        for (SongDownloadCacheData cacheData : activeTasks) {
                            if (songRecord.songMid.equals(cacheData.songMid)) {
                                isFound = true;
                                break;
                            }
                        }
                    }
                    if (!isFound) {

                        final String mid = songRecord.songMid;
                        // Here the quality list is fetched with 0, while deleteSongFiles uses 1.
                        // Index 0 and index 1 are again fallbacks for the two record paths below.
                        String[] hqFileUrls = ServiceLocator.getInstance().get(SongDownloadManager.class).getFilesByQuality(mid, 0);

                        File file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getFileUrl(mid, songRecord.fileMidRecord));
                        if (file.exists()) {
                            file.delete();
                        } else {
                            if (hqFileUrls != null && hqFileUrls.length > 0) {
                                file = new File(hqFileUrls[0]);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }


                        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getFileUrl(mid, songRecord.songFileMidRecord));
                        if (file.exists()) {
                            file.delete();
                        } else {
                            if (hqFileUrls != null && hqFileUrls.length > 1) {
                                file = new File(hqFileUrls[1]);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }


                        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getSongPathOrigin(mid));
                        if (file.exists()) {
                            file.delete();
                        }

                        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getOriginPath(mid));
                        if (file.exists()) {
                            file.delete();
                        }


                        // deleteSongFiles deletes the quality-1 files and the song directory. The
                        // deletes after it therefore miss the directory if they leave files
                        // inside.
                        deleteSongFiles(songRecord);

                        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getSongFilePath(mid));
                        if (file.exists()) {
                            file.delete();
                        }
                        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getSongUrl(mid));
                        if (file.exists()) {
                            file.delete();
                        }


                        file = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getAccompanyPath(mid));
                        if (file.exists()) {
                            file.delete();
                        }

                        file = new File(ChorusPathUtil.getObbPath(mid));
                        if (file.exists()) {
                            file.delete();
                        }
                        file = new File(ChorusPathUtil.getObbHookPath(mid));
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
        }

        final String rootDir = FileUtil2.getRootDir();
        if (cachedSongs != null && !cachedSongs.isEmpty()) {
            for (SongRecord songRecord : cachedSongs) {
                // Lyrics are removed only for records stored under a different root that still
                // exists. Records under the current root keep their lyric files.
                if (!TextUtils.isEmpty(songRecord.fileRoot) && !songRecord.fileRoot.equals(rootDir)) { //非当前目录
                    File f = new File(songRecord.fileRoot);
                    if (f.exists()) { //目录仍然存在，清理缓存歌词
                        File lyricFile = new File(ServiceLocator.getInstance().get(SongDownloadManager.class).getLyricPath(songRecord.songMid));
                        if (lyricFile.exists() && lyricFile.isFile()) {
                            lyricFile.delete();
                        }
                    }
                }
            }
        }

        //删除缓存的歌曲文件
        File[] cacheFile = ServiceLocator.getInstance().get(SongDownloadManager.class).getCacheFiles();

        // Every file the manager reports as cache is deleted, whether or not its song was skipped
        // above.
        for (File file : cacheFile) {
            file.delete();
        }

        // cleanUp runs before resetState, after all file deletion.
        ServiceLocator.getInstance().get(SongDownloadManager.class).cleanUp();
        ServiceLocator.getInstance().get(SongDownloadManager.class).resetState();
    }

    /**
     * 清理离线缓存，songId 对应的除外
     */
    public static void clearOfflineCache(String songId) {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[230] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 1848);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("CleanCacheUtils", "Clear Offline Cache");
        List<SongDownloadCacheData> cacheDatas = ServiceLocator.getInstance().get(SongDownloadManager.class).getFailedTasks();

        // Failed tasks are deleted by songMid, except the one matching a non-empty songId.
        for (SongDownloadCacheData songRecord : cacheDatas) {
            if (!TextUtils.isEmpty(songId) && songRecord.songMid.equals(songId)) {
                continue;
            } else {
                ServiceLocator.getInstance().get(SongDownloadManager.class).deleteFile(songRecord.songMid);
            }
        }
    }

    /**
     * 清理不再需要的文件
     *
     */
    public static void clearUnusedFiles() {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[216] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 1731);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // 把等待下载的歌曲存起来
        List<String> retainedPaths = new ArrayList<>();
        // 待下载
        List<SongDownloadCacheData> pendingTasks = ServiceLocator.getInstance().get(SongDownloadManager.class).getPendingTasks();
        // Play paths of pending tasks are collected first, and only paths that exist on disk are
        // kept, so the wipe below spares them.
        if (pendingTasks != null && !pendingTasks.isEmpty()) {
            for (SongDownloadCacheData cacheData : pendingTasks) {
                String path = ServiceLocator.getInstance().get(KaraokePlayerController.class).getPlayUrl(cacheData.opusVid, cacheData.opusBitrateLevel);
                if (path != null && new File(path).exists()) {
                    retainedPaths.add(path);
                }
            }
        }

        // The player is recycled only after its play URLs have been read for the retain list.
        ServiceLocator.getInstance().get(KaraokePlayerController.class).recycle();

        String path = ServiceLocator.getInstance().get(SongDownloadManager.class).getSizeLimitPath(true);

        if (path != null) {
            // Everything under the size-limit path is deleted except the retained paths. Nothing
            // happens when the path is null.
            FileDeleteUtil.deleteFilesExcept(path, retainedPaths);
        }

        // 清理录音文件夹
        FileDeleteUtil.deleteDirectory(ChorusPathUtil.getChorusDir());

        // 清理歌词文件夹
        path = ServiceLocator.getInstance().get(SongDownloadManager.class).getEncodedPath("", null) + File.separator + "qrc";

        FileDeleteUtil.deleteDirectory(path);
    }

    /**
     * 清理失效的内容
     */
    public static void clearStaleSongs() {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[219] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 1756);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // 清理等待下载的文件
        List<SongDownloadCacheData> pendingTasks = ServiceLocator.getInstance().get(SongDownloadManager.class).getPendingTasks();
        if (pendingTasks != null) {
            for (SongDownloadCacheData cacheData : pendingTasks) {
                // Each pending task is deleted by opusUgcId, and that id is then passed to the
                // player's setVideoPath.
                ServiceLocator.getInstance().get(SongDownloadManager.class).deleteFile(cacheData.opusUgcId);
                // 清除缓存
                ServiceLocator.getInstance().get(KaraokePlayerController.class).setVideoPath(cacheData.opusUgcId);
            }
        }
    }

    /**
     * 暂停图片加载
     */
    public static void flushPendingCache() {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[232] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 1859);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // This method only pauses all image loading; it deletes no files.
        ImageLoader.getInstance().pauseAll();
    }

}
