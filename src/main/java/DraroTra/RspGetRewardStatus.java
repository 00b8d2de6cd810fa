/*
 * Carries a CkvScoreReward, a newbie flag and a CkvRecentScoreReward as a JCE struct at tags 0, 1
 * and 2. Only tag 0 is required on read; the flag and the recent reward may be absent.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspGetRewardStatus extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Two shared empty prototypes, one for each nested struct type, which readFrom passes so the
     * decoder knows what tags 0 and 2 contain.
     */
    public static CkvRecentScoreReward cache_stCkvRecentScoreReward = new CkvRecentScoreReward();
    public static CkvScoreReward cache_stCkvScoreReward = new CkvScoreReward();
    public boolean isNewbie = false;
    public CkvRecentScoreReward stCkvRecentScoreReward = null;
    public CkvScoreReward stCkvScoreReward = null;

    public RspGetRewardStatus() {
    }

    public RspGetRewardStatus(CkvScoreReward stCkvScoreReward) {
        this.stCkvScoreReward = stCkvScoreReward;
    }

    public RspGetRewardStatus(CkvScoreReward stCkvScoreReward, boolean isNewbie) {
        this.stCkvScoreReward = stCkvScoreReward;
        this.isNewbie = isNewbie;
    }

    /**
     * The parameters follow tag order, with the score reward first, even though the fields are
     * declared in a different order.
     */
    public RspGetRewardStatus(CkvScoreReward stCkvScoreReward, boolean isNewbie, CkvRecentScoreReward stCkvRecentScoreReward) {
        this.stCkvScoreReward = stCkvScoreReward;
        this.isNewbie = isNewbie;
        this.stCkvRecentScoreReward = stCkvRecentScoreReward;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.stCkvScoreReward, 0);
        os.write(this.isNewbie, 1);
        // Tag 2 is written only when it is set, which matches the non-required read in readFrom.
        if (this.stCkvRecentScoreReward != null) {
            os.write(this.stCkvRecentScoreReward, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Only this read is required, so a message without tag 0 fails to decode.
        this.stCkvScoreReward = (CkvScoreReward) is.read(cache_stCkvScoreReward, 0, true);
        // A missing tag 1 leaves isNewbie at its current value, which is false on a fresh object.
        this.isNewbie = is.read(this.isNewbie, 1, false);
        this.stCkvRecentScoreReward = (CkvRecentScoreReward) is.read(cache_stCkvRecentScoreReward, 2, false);
    }
}
