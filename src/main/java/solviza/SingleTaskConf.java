/*
 * Pairs an int with two long amounts in a JCE struct under tags 0, 1 and 2. All three are written
 * every time and read back as optional, with the current value as the fallback.
 */
package solviza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingleTaskConf extends JceStruct {
    public static int cache_eTasktype;
    private static final long serialVersionUID = 0L;
    public int eTasktype = 0;
    public long uTargetNum = 0;
    public long uRewardActiveVal = 0;

    /**
     * Builds an instance with every field at zero, which encodes as three tags each holding 0.
     */
    public SingleTaskConf() {
    }

    public SingleTaskConf(int eTasktype) {
        this.eTasktype = eTasktype;
    }

    public SingleTaskConf(int eTasktype, long uTargetNum) {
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
        this.eTasktype = jceInputStream.read(this.eTasktype, 0, false);
        this.uTargetNum = jceInputStream.read(this.uTargetNum, 1, false);
        this.uRewardActiveVal = jceInputStream.read(this.uRewardActiveVal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The order and tag numbers must mirror readFrom. Swapping tags 1 and 2 on only one side
        // would exchange uTargetNum and uRewardActiveVal on decode.
        jceOutputStream.write(this.eTasktype, 0);
        jceOutputStream.write(this.uTargetNum, 1);
        jceOutputStream.write(this.uRewardActiveVal, 2);
    }
}
