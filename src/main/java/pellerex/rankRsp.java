/*
 * Wraps a list of rankInfo entries as a JCE struct under number 0. readFrom passes a shared static
 * list holding one default rankInfo and casts the result. writeTo passes the field to _os.n
 * without a null check.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 *排行榜响应 
 */

public class rankRsp extends JceStruct
{
    /**
     * Static list built once with one empty rankInfo. It is handed to _is.h on every readFrom.
     */
    public static ArrayList<rankInfo> cache_vecRankInfo;
    static {
        cache_vecRankInfo = new ArrayList<rankInfo>();
        cache_vecRankInfo.add(new rankInfo());
    }

    private static final long serialVersionUID = 0L;

    public rankRsp()
    {
        // The list stays null until assigned or read.
        vecRankInfo = null;
    }

    public rankRsp(ArrayList<rankInfo> vecRankInfo)
    {
        this.vecRankInfo = vecRankInfo;
    }
    public ArrayList<rankInfo> vecRankInfo;


    @Override
    public void readFrom(c_2 _is)
    {
        // Unchecked cast of the value _is.h returns. true is passed last.
        this.vecRankInfo = (ArrayList<rankInfo>)_is.h(cache_vecRankInfo, 0, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // vecRankInfo goes out as is, so after the default constructor it is null when written.
        _os.n(this.vecRankInfo, 0);
    }

}
