/*
 * Holds a process-wide singleton that binds KaraRecordService and builds the per-recording
 * configuration objects. A caller gets the instance and calls bindRecordService with a one-shot
 * listener. It is answered at once when the service is already bound, or later by
 * serviceConnection, which stores the service and then clears the listener. Separately,
 * createScoreParams fills a KaraScoreInfo from notes and role lyrics, and createSingInfo picks
 * file paths by sing type and a recorder type from BriviTiaHelper switches. Both builders also set
 * static SDK flags, so their effects outlive the objects they return.
 */
package com.tencent.ralroza.record.module.preview.business;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto;
import com.tencent.karaoke.recordsdk.media.KaraRecordService;
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo;
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraRecorder;
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraPlayer2;
import com.tencent.karaoke.recordsdk.media.audio.RecorderFactory;
import com.tencent.karaoke.recordsdk.media.audio.RecorderType;

import java.io.File;
import java.io.IOException;

import appcontext.AppContextHolder;
import chorus.RoleLyric;
import app.report.KaraokeConfig;
import brivitia.BriviTiaHelper;
import pitch.PitchConfig;
import app.audio.GlobalRuntime;
import io.callback.KaraScoreInfo;
import video.AudienceVideoController;

public class KaraServiceManager {
    private static final String TAG = "KaraServiceManager";


    /**
     * Read outside the lock in getInstance; volatile lets the double-checked creation publish a
     * fully built manager to other threads.
     */
    public static volatile KaraServiceManager instance = null;

    public Context context;

    public KaraRecordService recordService;

    /**
     * Set true only by a connection that delivered a RecordBinder, and set false on a failed bind
     * or a disconnect; bindRecordService reuses the service only while this and recordService are
     * both set.
     */
    public volatile boolean bound = false;

    /**
     * Pending bind callback; serviceConnection clears it after answering, so each listener hears
     * at most one result.
     */
    public ServiceListener listener;

    public KaraServiceManager() {
        this.context = GlobalRuntime.getAppContext();

        boolean isNewPitch = PitchConfig.isNewPitchEnabled();
        LogUtil.i(TAG, "KaraServiceManager -> mIsUseNewPitch:" + isNewPitch);
        // Low latency is a static player setting applied when the singleton is first built; the
        // pitch config is not read again here.
        AbstractKaraPlayer2.setLowLatency(isNewPitch);
    }

    public static KaraServiceManager getInstance() {
        if (instance == null) {
            synchronized (KaraServiceManager.class) {
                if (instance == null) {
                    instance = new KaraServiceManager();
                }
            }
        }

        return instance;
    }

    /**
     * Picks the target path for preparing the accompaniment and removes any stale file there. It
     * returns null only when plainFile is null. Example: "a.m4a" gives the absolute encryptedFile
     * path, while "a.mp3" with KaraMediaCrypto valid gives the cacheFile path.
     */
    public static String choosePreparedFilePath(String plainFile, String encryptedFile, String cacheFile) {
        if (plainFile == null)
            return null;

        boolean fileEncrypted = !plainFile.endsWith(".m4a") && KaraMediaCrypto.isValid();
        String preparedFile = fileEncrypted ? cacheFile : encryptedFile;

        File result = new File(preparedFile);
        if (result.exists()) {
            // A failed delete is only logged, and the path is still returned with the old file in
            // place.
            if (!result.delete()) {
                LogUtil.w(TAG, "failed to delete file " + result.getAbsolutePath());
            }
        }

        return result.getAbsolutePath();
    }

    /**
     * Returns null only when createNewFile throws. If the old file can't be deleted, creation is
     * skipped and the existing file's path is returned. A false result from createNewFile is not
     * checked.
     */
    public static String createEmptyFile(String filename) {
        File file = new File(filename);
        if (file.exists()) {
            if (!file.delete()) {
                LogUtil.w(TAG, "failed to delete file " + file.getAbsolutePath());
            }
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                LogUtil.e(TAG, "can't create file", e);
                return null;
            }
        }

        return file.getAbsolutePath();
    }

    public final boolean isEvaluationType(int type) {
        // Only sing types 10 and 11 qualify; createScoreParams uses this to gate
        // sEnableMultiScore.
        return type == 10 || type == 11;
    }

    public KaraScoreInfo createScoreParams(byte[] note, int[] lyc, RoleLyric lyric, RoleLyric.Role singRole,
                                    boolean multiFlag, String multiScoreConfigStr, String avpFilePath,
                                    String skillParam, int scoreVersion, int singType) {
        KaraScoreInfo scoreInfo = new KaraScoreInfo();
        scoreInfo.noteBuf = note;
        scoreInfo.lyricTimes = lyc;
        scoreInfo.multiScoreConfig = multiScoreConfigStr;

        scoreInfo.scoreVersion = scoreVersion;
        scoreInfo.filePath = avpFilePath;

        //======== 分角色歌词的评分逻辑, 仅在提供歌词与演唱角色时生效=========//
        if (null != lyric && null != singRole) {
            int[] newLyricTimes;
            int[] sCurSingLines;

            int allLinesCount = 0;
            int singLinesCount = 0;
            // The first pass counts every line, and separately the lines to be sung: those of
            // singRole plus those of any role with agent roles.
            for (RoleLyric.Role role : lyric.getRoleKeys()) {
                allLinesCount += lyric.getLines(role).size();
                if (role.equals(singRole) || role.hasAgentRoles()) {
                    singLinesCount += lyric.getLines(role).size();
                }
            }

            // Line numbers index these arrays directly, so they must run from 0 to allLinesCount-1
            // with each used once; a larger number throws ArrayIndexOutOfBoundsException.
            // newLyricTimes holds each line's start and end at 2n and 2n+1.
            newLyricTimes = new int[allLinesCount * 2];
            int[] singLines = new int[allLinesCount];
            for (RoleLyric.Role role : lyric.getRoleKeys()) {

                boolean isSinging = role.equals(singRole) || role.hasAgentRoles();
                for (RoleLyric.LyricLine line : lyric.getLines(role)) {
                    final int l = line.lineNumber;
                    newLyricTimes[l*2] = line.startTime;
                    newLyricTimes[l*2+1] = line.endTime;
                    if (isSinging) {
                        singLines[l] = l;
                    } else {
                        singLines[l] = -1;
                    }
                }
            }

            sCurSingLines = new int[singLinesCount];
            int index = 0;
            for (int i = 0; i < allLinesCount; ++i) {
                if (singLines[i] >= 0) {
                    sCurSingLines[index++] = singLines[i];
                }
            }

            scoreInfo.lyricTimes = newLyricTimes;
            scoreInfo.singLines = sCurSingLines;
        }

        scoreInfo.skillParam = skillParam;

        // 初始化评分参数
        AbstractKaraRecorder.sEnableMultiScore = multiFlag && isEvaluationType(singType);
        AbstractKaraRecorder.sEnableEvaluateUnfinishSentence = true;
        AbstractKaraRecorder.sEnableNewScoreAfterRefactor = true;
        scoreInfo.enablePublicPitch = true;
        scoreInfo.enableNewScoreType = false;

        return scoreInfo;
    }

    public KaraServiceSingInfo createSingInfo(int singType, String m4aPath, String incPath, String encryptedPath, String cachePath, String recPath) {
        KaraServiceSingInfo mSingInfo = new KaraServiceSingInfo();
        mSingInfo.singType = singType;

        // Types 10, 20 and 50 set the base flag and fall through to the music setup shared with
        // 11, 21 and 60. Types 30 and 40 are base types without music, and 31 is a non-base type
        // without music. Types without music record into the prepared path itself. Any other type
        // leaves the paths, hasMusic and the base flag unset here.
        switch (singType) {
            case 10:
            case 20:
            case 50:
                mSingInfo.isBaseSingType = true;
                // fall through
            case 11:
            case 21:
            case 60:
                mSingInfo.m4aPath = m4aPath;
                mSingInfo.incPath = incPath;
                // m4aPath selects between the encrypted and cache targets, and a null m4aPath
                // gives a null preparedPath.
                mSingInfo.preparedPath = choosePreparedFilePath(m4aPath, encryptedPath, cachePath);
                mSingInfo.hasMusic = true;
                // recordPath is null if the empty record file can't be created.
                mSingInfo.recordPath = createEmptyFile(recPath);
                break;
            case 40:
                mSingInfo.isBaseSingType = true;
                mSingInfo.m4aPath = "";
                mSingInfo.incPath = "";
                mSingInfo.preparedPath = mSingInfo.recordPath = createEmptyFile(recPath);
                break;
            case 31:
                mSingInfo.m4aPath = "";
                mSingInfo.incPath = "";
                mSingInfo.preparedPath = mSingInfo.recordPath = createEmptyFile(recPath);
                break;
            case 30:
                mSingInfo.isBaseSingType = true;
                mSingInfo.m4aPath = "";
                mSingInfo.incPath = "";
                mSingInfo.preparedPath = mSingInfo.recordPath = createEmptyFile(recPath);
                break;
            default:
                break;
        }

        //===== 是否使用oboe相关逻辑 ======//
        BriviTiaHelper brivitiaHelper = BriviTiaHelper.instance;
        boolean isUseOboe = brivitiaHelper.isOboePlayerAllowed();
        mSingInfo.useOboePlayer = isUseOboe;
        //oboe 播放,需要设置下来的api
        if (isUseOboe) {
            mSingInfo.oboePlayerApi = brivitiaHelper.getPlayerApi();
        }

        //是否使用audioRecord强制进行录制
        boolean mIsUseAudioRecord = brivitiaHelper.isUseAudioRecorder();
        //是否使用opensl原有方式进行录制
        boolean mIsOpenSLRecord = brivitiaHelper.isOpenSLRecordAllowed();
        //是否使用oboe进行录制
        boolean mIsOboeRecord = brivitiaHelper.isOboeRecordAllowed();
        //是否使用Oboe_opensl代替opensl录制
        boolean mIsOboeReplaceOpenSL = brivitiaHelper.isReplaceOpenSLByOboeRecord();
        // Recorder choice runs by priority: forced AudioRecord first, then the original OpenSL
        // recorder, then Oboe with the configured API.
        if (mIsUseAudioRecord) {
            mSingInfo.recorderType = RecorderType.AudioRecorder;
        } else if (mIsOpenSLRecord) {
            mSingInfo.recorderType = RecorderType.Native_OpenSl;
        } else {
            if (!mIsOboeRecord) {
                // With neither Oboe nor OpenSL recording chosen, recorderType is not assigned
                // here; only the global RecorderFactory Oboe switch changes.
                RecorderFactory.setEnableOboe(mIsOboeReplaceOpenSL);
            } else {
                int recordApi = brivitiaHelper.getRecordApi();
                RecorderType recordType = null;
                // Record API codes 0, 1 and 2 map to unspecified, OpenSL and AAudio; any other
                // code stores a null recorderType.
                if (recordApi == 0) {
                    recordType = RecorderType.Oboe_Unspecified;
                } else if (recordApi == 1) {
                    recordType = RecorderType.Oboe_OpenSL;
                } else if (recordApi == 2) {
                    recordType = RecorderType.Oboe_AAudio;
                }
                mSingInfo.recorderType = recordType;
            }
        }

        //设备不支持耳返等情况下,强制使用audioRecord录制
        if (!brivitiaHelper.isSupported()
                || (!mIsOpenSLRecord && !mIsOboeRecord && AudienceVideoController.shouldForceAudioRecord())
                || KaraokeConfig.isSamsungSmA750gn()) {
            mSingInfo.recorderType = RecorderType.AudioRecorder;
            LogUtil.i(TAG, "没戴耳机，或者不能使用耳返， 因此强制使用audioRecord进行录制");
        }

        //具体使用的api
        if (isUseOboe || mIsOboeRecord) {
            String reportStr = "Oboe-";
            if (isUseOboe) {
                reportStr += " 播放-api:"+getPlayApiName(mSingInfo.oboePlayerApi);
            }

            if (mIsOboeRecord) {
                // Reads the final recorderType, so a recorder forced to AudioRecord above is
                // logged as Unspecified.
                reportStr+=" 录制-api:"+getRecordApiName(mSingInfo.recorderType);
            }
            LogUtil.i(TAG, reportStr);
        }

        if (mIsOpenSLRecord) {
            LogUtil.i(TAG, "强制使用原有OpenSL进行录制");
        }

        return mSingInfo;
    }

    /**
     * Maps the Oboe player API code for logging: 1 is OpenSL, 2 is AAudio, and anything else is
     * Unspecified.
     */
    public final String getPlayApiName(int api) {
        if (api == 1) {
            return "OpenSL";
        } else if (api == 2) {
            return "AAudio";
        } else {
            return "Unspecified";
        }
    }

    public final String getRecordApiName(RecorderType api) {
        if (api == RecorderType.Oboe_OpenSL) {
            return "OpenSL";
        } else if (api == RecorderType.Oboe_AAudio) {
            return "AAudio";
        } else {
            return "Unspecified";
        }
    }

    /**
     * 回调监听
     */
    public interface ServiceListener {

        void onSuccess(KaraRecordService service);

        void onError();

        void onServiceDisconnected(ComponentName name);
    }


    public ServiceConnection serviceConnection = new ServiceConnection() {


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            LogUtil.i(TAG, "onServiceConnected begin.");

            // Only a KaraRecordService RecordBinder counts as success; any other binder marks the
            // manager unbound and reports onError.
            if (service instanceof KaraRecordService.RecordBinder) {
                KaraRecordService.RecordBinder recordBinder = (KaraRecordService.RecordBinder) service;
                recordService = recordBinder.getService();

                bound = true;

                if (null != listener) {
                    listener.onSuccess(recordService);
                } else {
                    LogUtil.w(TAG, "onServiceConnected -> listener is null, why?");
                }
            } else {
                //服务绑定错误
                LogUtil.i(TAG, "onServiceConnected -> service bind failed. " + service.getClass().toString());
                bound = false;

                if (null != listener) {
                    listener.onError();
                }
            }

            // Clearing the listener here means a later disconnect of this connection is not
            // reported to it.
            listener = null;
            LogUtil.i(TAG, "onServiceConnected end.");
        }


        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.i(TAG, "service disconnected");

            if (null != listener) {
                listener.onServiceDisconnected(name);
            }

            // Reset after notifying, so the next bindRecordService call performs a fresh bind.
            bound = false;
            recordService = null;

            listener = null;
        }
    };

    /**
     * 绑定服务
     */
    public void bindRecordService(@NonNull ServiceListener listener) {
        LogUtil.i(TAG, "prepareConnection -> mBound : " + bound);
        // Answers synchronously, without binding again, when already connected.
        if (bound && null != recordService) {
            listener.onSuccess(recordService);
            return;
        }
        // A second call before the connection arrives replaces this listener, and the earlier one
        // is never answered.
        this.listener = listener;
        Intent intent = new Intent(GlobalRuntime.getAppContext(), KaraRecordService.class);
        // BIND_AUTO_CREATE creates the service if it isn't running; the result arrives later
        // through serviceConnection.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        AppContextHolder.attach(GlobalRuntime.getApplication());
    }

}
