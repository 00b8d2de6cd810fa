/*
 * Plain, mutable data holder for the inputs one scoring session needs: lyric timing arrays, the
 * note buffer, skill and AI model settings, and where scoring starts. All fields are public, and
 * the getters return them without copying or checking arrays.
 */
package io.callback;

public class KaraScoreInfo {
    public String filePath;
    public String lyric;
    public int[] lyricTimes;  // 每句歌词的唱歌起始点时间戳
    public int[] singLines;  // 每句歌词中实际的唱歌行
    public byte[] noteBuf;
    public int scoreVersion;
    public int lineCount = 0;
    public boolean enableNewScoreType;
    public boolean skillEnabled;  // 是否开启技能
    public String skillParam;
    public boolean enablePublicPitch;  // 是否开启公共曲库角标
    public int recordEndTime = -1;
    public String aiModelFilePath;  // AI 模型文件路径
    public String multiScoreConfig;  // 引擎配置
    public int scoreCalStartPosMs = 0;  // 评分开始位置

    /** lyricTimes, under the name the record monitor reads. */
    public int[] getMLyricTimes() {
        return lyricTimes;
    }

    /**
     * Returns the start time of the last lyric sentence, or 0 when the array is null or empty. For
     * {1000, 5000, 9000} it returns 9000.
     */
    public int getLastLyricTime() {
        if (lyricTimes == null || lyricTimes.length <= 0) {
            return 0;
        }
        return lyricTimes[lyricTimes.length - 1];
    }

    /** Where scoring starts (ms): the score calculation's start position. */
    public int getScoreStartPos() {
        return scoreCalStartPosMs;
    }

    /**
     * Reads the same field as getScoreStartPos, so both always return the same value.
     */
    public int getScoreCalStartPosMs() {
        return scoreCalStartPosMs;
    }

    public void setScoreCalStartPosMs(int scoreCalStartPosMs) {
        this.scoreCalStartPosMs = scoreCalStartPosMs;
    }

    /**
     * Reports only whether arrays and config strings are present, never their contents, so the
     * note buffer and config stay out of the text. The AI model path is printed as it is.
     */
    @Override
    public String toString() {
        return "KaraScoreInfo{" +
                "mNoteBuf is not null? " + (noteBuf != null) +
                ", mLyricTimes is not null?" + (lyricTimes != null) +
                ", mSingLines is not null?" + (singLines != null) +
                ", mEnableNewScoreType=" + enableNewScoreType +
                ", mEnablePublicPitch=" + enablePublicPitch +
                ", mRecordEndTime=" + recordEndTime +
                ", mAiModleFilePath='" + aiModelFilePath + '\'' +
                ", mMultiScoreConfig is not null?'" + (multiScoreConfig != null)  +
                ", mScoreCalStartPosMs = " + scoreCalStartPosMs +
                ", skillParam is not null?'" + (skillParam != null) +
                '}';
    }
}
