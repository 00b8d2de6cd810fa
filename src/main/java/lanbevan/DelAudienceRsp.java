/*
 * Carries a result code and message for the delete call, with iRet at number 0 and strMsg at
 * number 1 in both directions; writeTo drops strMsg when it is null but always writes iRet.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DelAudienceRsp extends JceStruct {
    public int iRet;
    public String strMsg;

    public DelAudienceRsp() {
        this.iRet = 0;
        this.strMsg = "";
    }

    public DelAudienceRsp(int iRet, String strMsg) {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.strMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        String str = this.strMsg;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }
}
