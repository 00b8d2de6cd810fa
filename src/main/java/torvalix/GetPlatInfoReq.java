/*
 * Request struct asking for platform information. It carries a platform int at tag 0, the
 * requesting manager's UIN as a string at tag 1, and two int switches at tags 2 and 3 for fetching
 * extra information. Constructors fill a leading prefix of these fields. Here the string sits
 * between ints, so the tag numbers, not the field types, decide the layout that both methods must
 * share.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPlatInfoReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;										//平台名字
    public String strManagerUin = "";									//请求者UIN，管理员UIN
    public int iIfGetMorePlatInfo = 0;									//是否获取更多平台信息
    public int iIfGetMoreFromPInfo = 0;


    public GetPlatInfoReq()
    {

    }

    public GetPlatInfoReq(int iPlatAppname)
    {
        this.iPlatAppname = iPlatAppname;
    }

    public GetPlatInfoReq(int iPlatAppname, String strManagerUin)
    {
        this.iPlatAppname = iPlatAppname;
        this.strManagerUin = strManagerUin;
    }

    public GetPlatInfoReq(int iPlatAppname, String strManagerUin, int iIfGetMorePlatInfo)
    {
        this.iPlatAppname = iPlatAppname;
        this.strManagerUin = strManagerUin;
        this.iIfGetMorePlatInfo = iIfGetMorePlatInfo;
    }

    public GetPlatInfoReq(int iPlatAppname, String strManagerUin, int iIfGetMorePlatInfo, int iIfGetMoreFromPInfo)
    {
        this.iPlatAppname = iPlatAppname;
        this.strManagerUin = strManagerUin;
        this.iIfGetMorePlatInfo = iIfGetMorePlatInfo;
        this.iIfGetMoreFromPInfo = iIfGetMoreFromPInfo;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.iPlatAppname = _os.read(this.iPlatAppname, 0, false);
        this.strManagerUin = _os.readString(1, false);
        // Each int read falls back to the field's current value, so the two switches remain 0 when
        // their tags are absent.
        this.iIfGetMorePlatInfo = _os.read(this.iIfGetMorePlatInfo, 2, false);
        this.iIfGetMoreFromPInfo = _os.read(this.iIfGetMoreFromPInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPlatAppname, 0);
        // Only the UIN is conditional. The three int tags are always written, even when 0.
        if (null != this.strManagerUin) {
            _os.write(this.strManagerUin, 1);
        }
        _os.write(this.iIfGetMorePlatInfo, 2);
        _os.write(this.iIfGetMoreFromPInfo, 3);
    }

}
