/*
 * Turns a song-load reply (SongLoadPack) into files on disk and parsed lyrics. It also checks that
 * downloaded accompaniment files still exist and match their stored MD5 hashes. The content
 * methods share one shape: a version or flag field on the pack decides between deleting the old
 * file and writing the freshly unzipped payload, or reusing what is already there. Lyric methods
 * fill fields of a caller-owned LyricPack, while config methods keep the chosen path in the
 * SongRecord held by IxviToDbService. A per-id JSON info file, written by saveObbligatoInfo, maps
 * file ids to addresses for the lookup and validation methods.
 */
package com.tencent.ralroza.singloadservice.module;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.common.notedata.QrcMemoryCache;
import com.tencent.karaoke.module.ixvito.SongLanguageEnum;
import com.tencent.karaoke.util.ChorusPathUtil;
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.FileUtils2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import bratarel.Content;

import app.lyric.language.ChorusSongInfo;
import app.compress.Uncompressor;
import ixvito.cache.IxviToDbService;
import fileio.TextFileUtil;
import app.command.WriteFileTask;
import lyricparser.LyricParser;
import app.audio.GlobalRuntime;
import app.chorus3.SongLoadPack;
import app.chorus3.SongRecord;
import app.cache.file.CacheFileUtil;
import app.cache.file.DBFileUtil;

/**
 * Holds only static methods and one shared cache field, so callers need no instance. Each method
 * other than isEmptyBytes and isEmptyContent starts with the same guard. When the tested bit of a
 * SwordSwitches.switches19 entry is set and SwordProxy reports isSupported, the proxy's result is
 * returned and the rest of the body is skipped. Otherwise the body runs as written.
 */
public class IxviToHelper {
    private static final String TAG = "IxviToHelper";

    /**
     * Process-wide QrcMemoryCache instance taken once when the class loads. Code here only reads
     * it, keyed by the LyricPack's buildKey(), in the non-refresh branches of the lrc, qrc,
     * pronounce and txt methods. A hit there replaces reading and parsing the file entirely.
     */
    public static QrcMemoryCache noteDataCache = QrcMemoryCache.getInstance();

    /**
     * Decides whether the default-quality accompaniment for songMid can be reused. It reads the
     * info JSON at DBFileUtil.getInfoPath and falls back to checkDefaultObbligato when that file
     * is missing or unreadable, or when it has no FileAddress. It returns false when FileAddress
     * points to a missing file. Otherwise it hands both stored addresses to verifyObbligatoHashes,
     * but only when the stored ObbligatoId ends with songMid.
     */
    public static boolean isObbligatoValid(String songMid) {
        String filePath = "", songFilepath = "";
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[230] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(songMid, null, 45044);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "isObbligatoValid -> Check local obbligate from other uid.");
        File infoFile = new File(DBFileUtil.getInfoPath(songMid));
        if (!infoFile.exists()) {
            LogUtil.i(TAG, "No obbligato info file exit");
            return checkDefaultObbligato(songMid);
        }

        // jsonObject stays null on any IO or JSON failure, and that null is what sends control to
        // the default-location check further down.
        JSONObject jsonObject = null;
        BufferedReader read = null;
        try {
            read = new BufferedReader(new InputStreamReader(new FileInputStream(infoFile)));
            StringBuilder sb = new StringBuilder();
            String str;
            // Lines are concatenated without their line breaks, which JSONObject accepts because
            // whitespace between JSON tokens carries no meaning.
            while ((str = read.readLine()) != null) {
                sb.append(str);
            }

            jsonObject = new JSONObject(sb.toString());
        } catch (IOException e) {
            LogUtil.e(TAG, "Read obbligato info file failed!", e);
        } catch (JSONException e) {
            LogUtil.e(TAG, "Read obbligato info file failed!", e);
        } finally {
            if (read != null) {
                try {
                    read.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                }
            }
        }

        // An info file that exists but cannot be parsed is treated the same as no info file at
        // all.
        if (null == jsonObject) {
            return checkDefaultObbligato(songMid);
        }

        // getString throws when a key is absent, so the read order matters. If only
        // SongFileAddress is missing, filePath is already set and songFilepath stays "".
        // verifyObbligatoHashes then treats that slot as a file it need not check.
        try {
            filePath = jsonObject.getString("FileAddress");
            songFilepath = jsonObject.getString("SongFileAddress");
        } catch (JSONException e) {
            LogUtil.e(TAG, "isObbligatoValid -> filepath = " + filePath + "songFilepath = ");
        }
        // An empty FileAddress, or one that was never read because the key was absent, sends the
        // check to the default m4a location instead.
        if (TextUtils.isEmpty(filePath)) {
            return checkDefaultObbligato(songMid);
        }

        // A missing accompaniment file at the stored address is a final false here; unlike the
        // cases above, there is no fallback to the default location.
        File obbligatoFile = new File(filePath);
        if (!obbligatoFile.exists()) {
            return false;
        }

        try {
            // The id must end with songMid rather than equal it. For example, a stored ObbligatoId
            // "abcSONG" is accepted for songMid "SONG". A missing ObbligatoId key throws and
            // yields false through the catch below.
            String ObbligatoId = jsonObject.getString("ObbligatoId");
            if (!TextUtils.isEmpty(ObbligatoId) && ObbligatoId.endsWith(songMid)) {
                String[] filePaths = new String[2];
                filePaths[0] = filePath;
                filePaths[1] = songFilepath;
                return verifyObbligatoHashes(ObbligatoId, 0, filePaths);
            }
        } catch (JSONException e) {
            return false;
        }

        return false;
    }

    /**
     * 校验伴奏的hash值
     */
    public static boolean verifyObbligatoHashes(String obbligatoId, int quality, String[] fileAddresses) {
        // Compares the MD5 of up to two files against one stored hash string. fileAddresses[0] is
        // matched against the start of that string and fileAddresses[1] against its tail. quality
        // picks which hash file is read: 1 the HQ file, 2 the Ss file, any other value the default
        // file. It returns true only when every slot that should be checked matches.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[230] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, quality, fileAddresses}, null, 45045);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        // A null or empty id, or no address array, fails at once without reading any hash file.
        if (TextUtils.isEmpty(obbligatoId) || fileAddresses == null) {
            return false;
        }

        // Flags start true, so a slot whose address is empty and whose file does not exist passes.
        // Only a mismatch, a failed substring or a missing non-empty address clears a flag.
        // copyFlag covers exactly two slots, matching the two-element arrays that every caller in
        // this class builds.
        int count = 2;

        boolean[] copyFlag = new boolean[count];
        for (int i = 0; i < count; ++i) {
            copyFlag[i] = true;
        }

        String path = "";
        switch (quality) {
            case 1:
                path = DBFileUtil.getHashHqMd5File(obbligatoId);
                break;
            case 2:
                path = DBFileUtil.getSsHashMd5Path(obbligatoId);
                break;
            default:
                path = DBFileUtil.getHashMd5File(obbligatoId);
                break;
        }

        File hashFile = new File(path);
        String h = "";

        // A missing hash file leaves h empty, which makes the check below fail rather than pass by
        // default.
        if (hashFile.exists()) {
            BufferedReader read = null;
            try {
                read = new BufferedReader(new InputStreamReader(new FileInputStream(hashFile)));
                String tmpLine;
                // Lines are appended without separators, so a hash file holding two digests on
                // separate lines becomes one string containing both.
                while ((tmpLine = read.readLine()) != null) {
                    h += tmpLine;
                }
            } catch (IOException e) {
                LogUtil.e(TAG, "hash file read error" + e.toString());
            } finally {
                if (read != null) {
                    try {
                        read.close();
                    } catch (IOException e) {
                        LogUtil.e(TAG, "BufferedReader close():" + e.toString());
                    }
                }
            }
        }

        // With no stored hash the result is false, even when both addresses are empty.
        if (TextUtils.isEmpty(h)) {
            return false;
        }

        for (int i = 0; i < fileAddresses.length; ++i) {
            File file = new File(fileAddresses[i]);
            if (file.exists()) {
                String fileHash = FileUtils2.getFileMd5(file);
                try {
                    String subHash;
                    // Worked example: h holds two 32-character digests, A then B, 64 characters in
                    // all. For slot 0 with digest A, h.substring(0, 32) is A and matches. For slot
                    // 1 with digest B, lastIndexOf finds B at 32 and substring(32) is B. If B does
                    // not occur, lastIndexOf returns -1 and substring throws, and the catch turns
                    // that into a failed flag. If B occurs but not at the end, the tail is longer
                    // than B and the comparison fails. An h shorter than the digest also throws
                    // for slot 0.
                    if (i == 0) {
                        subHash = h.substring(0, fileHash.length());
                    } else {
                        subHash = h.substring(h.lastIndexOf(fileHash));
                    }
                    if (!subHash.equals(fileHash)) {
                        LogUtil.i(TAG, "subHash is not equals h");
                        copyFlag[i] = false;
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    copyFlag[i] = false;
                    LogUtil.e(TAG, e.toString());
                }
            } else {
                if (!TextUtils.isEmpty(fileAddresses[i])) {
                    copyFlag[i] = false;
                }
            }
        }

        // All flags are ANDed, so both slots must pass for a true result.
        boolean ret = true;
        for (int i = 0; i < count; ++i) {
            ret = ret && copyFlag[i];
        }

        LogUtil.i(TAG, "isObbligatoValid" + ret);
        return ret;
    }

    /***
     * 校验默认路径下的伴奏
     */
    public static boolean checkDefaultObbligato(String songMid) {
        // Used when no usable info file exists. It checks the m4a at CacheFileUtil.getM4aPath
        // against the default-quality hash file named by songMid itself. The song slot is left ""
        // so that only the accompaniment is compared.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[230] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(songMid, null, 45046);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        String[] tmpAddrs = new String[2];
        tmpAddrs[0] = CacheFileUtil.getM4aPath(songMid);
        tmpAddrs[1] = "";
        return verifyObbligatoHashes(songMid, 0, tmpAddrs);
    }

    /**
     * 记录下载数据完成信息
     */
    public static void onDownloadSuccess(String songId, int obbligatoError, int audioError) {
        // Records the download outcome in SongRecord.fileDownload as ORed bits and saves the
        // record. Bits are only ever added, never cleared, so repeated calls accumulate.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[206] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songId, obbligatoError, audioError},
                    null, 44856);
            if (result.isSupported) {
                return;
            }
        }

        // Without a stored record nothing is recorded; the outcome is only logged.
        SongRecord music = IxviToDbService.Companion.getInstance().getLocalMusicInfo(songId);
        if (null == music) {
            LogUtil.e(TAG, "onDownloadSucess -> can not find record on database");
            return;
        }

        // obbligatoError 0 sets 0x01 and any other value sets 0x02. audioError 1 sets 0x04, 2 sets
        // 0x08, and any other value adds nothing. Example: calling with (0, 2) on a fileDownload
        // of 0 leaves 0x09.
        if (0 == obbligatoError) {
            music.fileDownload |= 0x01;
        } else {
            music.fileDownload |= 0x02;
        }

        if (1 == audioError) {
            music.fileDownload |= 0x04;
        } else if (2 == audioError) {
            music.fileDownload |= 0x08;
        }

        IxviToDbService.Companion.getInstance().updateLocalMusicInfo(music);
    }

    /**
     * 按压缩类型取出Content中的数据
     */
    public static byte[] unzipContent(Content jceStruct) {
        // Chooses decoding by iCompressType. Type 0 returns strContent itself, the same array with
        // no copy, and type 1 runs it through Uncompressor. Any other type returns null, as does a
        // null strContent. Callers treat a null result as an unzip failure.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[230] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(jceStruct, null, 45043);
            if (result.isSupported) {
                return (byte[]) result.result;
            }
        }

        if (null == jceStruct.strContent) {
            LogUtil.w(TAG, "unzip data is null");
            return null;
        }

        // Example: a Content with iCompressType 3 and non-empty strContent falls out of the switch
        // and returns null.
        switch (jceStruct.iCompressType) { // compress type
            case 0: // no compress
                return jceStruct.strContent;

            case 1:
                Uncompressor d = new Uncompressor();
                return d.uncompress(jceStruct.strContent);
        }
        return null;
    }

    /**
     * 检查本地歌曲的各个文件是否齐全
     */
    public static boolean checkLocalMusicFile(String songId) {
        // Audits the stored record for songId against what is on disk. Each file kind with a
        // nonzero timestamp must exist at its expected path. When it does not, the timestamp is
        // reset to 0 (and singerConfigPath is cleared) so the record stops claiming the file. The
        // record is written back only when something was missing, so a passing check has no
        // database side effect.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[231] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(songId, null, 45052);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        boolean isAllFileOk = true;
        SongRecord music = IxviToDbService.Companion.getInstance().getLocalMusicInfo(songId);
        // A song with no stored record counts as not ready.
        if (null == music) {
            LogUtil.i(TAG, "checkLocalMusicFile -> isAllFileOk : " + false);
            return false;
        }

        if (0 != music.timestampQrc) {
            String pathQrc = DBFileUtil.getOriginalQrcPath(songId);
            // An empty path from DBFileUtil is handled like a missing file, so the timestamp is
            // zeroed in both cases.
            if (TextUtils.isEmpty(pathQrc) || !new File(pathQrc).exists()) {
                music.timestampQrc = 0;
                LogUtil.i(TAG, "checkLocalMusicFile -> qrc is missing");
                isAllFileOk = false;
            }
        }

        if (0 != music.timestampQrcPronounce) {
            String pathTransQrc = DBFileUtil.getPronounceQrcPath(songId);
            if (TextUtils.isEmpty(pathTransQrc) || !new File(pathTransQrc).exists()) {
                music.timestampQrcPronounce = 0;
                LogUtil.i(TAG, "checkLocalMusicFile -> QrcPronounce is missing");
                isAllFileOk = false;
            }
        }

        if (0 != music.timestampNote) {
            String pathNote = DBFileUtil.getNoteOkePath(songId);
            if (TextUtils.isEmpty(pathNote) || !new File(pathNote).exists()) {
                music.timestampNote = 0;
                LogUtil.i(TAG, "checkLocalMusicFile -> note is missing");
                isAllFileOk = false;
            }
        }

        // Singer config differs from the kinds above because its path comes from the record itself
        // rather than from DBFileUtil. An empty stored path with a nonzero timestamp is therefore
        // treated as a missing file too.
        if (0 != music.timestampSingerConfig) {
            if (TextUtils.isEmpty(music.singerConfigPath)) {
                music.timestampSingerConfig = 0;
                music.singerConfigPath = null;
                isAllFileOk = false;
                LogUtil.w(TAG, "checkLocalMusicFile -> singerconfig timestamp is not 0，but file path is empty");
            } else if (!new File(music.singerConfigPath).exists()) {
                music.timestampSingerConfig = 0;
                music.singerConfigPath = null;

                LogUtil.w(TAG, "checkLocalMusicFile -> singerconfig timestamp is not 0，but file not existed");
                isAllFileOk = false;
            }
        }

        // The accompaniment counts as present when the TKM path built from songMid and
        // fileMidRecord exists. Failing that, it still counts when the first address from the
        // default-quality info (getObbligatoAddresses) exists. No record field is reset in this
        // case; only the result becomes false.
        if (!music.songMid.isEmpty()) {
            String fileName = DBFileUtil.getTkmPath(music.songMid, music.fileMidRecord);
            File f = new File(fileName);
            if (!f.exists()) {
                String[] files = getObbligatoAddresses(music.songMid);

                boolean isTkmExist = false;
                if (files != null && files.length > 0) {
                    f = new File(files[0]);
                    if (f.exists()) {
                        isTkmExist = true;
                    }
                }

                if (!isTkmExist) {
                    LogUtil.w(TAG, "checkLocalMusicFile -> obb file is not exist!");
                    isAllFileOk = false;
                }
            }
        }

        // Saves the zeroed timestamps and cleared singer config path before reporting the failure.
        if (!isAllFileOk) {
            LogUtil.i(TAG, "checkLocalMusicFile -> some file is lost");
            IxviToDbService.Companion.getInstance().updateLocalMusicInfo(music);
        }

        LogUtil.i(TAG, "checkLocalMusicFile -> isAllFileOk : " + isAllFileOk);
        return isAllFileOk;
    }

    /**
     * 查找伴奏文件
     *
     * @param type 0:伴奏地址, 其他:歌曲地址
     */
    public static String findObbligatoFile(String fileId, String obbligatoId, int type, int quality) {
        // Looks up a previously downloaded file for obbligatoId in the info JSON of the given
        // quality and returns its address only when three checks pass. The stored ObbligatoId must
        // end with obbligatoId, and the stored FileId (type 0) or SongFileId (other types) must
        // equal fileId. verifyObbligatoHashes must also accept the file. A missing info file, a
        // parse failure, an absent key or a failed check returns null.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[230] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fileId, obbligatoId, type, quality},
                    null, 45048);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        LogUtil.i(TAG, "Check local obbligate from other uid.");

        // Obb info file path
        String path = "";
        switch (quality) {
            case 1:
                path = DBFileUtil.getInfoHqPath(obbligatoId);
                break;
            case 2:
                path = DBFileUtil.getSsInfoPath(obbligatoId);
                break;
            default:
                path = DBFileUtil.getInfoPath(obbligatoId);
                break;
        }

        File infoFile = new File(path);
        // Without an info file nothing was recorded for this id and quality, so there is nothing
        // to look up.
        if (!infoFile.exists()) {
            LogUtil.i(TAG, "No obbligato info file exit");
            return null;
        }

        JSONObject jsonObj = null;
        BufferedReader read = null;
        try {
            read = new BufferedReader(new InputStreamReader(new FileInputStream(infoFile)));
            StringBuilder sb = new StringBuilder();
            String str;
            while ((str = read.readLine()) != null) {
                sb.append(str);
            }

            jsonObj = new JSONObject(sb.toString());
        } catch (IOException e) {
            LogUtil.e(TAG, "Read obbligato info file failed!", e);
        } catch (JSONException e) {
            LogUtil.e(TAG, "Read obbligato info file failed!", e);
        } finally {
            if (read != null) {
                try {
                    read.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                }
            }
        }

        if (null == jsonObj) {
            return null;
        }

        // A missing address key leaves addr null and ends the lookup before any id comparison.
        String addr = null;
        try {
            if (type == 0) {
                addr = jsonObj.getString("FileAddress");
            } else {// songaddress
                addr = jsonObj.getString("SongFileAddress");
            }
        } catch (JSONException e) {
            // do nothing
        }

        if (addr == null) {
            return null;
        }

        boolean ret = false;
        try {
            String ObbligatoId = jsonObj.getString("ObbligatoId");
            String fileIdJson;
            if (type == 0) {
                fileIdJson = jsonObj.getString("FileId");
            } else {
                fileIdJson = jsonObj.getString("SongFileId");
            }
            if (!TextUtils.isEmpty(ObbligatoId) && !TextUtils.isEmpty(fileIdJson)
                    && ObbligatoId.endsWith(obbligatoId) && fileIdJson.equals(fileId)) {
                // The found address goes in the slot that verifyObbligatoHashes matches for this
                // type. Slot 0 is compared against the start of the hash string and slot 1 against
                // its end. The other slot is "", so it is skipped.
                String[] filePaths = null;
                if (type == 0) {
                    filePaths = new String[2];
                    filePaths[0] = addr;
                    filePaths[1] = "";
                } else {
                    filePaths = new String[2];
                    filePaths[0] = "";
                    filePaths[1] = addr;
                }
                ret = verifyObbligatoHashes(obbligatoId, 0, filePaths);
            }
        } catch (JSONException e) {
            // do nothing.
        }

        if (ret)
            return addr;

        return null;
    }

    /**
     * 处理hook演唱配置信息
     */
    public static boolean dealHookSingerConfig(SongLoadPack jce, String path) {
        // Replaces the file at path with the text of jce.roomId. The old file is removed first,
        // and a failed delete aborts with false before anything is written. A null roomId is
        // rejected up front. An empty one passes that check, so the old file is deleted and false
        // is returned with nothing written.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[228] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jce, path}, null, 45030);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "dealHookSingerConfig begin");
        if (null == jce || null == jce.roomId || TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "dealHookSingerConfig -> params error");
            return false;
        }

        File f = new File(path);
        if (f.exists()) {
            if (!f.delete()) {
                LogUtil.e(TAG, "dealHookSingerConfig -> delete file failed");
                return false;
            }
            LogUtil.v(TAG, "dealHookSingerConfig -> delete file success");
        } else {
            LogUtil.v(TAG, "dealHookSingerConfig -> file not existed");
        }

        if (!TextUtils.isEmpty(jce.roomId)) {
            LogUtil.v(TAG, "dealHookSingerConfig：pack.singerConfig.strContent != null");
            // run() is called directly, so the write executes on the caller's thread instead of
            // being scheduled elsewhere.
            WriteFileTask task = new WriteFileTask(path, jce.roomId, null);
            task.run();
        } else {
            LogUtil.w(TAG, "dealHookSingerConfig -> singerConfig strContent is null or empty");
            return false;
        }
        return true;
    }

    public static boolean dealLrc(SongLoadPack pack, LyricPack pivotContent) {
        // Builds the lrc path from pivotContent.ugcId and delegates. A null pivotContent or an
        // empty ugcId returns false without touching disk.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[229] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, pivotContent},
                    null, 45039);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        boolean ret = false;
        if (pivotContent == null || TextUtils.isEmpty(pivotContent.ugcId)) {
            return ret;
        }
        String path = DBFileUtil.getOriginalLrcPath(pivotContent.ugcId);
        ret = dealLrcToPath(pack, pivotContent, path);
        return ret;
    }

    /**
     * 处理下载到的Lrc，并解析到LyricPack中
     */
    public static boolean dealLrcToPath(SongLoadPack pack, LyricPack pivotContent, String path) {
        // Fills pivotContent.fallbackLyric. In the refresh branch, the payload from
        // pack.lyricContent is unzipped and written to path as received, then passed through
        // QRCDesDecrypt and parsed. The other branch parses the same way after reading path. It
        // returns true when fallbackLyric ends up non-null, or whenever the cache has an entry.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[213] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, pivotContent, path},
                    null, 44909);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "dealLrc begin");
        // pack.lyricContent is required even when the cache branch will be taken, so a pack
        // without it fails before the cache is consulted.
        if (pack.lyricContent == null) {
            LogUtil.e(TAG, "dealLrc -> jcePack.lrc is null");
            return false;
        }

        if (pivotContent == null) {
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "dealLrc -> path is null or empty");
            return false;
        }

        boolean ret = false;
        // privinixType 1 takes the payload from the pack. Any other value reuses the memory cache or
        // the file at path.
        if (pack.privinixType == 1) {
            File newFile = new File(path);
            if (newFile.exists()) {
                // A failed delete is only logged here, unlike in the config writers, and the write
                // below goes ahead anyway.
                if (!newFile.delete()) {
                    LogUtil.e(TAG, "dealLrc -> delete file failed");
                } else {
                    LogUtil.v(TAG, "dealLrc -> delete file success");
                }
            } else {
                LogUtil.v(TAG, "dealLrc -> file not existed");
            }

            // An empty payload in the refresh branch yields false, and the old file has already
            // been removed by this point.
            if (!isEmptyBytes(pack.lyricContent.strContent)) {
                byte[] bs = unzipContent(pack.lyricContent);
                if (bs == null) {
                    ret = false;
                    LogUtil.e(TAG, "dealLrc -> unzip failed");
                    return ret;
                }

                // The file keeps the text as it was before QRCDesDecrypt. The read branch below
                // applies the same conversion after reading, so both branches parse equal input.
                String inputString = new String(bs);
                WriteFileTask task = new WriteFileTask(path, inputString, null);
                task.run();
                String originalStr = QRCDesDecrypt.d(true).c(inputString);

                if (GlobalRuntime.isDebug()) {
                    LogUtil.i(TAG, "伴奏id: " + pack.songId + " UgcId: " + pack.mid);
                    LogUtil.i(TAG, "LRC歌词：\n" + originalStr);
                }
                // The second argument is false here but true in the qrc and pronounce parsers. The
                // third is true only when pivotContent.version equals
                // SongLanguageEnum.Arabic.getValue().
                pivotContent.fallbackLyric = LyricParser.parse(
                        originalStr,
                        false,
                        pivotContent.version == SongLanguageEnum.Arabic.getValue()
                );
                // applyLyric is called even when parsing gave null; the null check comes after it.
                QrcLoadHelper.applyLyric(pivotContent.fallbackLyric);
                if (pivotContent.fallbackLyric != null) {
                    ret = true;
                } else {
                    LogUtil.i(TAG, "dealLrc -> parse failed");
                    ret = false;
                }
            } else {
                ret = false;
                LogUtil.i(TAG, "dealLrc -> lrc strContent is null or empty");
            }
        } else {
            LogUtil.i(TAG, "dealLrc -> check cache");
            LyricPack cacheContainer = noteDataCache.get(pivotContent.buildKey());
            // A cache hit copies the cached fallbackLyric, which may itself be null, and still
            // reports success.
            if (cacheContainer != null) {
                pivotContent.fallbackLyric = cacheContainer.fallbackLyric;
                ret = true;
            } else {
                // On a cache miss the file at path is the only source, and a null read result
                // means false.
                File file = new File(path);
                String text = TextFileUtil.Loader.readString(file);
                if (text != null) {
                    String originalStr = QRCDesDecrypt.d(true).c(text);
                    if (GlobalRuntime.isDebug()) {
                        LogUtil.i(TAG, "伴奏id: " + pack.songId + " UgcId: " + pack.mid);
                        LogUtil.i(TAG, "LRC歌词：\n" + originalStr);
                    }
                    pivotContent.fallbackLyric = LyricParser.parse(
                            originalStr,
                            false,
                            pivotContent.version == SongLanguageEnum.Arabic.getValue()
                    );
                    QrcLoadHelper.applyLyric(pivotContent.fallbackLyric);
                    if (pivotContent.fallbackLyric != null) {
                        ret = true;
                    } else {
                        LogUtil.i(TAG, "dealLrc -> parse failed");
                        ret = false;
                    }
                } else {
                    LogUtil.e(TAG, "dealLrc -> read lrc failed");
                    ret = false;
                }
            }
        }
        return ret;
    }

    public static boolean dealMultiScoreConfig(String songMid, SongLoadPack pack) {
        // Ensures the multi-score config file for songMid. On the first call for a record, when no
        // path is stored, it assigns DBFileUtil.getMultiScoreConfigPath and processes it. It
        // clears the path again on failure and saves the record either way. Later calls reuse the
        // stored path and do not touch the database.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[226] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songMid, pack},
                    null, 45014);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        IxviToDbService.Companion dbMgr = IxviToDbService.Companion;
        SongRecord music = dbMgr.getInstance().getLocalMusicInfo(songMid);
        if (null == music) {
            LogUtil.e(TAG, "dealMultiScoreConfig:music == null");
            return false;
        }

        // ret stays false unless dealMultiScoreConfigToPath reports success.
        boolean ret = false;
        if (TextUtils.isEmpty(music.multiScoreConfigPath)) {
            music.multiScoreConfigPath = DBFileUtil.getMultiScoreConfigPath(songMid);
            ret = dealMultiScoreConfigToPath(pack, music.multiScoreConfigPath);
            if (!ret) {
                music.multiScoreConfigPath = null;
            }

            dbMgr.getInstance().updateLocalMusicInfo(music);
        } else {
            ret = dealMultiScoreConfigToPath(pack, music.multiScoreConfigPath);
        }
        return ret;
    }

    public static boolean dealMultiScoreConfigToPath(SongLoadPack pack, String path) {
        // Driven by pack.scoreVersion. The value 1 means refresh from pack.pitchContent. Any other
        // value keeps the file and only confirms that it exists and is non-empty. In the refresh
        // branch an empty payload still returns true, after the old file has been removed.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[227] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, path},
                    null, 45018);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "dealMultiScoreConfig begin");
        // A null pitchContent is rejected even in the keep branch, which never reads it.
        if (null == pack || null == pack.pitchContent || TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "dealMultiScoreConfig -> params error");
            return false;
        }

        String inputString;
        if (pack.scoreVersion == 1) {
            File f = new File(path);
            if (f.exists()) {
                // Unlike the lyric methods, a failed delete here stops processing with false, so
                // stale content is never overwritten in place.
                if (!f.delete()) {
                    LogUtil.e(TAG, "dealMultiScoreConfig -> delete file failed");
                    return false;
                }
                LogUtil.v(TAG, "dealMultiScoreConfig -> delete file success");
            } else {
                LogUtil.v(TAG, "dealMultiScoreConfig -> file not existed");
            }

            if (!isEmptyBytes(pack.pitchContent.strContent)) {
                LogUtil.v(TAG, "dealMultiScoreConfig：pack.multiScoreConfig.strContent != null");

                byte[] bs = unzipContent(pack.pitchContent);
                if (bs == null) {
                    LogUtil.w(TAG, "dealMultiScoreConfig -> unzip failed");
                    return false;
                }

                inputString = new String(bs);
                WriteFileTask task = new WriteFileTask(path, inputString, null);
                task.run();

            } else {
                LogUtil.w(TAG, "dealMultiScoreConfig -> multiScoreConfig strContent is null or empty");
                return true;
            }
        } else {
            LogUtil.i(TAG, "dealMultiScoreConfig -> not need refresh");
            File file = new File(path);
            // Example: a zero-length file left at path gives false even though it exists.
            return file.exists() && file.length() > 0;
        }
        return true;
    }

    public static boolean dealNote(SongLoadPack pack) {
        // Takes the note path from pack.songId, not from a LyricPack, and rejects a pack without
        // accompanimentContent or songId before delegating.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[230] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(pack, null, 45042);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        if (pack == null || pack.accompanimentContent == null || TextUtils.isEmpty(pack.songId)) {
            LogUtil.e(TAG, "dealNote -> jce pack is null or empty");
            return false;
        }

        String path = DBFileUtil.getNoteOkePath(pack.songId);
        return dealNoteToPath(pack, path);
    }

    /**
     * 处理Note文件
     */
    public static boolean dealNoteToPath(SongLoadPack pack, String path) {
        // Uses the same refresh-or-keep split as the config writers, gated by pack.pitchVersion ==
        // 1 and fed from pack.accompanimentContent. Unlike dealMultiScoreConfigToPath and
        // dealSingerConfigToPath, an empty payload in the refresh branch returns false. In the
        // keep branch, true means a non-empty file is already at path.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[223] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, path}, null, 44988);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "dealNote");
        if (null == pack || pack.accompanimentContent == null) {
            LogUtil.e(TAG, "dealNote -> pack is null or empty");
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "dealNote -> path is null or empty");
            return false;
        }

        String inputString;

        if (pack.pitchVersion == 1) {
            File file = new File(path);
            if (file.exists()) {
                if (!file.delete()) {
                    LogUtil.e(TAG, "dealNote -> delete file failed");
                    return false;
                }

                LogUtil.v(TAG, "dealNote -> delete file success");
            } else {
                LogUtil.w(TAG, "dealNote -> file not existed");
            }

            if (!isEmptyBytes(pack.accompanimentContent.strContent)) {
                LogUtil.v(TAG, "dealNote：pack.note.strContent != null");

                byte[] bs = unzipContent(pack.accompanimentContent);
                if (bs == null) {
                    LogUtil.w(TAG, "dealNote -> unzip failed");
                    return false;
                }

                inputString = new String(bs);

                WriteFileTask task = new WriteFileTask(path, inputString, null);
                task.run();
            } else {
                LogUtil.w(TAG, "dealNote -> note strCotent is null or empty");
                return false;
            }
        } else {
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public static boolean ensurePartyChorusConfig(String songMid, SongLoadPack pack) {
        // Follows the same first-call pattern as dealMultiScoreConfig, using
        // ChorusPathUtil.getObbPartyPath and the record field singerPartyChorusConfigPath. On
        // first use the record is saved whether or not the write succeeded, with the path cleared
        // on failure.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[226] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songMid, pack},
                    null, 45010);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        IxviToDbService.Companion dbMgr = IxviToDbService.Companion;
        SongRecord music = dbMgr.getInstance().getLocalMusicInfo(songMid);
        if (null == music) {
            LogUtil.e(TAG, "dealSingerHookConfig:music == null");
            return false;
        }
        boolean ret = false;
        // Only an empty stored path triggers assigning the default location; a stored path is
        // reused even if its file is gone.
        if (TextUtils.isEmpty(music.singerPartyChorusConfigPath)) {
            music.singerPartyChorusConfigPath = ChorusPathUtil.getObbPartyPath(songMid);
            ret = dealPartyChorusSingerConfig(pack, music.singerPartyChorusConfigPath);
            if (!ret) {
                music.singerPartyChorusConfigPath = null;
            }

            dbMgr.getInstance().updateLocalMusicInfo(music);
        } else {
            ret = dealPartyChorusSingerConfig(pack, music.singerPartyChorusConfigPath);
        }
        return ret;
    }

    /**
     * 合唱抢唱配置文件处理
     */
    public static boolean dealPartyChorusSingerConfig(SongLoadPack jce, String path) {
        // Writes jce.lyricText to path as it is, with no unzip step, after removing any old file.
        // No version field gates it, so the file is rewritten on every call. As with
        // dealHookSingerConfig, an empty lyricText deletes the old file and returns false.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[229] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jce, path}, null, 45033);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "dealPartyChorusSingerConfig begin");
        if (null == jce || null == jce.lyricText || TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "dealPartyChorusSingerConfig -> params error");
            return false;
        }

        File f = new File(path);
        if (f.exists()) {
            if (!f.delete()) {
                LogUtil.e(TAG, "dealPartyChorusSingerConfig -> delete file failed");
                return false;
            }
            LogUtil.v(TAG, "dealPartyChorusSingerConfig -> delete file success");
        } else {
            LogUtil.v(TAG, "dealPartyChorusSingerConfig -> file not existed");
        }

        if (!TextUtils.isEmpty(jce.lyricText)) {
            LogUtil.v(TAG, "dealPartyChorusSingerConfig：pack.singerConfig.strContent != null");
            WriteFileTask task = new WriteFileTask(path, jce.lyricText, null);
            task.run();
        } else {
            LogUtil.w(TAG, "dealPartyChorusSingerConfig -> singerConfig strContent is null or empty");
            return false;
        }
        return true;
    }

    public static boolean dealQrc(SongLoadPack pack, LyricPack pivotContent) {
        // Builds the original qrc path from pivotContent.ugcId and delegates. A null pivotContent
        // or an empty ugcId returns false.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[229] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, pivotContent},
                    null, 45040);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        boolean ret = false;

        if (pivotContent == null || TextUtils.isEmpty(pivotContent.ugcId)) {
            return ret;
        }
        String path = DBFileUtil.getOriginalQrcPath(pivotContent.ugcId);
        ret = dealQrcToPath(pack, pivotContent, path);

        return ret;
    }

    /**
     * app处理歌词封装
     */
    public static boolean dealQrcToPath(SongLoadPack pack, LyricPack pivotContent, String path) {
        // Fills pivotContent.primaryLyric. pack.lyricVersion == 1 takes the payload from
        // pack.noteContent: it is unzipped, written as received, passed through QRCDesDecrypt and
        // parsed. Any other value uses the memory cache or the file at path. Parsing passes true
        // as its second argument, unlike the lrc method.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[219] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, pivotContent, path},
                    null, 44960);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "dealQrc begin : " + path);
        // As in the lrc method, noteContent must be present even when the cache branch will be
        // used.
        if (pack.noteContent == null) {
            LogUtil.e(TAG, "dealQrc -> jcePack.qrc is null");
            return false;
        }

        if (pivotContent == null) {
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "dealQrc -> path is null or empty");
            return false;
        }

        boolean ret = false;
        if (pack.lyricVersion == 1) {
            File newFile = new File(path);
            if (newFile.exists()) {
                if (!newFile.delete()) {
                    LogUtil.e(TAG, "dealQrc -> delete file failed");
                } else {
                    LogUtil.v(TAG, "dealQrc -> delete file success");
                }
            } else {
                LogUtil.v(TAG, "dealQrc -> file not existed");
            }

            String text;

            // An empty payload returns false, after the old file at path has been removed or its
            // delete has failed.
            if (!isEmptyBytes(pack.noteContent.strContent)) {
                LogUtil.i(TAG, "dealQrc -> deal response data from service");
                byte[] bs = unzipContent(pack.noteContent);
                if (bs == null) {
                    ret = false;
                    LogUtil.e(TAG, "dealQrc -> unzip failed");
                    return ret;
                }

                text = new String(bs);
                // write to file
                WriteFileTask task = new WriteFileTask(path, text, null);
                task.run();
                LogUtil.i(TAG, "dealQrc -> save file success");
                String originalStr = QRCDesDecrypt.d(true).c(text);
                if (GlobalRuntime.isDebug()) {
                    LogUtil.i(TAG, "伴奏id: " + pack.songId + " UgcId: " + pack.mid);
                    LogUtil.i(TAG, "QRC歌词：\n" + originalStr);
                }
                pivotContent.primaryLyric = LyricParser.parse(
                        originalStr,
                        true,
                        pivotContent.version == SongLanguageEnum.Arabic.getValue()
                );
                QrcLoadHelper.applyLyric(pivotContent.primaryLyric);
                // In the refresh branch a parse failure returns false at once, and the file just
                // written stays on disk.
                if (pivotContent.primaryLyric != null) {
                    ret = true;
                } else {
                    LogUtil.e(TAG, "dealQrc -> parse failed");
                    return false;
                }
            } else {
                LogUtil.w(TAG, "dealQrc -> Qrc strContent is null or empty");
                return false;
            }
        } else {
            LogUtil.i(TAG, "dealQrc -> check cache");
            LyricPack cacheContainer = noteDataCache.get(pivotContent.buildKey());
            // The cached primaryLyric is taken as it is, null or not, and counts as success.
            if (cacheContainer != null) {
                pivotContent.primaryLyric = cacheContainer.primaryLyric;
                ret = true;
            } else {
                LogUtil.i(TAG, "dealQrc ->  read file");
                File file = new File(path);
                String text = TextFileUtil.Loader.readString(file);
                if (text != null) {
                    String originalStr = QRCDesDecrypt.d(true).c(text);
                    if (GlobalRuntime.isDebug()) {
                        LogUtil.i(TAG, "伴奏id: " + pack.songId + " UgcId: " + pack.mid);
                        LogUtil.i(TAG, "QRC歌词：\n" + originalStr);
                    }
                    pivotContent.primaryLyric = LyricParser.parse(
                            originalStr,
                            true,
                            pivotContent.version == SongLanguageEnum.Arabic.getValue()
                    );
                    QrcLoadHelper.applyLyric(pivotContent.primaryLyric);
                    if (pivotContent.primaryLyric != null) {
                        ret = true;
                    } else {
                        LogUtil.w(TAG, "dealQrc -> parse failed");
                        ret = false;
                    }
                } else {
                    LogUtil.e(TAG, "dealQrc -> read failed");
                    ret = false;
                }
            }
        }
        return ret;
    }

    public static boolean dealQrcPronounce(SongLoadPack pack, LyricPack pivotContent) {
        // Builds the pronounce qrc path from pivotContent.ugcId and delegates. A null pivotContent
        // or an empty ugcId returns false.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[229] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, pivotContent},
                    null, 45037);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        boolean ret = false;
        if (pivotContent == null || TextUtils.isEmpty(pivotContent.ugcId)) {
            return ret;
        }
        String path = DBFileUtil.getPronounceQrcPath(pivotContent.ugcId);
        ret = dealQrcPronounceToPath(pack, pivotContent, path);
        return ret;
    }

    /**
     * 将下载到的歌词发音处理封装
     */
    public static boolean dealQrcPronounceToPath(SongLoadPack pack, LyricPack pivotContent, String path) {
        // Fills pivotContent.translationLyric from pack.scoreContent, gated by pack.noteVersion ==
        // 1; any other value uses the cache or the file. errMessage only builds log text and has
        // no effect on the result.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[209] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, pivotContent, path},
                    null, 44877);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "dealQrcPronounce begin");
        String errMessage;
        errMessage = "";
        if (pack.scoreContent == null) {
            errMessage = "-> jcePack.qrcronounce is null";
            LogUtil.e(TAG, "dealQrcPronounce " + errMessage);
            return false;
        }

        if (pivotContent == null) {
            errMessage = "-> LyricPack is null";
            LogUtil.e(TAG, "dealQrcPronounce " + errMessage);
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            errMessage = "-> path is null";
            LogUtil.e(TAG, "dealQrcPronounce " + errMessage);
            return false;
        }

        // A failed delete is only logged, and the braceless if covers just that log call.
        if (pack.noteVersion == 1) {
            File newFile = new File(path);
            if (newFile.exists()) {
                if (!newFile.delete())
                    LogUtil.e(TAG, "dealQrcPronounce -> delete file failed");
            } else {
                LogUtil.v(TAG, "dealQrcPronounce -> file is not existed");
            }

            if (isEmptyBytes(pack.scoreContent.strContent)) {
                return false;
            }
            byte[] bs = unzipContent(pack.scoreContent);
            if (bs == null) {
                errMessage = "-> unzip failed";
                LogUtil.e(TAG, "dealQrcPronounce " + errMessage);
                return false;
            }

            String text = new String(bs);
            WriteFileTask task = new WriteFileTask(path, text, null);
            task.run();
            // 解析歌词
            String originalStr = QRCDesDecrypt.d(true).c(text);
            pivotContent.translationLyric = LyricParser.parse(
                    originalStr,
                    true,
                    pivotContent.version == SongLanguageEnum.Arabic.getValue()
            );
            QrcLoadHelper.applyLyric(pivotContent.translationLyric);
            if (pivotContent.translationLyric == null) {
                LogUtil.i(TAG, "dealQrcPronounce -> parse failed");
                return false;
            } else {
                return true;
            }
        } else {
            LogUtil.i(TAG, "dealQrcPronounce -> check cache");
            // A cache hit copies translationLyric from the cached pack and returns true without
            // reading the file.
            LyricPack cacheContainer = noteDataCache.get(pivotContent.buildKey());
            if (cacheContainer != null) {
                pivotContent.translationLyric = cacheContainer.translationLyric;
                return true;
            } else {
                File file = new File(path);
                String text = TextFileUtil.Loader.readString(file);
                // This read branch rejects an empty file as well as a failed read, whereas the lrc
                // and qrc read branches reject only null.
                if (!TextUtils.isEmpty(text)) {
                    String originalStr = QRCDesDecrypt.d(true).c(text);
                    pivotContent.translationLyric = LyricParser.parse(
                            originalStr,
                            true,
                            pivotContent.version == SongLanguageEnum.Arabic.getValue()
                    );
                    QrcLoadHelper.applyLyric(pivotContent.translationLyric);
                    if (pivotContent.translationLyric == null) {
                        LogUtil.i(TAG, "dealQrcPronounce -> parse failed");
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    errMessage = "file read error";
                    LogUtil.e(TAG, errMessage);
                    return false;
                }
            }
        }
    }

    /**
     * 处理演唱配置文件
     */
    public static boolean dealSingerConfig(String songMId, SongLoadPack jce) {
        // Follows the same first-call pattern, with the default path from
        // ChorusPathUtil.getObbPath, but saves the record only when processing succeeds. On
        // failure the in-memory record keeps the assigned path without it being persisted.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[225] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songMId, jce},
                    null, 45004);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        boolean ret = false;
        IxviToDbService.Companion dbMgr = IxviToDbService.Companion;
        SongRecord music = dbMgr.getInstance().getLocalMusicInfo(songMId);
        if (null == music) {
            LogUtil.e(TAG, "dealSingerConfig:music == null");
            return false;
        }

        // A stored non-empty path is reused as is, and the record is not saved again.
        if (TextUtils.isEmpty(music.singerConfigPath)) {
            music.singerConfigPath = ChorusPathUtil.getObbPath(songMId);
            ret = dealSingerConfigToPath(jce, music.singerConfigPath);
            if (ret) {
                dbMgr.getInstance().updateLocalMusicInfo(music);
            }
        } else {
            ret = dealSingerConfigToPath(jce, music.singerConfigPath);
        }
        return ret;
    }

    /**
     * 处理演唱配置文件到path
     */
    public static boolean dealSingerConfigToPath(SongLoadPack pack, String path) {
        // Gated by pack.contentFlags == 1 and fed from pack.extraContent. As in
        // dealMultiScoreConfigToPath, an empty payload in the refresh branch returns true.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[227] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, path},
                    null, 45024);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "dealSingerConfig begin");
        if (null == pack || null == pack.extraContent || TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "dealSingerConfig -> params error");
            return false;
        }

        // Any value other than 1 keeps the existing file, and the result only reports whether a
        // non-empty file is there.
        if (pack.contentFlags == 1) {
            File f = new File(path);
            if (f.exists()) {
                if (!f.delete()) {
                    LogUtil.e(TAG, "dealSingerConfig -> delete file failed");
                    return false;
                }
                LogUtil.v(TAG, "dealSingerConfig -> delete file success");
            } else {
                LogUtil.v(TAG, "dealSingerConfig -> file not existed");
            }

            if (!isEmptyBytes(pack.extraContent.strContent)) {
                LogUtil.v(TAG, "dealsingerConfig：pack.singerConfig.strContent != null");
                byte[] bsData = unzipContent(pack.extraContent);
                if (bsData == null) {
                    LogUtil.w(TAG, "dealSingerConfig -> unzip failed");
                    return false;
                }
                String inputString = new String(bsData);
                WriteFileTask task = new WriteFileTask(path, inputString, null);
                task.run();
            } else {
                LogUtil.w(TAG, "dealSingerConfig -> singerConfig strContent is null or empty");
                return true;
            }
        } else {
            LogUtil.i(TAG, "dealSingerConfig -> not need refresh");
            File file = new File(path);
            return file.exists() && file.length() > 0;
        }
        return true;
    }

    /***
     * 处理hook演唱配置文件
     */
    public static boolean dealSingerHookConfig(String songMId, SongLoadPack jce) {
        // Follows the same first-call pattern with ChorusPathUtil.getObbHookPath and
        // dealHookSingerConfig. On first use the record is saved whether or not the write
        // succeeded, with the path cleared on failure.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[225] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songMId, jce},
                    null, 45007);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        IxviToDbService.Companion dbMgr = IxviToDbService.Companion;
        SongRecord music = dbMgr.getInstance().getLocalMusicInfo(songMId);
        if (null == music) {
            LogUtil.e(TAG, "dealSingerHookConfig:music == null");
            return false;
        }

        boolean ret;
        if (TextUtils.isEmpty(music.singerHookConfigPath)) {
            music.singerHookConfigPath = ChorusPathUtil.getObbHookPath(songMId);
            ret = dealHookSingerConfig(jce, music.singerHookConfigPath);
            if (!ret) {
                music.singerHookConfigPath = null;
            }

            dbMgr.getInstance().updateLocalMusicInfo(music);
        } else {
            ret = dealHookSingerConfig(jce, music.singerHookConfigPath);
        }
        return ret;
    }

    /**
     * 处理txt文件
     */
    public static boolean dealTxt(SongLoadPack pack, LyricPack pivotContent) {
        // Builds the user txt path from pivotContent.ugcId and delegates. A null pivotContent or
        // an empty ugcId returns false.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[230] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, pivotContent},
                    null, 45041);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        boolean ret = false;

        if (pivotContent == null || TextUtils.isEmpty(pivotContent.ugcId)) {
            return ret;
        }
        String path = DBFileUtil.getUserTxtQrcPath(pivotContent.ugcId);
        ret = dealTxtToPath(pack, pivotContent, path);

        return ret;
    }

    public static boolean dealTxtToPath(SongLoadPack pack, LyricPack pivotContent, String path) {
        // Stores plain text in pivotContent.localPath instead of a parsed lyric, and no
        // QRCDesDecrypt step is applied. privinixType 1, the same flag the lrc method uses, unzips
        // pack.mixContent, writes it and returns true. Other values take the cached localPath or
        // read the file.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[217] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{pack, pivotContent, path},
                    null, 44939);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        String errMessage = "";
        LogUtil.i(TAG, "dealTxt: " + path);
        if (pack.mixContent == null) {
            errMessage = "-> jcePack.txt is null";
            LogUtil.e(TAG, "dealTxt " + errMessage);
            return false;
        }

        if (pivotContent == null) {
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            errMessage = "-> path is null or empty";
            LogUtil.e(TAG, "dealTxt " + errMessage);
            return false;
        }

        boolean ret = false;
        byte[] bsData;
        String text;
        // The refresh branch returns directly after storing the text, without the emptiness check
        // at the end of the method.
        if (pack.privinixType == 1) {
            File file = new File(path);
            if (file.exists()) {
                if (!file.delete()) {
                    LogUtil.e(TAG, "dealTxt -> delete file failed");
                } else {
                    LogUtil.v(TAG, "dealTxt -> delete file success");
                }
            } else {
                LogUtil.v(TAG, "dealTxt -> file not existed");
            }
            // No isEmptyBytes check precedes the unzip here. A null strContent makes unzipContent
            // return null, which gives false.
            bsData = unzipContent(pack.mixContent);
            if (bsData == null) {
                errMessage = "数据解压失败";
                LogUtil.e(TAG, errMessage);
                return false;
            }
            text = new String(bsData);
            WriteFileTask task = new WriteFileTask(path, text, null);
            task.run();
            if (GlobalRuntime.isDebug()) {
                LogUtil.i(TAG, "伴奏id: " + pack.songId + " UgcId: " + pack.mid);
                LogUtil.i(TAG, "TXT歌词：\n" + text);
            }
            pivotContent.localPath = text;
            return true;
        } else {
            LogUtil.i(TAG, "dealTxt: check cache");
            LyricPack cacheContainer = noteDataCache.get(pivotContent.buildKey());
            // A cache hit copies localPath from the cached pack and returns true, even when that
            // text is empty.
            if (cacheContainer != null) {
                pivotContent.localPath = cacheContainer.localPath;
                return true;
            } else {
                LogUtil.i(TAG, "dealTxt ->  read file");
                File file = new File(path);
                String bsData2 = TextFileUtil.Loader.readString(file);
                if (GlobalRuntime.isDebug()) {
                    LogUtil.i(TAG, "伴奏id: " + pack.songId + " UgcId: " + pack.mid);
                    LogUtil.i(TAG, "TXT歌词：\n" + bsData2);
                }
                if (!TextUtils.isEmpty(bsData2)) {
                    pivotContent.localPath = bsData2;
                } else {
                    errMessage = "-> read failed";
                    LogUtil.e(TAG, "dealTxt " + errMessage);
                    return false;
                }

            }
        }

        if (!TextUtils.isEmpty(pivotContent.localPath)) {
            ret = true; // parse success
        } else {
            LogUtil.i(TAG, "dealTxt: parsed failed");
            ret = false; // parse failed
        }
        return ret;
    }

    /**
     * 保存伴奏配置信息
     *
     * @param type 0:accompaniment; other:song
     */
    public static void saveObbligatoInfo(String fileId, String obbligatoId,
                                         String fileAddress, int type, int quality) {
        // Merges one address into the info JSON for obbligatoId at the given quality. ObbligatoId
        // is always set again. type picks FileId/FileAddress (0) or SongFileId/SongFileAddress
        // (other values), and the other pair from the existing file is left intact. Example:
        // saving type 0 and then type 1 for the same id leaves one file with all five keys.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[231] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{fileId, obbligatoId,
                    fileAddress, type, quality}, null, 45049);
            if (result.isSupported) {
                return;
            }
        }

        // Locks on the class so that two saves made through this method cannot interleave their
        // read, merge and write and drop each other's keys.
        synchronized (IxviToHelper.class) {
            String path = "";
            switch (quality) {
                case 1:
                    path = DBFileUtil.getInfoHqPath(obbligatoId);
                    break;
                case 2:
                    path = DBFileUtil.getSsInfoPath(obbligatoId);
                    break;
                default:
                    path = DBFileUtil.getInfoPath(obbligatoId);
                    break;
            }

            // Missing or unparsable info starts a fresh object, so a corrupt file is replaced
            // rather than kept.
            JSONObject json = readObbligatoInfo(new File(path));
            if (null == json) {
                json = new JSONObject();
            }

            try {
                json.put("ObbligatoId", obbligatoId);
                // Only the pair matching type is overwritten, so recording the song file leaves
                // the accompaniment's FileId and FileAddress as they were.
                if (type == 0) {
                    json.put("FileId", fileId);
                    json.put("FileAddress", fileAddress);
                } else {
                    json.put("SongFileId", fileId);
                    json.put("SongFileAddress", fileAddress);
                }

            } catch (JSONException e) {
                LogUtil.e(TAG, "Generate obbligato info JSONObject failed!", e);
                return;
            }

            FileWriter write = null;
            try {
                String storeName;
                switch (quality) {
                    case 1:
                        storeName = DBFileUtil.getInfoHqPath(obbligatoId);
                        break;
                    case 2:
                        storeName = DBFileUtil.getSsInfoPath(obbligatoId);
                        break;
                    default:
                        storeName = DBFileUtil.getInfoPath(obbligatoId);
                        break;
                }
                // Opening with append set to false makes the merged JSON replace the whole file.
                // storeName comes from the same quality switch as path above, so the read and the
                // write target the same file.
                write = new FileWriter(storeName, false);
                write.write(json.toString());
                write.flush();
            } catch (IOException e) {
                LogUtil.e(TAG, "generate obbligato info file failed!", e);
            } finally {
                if (write != null) {
                    try {
                        write.close();
                    } catch (IOException e) {
                        LogUtil.e(TAG, "FileWriter close() failed", e);
                    }
                }
            }
        }
    }

    public static JSONObject readObbligatoInfo(File file) {
        // Returns the parsed info JSON, or null when file is null, missing or unreadable, or not
        // valid JSON. Failures are logged and never thrown.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[230] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(file, null, 45047);
            if (result.isSupported) {
                return (JSONObject) result.result;
            }
        }

        if (null != file && file.exists()) {
            JSONObject jsonObj = null;
            BufferedReader read = null;
            try {
                read = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                StringBuilder sb = new StringBuilder();
                String str;
                while ((str = read.readLine()) != null) {
                    sb.append(str);
                }

                jsonObj = new JSONObject(sb.toString());
            } catch (IOException e) {
                LogUtil.e(TAG, "Read obbligato info file failed!", e);
            } catch (JSONException e) {
                LogUtil.e(TAG, "File to JSON Failed!", e);
            } finally {
                if (read != null) {
                    try {
                        read.close();
                    } catch (IOException e) {
                        LogUtil.w(TAG, e);
                    }
                }
            }
            return jsonObj;
        }
        return null;
    }


    /**
     * 返回伴奏的两个地址
     *
     * @return songId为空时返回null
     */
    public static String[] getObbligatoAddresses(String songId) {
        // Same as getObbligatoAddressesByType with quality 0, the default info file.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[231] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(songId, null, 45050);
            if (result.isSupported) {
                return (String[]) result.result;
            }
        }
        return getObbligatoAddressesByType(songId, 0);
    }

    /**
     * 获取不同品质的obb路径
     */
    public static String[] getObbligatoAddressesByType(String songId, int quality) {
        // For a non-empty songId it always returns a two-element array of accompaniment address
        // then song address. Without a readable info file the accompaniment falls back to
        // DBFileUtil.getM4aPath and the song slot is "". With one, optString yields "" for absent
        // keys, so either slot can be "".
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[231] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songId, quality},
                    null, 45051);
            if (result.isSupported) {
                return (String[]) result.result;
            }
        }
        // An empty id gives null, the only case with no array.
        if (TextUtils.isEmpty(songId))
            return null;

        String path = "";
        switch (quality) {
            case 1:
                path = DBFileUtil.getInfoHqPath(songId);
                break;
            case 2:
                path = DBFileUtil.getSsInfoPath(songId);
                break;
            default:
                path = DBFileUtil.getInfoPath(songId);
                break;
        }

        File obInfoFile = new File(path);
        if (obInfoFile.exists()) {
            JSONObject obInfo = readObbligatoInfo(obInfoFile);

            String[] ret;
            // An info file that exists but cannot be parsed gets the same fallback as a missing
            // one.
            if (obInfo == null) {
                ret = new String[2];
                ret[0] = DBFileUtil.getM4aPath(songId);
                ret[1] = "";
            } else {
                ret = new String[2];
                ret[0] = obInfo.optString("FileAddress");
                ret[1] = obInfo.optString("SongFileAddress");
            }
            return ret;
        }
        String[] ret = new String[2];
        ret[0] = DBFileUtil.getM4aPath(songId);
        ret[1] = "";
        return ret;
    }

    public static ChorusSongInfo getIxviToExtra(String songId) {
        // Builds a ChorusSongInfo from the stored record for songId. Optional config paths are
        // copied only when their files exist on disk. Without a record it returns an empty
        // ChorusSongInfo, never null, and not even songId is set on it.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[203] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(songId, null, 44830);
            if (result.isSupported) {
                return (ChorusSongInfo) result.result;
            }
        }

        LogUtil.i(TAG, "getIxviToExtra begin");
        ChorusSongInfo chorusSongInfo = new ChorusSongInfo();
        IxviToDbService.Companion ixviToDbService = IxviToDbService.Companion;
        SongRecord songRecord = ixviToDbService.getInstance().getLocalMusicInfo(songId);

        if (null == songRecord) {
            LogUtil.e(TAG, "getIxviToExtra -> can not find record on database");
            return chorusSongInfo;
        }

        chorusSongInfo.copyRight = songRecord.copyRight;
        chorusSongInfo.fileMid = songRecord.fileMid;
        chorusSongInfo.songMask = songRecord.songMask;
        chorusSongInfo.songName = songRecord.songName;
        chorusSongInfo.singerName = songRecord.singerName;
        chorusSongInfo.startChorusVersion = songRecord.starChorusVersion;
        chorusSongInfo.fileMd5 = songRecord.fileMd5;
        chorusSongInfo.songFileMd5 = songRecord.songFileMd5;
        chorusSongInfo.songId = songId;
        chorusSongInfo.musicFileSize = songRecord.musicFileSize;
        chorusSongInfo.hqMusicFileSize = songRecord.hqMusicFileSize;
        // When the record has no singer config path, the default ChorusPathUtil.getObbPath
        // location is tried, and the record is saved only if a file is there. The in-memory record
        // keeps that path either way, and the existence check below decides whether it is
        // reported.
        if (null == songRecord.singerConfigPath || "".equals(songRecord.singerConfigPath)) {
            songRecord.singerConfigPath = ChorusPathUtil.getObbPath(songId);
            if (new File(songRecord.singerConfigPath).exists()) {
                ixviToDbService.getInstance().updateLocalMusicInfo(songRecord);
                chorusSongInfo.singerConfigPath = songRecord.singerConfigPath;
            }
        }

        if (!TextUtils.isEmpty(songRecord.singerConfigPath) && new File(songRecord.singerConfigPath).exists()) {
            chorusSongInfo.singerConfigPath = songRecord.singerConfigPath;
        } else {
            LogUtil.w(TAG, "getIxviToExtra -> SingerConfig is missing");
        }

        // The hook config follows the same pattern with ChorusPathUtil.getObbHookPath.
        if (TextUtils.isEmpty(songRecord.singerHookConfigPath)) {
            songRecord.singerHookConfigPath = ChorusPathUtil.getObbHookPath(songId);
            if (new File(songRecord.singerHookConfigPath).exists()) {
                ixviToDbService.getInstance().updateLocalMusicInfo(songRecord);
                chorusSongInfo.singerHookConfigPath = songRecord.singerHookConfigPath;
            }
        }

        // The hook timing and version fields are copied only together with an existing hook config
        // file, so they stay at their defaults otherwise.
        if (TextUtils.isEmpty(songRecord.singerHookConfigPath)
                || !new File(songRecord.singerHookConfigPath).exists()) {
            LogUtil.i(TAG, "getIxviToExtra -> no SingerHookConfig");
        } else {
            chorusSongInfo.singerHookConfigPath = songRecord.singerHookConfigPath;
            chorusSongInfo.hookRelativeStartTime = songRecord.hookRelativeStartTime;
            chorusSongInfo.hookRelativeEndTime = songRecord.hookRelativeEndTime;
            chorusSongInfo.hookVcConfigVersion = songRecord.hookVcConfigVersion;
        }

        // muti score
        if (TextUtils.isEmpty(songRecord.multiScoreConfigPath)
                || !new File(songRecord.multiScoreConfigPath).exists()) {
            LogUtil.i(TAG, "getIxviToExtra -> no MultiScoreConfig");
        } else {
            chorusSongInfo.multiScoreConfigPath = songRecord.multiScoreConfigPath;
        }

        // party chorus
        if (TextUtils.isEmpty(songRecord.singerPartyChorusConfigPath)
                || !new File(songRecord.singerPartyChorusConfigPath).exists()) {
            LogUtil.i(TAG, "getIxviToExtra -> no singerPartyChorusConfigPath");
        } else {
            chorusSongInfo.singerPartyChorusConfigPath = songRecord.singerPartyChorusConfigPath;
        }

        chorusSongInfo.iLanguage = songRecord.iLanguage;
        return chorusSongInfo;
    }

    public static boolean isMusicFileReady(String songId) {
        // An empty id returns false without a database lookup. Otherwise the result comes from
        // checkLocalMusicFile, which may rewrite the record when files are missing.
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[231] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(songId, null, 45053);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        if (TextUtils.isEmpty(songId)) {
            return false;
        }

        return checkLocalMusicFile(songId);
    }

    /**
     * Null and zero-length arrays are treated the same, so callers need only one test before
     * unzipping a payload.
     */
    public static boolean isEmptyBytes(byte[] data) {
        if (data == null) {
            return true;
        }

        if (data.length == 0) {
            return true;
        }
        return false;
    }

    /** A content block of the reply is empty when its bytes are (see isEmptyBytes). */
    public static boolean isEmptyContent(byte[] data) {
        return isEmptyBytes(data);
    }

}
