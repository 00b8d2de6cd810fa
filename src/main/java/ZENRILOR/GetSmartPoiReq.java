/*
 * Holds a smart-sort POI request: a keyword, paging, and an optional GPS and client IP. writeTo
 * always passes the keyword and paging under numbers 0 to 2, and passes the GPS and IP under 3 and
 * 4 only when they are non-null. readFrom reads the same numbers, passing true for 0 to 2 and
 * false for 3 and 4.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

/**
 * LBS智能排序接口的请求参数
 */
public class GetSmartPoiReq extends JceStruct 
{
    private static final long serialVersionUID = 0L;

    public String strKeyWord = "";                      //关键词

    public int iNumPerPage = 10;                        //每页数量，默认为10个

    /**
     * Starts at 0, whereas GetPoiInfoReq.iPage starts at 1.
     */
    public int iPageNo = 0;                             //页码

    public GPS stGps = null;                            //gps信息

    public String strClientIp = "";                     //客户端ip

    /**
     * Leaves stGps null, so writeTo omits number 3 until a GPS is set.
     */
    public GetSmartPoiReq()
    {
    }

    public GetSmartPoiReq(String strKeyWord)
    {
        this.strKeyWord = strKeyWord;
    }

    public GetSmartPoiReq(String strKeyWord, int iNumPerPage)
    {
        this.strKeyWord = strKeyWord;
        this.iNumPerPage = iNumPerPage;
    }

    public GetSmartPoiReq(String strKeyWord, int iNumPerPage, int iPageNo)
    {
        this.strKeyWord = strKeyWord;
        this.iNumPerPage = iNumPerPage;
        this.iPageNo = iPageNo;
    }

    public GetSmartPoiReq(String strKeyWord, int iNumPerPage, int iPageNo, GPS stGps)
    {
        this.strKeyWord = strKeyWord;
        this.iNumPerPage = iNumPerPage;
        this.iPageNo = iPageNo;
        this.stGps = stGps;
    }

    public GetSmartPoiReq(String strKeyWord, int iNumPerPage, int iPageNo, GPS stGps, String strClientIp)
    {
        this.strKeyWord = strKeyWord;
        this.iNumPerPage = iNumPerPage;
        this.iPageNo = iPageNo;
        this.stGps = stGps;
        this.strClientIp = strClientIp;
    }

    @Override
    public void writeTo(d_2 _os) 
    {
        _os.m(strKeyWord, 0);
        _os.i(iNumPerPage, 1);
        _os.i(iPageNo, 2);
        if(null != stGps)
        {
            _os.k(stGps, 3);
        }
        // strClientIp starts as an empty string, so this check skips it only when a caller has
        // passed or assigned null.
        if(null != strClientIp)
        {
            _os.m(strClientIp, 4);
        }
    }

    /**
     * A shared static instance passed to every readFrom call for number 3.
     */
    public static GPS cache_stGps = new GPS();
    
    @Override
    public void readFrom(c_2 _is) 
    {
        strKeyWord = _is.y(0, true);
        // The current iNumPerPage, which is 10 on a fresh object, is passed as the first argument.
        iNumPerPage = _is.e(iNumPerPage, 1, true);
        iPageNo = _is.e(iPageNo, 2, true);
        stGps = (GPS) _is.g(cache_stGps, 3, false);
        strClientIp = _is.y(4, false);
    }
}
