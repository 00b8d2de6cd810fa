/*
 * Request holding a list of OpenIDs under tag 0. The tag is required on read and written without a
 * null check.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OpenID2UidReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The placeholder default OpenID tells the reader to decode each list element as an OpenID
     * struct, through OpenID.readFrom.
     */
    public static ArrayList<OpenID> cache_openIdList = new ArrayList<>();
    public ArrayList<OpenID> openIdList = null;

    static {
        cache_openIdList.add(new OpenID());
    }

    public OpenID2UidReq() {
    }

    public OpenID2UidReq(ArrayList<OpenID> openIdList) {
        this.openIdList = openIdList;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.openIdList = (ArrayList) _ois.read((Object) cache_openIdList, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.openIdList, 0);
    }
}
