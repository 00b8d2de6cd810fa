/*
 * Holds a numeric result and a message as a JCE struct: writeTo puts iRes under tag 0 and strMsg
 * under tag 1, and readFrom reads them back by the same tags, so the two methods must stay in
 * step.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleManualCatalogueActionRsp extends JceStruct {
    public int iRes = 0;
    public String strMsg = "";

    public SettleManualCatalogueActionRsp() {
    }

    public SettleManualCatalogueActionRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRes = jceInputStream.read(this.iRes, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
        String strMsg = this.strMsg;
        // A null message is left out rather than written, so the encoded form then carries only
        // tag 0.
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
    }
}
