/*
 * Request struct naming a manager to remove from a platform. Two int fields identify the platform
 * at tags 0 and 1, and the manager's name and UIN follow as strings at tags 2 and 3. Each
 * constructor sets a leading subset of fields in declaration order and leaves the rest at their
 * defaults. readFrom and writeTo share these tag numbers, which must stay aligned with the other
 * end.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeleteManagerReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;										//平台名字
    public int iPlatId = 0;												//平台ID
    public String strManagerName = "";									//管理员名字
    public String strManagerUin = "";									//管理员UIN


    public DeleteManagerReq()
    {

    }

    public DeleteManagerReq(int iPlatAppname)
    {
        this.iPlatAppname = iPlatAppname;
    }

    public DeleteManagerReq(int iPlatAppname, int iPlatId)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public DeleteManagerReq(int iPlatAppname, int iPlatId, String strManagerName)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
    }

    public DeleteManagerReq(int iPlatAppname, int iPlatId, String strManagerName, String strManagerUin)
    {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // The existing field value doubles as the default, so a missing int tag keeps the
        // initializer or constructor value.
        this.iPlatAppname = _os.read(this.iPlatAppname, 0, false);
        this.iPlatId = _os.read(this.iPlatId, 1, false);
        this.strManagerName = _os.readString(2, false);
        this.strManagerUin = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The int fields are always written, even when zero, while the string fields below are
        // written only when non-null.
        _os.write(this.iPlatAppname, 0);
        _os.write(this.iPlatId, 1);
        if (null != this.strManagerName) {
            _os.write(this.strManagerName, 2);
        }
        if (null != this.strManagerUin) {
            _os.write(this.strManagerUin, 3);
        }
    }

}
