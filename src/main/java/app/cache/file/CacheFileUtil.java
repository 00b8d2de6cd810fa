/*
 * Builds local paths for a song's cached audio and lyric files, creating directories as needed.
 * Lyric paths go through getQrcDir, which builds on getSongCachePath: that looks the song up by id
 * and version in IxviToDbService and, the first time a record has no root, stores the current
 * cacheRoot into it, so later calls keep returning that stored root. Opus audio files are named by
 * the hashCode of the buildBitrateParam string inside an "opus" directory. Every method except
 * getCacheRoot first tests one bit of SwordSwitches.switches19 and may return SwordProxy's result
 * instead.
 */
package app.cache.file;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.FileUtil2;
import com.tencent.karaoke.util.RalroZaFileUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

import app.chorus3.SongEntity;
import ixvito.cache.IxviToDbService;

public class CacheFileUtil {
    private static final String TAG = "CacheFileUtil";
    /**
     * Set from FileUtil2.getRootDir() when the class initializes, and volatile so a reassignment
     * from another thread is seen by later readers. It is both the fallback returned for songs not
     * in the database and the root written into records that have none.
     */
    public static volatile String cacheRoot = "";

    static {
        cacheRoot = FileUtil2.getRootDir();
    }

    public static String getCacheRoot() {
        return cacheRoot;
    }

    public static String getSongCachePath(String songId,String version){
        byte[] switches19 = SwordSwitches.switches19;
        // If bit 7 of switches19[205] is set, SwordProxy gets the call first; only a result with
        // isSupported true ends the method early, otherwise the local logic below runs. Each
        // method below opens with this same pattern, varying only the byte, bit and numeric id.
        if (switches19 != null && ((switches19[205] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, version}, null, 44848);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        SongEntity mSongModel = IxviToDbService.Companion.getInstance().getLocalMusicWithVersion(songId, version);
        // No record for this id and version, or an empty version, falls back to cacheRoot without
        // writing anything to the database.
        if (mSongModel == null || TextUtils.isEmpty(version)) {
            LogUtil.i(TAG, "数据库里暂时没有该歌曲");
            return cacheRoot;
        }
        String str = mSongModel.fileRoot;
        // A root stored as the text "null" counts as missing, like null or empty, and is replaced
        // by the current cacheRoot.
        if (str == null || str.equals("") || str.equals("null")) {
            String cacheRoot2 = getCacheRoot();
            mSongModel.fileRoot = cacheRoot2;
            LogUtil.i(TAG, "第一次存入路径：" + cacheRoot2);
            // Persisting the root means the next lookup finds it set and skips this branch, so a
            // song's lyric files stay under the same directory even if cacheRoot later changes.
            IxviToDbService.Companion.getInstance().updateLocalMusicWithVersion(mSongModel);
        }
        return mSongModel.fileRoot;
    }

    public static String buildBitrateParam(String songId,int kbps){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[223] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, kbps}, null, 44991);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // For songId "abc" and kbps 128 this yields "&id=abc&bitrateLevel=128"; its
        // String.hashCode is the file name that findOpusFile and buildOpusFilePath use.
        return "&id=" + songId + "&bitrateLevel=" + kbps;
    }
    public static String getOriginalLrcPath(String songId,String version){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[215] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, version}, null, 44928);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Calling getQrcDir also creates <song root>/qrc if absent; for id "s1" and version "2"
        // the file is s1_2_original.lrc in that directory.
        return getQrcDir(songId, version) + File.separator + songId + "_" + version + "_original.lrc";
    }

    public static String getObbligatoCacheDir(){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[217] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 44940);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Lives under RalroZaFileUtil's root, not under cacheRoot or a song's stored root.
        String obligatoPath = RalroZaFileUtil.Companion.getRootDir() + File.separator + "obbligato";
        File file = new File(obligatoPath);
        if (!file.exists()) {
            // created stays false both when mkdirs throws SecurityException and when it returns
            // false; either way only a log line results, and the path is returned whether or not
            // the directory exists.
            boolean created = false;
            try {
                created = file.mkdirs();
            } catch (SecurityException e) {
                LogUtil.i(TAG, "exception happen when mkdirs");
            }
            if (!created) {
                LogUtil.w(TAG, "mkdirs failed:" + obligatoPath);
            }
        }
        return obligatoPath;
    }

    public static String getM4aPath(String songId){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[218] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44947);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The .m4a name uses only songId, with no version; getObbligatoCacheDir makes the parent
        // directory on the way.
        String m4aPath = getObbligatoCacheDir() + File.separator +  songId + ".m4a";
        LogUtil.i(TAG, "s");
        return m4aPath;
    }
    public static String getOpusOldCacheDir(){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[220] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 44964);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String dir = FileUtil2.getFilePathString(100*1024*1024) + File.separator + "opus";
        File dirFile = new File(dir);
        // mkdirs runs only when the directory is absent; if it exists neither before nor after,
        // null is returned instead of the path.
        if (dirFile.exists() || dirFile.mkdirs()) {
            return dir;
        } else {
            LogUtil.i(TAG, String.format("getLorveTiaOldPath -> create dir fail [%s]", dir));
            return null;
        }
    }

    public static String getLorveTiaDir(){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[219] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 44959);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Uses the space-checked location, so this returns null when getDirIfSpaceEnough returns
        // null or the opus directory cannot be made.
        return resolveLorveTiaDir(false);

    }
    public static String resolveLorveTiaDir(boolean ignoreSpace) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[219] & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(ignoreSpace, null, 44953);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String available = RalroZaFileUtil.Companion.getDirIfSpaceEnough(100*1024*1024);
        // ignoreSpace true takes RalroZaFileUtil's root directly; false takes whatever
        // getDirIfSpaceEnough returned when given 100 × 1024 × 1024, and a null base ends the
        // method with null.
        String base = ignoreSpace ? RalroZaFileUtil.Companion.getRootDir() : available;
        if (base == null) {
            return null;
        }
        String dir = base + File.separator + "opus";
        File dirFile = new File(dir);
        String result = null;
        if (dirFile.exists() || dirFile.mkdirs()) {
            result = dir;
        } else {
            LogUtil.i(TAG, String.format("getLorveTiaPath -> create dir fail [%s]", dir));
        }
        LogUtil.i(TAG, "opus cache path: " + result);
        return result;
    }
    @Deprecated
    public static String getLegacyOpusPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[221] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44972);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Unlike buildOpusFilePath the key has no bitrate: for songId "abc" the name is the
        // hashCode of "&id=abc", and since String.hashCode can be negative the name may start with
        // a minus sign.
        String temp = "&id=" + songId;
        return getLorveTiaDir() + File.separator + temp.hashCode();
    }

    public static String getQrcDir(String songId,String version){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[207] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, version}, null, 44858);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Every lyric file sits in <song root>/qrc; the boolean from mkdirs is ignored and the
        // path is returned either way.
        String qrcDir = getSongCachePath(songId, version) + File.separator + "qrc";
        File file = new File(qrcDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return qrcDir;
    }

    public static String getOriginalQrcPath(String songId, String version){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[214] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, version}, null, 44916);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Same naming as the .lrc file, <songId>_<version>_original, with a .qrc suffix in the
        // same directory.
        return getQrcDir(songId, version) + File.separator + songId + "_" + version + "_original.qrc";
    }
    public static String getPronouncePath(String songId, String version){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[215] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, version}, null, 44924);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Pronunciation lyrics share the directory and prefix, ending in _pronounce.qrc instead of
        // _original.qrc.
        return getQrcDir(songId, version) + File.separator + songId + "_" + version + "_pronounce.qrc";
    }

    public static String findOpusFile(String songId,int kbps){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[222] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, kbps}, null, 44979);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The current opus directory is checked first, then the older one, under the same
        // hash-based name.
        String path = getLorveTiaDir() + File.separator + buildBitrateParam(songId, kbps).hashCode();
        if (!(new File(path).exists())) {
            // This fallback path is returned without checking that it exists, so callers still
            // need to test the file.
            path = getOpusOldCacheDir() + File.separator + buildBitrateParam(songId, kbps).hashCode();
        }
        return path;

    }

    public static String buildOpusFilePath(String songId,int kbps){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[223] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, kbps}, null, 44986);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Always points into the current opus directory and equals findOpusFile's first candidate,
        // so a file written here is what findOpusFile later finds.
        return getLorveTiaDir() + File.separator + buildBitrateParam(songId, kbps).hashCode();
    }

    public static String getOriginalTxtPath(String mid, String version){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && ((switches19[216] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{mid, version}, null, 44933);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Text form of the original lyrics, <mid>_<version>_original.txt, alongside the .qrc and
        // .lrc files.
        return getQrcDir(mid, version) + File.separator + mid + "_" + version + "_original.txt";
    }

}
