/*
 * Wraps a single GPS for the suggestion-word request; writeTo passes it under number 0 and
 * readFrom reads it back under number 0 with true as the third argument.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

/**
 * 联想词接口请求参数
 */
public class GetSuggestPoiReq extends JceStruct 
{
    private static final long serialVersionUID = 0L;

    public GPS stGps = null;                            //gps信息

    public GetSuggestPoiReq()
    {
    }

    public GetSuggestPoiReq(GPS stGps)
    {
        this.stGps = stGps;
    }

    @Override
    public void writeTo(d_2 _os) 
    {
        // Passed without a null check, so a no-argument instance passes a null stGps here.
        _os.k(stGps, 0);
    }

    public static GPS cache_stGps = new GPS();
    
    @Override
    public void readFrom(c_2 _is) 
    {
        stGps = (GPS) _is.g(cache_stGps, 0, true);
    }
}
