/*
 * Carries four long values as a JCE struct under tags 0 to 3, in the order the fields are
 * declared. writeTo emits every field on each call. readFrom treats each tag as optional and
 * passes the field's current value as the fallback, so a tag missing from the stream leaves that
 * field unchanged. On a fresh object that value is zero. The overloaded constructors fill the
 * fields in tag order and leave the rest at zero.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LevelUpReward extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uFlowerNum = 0L;
    public long uDownloadSongNum = 0L;
    public long uEffectMask = 0L;
    public long uLiveSpeakerNum = 0L;

    public LevelUpReward() {
    }

    public LevelUpReward(long uFlowerNum) {
        this.uFlowerNum = uFlowerNum;
    }

    public LevelUpReward(long uFlowerNum, long uDownloadSongNum) {
        this.uFlowerNum = uFlowerNum;
        this.uDownloadSongNum = uDownloadSongNum;
    }

    public LevelUpReward(long uFlowerNum, long uDownloadSongNum, long uEffectMask) {
        this.uFlowerNum = uFlowerNum;
        this.uDownloadSongNum = uDownloadSongNum;
        this.uEffectMask = uEffectMask;
    }

    public LevelUpReward(long uFlowerNum, long uDownloadSongNum, long uEffectMask, long uLiveSpeakerNum) {
        this.uFlowerNum = uFlowerNum;
        this.uDownloadSongNum = uDownloadSongNum;
        this.uEffectMask = uEffectMask;
        this.uLiveSpeakerNum = uLiveSpeakerNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The field itself is the fallback, so reading into an object that already holds values
        // keeps them for absent tags instead of resetting them to zero.
        this.uFlowerNum = jceInputStream.read(this.uFlowerNum, 0, false);
        this.uDownloadSongNum = jceInputStream.read(this.uDownloadSongNum, 1, false);
        this.uEffectMask = jceInputStream.read(this.uEffectMask, 2, false);
        this.uLiveSpeakerNum = jceInputStream.read(this.uLiveSpeakerNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The write tags must match the read tags above one for one, or values land in the wrong
        // field when decoded.
        jceOutputStream.write(this.uFlowerNum, 0);
        jceOutputStream.write(this.uDownloadSongNum, 1);
        jceOutputStream.write(this.uEffectMask, 2);
        jceOutputStream.write(this.uLiveSpeakerNum, 3);
    }
}
