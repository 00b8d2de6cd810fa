/*
 * Wire request carrying a list of OpenID structs at required JCE tag 0. readFrom hands the reader
 * the static one-element cache list so it knows which element type to decode, and writeTo sends
 * the instance list as it is.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OpenID2UidReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public ArrayList<OpenID> openIdList = null;

    public OpenID2UidReq(){
    }

    public OpenID2UidReq(final ArrayList<OpenID> openIdList) {
        this.openIdList = null;
        this.openIdList = openIdList;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.openIdList = (ArrayList<OpenID>)ois.read((Object)OpenID2UidReq.cache_openIdList, 0, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.openIdList, 0);
    }

    public static ArrayList<OpenID> cache_openIdList;
    
    static {
        // The single default OpenID is only a type sample for decoding, not request data.
        OpenID2UidReq.cache_openIdList = new ArrayList<OpenID>();
        final OpenID id = new OpenID();
        OpenID2UidReq.cache_openIdList.add(id);
    }
}
