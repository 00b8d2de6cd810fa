/*
 * Request struct naming a permission to remove from a platform. Platform ints sit at tags 0 and 1,
 * followed by the permission's action name and its detail string at tags 2 and 3. Constructors set
 * a leading subset of fields, and the rest keep their initial values of 0 or the empty string.
 * readFrom and writeTo use matching tags, which must agree with the peer.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeletePermissionReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;										//平台名字
    public int iPlatId = 0;												//平台ID
    public String strAction = "";										//管理员权限名字
    public String strActionInfo = "";									//管理员权限制定信息


    public DeletePermissionReq()
    {

    }

    public DeletePermissionReq(int iPlatAppname)
    {
        this.iPlatAppname = iPlatAppname;
    }

    public DeletePermissionReq(int iPlatAppname, int iPlatId)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public DeletePermissionReq(int iPlatAppname, int iPlatId, String strAction)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
    }

    public DeletePermissionReq(int iPlatAppname, int iPlatId, String strAction, String strActionInfo)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
        this.strActionInfo = strActionInfo;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.iPlatAppname = _os.read(this.iPlatAppname, 0, false);
        this.iPlatId = _os.read(this.iPlatId, 1, false);
        // Unlike the int reads above, no fallback value is passed for the string tags.
        this.strAction = _os.readString(2, false);
        this.strActionInfo = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPlatAppname, 0);
        _os.write(this.iPlatId, 1);
        // Null strings are skipped, so nothing null is handed to the stream and the tag is left
        // absent.
        if (null != this.strAction) {
            _os.write(this.strAction, 2);
        }
        if (null != this.strActionInfo) {
            _os.write(this.strActionInfo, 3);
        }
    }

}
