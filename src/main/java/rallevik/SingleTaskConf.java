/*
 * Describes one task setting: a task type code, a target count and a reward active value, encoded
 * with JCE under tags 0, 1 and 2.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SingleTaskConf extends JceStruct {
    public static int cache_eTasktype;
    private static final long serialVersionUID = 0;
    /**
     * 任务类型
     */
    public int eTasktype;
    /**
     * 目标数量
     */
    public long uTargetNum;
    /**
     * Uses tag 2 and stays 0 unless it is passed to the three-argument constructor or read from
     * input.
     */
    public long uRewardActiveVal;

    public SingleTaskConf() {
        this.eTasktype = 0;
        this.uTargetNum = 0L;
        this.uRewardActiveVal = 0L;
    }

    /**
     * Constructors fill fields in tag order, so SingleTaskConf(3, 10) gives type 3, target 10 and
     * reward 0.
     */
    public SingleTaskConf(int eTasktype) {
        this.uTargetNum = 0L;
        this.uRewardActiveVal = 0L;
        this.eTasktype = eTasktype;
    }

    public SingleTaskConf(int eTasktype, long uTargetNum) {
        this.uRewardActiveVal = 0L;
        this.eTasktype = eTasktype;
        this.uTargetNum = uTargetNum;
    }

    public SingleTaskConf(int eTasktype, long uTargetNum, long uRewardActiveVal) {
        this.eTasktype = eTasktype;
        this.uTargetNum = uTargetNum;
        this.uRewardActiveVal = uRewardActiveVal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads are optional and keep current values when a tag is absent, so decoding an empty
        // record into a new instance yields type 0, target 0 and reward 0.
        this.eTasktype = jceInputStream.read(this.eTasktype, 0, false);
        this.uTargetNum = jceInputStream.read(this.uTargetNum, 1, false);
        this.uRewardActiveVal = jceInputStream.read(this.uRewardActiveVal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are always written, including zeros.
        jceOutputStream.write(this.eTasktype, 0);
        jceOutputStream.write(this.uTargetNum, 1);
        jceOutputStream.write(this.uRewardActiveVal, 2);
    }
}
