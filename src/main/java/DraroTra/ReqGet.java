/*
 * Encodes a query made of a program string, a list of Long user ids and a version string as a JCE
 * struct at tags 0, 1 and 2. writeTo and readFrom must keep the same tags for a message to
 * round-trip.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqGet extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Single-element prototype holding 0L, added in the static block; readFrom passes it so the
     * decoder builds a list of Long, and all instances share it.
     */
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();
    public String strProgram = "";
    public ArrayList<Long> vecUid = null;
    public String strAppVersion = "";

    static {
        cache_vecUid.add(0L);
    }

    public ReqGet() {
    }

    public ReqGet(String strProgram) {
        this.strProgram = strProgram;
    }

    public ReqGet(String strProgram, ArrayList<Long> vecUid) {
        this.strProgram = strProgram;
        this.vecUid = vecUid;
    }

    public ReqGet(String strProgram, ArrayList<Long> vecUid, String strAppVersion) {
        this.strProgram = strProgram;
        this.vecUid = vecUid;
        this.strAppVersion = strAppVersion;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.strProgram, 0);
        os.write(this.vecUid, 1);
        // Tag 2 is optional on both sides: it is left out when strAppVersion is null, and readFrom
        // reads it with the required flag off, so a message without it still decodes.
        if (this.strAppVersion != null) {
            os.write(this.strAppVersion, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strProgram = is.readString(0, true);
        this.vecUid = (ArrayList) is.read(cache_vecUid, 1, true);
        this.strAppVersion = is.readString(2, false);
    }
}
