package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Pairs an int type code with a string id under tags 0 and 1, and readFrom requires both. The
 * default eType of 0 matches none of the OPENID_TYPE constants.
 */
public class OpenId extends JceStruct {
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public int eType = 0;
    public String sId = "";

    public OpenId() {
    }

    public OpenId(int eType) {
        this.eType = eType;
    }

    public OpenId(int eType, String sId) {
        this.eType = eType;
        this.sId = sId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.eType = jceInputStream.read(this.eType, 0, true);
        // If either required tag is missing, decoding fails. Any struct that requires an OpenId
        // therefore also needs both of these tags.
        this.sId = jceInputStream.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eType, 0);
        jceOutputStream.write(this.sId, 1);
    }
}
