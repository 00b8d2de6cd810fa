/*
 * Response struct that mirrors DeleteManagerReq's four fields at tags 0 to 3 and adds an error
 * code at tag 4. Each of the five constructors sets one more leading field than the last, so
 * uErrorCode can only be supplied through the full-argument form. Encoding writes the ints and the
 * error code unconditionally and the strings only when non-null.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeleteManagerRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;										//平台名字
    public int iPlatId = 0;												//平台ID
    public String strManagerName = "";									//管理员名字
    public String strManagerUin = "";									//管理员UIN
    public long uErrorCode = 0L;										//错误码


    public DeleteManagerRsp()
    {

    }

    public DeleteManagerRsp(int iPlatAppname)
    {
        this.iPlatAppname = iPlatAppname;
    }

    public DeleteManagerRsp(int iPlatAppname, int iPlatId)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public DeleteManagerRsp(int iPlatAppname, int iPlatId, String strManagerName)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
    }

    public DeleteManagerRsp(int iPlatAppname, int iPlatId, String strManagerName, String strManagerUin)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
    }

    public DeleteManagerRsp(int iPlatAppname, int iPlatId, String strManagerName, String strManagerUin, long uErrorCode)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
        this.uErrorCode = uErrorCode;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.iPlatAppname = _os.read(this.iPlatAppname, 0, false);
        this.iPlatId = _os.read(this.iPlatId, 1, false);
        this.strManagerName = _os.readString(2, false);
        this.strManagerUin = _os.readString(3, false);
        // Tag 4 is read last. If it is absent, the error code keeps its current value, which is 0
        // for a freshly built object.
        this.uErrorCode = _os.read(this.uErrorCode, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPlatAppname, 0);
        _os.write(this.iPlatId, 1);
        if (null != this.strManagerName) {
            _os.write(this.strManagerName, 2);
        }
        if (null != this.strManagerUin) {
            _os.write(this.strManagerUin, 3);
        }
        // The error code is always written, so a receiver sees an explicit 0 rather than a missing
        // tag.
        _os.write(this.uErrorCode, 4);
    }

}
