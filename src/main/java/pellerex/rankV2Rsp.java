/*
 * Wraps a list of rankV2Info entries as a JCE struct under number 0. readFrom passes a shared
 * static list with one default rankV2Info and casts the result. writeTo hands the field to _os.n
 * with no null check.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 *排行榜响应 
 */

public class rankV2Rsp extends JceStruct
{
    /**
     * Static list created once with a single default rankV2Info. It is shared by every readFrom
     * call.
     */
    public static ArrayList<rankV2Info> cache_vecRankInfo;
    static {
        cache_vecRankInfo = new ArrayList<rankV2Info>();
        cache_vecRankInfo.add(new rankV2Info());
    }

    private static final long serialVersionUID = 0L;

    public rankV2Rsp()
    {
        // The list starts null. writeTo passes it on without checking it.
        vecRankInfo = null;
    }

    public rankV2Rsp(ArrayList<rankV2Info> vecRankInfo)
    {
        this.vecRankInfo = vecRankInfo;
    }
    public ArrayList<rankV2Info> vecRankInfo;


    @Override
    public void readFrom(c_2 _is)
    {
        // Unchecked cast of the value _is.h returns. true is passed as the last argument.
        this.vecRankInfo = (ArrayList<rankV2Info>)_is.h(cache_vecRankInfo, 0, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Written under number 0, the same as readFrom.
        _os.n(this.vecRankInfo, 0);
    }

}
