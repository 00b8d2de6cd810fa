/*
 * Returns the result of a manual modify call, with an integer code at tag 0 and a message at tag
 * 1, encoded and decoded with JCE.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultManualModifyRsp extends JceStruct {

    public int iRes;
    public String strMsg;

    public SettleResultManualModifyRsp() {
        this.iRes = 0;
        // A default response carries code 0 and an empty message and writes both tags.
        this.strMsg = "";
    }

    public SettleResultManualModifyRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, iRes keeps its current value.
        this.iRes = jceInputStream.read(this.iRes, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
        if (null != this.strMsg) {
            jceOutputStream.write(this.strMsg, 1);
        }
    }

}
