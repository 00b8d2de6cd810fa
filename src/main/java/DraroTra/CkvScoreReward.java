/*
 * Holds four reward-claim values, three longs and one boolean, and encodes them as a JCE struct
 * under tags 0 to 3 in declaration order. The constructors fill fields left to right and leave any
 * not passed at 0 or false. readFrom and writeTo must keep the same tag per field so that a
 * written struct reads back into the same fields.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvScoreReward extends JceStruct {
    private static final long serialVersionUID = 0;
    public long llFlowerRewardMaskHasGot;
    public long llDownloadRewardMaskHasGot;
    public long llDuanWeiRewardHasGot;
    public boolean bNewbieRewardHasGot;

    public CkvScoreReward() {
        this.llFlowerRewardMaskHasGot = 0L;
        this.llDownloadRewardMaskHasGot = 0L;
        this.llDuanWeiRewardHasGot = 0L;
        this.bNewbieRewardHasGot = false;
    }

    /**
     * Telescoping overloads each add the next field in order; for example, new CkvScoreReward(5L,
     * 7L) gives 5, 7, 0 and false.
     */
    public CkvScoreReward(long llFlowerRewardMaskHasGot) {
        this.llDownloadRewardMaskHasGot = 0L;
        this.llDuanWeiRewardHasGot = 0L;
        this.bNewbieRewardHasGot = false;
        this.llFlowerRewardMaskHasGot = llFlowerRewardMaskHasGot;
    }

    public CkvScoreReward(long llFlowerRewardMaskHasGot, long llDownloadRewardMaskHasGot) {
        this.llDuanWeiRewardHasGot = 0L;
        this.bNewbieRewardHasGot = false;
        this.llFlowerRewardMaskHasGot = llFlowerRewardMaskHasGot;
        this.llDownloadRewardMaskHasGot = llDownloadRewardMaskHasGot;
    }

    public CkvScoreReward(long llFlowerRewardMaskHasGot, long llDownloadRewardMaskHasGot, long llDuanWeiRewardHasGot) {
        this.bNewbieRewardHasGot = false;
        this.llFlowerRewardMaskHasGot = llFlowerRewardMaskHasGot;
        this.llDownloadRewardMaskHasGot = llDownloadRewardMaskHasGot;
        this.llDuanWeiRewardHasGot = llDuanWeiRewardHasGot;
    }

    public CkvScoreReward(long llFlowerRewardMaskHasGot, long llDownloadRewardMaskHasGot, long llDuanWeiRewardHasGot, boolean bNewbieRewardHasGot) {
        this.llFlowerRewardMaskHasGot = llFlowerRewardMaskHasGot;
        this.llDownloadRewardMaskHasGot = llDownloadRewardMaskHasGot;
        this.llDuanWeiRewardHasGot = llDuanWeiRewardHasGot;
        this.bNewbieRewardHasGot = bNewbieRewardHasGot;
    }

    /**
     * Every tag is read as required, so input that lacks any of tags 0 to 3 fails to decode
     * instead of falling back to a default. The current field value is passed in only as the type
     * sample for each read.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.llFlowerRewardMaskHasGot = _os.read(this.llFlowerRewardMaskHasGot, 0, true);
        this.llDownloadRewardMaskHasGot = _os.read(this.llDownloadRewardMaskHasGot, 1, true);
        this.llDuanWeiRewardHasGot = _os.read(this.llDuanWeiRewardHasGot, 2, true);
        this.bNewbieRewardHasGot = _os.read(this.bNewbieRewardHasGot, 3, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.llFlowerRewardMaskHasGot, 0);
        _os.write(this.llDownloadRewardMaskHasGot, 1);
        _os.write(this.llDuanWeiRewardHasGot, 2);
        _os.write(this.bNewbieRewardHasGot, 3);
    }
}
