/*
 * Wraps a single int result code as JCE tag 0. readFrom keeps the current value when the tag is
 * missing, and writeTo always emits it.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftRankChangeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iResult;

    public GiftRankChangeRsp()
    {
        iResult = 0;
    }
    public GiftRankChangeRsp(int iResult) {
        this.iResult = iResult;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        iResult = __jce_is.readInt(iResult, 0, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        __jce_os.writeInt(iResult, 0);
    }
}
