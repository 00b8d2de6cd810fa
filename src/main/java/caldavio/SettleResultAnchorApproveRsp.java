/*
 * Returns a result code under JCE tag 0 and an optional message under tag 1 for the anchor
 * approval call; readFrom and writeTo mirror each other tag for tag.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultAnchorApproveRsp extends JceStruct {
    public int iRes = 0;
    public String strMsg = "";

    public SettleResultAnchorApproveRsp() {
    }

    public SettleResultAnchorApproveRsp(int iRes, String strMsg) {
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
        // A null message is skipped, so the output then holds tag 0 alone.
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
    }
}
