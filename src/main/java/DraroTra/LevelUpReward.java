/*
 * Holds five long values for one level, encoded as a JCE struct under tags 0 to 4 in declaration
 * order. Every tag is optional on read and always written. The constructors fill fields left to
 * right and zero the rest.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LevelUpReward extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uLevel;
    public long uFlowerNum;
    public long uDownloadSongNum;
    public long uEffectMask;
    public long uLiveSpeakerNum;

    public LevelUpReward() {
        this.uLevel = 0L;
        this.uFlowerNum = 0L;
        this.uDownloadSongNum = 0L;
        this.uEffectMask = 0L;
        this.uLiveSpeakerNum = 0L;
    }

    public LevelUpReward(long uLevel) {
        this.uFlowerNum = 0L;
        this.uDownloadSongNum = 0L;
        this.uEffectMask = 0L;
        this.uLiveSpeakerNum = 0L;
        this.uLevel = uLevel;
    }

    public LevelUpReward(long uLevel, long uFlowerNum) {
        this.uDownloadSongNum = 0L;
        this.uEffectMask = 0L;
        this.uLiveSpeakerNum = 0L;
        this.uLevel = uLevel;
        this.uFlowerNum = uFlowerNum;
    }

    /**
     * For example, new LevelUpReward(3L, 10L, 2L) sets uLevel 3, uFlowerNum 10 and
     * uDownloadSongNum 2, and zeroes uEffectMask and uLiveSpeakerNum.
     */
    public LevelUpReward(long uLevel, long uFlowerNum, long uDownloadSongNum) {
        this.uEffectMask = 0L;
        this.uLiveSpeakerNum = 0L;
        this.uLevel = uLevel;
        this.uFlowerNum = uFlowerNum;
        this.uDownloadSongNum = uDownloadSongNum;
    }

    public LevelUpReward(long uLevel, long uFlowerNum, long uDownloadSongNum, long uEffectMask) {
        this.uLiveSpeakerNum = 0L;
        this.uLevel = uLevel;
        this.uFlowerNum = uFlowerNum;
        this.uDownloadSongNum = uDownloadSongNum;
        this.uEffectMask = uEffectMask;
    }

    public LevelUpReward(long uLevel, long uFlowerNum, long uDownloadSongNum, long uEffectMask, long uLiveSpeakerNum) {
        this.uLevel = uLevel;
        this.uFlowerNum = uFlowerNum;
        this.uDownloadSongNum = uDownloadSongNum;
        this.uEffectMask = uEffectMask;
        this.uLiveSpeakerNum = uLiveSpeakerNum;
    }

    /**
     * Each read passes the current value as the fallback, so a tag missing from the input leaves
     * that field unchanged. A default instance decoded from input holding only tags 0 and 1 ends
     * with its last three fields still 0.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.uLevel = _os.read(this.uLevel, 0, false);
        this.uFlowerNum = _os.read(this.uFlowerNum, 1, false);
        this.uDownloadSongNum = _os.read(this.uDownloadSongNum, 2, false);
        this.uEffectMask = _os.read(this.uEffectMask, 3, false);
        this.uLiveSpeakerNum = _os.read(this.uLiveSpeakerNum, 4, false);
    }

    /**
     * All five tags are emitted even when zero, so the output always carries tags 0 to 4.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uLevel, 0);
        _os.write(this.uFlowerNum, 1);
        _os.write(this.uDownloadSongNum, 2);
        _os.write(this.uEffectMask, 3);
        _os.write(this.uLiveSpeakerNum, 4);
    }
}
