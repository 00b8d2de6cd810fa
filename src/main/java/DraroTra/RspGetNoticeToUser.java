/*
 * Carries three boolean display flags and a LevelUpReward as a JCE struct at tags 0 to 3. Every
 * field is optional on read, and the reward is written only when present, so a message holding any
 * subset of the tags still decodes.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspGetNoticeToUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty prototype that readFrom passes so the decoder knows tag 3 holds a
     * LevelUpReward.
     */
    public static LevelUpReward cache_stLevelUpReward = new LevelUpReward();
    public boolean bShowLevelChange = false;
    public boolean bShowNewbie = false;
    public boolean bShowRewardNotReceive = false;
    public LevelUpReward stLevelUpReward = null;

    public RspGetNoticeToUser() {
    }

    public RspGetNoticeToUser(boolean bShowLevelChange) {
        this.bShowLevelChange = bShowLevelChange;
    }

    public RspGetNoticeToUser(boolean bShowLevelChange, boolean bShowNewbie) {
        this.bShowLevelChange = bShowLevelChange;
        this.bShowNewbie = bShowNewbie;
    }

    public RspGetNoticeToUser(boolean bShowLevelChange, boolean bShowNewbie, boolean bShowRewardNotReceive) {
        this.bShowLevelChange = bShowLevelChange;
        this.bShowNewbie = bShowNewbie;
        this.bShowRewardNotReceive = bShowRewardNotReceive;
    }

    /**
     * The parameters follow tag order, so each shorter constructor leaves the later flags false
     * and the reward null.
     */
    public RspGetNoticeToUser(boolean bShowLevelChange, boolean bShowNewbie, boolean bShowRewardNotReceive, LevelUpReward stLevelUpReward) {
        this.bShowLevelChange = bShowLevelChange;
        this.bShowNewbie = bShowNewbie;
        this.bShowRewardNotReceive = bShowRewardNotReceive;
        this.stLevelUpReward = stLevelUpReward;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.bShowLevelChange, 0);
        os.write(this.bShowNewbie, 1);
        os.write(this.bShowRewardNotReceive, 2);
        // Skipping a null reward keeps tag 3 out of the output; readFrom reads it with the
        // required flag off, so both sides accept its absence.
        if (this.stLevelUpReward != null) {
            os.write(this.stLevelUpReward, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // These are non-required reads that use the current value as the default: a missing flag
        // stays as it was, which is false on a fresh object.
        this.bShowLevelChange = is.read(this.bShowLevelChange, 0, false);
        this.bShowNewbie = is.read(this.bShowNewbie, 1, false);
        this.bShowRewardNotReceive = is.read(this.bShowRewardNotReceive, 2, false);
        this.stLevelUpReward = (LevelUpReward) is.read(cache_stLevelUpReward, 3, false);
    }
}
