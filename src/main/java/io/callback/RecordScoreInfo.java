/*
 * Mutable state shared by one recording and scoring session: the recording path, note and lyric
 * data, the current sentence, line and pitch indexes, score and calorie results, and the recorder
 * callback. Each setter and each player-facing alias overwrites one field. The getters return the
 * stored references, so arrays and lists are shared rather than copied. reset() returns most
 * fields to their defaults between sessions, and -1 marks an index or time that is not yet set.
 */
package io.callback;

import com.tencent.karaoke.audiobasesdk.NoteItem;
import com.tencent.karaoke.audiobasesdk.scorer.MultiScoreResult;
import com.tencent.karaoke.audiobasesdk.scorer.MultiScoreStcInfo;
import com.tencent.karaoke.audiobasesdk.scorer.calorie.CalorieScoreSentenceResult;
import com.tencent.karaoke.audiobasesdk.scorer.calorie.CaloriesScoreSummary;
import com.tencent.karaoke.recordsdk.media.RecordServiceFromType;
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraRecorder;
import com.tencent.karaoke.recordsdk.statistic.StatisticQueues;

import java.util.ArrayList;

/**
 * Most fields are volatile, so a write from one thread is seen by readers on another without
 * locking. scoreMode, segmentStart, segmentEnd, singingEnabled and fromType are plain fields and
 * lack that guarantee.
 */
public class RecordScoreInfo {
    public volatile String recordPath;
    public volatile NoteItem[] noteItems;
    public volatile int[] lyricTimes;
    public volatile int[] singLines;  // 每句实际唱歌行
    public volatile int[] pitchTimes;
    public volatile byte[] noteBuffer;

    public volatile ArrayList<MultiScoreStcInfo> multiScoreStcInfos;
    public volatile MultiScoreResult mainScoreResult;
    public volatile MultiScoreResult subScoreResult;

    public volatile AbstractKaraRecorder.RecorderCallback recorderCallback;

    /**
     * These start at -1 and go back to -1 on reset. sampleCount starts at 0 and is not reset.
     */
    public volatile int sentenceIndex = -1;
    public volatile int lineIndex = -1;
    public volatile int pitchIndex = -1;
    public volatile int recordEndTime = -1;
    public volatile int sentenceEndTime = -1;
    public volatile int sampleCount = 0;
    public byte scoreMode = 0;  // 评分模式
    public int segmentStart = -1;
    public int segmentEnd = -1;
    public volatile boolean publicPitchEnabled;  // 是否开启公共角标
    public boolean singingEnabled = false;  // 是否在唱歌中
    public volatile StatisticQueues recordStatistic;  // 录制统计信息
    public RecordServiceFromType fromType = RecordServiceFromType.NormalRecord;  // 录制类型

    public volatile CalorieScoreSentenceResult calorieSentenceResult;  // 卡路里逐句信息
    public volatile CaloriesScoreSummary calorieSummary;  // 卡路里总和信息

    /**
     * Clears per-session data but leaves singLines, pitchTimes, multiScoreStcInfos, both score
     * results, sampleCount, singingEnabled and fromType unchanged. A caller that reuses this
     * object must set those itself when the next session differs.
     */
    public void reset() {
        scoreMode = 0;
        noteItems = null;
        sentenceIndex = -1;
        lineIndex = -1;
        lyricTimes = null;
        noteBuffer = null;
        pitchIndex = -1;
        publicPitchEnabled = false;
        recordStatistic = null;
        recordEndTime = -1;
        sentenceEndTime = -1;
        segmentStart = -1;
        segmentEnd = -1;
        recorderCallback = null;
        recordPath = null;
        calorieSentenceResult = null;
        calorieSummary = null;
    }

    public void setSingingEnabled(boolean enabled) {
        this.singingEnabled = enabled;
    }

    public void setFromType(RecordServiceFromType fromType) {
        // Rejecting null means fromType can never become null through this setter, since it starts
        // as NormalRecord.
        if (fromType == null) {
            throw new IllegalArgumentException("RecordServiceFromType null!");
        }
        this.fromType = fromType;
    }

    public void setPublicPitchEnabled(boolean enabled) {
        this.publicPitchEnabled = enabled;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public void setSentenceIndex(int sentenceIndex) {
        this.sentenceIndex = sentenceIndex;
    }

    public void setPitchTimes(int[] pitchTimes) {
        this.pitchTimes = pitchTimes;
    }

    public void setSingLines(int[] singLines) {
        this.singLines = singLines;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setRecorderCallback(AbstractKaraRecorder.RecorderCallback recorderCallback) {
        this.recorderCallback = recorderCallback;
    }

    public void setLyricTimes(int[] lyricTimes) {
        this.lyricTimes = lyricTimes;
    }

    public void setCalorieSentenceResult(CalorieScoreSentenceResult calorieSentenceResult) {
        this.calorieSentenceResult = calorieSentenceResult;
    }

    public void setCalorieSummary(CaloriesScoreSummary calorieSummary) {
        this.calorieSummary = calorieSummary;
    }

    public void setSentenceEndTime(int sentenceEndTime) {
        this.sentenceEndTime = sentenceEndTime;
    }

    /**
     * The two results are written one after the other, so a reader on another thread may briefly
     * see the new main result together with the old sub result.
     */
    public void setScoreResults(MultiScoreResult mainScoreResult, MultiScoreResult subScoreResult) {
        this.mainScoreResult = mainScoreResult;
        this.subScoreResult = subScoreResult;
    }

    public void setMultiScoreStcInfos(ArrayList<MultiScoreStcInfo> multiScoreStcInfos) {
        this.multiScoreStcInfos = multiScoreStcInfos;
    }

    public void setNoteBuffer(byte[] noteBuffer) {
        this.noteBuffer = noteBuffer;
    }

    public void setNoteItems(NoteItem[] noteItems) {
        this.noteItems = noteItems;
    }

    public void setPitchIndex(int pitchIndex) {
        this.pitchIndex = pitchIndex;
    }

    public void setSegmentEnd(int segmentEnd) {
        this.segmentEnd = segmentEnd;
    }

    public void setRecordEndTime(int recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    /** The players' other names for their play time, vocal time, write delay and vocal mode. */
    public void setPosition(int position) {
        setRecordEndTime(position);
    }

    /**
     * Writes the same field as setPosition and onPositionChanged, so whichever of the three runs
     * last decides recordEndTime.
     */
    public void onPlayTime(int playTime) {
        setRecordEndTime(playTime);
    }

    public void onPositionChanged(int position) {
        setRecordEndTime(position);
    }

    /**
     * Stores the vocal time in pitchIndex, the same field that setPitchIndex writes.
     */
    public void onVocalPlayTime(int vocalTime) {
        setPitchIndex(vocalTime);
    }

    /**
     * Stores the write delay in segmentEnd, so it overwrites any value set through setSegmentEnd,
     * and the reverse.
     */
    public void onWriteDelay(int writeDelay) {
        setSegmentEnd(writeDelay);
    }

    /**
     * The mode byte goes into scoreMode, which reset() returns to 0.
     */
    public void onVocalSwitch(byte mode) {
        setScoreMode(mode);
    }

    public void setSegmentStart(int segmentStart) {
        this.segmentStart = segmentStart;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public void setScoreMode(byte scoreMode) {
        this.scoreMode = scoreMode;
    }

    public int[] getSingLines() {
        return singLines;
    }

    public NoteItem[] getNoteItems() {
        return noteItems;
    }

    public MultiScoreResult getMainScoreResult() {
        return mainScoreResult;
    }

    public MultiScoreResult getSubScoreResult() {
        return subScoreResult;
    }

    public int getRecordEndTime() {
        return recordEndTime;
    }

    public int[] getPitchTimes() {
        return pitchTimes;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public boolean isSingingEnabled() {
        return singingEnabled;
    }
}
