package com.tencent.ralroza.record.module.recording.ui.main.logic;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tencent.karaoke.decodesdk.M4AInformation;

/**
 * Receives sing engine events for the recording screen. onSingPrepared takes the M4AInformation
 * before rate and channelCount, and onSingSeekComplete takes voiceMs before complete, unlike the
 * order in their docs.
 */
public interface RecordBaseView {

    /**
     * May return null, for example when no context is available, so callers must check before
     * using it.
     */
    @Nullable
    Context getContext();

    /**
     * 停止的回调
     */
    void onSingStop();

    /**
     * 准备工作
     * @param isReplaceMicTest  是否为替换原生麦克风测试
     */
    void onSingInit(boolean isReplaceMicTest);

    /**
     * 开始录音
     */
    void onSingStart();

    /**
     * 继续录音
     */
    void onSingResumeRecording(int recordingPos);

    /**
     * 录音完成
     */
    void onSingComplete();

    /**
     * 录音暂停
     */
    void onSingPause();

    /**
     * 伴奏播放当前的播放位置
     *
     * @param progress 当前播放位置
     */
    void onSingPlayProgress(int progress);

    /**
     * 录音准备完成
     *
     * @param rate           采样率
     * @param channelCount   频道数目
     * @param m4AInformation 合成的信息
     */
    void onSingPrepared(M4AInformation m4AInformation, int rate, int channelCount);

    /**
     * 歌词句子变更回调
     *
     * @param sentenceNum        句子编号
     * @param sentenceStartTime  句子唱时轴起始时间
     * @param sentenceEndTime    句子唱时轴结束时间
     */
    void onSingSentenceUpdate(int sentenceNum, int sentenceStartTime, int sentenceEndTime, int[] values, byte[] content);

    /**
     * 唱歌进度
     *
     * @param ms                实际播放了多长时间的伴奏
     * @param realRecordingTime 实际录音有的长度
     * @param singProgress      唱歌录音进度
     * @param duration          唱歌时长
     */
    void onSingProgress(int ms, int realRecordingTime, int singProgress, int duration);

    /**
     * 拖动完成的回调
     *
     * @param progress 进度
     * @param complete 是否完成
     * @param voiceMs  声音播放到了哪个时间
     */
    void onSingSeekComplete(int progress, int voiceMs, boolean complete);

    /**
     * 完美区域变化的回调
     */
    void onSingGroveUpdate(int healthVoice, boolean isEnoughEcho, long echoCount);

    /**
     * 继续播放的回调
     */
    void onSingResumePlaying(int beginTime);

    /**
     * 引擎出现全局错误，出现错误的原因已在错误码参数中写明
     *
     * @param errorCode 错误码
     */
    void onSingError(int errorCode);

    /**
     * 耳机状态
     */
    void onSingHeadsetStateChange(boolean hasDownRecordDelay, boolean hasDownRecordDelaySey, boolean isMicEnableState);

    /**
     * 用来回调当前的视觉效果
     */
    void onSingVisualUpdate(int state);

    /**
     * 出现了堵塞的情况
     */
    void onSingBlocked(int checkType, int blockTime);

    void onExactlySilence();
}
