/*
 * Two-field JCE request struct: an id string under tag 0 and an int option code under tag 1.
 * Constructors default the id to an empty string and the code to 0.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcUpdateGiveLikeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcid;
    public int eOptionType;
    public static int cache_eOptionType;

    public UgcUpdateGiveLikeReq() {
        strUgcid = "";
        eOptionType = 0;
    }

    public UgcUpdateGiveLikeReq(String strUgcid) {
        eOptionType = 0;
        this.strUgcid = strUgcid;
    }

    public UgcUpdateGiveLikeReq(String strUgcid, int eOptionType) {
        this.strUgcid = strUgcid;
        this.eOptionType = eOptionType;
    }

    @Override
    public void readFrom(JceInputStream input) {
        strUgcid = input.readString(0, false);
        eOptionType = input.read(eOptionType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null id is left out of the output entirely, while the option code is always written, 0
        // by default.
        if (strUgcid != null) {
            output.write(strUgcid, 0);
        }
        output.write(eOptionType, 1);
    }
}
