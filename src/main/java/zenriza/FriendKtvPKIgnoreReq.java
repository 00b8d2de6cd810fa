/*
 * Carries one PK id string under the number 0, and readFrom and writeTo use the same number.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKIgnoreReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strPKId = "";

    public FriendKtvPKIgnoreReq() {
    }

    public FriendKtvPKIgnoreReq(String strPKId) {
        this.strPKId = strPKId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPKId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When the id is null nothing is passed, so the stream holds no number 0.
        String pkId = this.strPKId;
        if (pkId != null) {
            jceOutputStream.m(pkId, 0);
        }
    }
}
