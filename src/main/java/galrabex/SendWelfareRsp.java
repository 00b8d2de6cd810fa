/*
 * Returns a single int result at tag 0 as a JCE struct. The value is always written, and on read a
 * missing tag keeps the current value, 0 by default.
 */
package galrabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SendWelfareRsp extends JceStruct {
    public int iResult = 0;

    public SendWelfareRsp() {
    }

    public SendWelfareRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.iResult, 0);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.iResult = ois.read(this.iResult, 0, false);
    }
}
