/*
 * Holds one review record: a url string, three long values and four int scores. It copies all
 * eight fields to and from a tagged stream under tags 0 to 7 in declaration order. Every read
 * passes true and every write is unconditional. The constructors form a chain in which each longer
 * overload takes one more field in declaration order and leaves the rest at their defaults of an
 * empty url and zeros.
 */
package ZensaVia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//审核结果
public class StSexResult extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //图片url
    public String strUrl;

    /**
     * uiPicTime, uiSaveTime and uiResult are longs and go through f and j; the four int fields
     * below go through e and i.
     */
    public long uiPicTime;

    public long uiSaveTime;

    //审核结果
    public long uiResult;

    public int iHot;

    public int iNormal;

    public int iPorn;

    public int iGeneral;

    /**
     * In the all-default state strUrl is empty and every number is 0. This is the form of the
     * sample entries that StCallBack and StVecStSexResult keep in their static caches.
     */
    public StSexResult()
    {
        this.strUrl = "";
        this.uiPicTime = 0L;
        this.uiSaveTime = 0L;
        this.uiResult = 0L;
        this.iHot = 0;
        this.iNormal = 0;
        this.iPorn = 0;
        this.iGeneral = 0;
    }

    public StSexResult(String strUrl)
    {
        this.uiPicTime = 0L;
        this.uiSaveTime = 0L;
        this.uiResult = 0L;
        this.iHot = 0;
        this.iNormal = 0;
        this.iPorn = 0;
        this.iGeneral = 0;
        this.strUrl = strUrl;
    }

    /**
     * For example, new StSexResult("u", 5L) leaves uiSaveTime, uiResult and the four scores at 0.
     */
    public StSexResult(String strUrl, long uiPicTime)
    {
        this.uiSaveTime = 0L;
        this.uiResult = 0L;
        this.iHot = 0;
        this.iNormal = 0;
        this.iPorn = 0;
        this.iGeneral = 0;
        this.strUrl = strUrl;
        this.uiPicTime = uiPicTime;
    }

    public StSexResult(String strUrl, long uiPicTime, long uiSaveTime)
    {
        this.uiResult = 0L;
        this.iHot = 0;
        this.iNormal = 0;
        this.iPorn = 0;
        this.iGeneral = 0;
        this.strUrl = strUrl;
        this.uiPicTime = uiPicTime;
        this.uiSaveTime = uiSaveTime;
    }

    public StSexResult(String strUrl, long uiPicTime, long uiSaveTime, long uiResult)
    {
        this.iHot = 0;
        this.iNormal = 0;
        this.iPorn = 0;
        this.iGeneral = 0;
        this.strUrl = strUrl;
        this.uiPicTime = uiPicTime;
        this.uiSaveTime = uiSaveTime;
        this.uiResult = uiResult;
    }

    public StSexResult(String strUrl, long uiPicTime, long uiSaveTime, long uiResult, int iHot)
    {
        this.iNormal = 0;
        this.iPorn = 0;
        this.iGeneral = 0;
        this.strUrl = strUrl;
        this.uiPicTime = uiPicTime;
        this.uiSaveTime = uiSaveTime;
        this.uiResult = uiResult;
        this.iHot = iHot;
    }

    public StSexResult(String strUrl, long uiPicTime, long uiSaveTime, long uiResult, int iHot, int iNormal)
    {
        this.iPorn = 0;
        this.iGeneral = 0;
        this.strUrl = strUrl;
        this.uiPicTime = uiPicTime;
        this.uiSaveTime = uiSaveTime;
        this.uiResult = uiResult;
        this.iHot = iHot;
        this.iNormal = iNormal;
    }

    public StSexResult(String strUrl, long uiPicTime, long uiSaveTime, long uiResult, int iHot, int iNormal, int iPorn)
    {
        this.iGeneral = 0;
        this.strUrl = strUrl;
        this.uiPicTime = uiPicTime;
        this.uiSaveTime = uiSaveTime;
        this.uiResult = uiResult;
        this.iHot = iHot;
        this.iNormal = iNormal;
        this.iPorn = iPorn;
    }

    public StSexResult(String strUrl, long uiPicTime, long uiSaveTime, long uiResult, int iHot, int iNormal, int iPorn, int iGeneral)
    {
        this.strUrl = strUrl;
        this.uiPicTime = uiPicTime;
        this.uiSaveTime = uiSaveTime;
        this.uiResult = uiResult;
        this.iHot = iHot;
        this.iNormal = iNormal;
        this.iPorn = iPorn;
        this.iGeneral = iGeneral;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        // The url is read first under tag 0 with no current value passed. The numeric reads each
        // take the field's present value, so a fresh object hands in zeros.
        this.strUrl = jis.y(0, true);
        this.uiPicTime = jis.f(this.uiPicTime, 1, true);
        this.uiSaveTime = jis.f(this.uiSaveTime, 2, true);
        this.uiResult = jis.f(this.uiResult, 3, true);
        this.iHot = jis.e(this.iHot, 4, true);
        this.iNormal = jis.e(this.iNormal, 5, true);
        this.iPorn = jis.e(this.iPorn, 6, true);
        this.iGeneral = jis.e(this.iGeneral, 7, true);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        // The tag order here must stay the same as in readFrom, since each field is keyed by its
        // tag number in both methods.
        jos.m(this.strUrl, 0);
        jos.j(this.uiPicTime, 1);
        jos.j(this.uiSaveTime, 2);
        jos.j(this.uiResult, 3);
        jos.i(this.iHot, 4);
        jos.i(this.iNormal, 5);
        jos.i(this.iPorn, 6);
        jos.i(this.iGeneral, 7);
    }
}
