/*
 * Holds two min/max pairs of longs on JCE tags 0 to 3, the first pair for new-user rewards and the
 * second for invite rewards. The constructors fill fields from left to right, so any field not
 * passed stays 0. readFrom and writeTo go through the tags in the same order, and a peer must
 * number them the same way.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RewardInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uNewRewardMin = 0L;
    public long uNewRewardMax = 0L;
    public long uInviteRewardMin = 0L;
    public long uInviteRewardMax = 0L;

    public RewardInfo() {
    }

    public RewardInfo(long uNewRewardMin) {
        this.uNewRewardMin = uNewRewardMin;
    }

    public RewardInfo(long uNewRewardMin, long uNewRewardMax) {
        this.uNewRewardMin = uNewRewardMin;
        this.uNewRewardMax = uNewRewardMax;
    }

    public RewardInfo(long uNewRewardMin, long uNewRewardMax, long uInviteRewardMin) {
        this.uNewRewardMin = uNewRewardMin;
        this.uNewRewardMax = uNewRewardMax;
        this.uInviteRewardMin = uInviteRewardMin;
    }

    public RewardInfo(long uNewRewardMin, long uNewRewardMax, long uInviteRewardMin, long uInviteRewardMax) {
        this.uNewRewardMin = uNewRewardMin;
        this.uNewRewardMax = uNewRewardMax;
        this.uInviteRewardMin = uInviteRewardMin;
        this.uInviteRewardMax = uInviteRewardMax;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, so a tag missing from the
        // stream leaves that field unchanged.
        this.uNewRewardMin = jceInputStream.read(this.uNewRewardMin, 0, false);
        this.uNewRewardMax = jceInputStream.read(this.uNewRewardMax, 1, false);
        this.uInviteRewardMin = jceInputStream.read(this.uInviteRewardMin, 2, false);
        this.uInviteRewardMax = jceInputStream.read(this.uInviteRewardMax, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All four values are written every time, zeros included, and each min is sent as given
        // with no ordering enforced against its max.
        jceOutputStream.write(this.uNewRewardMin, 0);
        jceOutputStream.write(this.uNewRewardMax, 1);
        jceOutputStream.write(this.uInviteRewardMin, 2);
        jceOutputStream.write(this.uInviteRewardMax, 3);
    }
}
