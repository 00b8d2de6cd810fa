/*
 * Wraps one string, strQua, as a JCE struct under tag 0, read with readString and written only
 * when non-null.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUpgradeReddotReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strQua = "";

    public GetUpgradeReddotReq() {
    }

    public GetUpgradeReddotReq(String strQua) {
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strQua = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strQua;
        // Because of this check, an instance whose strQua was set to null writes no tag 0, so a
        // reader sees that field as absent.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
