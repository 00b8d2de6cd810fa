/*
 * Response struct that echoes GetPlatInfoReq's four fields at tags 0 to 3 and adds a list of
 * PlatInfoDetailItem entries at tag 4 and an error code at tag 5. A static one-element list serves
 * as the decoding template for the list field; it is filled once, in a static initializer, when
 * the class loads. writeTo omits the UIN and the list when they are null but always writes the
 * ints and the error code. readFrom decodes all six tags in the same order.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPlatInfoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
	
    /**
     * Shared across all instances. readFrom passes it to the stream so that the list's element
     * type is known when decoding tag 4.
     */
    public static ArrayList<PlatInfoDetailItem> cache_vecPlatInfoDetail = new ArrayList<PlatInfoDetailItem>();
    
    /**
     * The template list must hold one element, because the stream learns the element type from an
     * entry rather than from the generic type, which is erased at runtime.
     */
    static
	{
        PlatInfoDetailItem var_PlatInfoDetailItem = new PlatInfoDetailItem();
        cache_vecPlatInfoDetail.add(var_PlatInfoDetailItem);
    }

    public int iPlatAppname = 0;										//平台名字
    public String strManagerUin = "";									//请求者UIN，管理员UIN
    public int iIfGetMorePlatInfo = 0;									//是否获取更多平台信息
    public int iIfGetMoreFromPInfo = 0;
    /**
     * Null by default, so no list is sent until one is assigned. Only the five- and six-argument
     * constructors set it.
     */
    public ArrayList<PlatInfoDetailItem> vecPlatInfoDetail = null;		//平台信息详情列表
    public long uErrorCode = 0L;										//错误码


    public GetPlatInfoRsp()
    {

    }

    public GetPlatInfoRsp(int iPlatAppname)
    {
        this.iPlatAppname = iPlatAppname;
    }

    public GetPlatInfoRsp(int iPlatAppname, String strManagerUin)
    {
        this.iPlatAppname = iPlatAppname;
        this.strManagerUin = strManagerUin;
    }

    public GetPlatInfoRsp(int iPlatAppname, String strManagerUin, int iIfGetMorePlatInfo)
    {
        this.iPlatAppname = iPlatAppname;
        this.strManagerUin = strManagerUin;
        this.iIfGetMorePlatInfo = iIfGetMorePlatInfo;
    }

    public GetPlatInfoRsp(int iPlatAppname, String strManagerUin, int iIfGetMorePlatInfo, int iIfGetMoreFromPInfo)
    {
        this.iPlatAppname = iPlatAppname;
        this.strManagerUin = strManagerUin;
        this.iIfGetMorePlatInfo = iIfGetMorePlatInfo;
        this.iIfGetMoreFromPInfo = iIfGetMoreFromPInfo;
    }

    public GetPlatInfoRsp(int iPlatAppname, String strManagerUin, int iIfGetMorePlatInfo, int iIfGetMoreFromPInfo, ArrayList<PlatInfoDetailItem> vecPlatInfoDetail)
    {
        this.iPlatAppname = iPlatAppname;
        this.strManagerUin = strManagerUin;
        this.iIfGetMorePlatInfo = iIfGetMorePlatInfo;
        this.iIfGetMoreFromPInfo = iIfGetMoreFromPInfo;
        this.vecPlatInfoDetail = vecPlatInfoDetail;
    }

    public GetPlatInfoRsp(int iPlatAppname, String strManagerUin, int iIfGetMorePlatInfo, int iIfGetMoreFromPInfo, ArrayList<PlatInfoDetailItem> vecPlatInfoDetail, long uErrorCode)
    {
        this.iPlatAppname = iPlatAppname;
        this.strManagerUin = strManagerUin;
        this.iIfGetMorePlatInfo = iIfGetMorePlatInfo;
        this.iIfGetMoreFromPInfo = iIfGetMoreFromPInfo;
        this.vecPlatInfoDetail = vecPlatInfoDetail;
        this.uErrorCode = uErrorCode;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.iPlatAppname = _os.read(this.iPlatAppname, 0, false);
        this.strManagerUin = _os.readString(1, false);
        this.iIfGetMorePlatInfo = _os.read(this.iIfGetMorePlatInfo, 2, false);
        this.iIfGetMoreFromPInfo = _os.read(this.iIfGetMoreFromPInfo, 3, false);
        // The stream's read returns Object, hence the cast back to the list type.
        this.vecPlatInfoDetail = (ArrayList<PlatInfoDetailItem>) _os.read(cache_vecPlatInfoDetail, 4, false);
        this.uErrorCode = _os.read(this.uErrorCode, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPlatAppname, 0);
        if (null != this.strManagerUin) {
            _os.write(this.strManagerUin, 1);
        }
        _os.write(this.iIfGetMorePlatInfo, 2);
        _os.write(this.iIfGetMoreFromPInfo, 3);
        if (null != this.vecPlatInfoDetail) {
            // A null list is skipped, leaving tag 4 absent, while an empty list is still written.
            _os.write(this.vecPlatInfoDetail, 4);
        }
        _os.write(this.uErrorCode, 5);
    }

}
