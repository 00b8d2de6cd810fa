/*
 * Loads a song's lyrics from local files into a LyricPack. loadFromLocal gets the QRC, LRC and
 * pronunciation paths from DBFileUtil, and loadFromLocalChorus reads them from a
 * LocalChorusDbService record. Both prefer the QRC file as primaryLyric, fall back to LRC as
 * fallbackLyric, and add the pronunciation QRC as translationLyric when it exists. parseQrc and
 * parseLrc read the file, decrypt it with QRCDesDecrypt and parse it with LyricParser, returning
 * null when reading fails. Only loadFromLocal then applies track offsets through applyTrackInfo
 * and stores the pack in the shared QrcMemoryCache.
 */
package com.tencent.ralroza.singloadservice.module;

import android.text.TextUtils;

import app.cache.file.DBFileUtil;
import app.chorus3.LocalChorusCacheData;
import app.chorus3.SongRecord;
import app.db.LocalChorusDbService;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.common.notedata.QrcMemoryCache;
import com.tencent.karaoke.module.ixvito.SongLanguageEnum;
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import lyric2.LyricContent;
import lyricparser.LyricParser;
import ixvito.cache.IxviToDbService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * load lyric from local db
 */
public class QrcLoadHelper {
    /**
     * Shared cache; loadFromLocal puts each pack here once a lyric has loaded.
     */
    public static QrcMemoryCache noteDataManager = QrcMemoryCache.getInstance();

    public static boolean loadFromLocal(String songId, LyricPack lyricPack) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[190] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, lyricPack}, null, 44723);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // get path from dbfileutils
        String pathStr = DBFileUtil.getOriginalQrcPath(songId);
        String lrcPathStr = DBFileUtil.getOriginalLrcPath(songId);
        LogUtil.i("QrcLoadHelper", "loadFromLocal -> pathStr : " + pathStr + " lrcPathStr : " + lrcPathStr);
        // lyricPack.version takes the stored iLanguage when a SongRecord exists and otherwise
        // keeps the caller's value; both parsers compare it with the Arabic language value.
        SongRecord info = IxviToDbService.Companion.getInstance().getLocalMusicInfo(songId);
        if (null != info) {
            lyricPack.version = info.iLanguage;
        }

        // The QRC file wins when it exists: a QRC that fails to parse returns false without trying
        // the LRC, and the LRC is used only when no QRC file is present.
        if (new File(pathStr).exists()) {
            LyricContent result = parseQrc(pathStr, lyricPack.version);
            if (result == null) {
                return false;
            } else {
                lyricPack.primaryLyric = result;
            }
            // The pronunciation file never fails the load; if it is missing translationLyric is
            // left as is, and if it fails to parse translationLyric becomes null.
            String pronounceQrcPath = DBFileUtil.getPronounceQrcPath(songId);
            if (new File(pronounceQrcPath).exists()) {
                lyricPack.translationLyric = parseQrc(pronounceQrcPath, lyricPack.version);
            }
        } else if (new File(lrcPathStr).exists()) {
            LyricContent result = parseLrc(lrcPathStr, lyricPack.version);
            if (result == null) {
                return false;
            } else {
                lyricPack.fallbackLyric = result;
            }
            String pronounceQrcPath = DBFileUtil.getPronounceQrcPath(songId);
            if (new File(pronounceQrcPath).exists()) {
                lyricPack.translationLyric = parseQrc(pronounceQrcPath, lyricPack.version);
            }
        } else {
            LogUtil.i("QrcLoadHelper", "loadFromLocal -> local lyric file not existed obbligatoId=" + songId);
            return false;
        }
        // Runs only after a lyric has been set, so the offsets reach it; its false result when no
        // SongRecord exists is ignored and the pack is still cached.
        applyTrackInfo(songId, lyricPack);
        noteDataManager.put(lyricPack);
        return true;
    }

    /**
     * Unlike loadFromLocal, this uses the version already in lyricPack and does not apply track
     * offsets or cache the pack.
     */
    public static boolean loadFromLocalChorus(String songId, LyricPack lyricPack) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[188] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, lyricPack}, null, 44711);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // get path from db directly
        LocalChorusCacheData record =
                LocalChorusDbService.getInstance().getChorus(songId);
        if (record == null) {
            LogUtil.i("QrcLoadHelper", "loadFromLocalChorus -> no record in database : " + songId);
            return false;
        }
        // qrcLost starts true so a missing QRC path falls through to the LRC check; a QRC file
        // that exists but parses to null also counts as lost.
        boolean qrcLost = true, lyricLost = true;
        final String dorleRix = record.qrcPath;
        if (!TextUtils.isEmpty(dorleRix) && new File(dorleRix).exists()) {
            lyricPack.primaryLyric = parseQrc(dorleRix, lyricPack.version);
            qrcLost = lyricPack.primaryLyric == null;
        } else {
            // Clearing the path and timestamp marks the file as gone on the in-memory record;
            // these changes are written back through updateChorus only in the all-lost branch
            // below.
            record.timestampQrc = 0;
            record.qrcPath = null;
            LogUtil.i("QrcLoadHelper", "loadFromLocalChorus -> qrc lost");
        }

        if (qrcLost) {
            final String lyricCache = record.lyricPath;
            if (!TextUtils.isEmpty(lyricCache) && new File(lyricCache).exists()) {
                lyricPack.fallbackLyric = parseLrc(lyricCache, lyricPack.version);
                lyricLost = false;
            } else {
                record.timestampLrc = 0;
                record.lyricPath = null;
                LogUtil.i("QrcLoadHelper", "loadFromLocalChorus -> lrc lost");
            }
        }

        // For example, an empty qrcPath and an LRC path whose file is gone both clear their
        // fields, and the record is saved before false is returned.
        if (qrcLost && lyricLost) {
            LogUtil.e("QrcLoadHelper", "loadFromLocalChorus -> all lyric lost");
            LocalChorusDbService.getInstance().updateChorus(record);
            return false;
        }
        // The pronunciation QRC is optional; when it is absent only its record fields are cleared
        // and the method still returns true.
        final String qrcPronounceCache = record.qrcPronouncePath;
        if (!TextUtils.isEmpty(qrcPronounceCache) && new File(qrcPronounceCache).exists()) {
            lyricPack.translationLyric = parseQrc(qrcPronounceCache, lyricPack.version);
        } else {
            record.timestampQrcPronounce = 0;
            record.qrcPronouncePath = null;
            LogUtil.i("QrcLoadHelper", "loadFromLocalChorus -> QrcPronounce lost");
        }
        return true;
    }

    /**
     * parse lyric from lyricPath
     */
    public static LyricContent parseLrc(String lyricPath, int language) {
        // Same proxy check as the other methods; a supported proxy result is returned in place of
        // parsing.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[196] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{lyricPath, language}, null, 44769);
            if (proxyResult.isSupported) {
                return (LyricContent) proxyResult.result;
            }
        }

        FileInputStream fileInputStream = null;
        LyricContent parsedLyric = null;
        try {
            fileInputStream = new FileInputStream(lyricPath);
            // The whole file goes into a buffer sized by available() and becomes a String in the
            // platform default charset.
            byte[] buffer = new byte[fileInputStream.available()];

            fileInputStream.read(buffer);
            String lyricContent = new String(buffer);
            // LRC text goes through the same QRCDesDecrypt step as QRC, but LyricParser gets false
            // as its second flag where parseQrc passes true; the third flag is true only for
            // Arabic.
            parsedLyric = LyricParser.parse(QRCDesDecrypt.d(true).c(lyricContent.trim()), false, language == SongLanguageEnum.Arabic.getValue());
            applyLyric(parsedLyric);
            applyLyric(parsedLyric);
        } catch (FileNotFoundException e) {
            LogUtil.e("QrcLoadHelper", "parseLrc -> file not found");
        } catch (IOException e) {
            LogUtil.e("QrcLoadHelper", e.toString());
        } finally {
            // Closing in finally releases the stream on success and on failure; a close error is
            // only logged.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                LogUtil.e("QrcLoadHelper", e.toString());
            }
        }
        return parsedLyric;
    }


    /**
     * Same read, decrypt and parse path as parseLrc, but in QRC mode; it serves both the primary
     * QRC and the pronunciation QRC.
     */
    public static LyricContent parseQrc(String pronQrcPath,int language) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[193] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{pronQrcPath, language}, null, 44749);
            if (proxyResult.isSupported) {
                return (LyricContent) proxyResult.result;
            }
        }
        FileInputStream fileInputStream = null;
        LyricContent parsedLyric = null;
        try {
            fileInputStream = new FileInputStream(pronQrcPath);
            byte[] buffer = new byte[fileInputStream.available()];

            fileInputStream.read(buffer);
            String lyricContent = new String(buffer);
            //need decode qrc
            lyricContent = QRCDesDecrypt.d(true).c(lyricContent.trim());
            parsedLyric = LyricParser.parse(lyricContent, true, language == SongLanguageEnum.Arabic.getValue());
            applyLyric(parsedLyric);
        } catch (FileNotFoundException e) {
            LogUtil.e("QrcLoadHelper", "parseQrc -> file not found");
        } catch (IOException e) {
            LogUtil.e("QrcLoadHelper", e.toString());
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                LogUtil.e("QrcLoadHelper", e.toString());
            }
        }
        return parsedLyric;
    }

    public static void applyLyric(LyricContent lyricContent) {
        return;
    }

    @Deprecated
    public static boolean applyTrackInfo(String obbligatoId, LyricPack lyricPack) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[192] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{obbligatoId, lyricPack}, null, 44742);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        IxviToDbService instance = IxviToDbService.Companion.getInstance();
        SongRecord trackInfo = instance.getLocalMusicInfo(obbligatoId);
        // With no SongRecord for the id, the pack is left untouched and false is returned.
        if (trackInfo == null) return false;
        // The same lyricOffset goes to each lyric that is present, so all present lyrics shift by
        // the same amount.
        if (lyricPack.fallbackLyric != null) {
            lyricPack.fallbackLyric.offset = trackInfo.lyricOffset;
        }
        if (lyricPack.primaryLyric != null) {
            lyricPack.primaryLyric.offset = trackInfo.lyricOffset;
        }
        if (lyricPack.translationLyric != null) {
            lyricPack.translationLyric.offset = trackInfo.lyricOffset;
        }
        lyricPack.timestamp = trackInfo.songId;
        return true;
    }

}
