/*
 * Wraps one long count as JCE tag 0. writeTo always writes it, and readFrom keeps the current
 * value when the tag is absent.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReceivedTotalDiamond extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uDiamondNum;

    public ReceivedTotalDiamond()
    {
        uDiamondNum = 0L;
    }
    public ReceivedTotalDiamond(long uDiamondNum) {
        this.uDiamondNum = uDiamondNum;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        this.uDiamondNum = __jce_is.readLong(this.uDiamondNum, 0, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        __jce_os.writeLong(this.uDiamondNum, 0);
    }
}
