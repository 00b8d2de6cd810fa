/*
 * Carries one string id under tag 0. The field starts as an empty string, so it is written even
 * when blank; only an explicit null makes writeTo leave tag 0 out of the message.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelUserRankUgcReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcid = "";

    public DelUserRankUgcReq() {
    }

    public DelUserRankUgcReq(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcid = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUgcid = this.strUgcid;
        if (strUgcid != null) {
            jceOutputStream.write(strUgcid, 0);
        }
    }
}
