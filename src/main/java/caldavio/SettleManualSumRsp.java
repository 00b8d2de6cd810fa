/*
 * Pairs a result code with a message for a manual-sum reply, serialised by JCE with iRes at tag 0
 * and strMsg at tag 1 in both readFrom and writeTo.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleManualSumRsp extends JceStruct {
    public int iRes = 0;
    public String strMsg = "";

    public SettleManualSumRsp() {
    }

    public SettleManualSumRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing this.iRes as the default keeps its current value, 0 on a new object, when the
        // stream has no tag 0.
        this.iRes = jceInputStream.read(this.iRes, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
    }
}
