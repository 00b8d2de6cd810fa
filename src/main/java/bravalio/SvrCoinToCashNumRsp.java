/*
 * Response carrying one long amount on JCE tag 0. writeTo always emits it, and readFrom uses the
 * current value as the fallback, so a default-built object reads an absent tag as 0.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrCoinToCashNumRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uCoinToCashNum = 0L;

    public SvrCoinToCashNumRsp() {
    }

    public SvrCoinToCashNumRsp(long uCoinToCashNum) {
        this.uCoinToCashNum = uCoinToCashNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCoinToCashNum = jceInputStream.read(this.uCoinToCashNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCoinToCashNum, 0);
    }
}
