/*
 * Encodes a user id, an int class code and a long level as a JCE struct at tags 0, 1 and 2, each
 * required when read.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqTakeReward extends JceStruct {
    public static int cache_eRewardClass;
    private static final long serialVersionUID = 0L;
    /**
     * The plain int code is sent as-is under tag 1; this struct checks no range on it.
     */
    public int eRewardClass = 0;
    public long uRewardLevel = 0;
    public long uiUid = 0;

    public ReqTakeReward() {
    }

    public ReqTakeReward(long uiUid) {
        this.uiUid = uiUid;
    }

    public ReqTakeReward(long uiUid, int eRewardClass) {
        this.uiUid = uiUid;
        this.eRewardClass = eRewardClass;
    }

    /**
     * Each shorter constructor leaves the later fields at 0; for example, new ReqTakeReward(5, 2)
     * writes 5, 2 and 0 under tags 0, 1 and 2.
     */
    public ReqTakeReward(long uiUid, int eRewardClass, long uRewardLevel) {
        this.uiUid = uiUid;
        this.eRewardClass = eRewardClass;
        this.uRewardLevel = uRewardLevel;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uiUid, 0);
        os.write(this.eRewardClass, 1);
        os.write(this.uRewardLevel, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uiUid = is.read(this.uiUid, 0, true);
        this.eRewardClass = is.read(this.eRewardClass, 1, true);
        this.uRewardLevel = is.read(this.uRewardLevel, 2, true);
    }
}
