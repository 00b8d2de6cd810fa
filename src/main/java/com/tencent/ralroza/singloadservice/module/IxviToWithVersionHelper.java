/*
 * Fills a VersionedCacheKey with lyric data for one song version: the qrc goes into primaryLyric,
 * the lrc into fallbackLyric, the pronunciation qrc into translationLyric, and plain text into
 * localPath. Each load method builds a cache file path from the key's ugcId and version, then
 * hands off to its deal method. When the pack's flag for that kind equals 1, the deal method
 * deletes the old file, expands the pack content through decodeContent, writes the text to the
 * path and parses it. Otherwise it looks in the shared memory cache first and reads the file
 * second. loadLocalLyric works without a pack, reading saved files and then calling fillSongInfo
 * to copy the offset and song id from the database record. Every public method except isEmptyBytes
 * first checks a bit in SwordSwitches.switches19 and, when SwordProxy reports the call as
 * supported, returns the proxied result in place of its own logic.
 */
package com.tencent.ralroza.singloadservice.module;

import android.text.TextUtils;

import app.cache.file.CacheFileUtil;
import app.chorus3.SongLoadPack;
import app.chorus3.SongRecord;
import app.command.WriteFileTask;
import app.compress.Uncompressor;
import app.file.FileUtils2;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.module.ixvito.SongLanguageEnum;
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import lyricparser.LyricParser;
import lyric2.LyricContent;
import dorlerix.QrcMemoryCacheWithVersion;
import dorlerix.VersionedCacheKey;
import ixvito.cache.IxviToDbService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import bratarel.Content;

public class IxviToWithVersionHelper {
    /**
     * Shared singleton that every deal method's non-refresh branch queries through key.getKey();
     * methods in this class only read from it and never put entries into it.
     */
    public static QrcMemoryCacheWithVersion cache = QrcMemoryCacheWithVersion.getInstance();

    public static boolean loadLrc(SongLoadPack jcePack, VersionedCacheKey theCacheKey) {
        byte[] switches19 = SwordSwitches.switches19;
        // Gate found at the start of each proxied method: the bit is taken by shifting one byte of
        // switches19 and masking with 1, and nothing happens unless that bit is set and the table
        // exists.
        if (switches19 != null && (switches19[214] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jcePack, theCacheKey}, null, 44918);
            // When isSupported is false the proxy result is ignored and the method falls through
            // to its own logic below.
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // Both ugcId and version must be non-empty, otherwise false is returned before the key is
        // touched; the lrc path is built from that same ugcId and version pair.
        if (theCacheKey != null && !TextUtils.isEmpty(theCacheKey.ugcId) && !TextUtils.isEmpty(theCacheKey.getVersion())) {
            return dealLrc(jcePack, theCacheKey, CacheFileUtil.getOriginalLrcPath(theCacheKey.ugcId, theCacheKey.getVersion()));
        } else {
            return false;
        }
    }

    /**
     * Returns true on success and stores the parsed lyric in key.fallbackLyric. Content the server sends
     * empty also counts as success.
     */
    public static boolean dealLrc(SongLoadPack jcePack, VersionedCacheKey key, String path){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[205] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jcePack, key, path}, null, 44841);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        byte[] anyData;
        LyricContent theLyric;
        LogUtil.i("IxviToWithVersionHelper", "开始处理lrc");
        // Checks run in this order: a null lyricContent fails before key and path are looked at;
        // jcePack itself must be non-null or this line throws.
        if (jcePack.lyricContent == null) {
            LogUtil.e("IxviToWithVersionHelper", "jcePack.lrc：上游数据为空");
            return false;
        }
        if (key == null) {
            return false;
        }
        if (TextUtils.isEmpty(path)) {
            LogUtil.e("IxviToWithVersionHelper", "TextUtils.isEmpty(path)");
            return false;
        }

        // privinixType 1 takes fresh data from the pack. Any other value takes the cache first, then
        // the file at path. The old file is deleted first, so a failure below leaves no stale copy
        // behind.
        if (jcePack.privinixType == 1) {
            // A failed delete is only logged and processing continues, so the write below goes to
            // the same path whether or not the old file went away.
            File file = new File(path);
            if (file.exists()) {
                if (!file.delete()) {
                    LogUtil.e("IxviToWithVersionHelper", "文件删除失败");
                } else {
                    LogUtil.v("IxviToWithVersionHelper", "文件删除成功");
                }
            } else {
                LogUtil.v("IxviToWithVersionHelper", "文件不存在");
            }

            // Empty or null content returns true with the file already deleted and key.fallbackLyric left
            // unchanged.
            if (isEmptyBytes(jcePack.lyricContent.strContent)) {
                return true;
            }

            // decodeContent returns null for a null strContent or an unknown compress type, and
            // that ends here in a logged failure and false.
            anyData = decodeContent(jcePack.lyricContent);
            if (anyData != null) {
                // The bytes become a String in the platform default charset, and that same string
                // is both written to disk and parsed.
                String lyricData = new String(anyData);
                WriteFileTask writeFileTask = new WriteFileTask(path, lyricData, null);
                // run() is invoked directly here, so the write is issued before parsing starts,
                // and the read-back branch below can later run the stored text through the same
                // QRCDesDecrypt and parse steps.
                writeFileTask.run();
                // A second argument of false selects lrc parsing, where dealQrc passes true; the
                // third argument is true only when key.language equals the Arabic enum value.
                theLyric = LyricParser.parse(QRCDesDecrypt.d(true).c(lyricData), false, key.language == SongLanguageEnum.Arabic.getValue());
                // The key field is assigned before the null check, so a parse failure overwrites
                // any earlier fallbackLyric with null and the method returns false.
                key.fallbackLyric = theLyric;
                QrcLoadHelper.applyLyric(theLyric);
                if (key.fallbackLyric == null) {
                    LogUtil.i("IxviToWithVersionHelper", "解密、分析失败,可能是库没加载");
                    return false;
                }
            } else {
                LogUtil.e("IxviToWithVersionHelper", "数据解压失败");
                return false;
            }
        } else {
            LogUtil.i("IxviToWithVersionHelper", "开始处理qrc:检查缓存");
            // A cache hit returns true even when the cached pack holds no lrc. key.fallbackLyric is then
            // set to null.
            LyricPack lyricPack = (VersionedCacheKey)cache.get(key.getKey());
            // Any non-null cache entry ends the lookup, so the file at path is never read while an
            // entry for this key exists.
            if (lyricPack != null) {
                theLyric = lyricPack.fallbackLyric;
                key.fallbackLyric = theLyric;
                return true;
            }

            File lyricFile = new File(path);
            // A null read is a failure; an empty string is not null and is still sent to the
            // parser, whose null result would then give false.
            String lyricData = FileUtils2.INSTANCE.readString(lyricFile);

            if (lyricData != null) {
                theLyric = LyricParser.parse(QRCDesDecrypt.d(true).c(lyricData), false, key.language == SongLanguageEnum.Arabic.getValue());
                key.fallbackLyric = theLyric;
                QrcLoadHelper.applyLyric(theLyric);
                if (key.fallbackLyric == null) {
                    LogUtil.i("IxviToWithVersionHelper", "解密、分析失败,可能是库没加载");
                    return false;
                }
            } else {
                LogUtil.e("IxviToWithVersionHelper", "读取lrc失败");
                return false;
            }
        }
        return true;
    }

    public static boolean loadQrc(SongLoadPack jcePack, VersionedCacheKey theCacheKey) {

        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[215] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jcePack, theCacheKey}, null, 44927);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        String originalQrcPath;
        // The qrc path comes from the same ugcId and version pair as the lrc path in loadLrc, and
        // an invalid key returns false without calling dealQrc.
        if (theCacheKey != null && !TextUtils.isEmpty(theCacheKey.ugcId) && !TextUtils.isEmpty(theCacheKey.getVersion())) {
            originalQrcPath = CacheFileUtil.getOriginalQrcPath(theCacheKey.ugcId, theCacheKey.getVersion());
            return dealQrc(jcePack, theCacheKey, originalQrcPath);
        } else {
            return false;
        }
    }

    /**
     * Same flow as dealLrc, but it uses noteContent, key.primaryLyric and qrc parsing, and switches on
     * lyricVersion instead of privinixType.
     */
    public static boolean dealQrc(SongLoadPack jcePack, VersionedCacheKey key, String path){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[209] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jcePack, key, path}, null, 44876);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        byte[] anyData;
        LyricContent theLyric;
        LogUtil.i("IxviToWithVersionHelper", "dealQrc begin");
        // noteContent is the pack field that feeds primaryLyric; a null here fails before key and
        // path are checked.
        if (jcePack.noteContent == null) {
            LogUtil.e("IxviToWithVersionHelper", "dealQrc -> qrc of jce pack is null");
            return false;
        }
        if (key == null) {
            return false;
        }
        if (TextUtils.isEmpty(path)) {
            LogUtil.e("IxviToWithVersionHelper", "dealQrc -> path is null or empty");
            return false;
        }

        if (jcePack.lyricVersion == 1) {
            // lyricVersion equal to 1 forces a refresh from the pack, which always begins by
            // removing any saved file at path.
            File file = new File(path);
            if (file.exists()) {
                if (!file.delete()) {
                    LogUtil.e("IxviToWithVersionHelper", "dealQrc -> delete file failed");
                } else {
                    LogUtil.v("IxviToWithVersionHelper", "dealQrc -> delete file success");
                }
            } else {
                LogUtil.v("IxviToWithVersionHelper", "dealQrc -> file not existed");
            }

            // Null or zero-length content returns true with the old file already removed and
            // key.primaryLyric left as it was.
            if (isEmptyBytes(jcePack.noteContent.strContent)) {
                return true;
            }

            LogUtil.i("IxviToWithVersionHelper", "dealQrc -> deal response data from service");
            anyData = decodeContent(jcePack.noteContent);
            if (anyData != null) {
                String lyricData = new String(anyData);
                WriteFileTask writeFileTask = new WriteFileTask(path, lyricData, null);
                writeFileTask.run();
                LogUtil.i("IxviToWithVersionHelper", "dealQrc -> save file success");
                // Here the second argument is true, so the text is parsed as qrc.
                theLyric = LyricParser.parse(QRCDesDecrypt.d(true).c(lyricData), true, key.language == SongLanguageEnum.Arabic.getValue());
                key.primaryLyric = theLyric;
                QrcLoadHelper.applyLyric(theLyric);
                // As in dealLrc, primaryLyric is overwritten before this check, so a failed parse
                // leaves it null.
                if (key.primaryLyric == null) {
                    LogUtil.e("IxviToWithVersionHelper", "dealQrc -> parse failed");
                    return false;
                }
            } else {
                LogUtil.e("IxviToWithVersionHelper", "dealQrc -> unzip failed");
                return false;
            }

        } else {
            // 处理qrc
            LogUtil.i("IxviToWithVersionHelper", "dealQrc -> check cache");
            // As with lrc, a hit copies lyricPack.primaryLyric as it is and reports success even when it is
            // null.
            LyricPack lyricPack = (VersionedCacheKey)cache.get(key.getKey());
            // On a hit, primaryLyric is copied from the cached pack and both the file and the
            // parser are skipped.
            if (lyricPack != null) {
                theLyric = lyricPack.primaryLyric;
                key.primaryLyric = theLyric;
                return true;
            }

            LogUtil.i("IxviToWithVersionHelper", "dealQrc ->  read file");
            File lyricFile = new File(path);
            // Same read-back rule as dealLrc: only null fails, and an empty string still goes to
            // the parser.
            String lyricData = FileUtils2.INSTANCE.readString(lyricFile);

            if (lyricData != null) {
                theLyric = LyricParser.parse(QRCDesDecrypt.d(true).c(lyricData), true, key.language == SongLanguageEnum.Arabic.getValue());
                key.primaryLyric = theLyric;
                QrcLoadHelper.applyLyric(theLyric);
                if (key.primaryLyric == null) {
                    LogUtil.i("IxviToWithVersionHelper", "dealQrc -> parse failed");
                    return false;
                }
            } else {
                LogUtil.e("IxviToWithVersionHelper", "dealQrc -> read file failed");
                return false;
            }
        }
        return true;
    }

    public static boolean loadQrcPronounce(SongLoadPack jcePack, VersionedCacheKey theCacheKey) {

        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[212] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jcePack, theCacheKey}, null, 44897);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // The empty starting value is never used, because an invalid key returns false before
        // dealQrcPronounce is called.
        String path = "";
        if (theCacheKey != null && !TextUtils.isEmpty(theCacheKey.ugcId) && !TextUtils.isEmpty(theCacheKey.getVersion())) {
            // The pronunciation file gets its own path from getPronouncePath, using the same ugcId
            // and version pair as the qrc and lrc paths.
            path = CacheFileUtil.getPronouncePath(theCacheKey.ugcId, theCacheKey.getVersion());
            return dealQrcPronounce(jcePack, theCacheKey, path);
        } else {
            return false;
        }
    }

    /**
     * Fills theCacheKey.translationLyric from scoreContent, with noteVersion equal to 1 as the
     * refresh trigger; otherwise it follows the same steps as dealQrc, including qrc-mode parsing.
     */
    public static boolean dealQrcPronounce(SongLoadPack jcePack, VersionedCacheKey theCacheKey, String path){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[202] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jcePack, theCacheKey, path}, null, 44821);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i("IxviToWithVersionHelper", "开始处理dealQrcPronounce");
        // scoreContent is the only pack field this method reads; a null here fails before the key
        // and path checks.
        if (jcePack.scoreContent == null) {
            LogUtil.e("IxviToWithVersionHelper", "jcePack.lrc：上游数据为空");
            return false;
        }
        if (theCacheKey == null) {
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            LogUtil.e("IxviToWithVersionHelper", "TextUtils.isEmpty(path)");
            return false;
        }

        if (jcePack.noteVersion == 1) {
            File file = new File(path);
            if (file.exists()) {
                // Unlike the other deal methods, only a failed delete is logged here; a successful
                // one passes without a message.
                if (!file.delete()) {
                    LogUtil.e("IxviToWithVersionHelper", "文件删除失败");
                }
            } else {
                LogUtil.v("IxviToWithVersionHelper", "文件不存在");
            }

            // Empty or null scoreContent returns true with the file removed and translationLyric
            // unchanged.
            if (isEmptyBytes(jcePack.scoreContent.strContent)) {
                return true;
            }
            byte[] anyData = decodeContent(jcePack.scoreContent);
            if (anyData != null) {
                String data = new String(anyData);
                WriteFileTask writeFileTask = new WriteFileTask(path, data, null);
                writeFileTask.run();
                // Pronunciation text is parsed in qrc mode (true), the same as the primary qrc.
                LyricContent theLyric = LyricParser.parse(QRCDesDecrypt.d(true).c(data), true, theCacheKey.language == SongLanguageEnum.Arabic.getValue());
                theCacheKey.translationLyric = theLyric;
                QrcLoadHelper.applyLyric(theLyric);
                if (theCacheKey.translationLyric == null) {
                    LogUtil.i("IxviToWithVersionHelper", "解密、分析失败,可能是库没加载");
                    return false;
                }
            } else {
                LogUtil.e("IxviToWithVersionHelper", "数据解压失败");
                return false;
            }
        } else {
            LogUtil.i("IxviToWithVersionHelper", "开始处理 注音歌词:检查缓存");
            // A cache hit copies translationLyric from the cached pack as it is, null included,
            // and reports success.
            LyricPack lyricPack = (VersionedCacheKey)cache.get(theCacheKey.getKey());
            if (lyricPack != null) {
                LyricContent theLyric = lyricPack.translationLyric;
                theCacheKey.translationLyric = theLyric;
                return true;
            }

            File file = new File(path);
            String data = FileUtils2.INSTANCE.readString(file);

            // Unlike the lrc and qrc read-back branches, this uses isEmpty, so both a null read
            // and an empty file fail with false before parsing.
            if (!TextUtils.isEmpty(data)) {
                String onlineYrc;
                onlineYrc = QRCDesDecrypt.d(true).c(data);
                LyricContent theLyric = LyricParser.parse(onlineYrc, true, theCacheKey.language == SongLanguageEnum.Arabic.getValue());
                theCacheKey.translationLyric = theLyric;
                QrcLoadHelper.applyLyric(theLyric);

                if (theCacheKey.translationLyric == null) {
                    LogUtil.i("IxviToWithVersionHelper", "解密、分析失败,可能是库没加载");
                    return false;
                }
            } else {
                LogUtil.e("IxviToWithVersionHelper", "读文件出错");
                return false;
            }
        }
        return true;
    }

    public static boolean loadTxt(SongLoadPack jcePack, VersionedCacheKey theCacheKey) {

        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[212] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jcePack, theCacheKey}, null, 44904);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        String path;
        // Only ugcId is required here; an empty or null version is still passed on to
        // getOriginalTxtPath.
        if (theCacheKey != null && !TextUtils.isEmpty(theCacheKey.ugcId)) {
            path = CacheFileUtil.getOriginalTxtPath(theCacheKey.ugcId, theCacheKey.getVersion());
            return dealTxt(jcePack, theCacheKey, path);
        } else {
            return false;
        }
    }
    /**
     * Text is stored as a raw string in theCacheKey.localPath and is never decrypted or parsed.
     */
    public static boolean dealTxt(SongLoadPack jcePack, VersionedCacheKey theCacheKey, String path){
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[207] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{jcePack, theCacheKey, path}, null, 44859);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i("IxviToWithVersionHelper", "开始处理txt");

        // mixContent is the pack field for plain text; a null here fails before the key and path
        // checks.
        if (jcePack.mixContent == null) {
            LogUtil.e("IxviToWithVersionHelper", "jcePack.txt：上游数据为空");
            return false;
        }
        if (theCacheKey == null) {
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            LogUtil.e("IxviToWithVersionHelper", "TextUtils.isEmpty(path)");
            return false;
        }

        // Shares privinixType with dealLrc, so lrc and txt refresh together.
        if (jcePack.privinixType == 1) {
            // The file at path is removed whenever privinixType is 1, before the pack content is
            // expanded.
            File file = new File(path);
            if (file.exists()) {
                if (!file.delete()) {
                    LogUtil.e("IxviToWithVersionHelper", "文件删除失败");
                } else {
                    LogUtil.v("IxviToWithVersionHelper", "文件删除成功");
                }
            } else {
                LogUtil.v("IxviToWithVersionHelper", "文件不存在");
            }

            // No isEmptyBytes check precedes this, so a zero-length strContent with compress type
            // 0 comes back as an empty array; localPath becomes "", an empty file is written, and
            // the method returns true. A null strContent makes decodeContent return null, which
            // gives false.
            byte[] anyData = decodeContent(jcePack.mixContent);
            if (anyData != null) {
                // The text is written back to path so later loads can read it from disk.
                theCacheKey.localPath = new String(anyData);
                WriteFileTask writeFileTask = new WriteFileTask(path, theCacheKey.localPath, null);
                writeFileTask.run();
            } else {
                LogUtil.e("IxviToWithVersionHelper", "数据解压失败");
                return false;
            }
        } else {
            LogUtil.i("IxviToWithVersionHelper", "开始处理txt:检查缓存");
            // A cache hit copies the cached pack's localPath and skips the file.
            LyricPack lyricPack = (VersionedCacheKey)cache.get(theCacheKey.getKey());
            if (lyricPack != null) {
                theCacheKey.localPath = lyricPack.localPath;
                return true;
            }

            File file = new File(path);
            String data = FileUtils2.INSTANCE.readString(file);

            // An empty string read from the file is accepted and stored; only a null read fails.
            if (data != null) {
                theCacheKey.localPath = data;
            } else {
                LogUtil.e("IxviToWithVersionHelper", "读取txt失败");
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true for null or a zero-length array; for example new byte[0] gives true and a
     * one-element array gives false.
     */
    public static boolean isEmptyBytes(byte[] data) {
        if (data == null) {
            return true;
        }

        return data.length == 0;
    }

    /**
     * Loads from files that are already saved, with no pack involved, and builds the paths from
     * songMid and ugcId instead of the ugcId and version pair used by the load methods;
     * theCacheKey must be non-null, since its language field is read on every path that finds a
     * file.
     */
    public static boolean loadLocalLyric(String songMid, String ugcId, VersionedCacheKey theCacheKey) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[198] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songMid, ugcId, theCacheKey}, null, 44789);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        final String qrc = CacheFileUtil.getOriginalQrcPath(songMid, ugcId);

        final String lrc = CacheFileUtil.getOriginalLrcPath(songMid, ugcId);

        IxviToDbService ixviToDbService = IxviToDbService.Companion.getInstance();
        // A missing database record leaves theCacheKey.language as it was; that value then picks
        // the parser mode for every file read below.
        SongRecord songRecord = ixviToDbService.getLocalMusicWithVersion(songMid, ugcId);
        if (songRecord != null) {
            theCacheKey.language = songRecord.iLanguage;
        }

        File theQrcFile = new File(qrc);
        // The qrc file takes precedence: when it exists, the method returns true without looking
        // at the lrc file, even if readQrcFile returned null.
        if (theQrcFile.exists()) {
            LyricContent theLyricContent = readQrcFile(qrc, theCacheKey.language);
            theCacheKey.primaryLyric = theLyricContent;

            // The pronunciation file is read only when it exists; otherwise translationLyric keeps
            // its previous value.
            String pronunce = CacheFileUtil.getPronouncePath(songMid, ugcId);
            File thePronunceFile = new File(pronunce);
            if (thePronunceFile.exists()) {
                theCacheKey.translationLyric = readQrcFile(pronunce, theCacheKey.language);
            }
            // The boolean from fillSongInfo is ignored, so a missing record still gives true here;
            // fillSongInfo also queries the database a second time.
            fillSongInfo(songMid, ugcId, theCacheKey);
            return true;
        }

        File theLrcFile = new File(lrc);
        // The lrc file is used only when no qrc file exists at its path.
        if (theLrcFile.exists()) {
            LyricContent theLyricContent = readLrcFile(lrc, theCacheKey.language);
            theCacheKey.fallbackLyric = theLyricContent;

            String pronunce = CacheFileUtil.getPronouncePath(songMid, ugcId);
            File thePronunceFile = new File(pronunce);
            if (thePronunceFile.exists()) {
                theCacheKey.translationLyric = readQrcFile(pronunce, theCacheKey.language);
            }
            fillSongInfo(songMid, ugcId, theCacheKey);
            return true;
        }

        // Neither the qrc nor the lrc file exists, so false is returned and the key is left with
        // at most its language updated.
        LogUtil.i("IxviToWithVersionHelper", "本地歌词文件不存在");
        return false;
    }

    /**
     * Reads the whole file path into a string and parses it in lrc mode (false); a
     * FileNotFoundException or IOException is logged and gives null, and the stream is closed in
     * finally either way.
     */
    public static LyricContent readLrcFile(String path, int language) {
        LyricContent theLyric = null;
        InputStream inputStream = null;
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[227] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{path, language}, null, 45023);
            if (result.isSupported) {
                return (LyricContent) result.result;
            }
        }
        try {
            inputStream = new FileInputStream(path);
            // The buffer is sized from available() and filled by one read call, and the resulting
            // string is trimmed before it reaches QRCDesDecrypt.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            String lyricContent2 = new String(buffer).trim();
            String onlineLrc = QRCDesDecrypt.d(true).c(lyricContent2);
            // A null parse result is returned as it is; callers such as loadLocalLyric store it
            // without a check.
            theLyric = LyricParser.parse(onlineLrc, false, language == SongLanguageEnum.Arabic.getValue());
            QrcLoadHelper.applyLyric(theLyric);
        } catch (FileNotFoundException e1) {
            LogUtil.e("IxviToWithVersionHelper", "文件不存在");
        } catch (IOException e1) {
            LogUtil.e("IxviToWithVersionHelper", e1.toString());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.e("IxviToWithVersionHelper", e.toString());
                }
            }
        }

        return theLyric;
    }

    /**
     * Same steps as readLrcFile, except the parser is told to use qrc mode (true).
     */
    public static LyricContent readQrcFile(String path, int language) {
        LyricContent theLyric = null;
        InputStream inputStream = null;
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[227] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{path, language}, null, 45017);
            if (result.isSupported) {
                return (LyricContent) result.result;
            }
        }
        try {
            inputStream = new FileInputStream(path);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            String lyricContent2 = new String(buffer).trim();
            String onlineQrc = QRCDesDecrypt.d(true).c(lyricContent2);
            theLyric = LyricParser.parse(onlineQrc, true, language == SongLanguageEnum.Arabic.getValue());
            QrcLoadHelper.applyLyric(theLyric);
        } catch (FileNotFoundException e1) {
            LogUtil.e("IxviToWithVersionHelper", "文件不存在");
        } catch (IOException e1) {
            LogUtil.e("IxviToWithVersionHelper", e1.toString());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.e("IxviToWithVersionHelper", e.toString());
                }
            }
        }

        return theLyric;
    }

    /**
     * Returns false and changes nothing when the database has no record; otherwise it copies the
     * record's lyricOffset onto fallbackLyric and primaryLyric where they are non-null, so a
     * record with lyricOffset 300 sets both offsets to 300, then sets songId; translationLyric's
     * offset is not touched.
     */
    public static boolean fillSongInfo(String songMid, String ugcId, VersionedCacheKey theCacheKey) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[228] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{songMid, ugcId, theCacheKey}, null, 45028);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        IxviToDbService ixviToDbService = IxviToDbService.Companion.getInstance();
        SongRecord songRecord = ixviToDbService.getLocalMusicWithVersion(songMid, ugcId);
        if (songRecord == null) {
            return false;
        }
        LyricContent lyricContent = theCacheKey.fallbackLyric;
        if (lyricContent != null) {
            lyricContent.offset = songRecord.lyricOffset;
        }
        lyricContent = theCacheKey.primaryLyric;
        if (lyricContent != null) {
            lyricContent.offset = songRecord.lyricOffset;
        }
        theCacheKey.songId = songRecord.songId;

        return true;
    }

    /**
     * 歌词内容转成字节数组
     *
     * @param jceContent jce定义的歌词内容
     */
    public static byte[] decodeContent(Content jceContent) {
        byte[] switches19 = SwordSwitches.switches19;
        // This one uses proxyOneArg, and its proxied result is cast to byte[].
        if (switches19 != null && (switches19[217] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(jceContent, null, 44937);
            if (result.isSupported) {
                return (byte[]) result.result;
            }
        }
        // jceContent itself must be non-null; a null strContent is logged and returns null, which
        // every deal method treats as a failed unzip.
        if (jceContent.strContent == null) {
            LogUtil.w("IxviToWithVersionHelper", "unzip data is null");
            return null;
        }

        // Type 0 returns strContent as it is, type 1 runs it through Uncompressor, and any other
        // value, 2 for example, returns null so the caller logs a failure and returns false.
        switch (jceContent.iCompressType) {
            case 0:
                return jceContent.strContent;

            case 1:
                Uncompressor uncompressor = new Uncompressor();
                return uncompressor.uncompress(jceContent.strContent);

            default:
                return null;
        }
    }
}
