/*
 * Response struct repeating DeletePermissionReq's platform and permission fields at tags 0 to 3
 * and adding an error code at tag 4. Each of the five constructors sets one more leading field,
 * and only the last one sets uErrorCode. writeTo emits the ints and the error code every time but
 * the two strings only when non-null. readFrom decodes the same five tags.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeletePermissionRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;										//平台名字
    public int iPlatId = 0;												//平台ID
    public String strAction = "";										//管理员权限名字
    public String strActionInfo = "";									//管理员权限制定信息
    public long uErrorCode = 0L;										//错误码


    public DeletePermissionRsp()
    {

    }

    public DeletePermissionRsp(int iPlatAppname)
    {
        this.iPlatAppname = iPlatAppname;
    }

    public DeletePermissionRsp(int iPlatAppname, int iPlatId)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public DeletePermissionRsp(int iPlatAppname, int iPlatId, String strAction)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
    }

    public DeletePermissionRsp(int iPlatAppname, int iPlatId, String strAction, String strActionInfo)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
        this.strActionInfo = strActionInfo;
    }

    public DeletePermissionRsp(int iPlatAppname, int iPlatId, String strAction, String strActionInfo, long uErrorCode)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
        this.strActionInfo = strActionInfo;
        this.uErrorCode = uErrorCode;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.iPlatAppname = _os.read(this.iPlatAppname, 0, false);
        this.iPlatId = _os.read(this.iPlatId, 1, false);
        this.strAction = _os.readString(2, false);
        this.strActionInfo = _os.readString(3, false);
        // If tag 4 is absent, the current error code is kept, which is 0 unless a constructor or
        // an earlier read changed it.
        this.uErrorCode = _os.read(this.uErrorCode, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPlatAppname, 0);
        _os.write(this.iPlatId, 1);
        if (null != this.strAction) {
            _os.write(this.strAction, 2);
        }
        if (null != this.strActionInfo) {
            _os.write(this.strActionInfo, 3);
        }
        // The error code is always written, so even a 0 appears explicitly in the output.
        _os.write(this.uErrorCode, 4);
    }

}
