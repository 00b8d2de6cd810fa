/*
 * Request naming a user by numeric id, app id and string id, written as JCE tags 0, 1 and 2 and
 * read back from the same tags. The shorter constructors leave the unset fields at 0 or the empty
 * string.
 */
package prinonor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserSilentDaysReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strUid = "";
    public long uUid = 0;
    public long uAppId = 0;

    public GetUserSilentDaysReq()
    {

    }
    public GetUserSilentDaysReq(long uUid, long uAppId, String strUid)
    {
        this.uUid = uUid;
        this.uAppId = uAppId;
        this.strUid = strUid;
    }

    public GetUserSilentDaysReq(long uUid, long uAppId)
    {
        this.uUid = uUid;
        this.uAppId = uAppId;
    }

    public GetUserSilentDaysReq(long uUid)
    {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        uUid = _is.read(uUid, 0, false);
        uAppId = _is.read(uAppId, 1, false);
        strUid = _is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(uUid, 0);
        jos.write(uAppId, 1);
        // A null strUid is left out of the output rather than written, so tag 2 is simply absent.
        if (null != strUid) {
            jos.write(strUid, 2);
        }
    }

}
