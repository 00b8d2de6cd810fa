/*
 * Builds per-song file and directory paths under a storage root kept in each song's local record,
 * and deletes a song's cached files. Each path starts from getAppDir, which reads the record and
 * may fill in and save a missing root. A directory getter then appends a fixed subfolder and
 * creates it if absent, and the file getters append the song id with a kind-specific prefix and
 * suffix. Most public methods first offer their arguments to SwordProxy behind a switch bit and
 * return its result when it reports support; otherwise they compute the path locally, so calling a
 * path getter can create folders and write to the song database.
 */
package app.cache.file;

import com.tencent.AccountManager2.AppCore;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.ChorusPathUtil;
import com.tencent.karaoke.util.RalroZaFileUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.chorus3.SongRecord;
import ixvito.cache.IxviToDbService;
import util.text.StringUtils;

import java.io.File;

public class DBFileUtil {

    private static final String TAG = "DBFileUtil";

    /**
     * Subfolder names under a song's root; each one has a matching directory getter that creates
     * the folder on demand.
     */
    private static final String SUB_DIR_QRC = "qrc";
    private static final String SUB_DIR_INFO = "info";
    private static final String SUB_DIR_HASH = "hash";
    private static final String SUB_DIR_NOTE = "note";
    private static final String SUB_DIR_OBBLIGATO = "obbligato";
    private static final String SUB_DIR_MULTI_SCORE_CONFIG = "multi_score_config";

    /**
     * Appended to the song id inside the qrc folder, so song s1 with root R gives
     * R/qrc/s1_original.qrc.
     */
    private static final String RES_DOWNLOAD_PATH_QRC_ORIGINAL_SONG_SUFFIX = "_original.qrc";
    private static final String RES_DOWNLOAD_PATH_QRC_PRONOUNCE_SONG_SUFFIX = "_pronounce.qrc";
    private static final String RES_DOWNLOAD_PATH_QRC_USERTXT_SONG_SUFFIX = "_usertxt.qrc";
    private static final String RES_DOWNLOAD_PATH_QRC_ADDLRC_SONG_SUFFIX = "_addlric.qrc";
    private static final String RES_DOWNLOAD_PATH_QRC_LRC_SONG_SUFFIX = "_original.lrc";
    /**
     * Suffix of the note file in the note folder: R/note/s1.oke.
     */
    private static final String RES_DOWNLOAD_PATH_OKE_NOTE_SUFFIX = ".oke";

    /**
     * Prefix for high-quality accompaniment names in buildFilePath and createObbligatoAddress; the
     * other getters write the same "hq_" text inline.
     */
    private static final String RES_DOWNLOAD_PATH_HQ_PREFIX = "hq_";

    /**
     * Builds an accompaniment file path in song id's obbligato folder, using the suffix AppCore
     * reports. Type 1 adds the hq_ prefix and any other type does not, so id s1, common m1 and
     * suffix .x give R/obbligato/hq_m1.x for type 1 and R/obbligato/m1.x for type 0.
     */
    public static String buildFilePath(String id, String common, int type) {
        // A hot patch may take over this call when its switch bit is set
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[215] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{id, common, type}, null, 44925);
            // When the proxy does not support the call, control falls through to the local
            // computation below.
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String suffix = AppCore.getInstance().getFileSuffix();
        LogUtil.i(TAG, "suffix:" + suffix);
        // A null suffix returns null before any directory lookup, so no folder is created and the
        // song record is left untouched.
        if (suffix == null) {
            return null;
        }
        if (type == 1) {
            return getObbligatoDir(id) + File.separator + RES_DOWNLOAD_PATH_HQ_PREFIX + common + suffix;
        }
        return getObbligatoDir(id) + File.separator + common + suffix;
    }

    /**
     * Same layout as buildFilePath, but the caller passes the suffix instead of asking AppCore;
     * musicId picks the song's root and mid names the file.
     */
    public static String createObbligatoAddress(String musicId, String mid, String suffix, int type) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[216] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{musicId, mid, suffix, type}, null, 44934);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "createObbligatoAddressByDB -> suffix:" + suffix);
        // A null suffix returns null early, with no folder created and no record lookup.
        if (suffix == null) {
            return null;
        }
        if (type == 1) {
            return getObbligatoDir(musicId) + File.separator + RES_DOWNLOAD_PATH_HQ_PREFIX + mid + suffix;
        }
        return getObbligatoDir(musicId) + File.separator + mid + suffix;
    }

    public static void deleteSongFiles(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        // The local deletion runs unless the switch bit is set and the proxy reports it handled
        // the call; this is the negation of the takeover check used elsewhere.
        if (switches19 == null || (switches19[225] >> 1 & 1) <= 0 || !SwordProxy.proxyOneArg(songId, null, 45002).isSupported) {
            // Each path is resolved through its getter, so building it can create the hash, info,
            // note, multi-score-config and qrc folders and save a root to the song record even
            // when no file exists.
            File hashMd5File = new File(getHashMd5File(songId));
            // Missing files are skipped and a failed delete is not reported. The hq_ and ss_
            // variants, the pronounce, usertxt, addlric and lrc lyric files, and the m4a and tkm
            // files are not removed here.
            if (hashMd5File.exists()) {
                hashMd5File.delete();
            }
            File infoFile = new File(getInfoPath(songId));
            if (infoFile.exists()) {
                infoFile.delete();
            }
            File noteFile = new File(getNoteOkePath(songId));
            if (noteFile.exists()) {
                noteFile.delete();
            }
            File multiScoreConfigFile = new File(getMultiScoreConfigPath(songId));
            if (multiScoreConfigFile.exists()) {
                multiScoreConfigFile.delete();
            }
            File qrcFile = new File(getOriginalQrcPath(songId));
            if (qrcFile.exists()) {
                qrcFile.delete();
            }
            // The hook and obb paths come from ChorusPathUtil rather than from this class's
            // getters.
            File hookFile = new File(ChorusPathUtil.getObbHookPath(songId));
            if (hookFile.exists()) {
                hookFile.delete();
            }
            File obbFile = new File(ChorusPathUtil.getObbPath(songId));
            if (obbFile.exists()) {
                obbFile.delete();
            }
        }
    }

    // Uses the root stored with the song's local record; a record without one gets the current store path saved
    public static String getAppDir(String id) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[206] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(id, null, 44854);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // A song without a local record gets the default app dir, and nothing is written to the
        // database.
        SongRecord songRecord = IxviToDbService.Companion.getInstance().getLocalMusicInfo(id);
        if (songRecord == null) {
            return ActionRegistry.getDefaultAppDir();
        }
        String dirPath = songRecord.fileRoot;
        // The literal text "null" counts as an empty root, so a record holding that word is
        // re-rooted the same way as an empty one.
        if (StringUtils.instance.isEmpty(dirPath) || dirPath.equals("null")) {
            dirPath = RalroZaFileUtil.Companion.getStoragePath();
            LogUtil.i(TAG, "getAppDirByDB -> first store path：" + dirPath);
            // The fallback root is saved back to the record only when it is non-null, so later
            // calls reuse this root even if the storage path changes afterwards; a null root is
            // returned as it is.
            if (dirPath != null) {
                songRecord.fileRoot = dirPath;
                IxviToDbService.Companion.getInstance().updateLocalMusicInfo(songRecord);
            }
        }
        return dirPath;
    }

    public static String getHashDir(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[209] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44880);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The mkdirs result is ignored; the path is returned whether or not the folder could be
        // made.
        String dir = getAppDir(songId) + File.separator + SUB_DIR_HASH;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }

    public static String getHashMd5File(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[217] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44943);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Song s1 with root R gives R/hash/s1.md5.
        return getHashDir(songId) + File.separator + songId + ".md5";
    }

    public static String getHashHqMd5File(String songId) {
        // Plain alias: it has no switch bit of its own, and the takeover check happens inside
        // getHqHashMd5Path.
        return getHqHashMd5Path(songId);
    }

    public static String getHqHashMd5Path(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[218] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44951);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The HQ hash file sits beside the plain one with an hq_ prefix: R/hash/hq_s1.md5.
        return getHashDir(songId) + File.separator + "hq_" + songId + ".md5";
    }

    public static String getInfoHqPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[219] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44954);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // HQ info file in the info folder: R/info/hq_s1.info.
        return getInfoDir(songId) + File.separator + "hq_" + songId + ".info";
    }

    public static String getOriginalLrcPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[224] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44998);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The lrc lyric file also lives in the qrc folder, as R/qrc/s1_original.lrc.
        return getQrcDir(songId) + File.separator + songId + RES_DOWNLOAD_PATH_QRC_LRC_SONG_SUFFIX;
    }

    public static String getMultiScoreConfigDir(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[212] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44898);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Like the other directory getters, this resolves the root through getAppDir first, so it
        // may save a root to the song record.
        String dir = getAppDir(songId) + File.separator + SUB_DIR_MULTI_SCORE_CONFIG;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            boolean mkdirs = false;
            // Unlike the other directory getters, this one catches SecurityException from mkdirs
            // and logs a warning when the folder was not made; the path is returned either way.
            try {
                mkdirs = dirFile.mkdirs();
            } catch (SecurityException e) {
                LogUtil.i(TAG, "exception happen when mkdirs");
            }
            if (!mkdirs) {
                LogUtil.w(TAG, "mkdirs failed:" + dir);
            }
        }
        return dir;
    }

    public static String getMultiScoreConfigPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[222] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44978);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The config file has no extension; its name is the song id alone:
        // R/multi_score_config/s1.
        return getMultiScoreConfigDir(songId) + File.separator + songId;
    }

    public static String getNoteDir(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[211] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44892);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The mkdirs result is ignored, as in the other directory getters.
        String dir = getAppDir(songId) + File.separator + SUB_DIR_NOTE;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }

    public static String getNoteOkePath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[221] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44971);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Song s1 gives R/note/s1.oke.
        return getNoteDir(songId) + File.separator + songId + RES_DOWNLOAD_PATH_OKE_NOTE_SUFFIX;
    }

    public static String getObbligatoDir(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[208] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44872);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // This folder is shared by buildFilePath, createObbligatoAddress and the tkm and m4a
        // getters, so all of them create it as a side effect.
        String dir = getAppDir(songId) + File.separator + SUB_DIR_OBBLIGATO;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }

    public static String getHqTkmPath(String songId, String fileName) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[214] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, fileName}, null, 44919);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Named by fileName, not the song id: song s1 and name f give R/obbligato/hq_f.tkm.
        return getObbligatoDir(songId) + File.separator + "hq_" + fileName + ".tkm";
    }

    public static String getTkmPath(String songId, String fileName) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[214] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, fileName}, null, 44914);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Same folder without the prefix: R/obbligato/f.tkm.
        return getObbligatoDir(songId) + File.separator + fileName + ".tkm";
    }

    public static String getM4aPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[213] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44906);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Song s1 gives R/obbligato/s1.m4a.
        return getObbligatoDir(songId) + File.separator + songId + ".m4a";
    }

    public static String getInfoPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[218] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44948);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Song s1 gives R/info/s1.info; deleteSongFiles removes this file but not the hq_ or ss_
        // variants.
        return getInfoDir(songId) + File.separator + songId + ".info";
    }

    public static String getInfoDir(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[210] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44886);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The mkdirs result is ignored; the path is returned even if creation failed.
        String dir = getAppDir(songId) + File.separator + SUB_DIR_INFO;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }

    public static String getQrcDir(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[208] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44865);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // One qrc folder holds the original, pronounce, usertxt, addlric and lrc lyric files of a
        // song.
        String dir = getAppDir(songId) + File.separator + SUB_DIR_QRC;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }

    public static String getOriginalQrcPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[222] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44981);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Song s1 gives R/qrc/s1_original.qrc; this is the only lyric file deleteSongFiles
        // removes.
        return getQrcDir(songId) + File.separator + songId + RES_DOWNLOAD_PATH_QRC_ORIGINAL_SONG_SUFFIX;
    }

    public static String getPronounceQrcPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[224] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44995);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Song s1 gives R/qrc/s1_pronounce.qrc.
        return getQrcDir(songId) + File.separator + songId + RES_DOWNLOAD_PATH_QRC_PRONOUNCE_SONG_SUFFIX;
    }

    public static String getSsHashMd5Path(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[219] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44958);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The ss_ variant of the hash file: R/hash/ss_s1.md5.
        return getHashDir(songId) + File.separator + "ss_" + songId + ".md5";
    }

    public static String getSsInfoPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[220] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44965);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The ss_ variant of the info file: R/info/ss_s1.info.
        return getInfoDir(songId) + File.separator + "ss_" + songId + ".info";
    }

    public static String getUserTxtQrcPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[223] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44987);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Song s1 gives R/qrc/s1_usertxt.qrc.
        return getQrcDir(songId) + File.separator + songId + RES_DOWNLOAD_PATH_QRC_USERTXT_SONG_SUFFIX;
    }

    public static String getAddLrcQrcPath(String songId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[223] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(songId, null, 44990);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Song s1 gives R/qrc/s1_addlric.qrc, spelled as the constant has it.
        return getQrcDir(songId) + File.separator + songId + RES_DOWNLOAD_PATH_QRC_ADDLRC_SONG_SUFFIX;
    }
}
