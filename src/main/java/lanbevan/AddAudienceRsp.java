/*
 * Carries a result code and message for the add-audience call; iRet uses number 0 and strMsg
 * number 1 in both readFrom and writeTo, and writeTo writes iRet every time but skips strMsg when
 * it is null.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddAudienceRsp extends JceStruct {
    public int iRet;
    public String strMsg;

    public AddAudienceRsp() {
        this.iRet = 0;
        this.strMsg = "";
    }

    public AddAudienceRsp(int iRet, String strMsg) {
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
