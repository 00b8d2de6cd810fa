/*
 * Carries a single int result code as JCE tag 0. writeTo writes it every time, and readFrom keeps
 * the current value as the fallback when the tag is absent.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KTVTotalGiftChangeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iResult;

    public KTVTotalGiftChangeRsp()
    {
        iResult = 0;
    }
    public KTVTotalGiftChangeRsp(int iResult) {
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
