/*
 * Declares the operations a recording view uses to drive the singing engine: preparing it from
 * sing parameters and optional score parameters, then starting, pausing, resuming, seeking and
 * stopping it, and finally destroying it. Alongside these are setters for player and recorder
 * blocking, in-ear feedback, pitch and accompaniment volume. There are also queries for play time,
 * mode, state and scores, and test hooks that replace the microphone input with a PCM file. The
 * interface holds no state; ordering and behaviour belong to its implementations.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.karaoke.audiobasesdk.NoteItem;
import com.tencent.karaoke.audiobasesdk.scorer.MultiScoreResult;
import com.tencent.karaoke.recordsdk.media.KaraRecordService;
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo;
import com.tencent.karaoke.recordsdk.statistic.StatisticQueues;
import com.tencent.ralroza.record.monitor.LoudnessDetectResult;
import com.tencent.ralroza.record.monitor.RecordPcmMonitor;

import java.io.File;

import io.callback.KaraScoreInfo;

public interface RecordPresenter {
    /**
     * 根据传入的参数，配置引擎相关准备工作
     *
     * @param singInfo     录歌参数
     * @param scoreInfo    打分参数
     */
    void prepare(@NonNull KaraServiceSingInfo singInfo, @Nullable KaraScoreInfo scoreInfo);

    /**
     * 启动引擎
     */
    void start();

    /**
     * 跳到某个时间播放导唱和录制
     */
    void resume(int startPlayTime, int recordingTime);

    /*
     * 继续播放和录制
     */
    void resume();

    /**
     * 停止录唱
     */
    void stop();

    /**
     * 初始化
     */
    void init();

    /**
     * 设置播放器阻塞
     */
    void setPlayerBlock(boolean hasEcho);

    /**
     * 设置播放器的阻塞时长
     */
    void setPlayerBlockDuration(int playerDelay);

    /**
     * 设置录制阻塞
     */
    void setRecordBlock(boolean hasEcho);

    /**
     * 设置录制的阻塞时长
     */
    void setRecordBlockDuration(int recordDelay);

    /**
     * 耳返相关设置
     */
    void setFeedback(boolean isOpen);

    /**
     * 获得录制当前的播放时间
     */
    long getPlayTime();

    /**
     * 获得引擎当前的模式
     */
    int getMode();

    /**
     * 获得引擎当前的状态
     */
    int getSingState();

    /**
     * 获得多分打分信息
     */
    MultiScoreResult getMultiScoreResult();

    /**
     * 获得多分打分
     */
    MultiScoreResult getMapMultiScoreResult();

    /**
     * 获得唱歌相关的统计数值
     */
    StatisticQueues getSingStatistic();

    /**
     * 是否空闲
     */
    boolean isIdle();

    /**
     * 是否暂停
     */
    boolean isPause();

    /**
     * 获得总分
     */
    int getTotalScore();

    /**
     * 是否在唱歌
     */
    boolean isPlay();

    /**
     * 是否停止
     */
    boolean isStop();

    /**
     * Takes no arguments and returns nothing, so callers get no result back from it.
     */
    void setQrcStart();

    /**
     * 获得引擎当前状态
     */
    String getServiceModeState();

    /**
     * Unlike getLoudnessDetectResult, this return value is not marked nullable.
     */
    RecordPcmMonitor getRecordPcmMonitor();

    /**
     * 判断响度信息
     */
    @Nullable
    LoudnessDetectResult getLoudnessDetectResult();

    /**
     * 获得录制类型
     */
    String getRecorderType();

    /**
     * 设置录制替换测试
     */
    void enableRecordReplaceTest(String recordReplaceTest);

    /**
     * 设置替换测试所使用的到的 pcm 文件
     */
    void setReplaceMicPcmFile(File audioFile);

    /**
     * 分段开始
     */
    void segmentStart(int seg, int msStart, int msEnd);

    /**
     * 升降调
     *
     * @param shiftCount 原调的增减调数目
     * @return 是否设置升调成功
     */
    boolean shiftPitch(int shiftCount);

    /**
     * 伴奏音量+音调的调整
     */
    boolean shiftAccVolumePitch(float recVolume);

    /**
     * Takes an on/off flag together with a long token and returns nothing.
     */
    void micCanOperateData(boolean isOpenPitchFlag, long token);

    /**
     * 销毁
     */
    void destroy();

    /**
     * 获得录制 RecordService
     */
    @Nullable
    KaraRecordService getRecordService();

    /**
     * 切换音轨
     * @param trackNum 音轨编号
     */
    void switchObbligato(byte trackNum);

    /**
     * 跳过前奏
     */
    void seekJumpSkipPrelude(int seekTime, int recordingTime);

    /**
     * 获取ACF分数
     */
    int[] getAcfScore();

    /**
     * 获取pyin分数
     */
    int[] getPyinScore();

    /**
     * Returns note items as an array, next to the int[] results of getAcfScore and getPyinScore.
     */
    NoteItem[] getAllNoteItem();

    /**
     * Takes a seek time and a recording time, the same two ints as resume(int, int) and
     * seekJumpSkipPrelude.
     */
    void seek(int seekTime, int recordingTime);

    /**
     * The no-argument resume is the call documented as continuing playback and recording.
     */
    void pause();
}
