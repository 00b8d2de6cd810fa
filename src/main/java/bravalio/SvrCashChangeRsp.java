/*
 * Response carrying one long, the changed cash amount, on JCE tag 0. It is always written, and
 * when it is absent on read the field keeps its current value, 0 for a new instance.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrCashChangeRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uCashChangeNum = 0L;

    public SvrCashChangeRsp() {

    }

    public SvrCashChangeRsp(long uCashChangeNum) {
        this.uCashChangeNum = uCashChangeNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCashChangeNum = jceInputStream.read(this.uCashChangeNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCashChangeNum, 0);
    }
}
