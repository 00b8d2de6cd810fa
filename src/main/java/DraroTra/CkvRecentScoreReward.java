/*
 * Records four long reward levels, named for flower, download, DuanWei and live speaker, plus a
 * bNewbieRewardHasGot flag, as a JCE struct. Fields map to tags 0 to 4 in constructor parameter
 * order, and readFrom and writeTo walk them in that same order. The chain of constructors lets a
 * caller set a leading prefix of those fields, with the rest left at zero or false.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvRecentScoreReward extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bNewbieRewardHasGot;
    public long uDownloadRecentRewardLevel;
    public long uDuanWeiRecentRewardLevel;
    public long uFlowerRecentRewardLevel;
    public long uLiveSpeakerRecentRewardLevel;

    /**
     * All four levels start at 0 and the flag at false, which is also what writeTo emits for an
     * untouched instance.
     */
    public CkvRecentScoreReward() {
        this.uFlowerRecentRewardLevel = 0L;
        this.uDownloadRecentRewardLevel = 0L;
        this.uDuanWeiRecentRewardLevel = 0L;
        this.uLiveSpeakerRecentRewardLevel = 0L;
        this.bNewbieRewardHasGot = false;
    }

    /**
     * Sets only the tag-0 field; tags 1 to 4 keep their zero or false defaults.
     */
    public CkvRecentScoreReward(long uFlowerRecentRewardLevel) {
        this.uDownloadRecentRewardLevel = 0L;
        this.uDuanWeiRecentRewardLevel = 0L;
        this.uLiveSpeakerRecentRewardLevel = 0L;
        this.bNewbieRewardHasGot = false;
        this.uFlowerRecentRewardLevel = uFlowerRecentRewardLevel;
    }

    /**
     * For example, CkvRecentScoreReward(3, 7) yields flower level 3, download level 7, DuanWei and
     * live speaker levels 0, and the flag false.
     */
    public CkvRecentScoreReward(long uFlowerRecentRewardLevel, long uDownloadRecentRewardLevel) {
        this.uDuanWeiRecentRewardLevel = 0L;
        this.uLiveSpeakerRecentRewardLevel = 0L;
        this.bNewbieRewardHasGot = false;
        this.uFlowerRecentRewardLevel = uFlowerRecentRewardLevel;
        this.uDownloadRecentRewardLevel = uDownloadRecentRewardLevel;
    }

    public CkvRecentScoreReward(long uFlowerRecentRewardLevel, long uDownloadRecentRewardLevel,
            long uDuanWeiRecentRewardLevel) {
        this.uLiveSpeakerRecentRewardLevel = 0L;
        this.bNewbieRewardHasGot = false;
        this.uFlowerRecentRewardLevel = uFlowerRecentRewardLevel;
        this.uDownloadRecentRewardLevel = uDownloadRecentRewardLevel;
        this.uDuanWeiRecentRewardLevel = uDuanWeiRecentRewardLevel;
    }

    public CkvRecentScoreReward(long uFlowerRecentRewardLevel, long uDownloadRecentRewardLevel,
            long uDuanWeiRecentRewardLevel, long uLiveSpeakerRecentRewardLevel) {
        this.bNewbieRewardHasGot = false;
        this.uFlowerRecentRewardLevel = uFlowerRecentRewardLevel;
        this.uDownloadRecentRewardLevel = uDownloadRecentRewardLevel;
        this.uDuanWeiRecentRewardLevel = uDuanWeiRecentRewardLevel;
        this.uLiveSpeakerRecentRewardLevel = uLiveSpeakerRecentRewardLevel;
    }

    /**
     * The only constructor that sets bNewbieRewardHasGot; every shorter one forces it to false.
     */
    public CkvRecentScoreReward(long uFlowerRecentRewardLevel, long uDownloadRecentRewardLevel,
            long uDuanWeiRecentRewardLevel, long uLiveSpeakerRecentRewardLevel, boolean bNewbieRewardHasGot) {
        this.uFlowerRecentRewardLevel = uFlowerRecentRewardLevel;
        this.uDownloadRecentRewardLevel = uDownloadRecentRewardLevel;
        this.uDuanWeiRecentRewardLevel = uDuanWeiRecentRewardLevel;
        this.uLiveSpeakerRecentRewardLevel = uLiveSpeakerRecentRewardLevel;
        this.bNewbieRewardHasGot = bNewbieRewardHasGot;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional, and each read passes the field's current value, so a message
        // missing tag 2, for instance, leaves uDuanWeiRecentRewardLevel unchanged while the other
        // fields update.
        this.uFlowerRecentRewardLevel = jceInputStream.read(this.uFlowerRecentRewardLevel, 0, false);
        this.uDownloadRecentRewardLevel = jceInputStream.read(this.uDownloadRecentRewardLevel, 1, false);
        this.uDuanWeiRecentRewardLevel = jceInputStream.read(this.uDuanWeiRecentRewardLevel, 2, false);
        this.uLiveSpeakerRecentRewardLevel = jceInputStream.read(this.uLiveSpeakerRecentRewardLevel, 3, false);
        this.bNewbieRewardHasGot = jceInputStream.read(this.bNewbieRewardHasGot, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag numbers here must match readFrom; all five fields are written unconditionally since
        // none of them can be null.
        jceOutputStream.write(this.uFlowerRecentRewardLevel, 0);
        jceOutputStream.write(this.uDownloadRecentRewardLevel, 1);
        jceOutputStream.write(this.uDuanWeiRecentRewardLevel, 2);
        jceOutputStream.write(this.uLiveSpeakerRecentRewardLevel, 3);
        jceOutputStream.write(this.bNewbieRewardHasGot, 4);
    }
}
