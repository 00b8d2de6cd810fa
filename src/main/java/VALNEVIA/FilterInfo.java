/*
 * Carries an optional list of strings, vctHistoryUgcId, under number 0 for JceStruct's readFrom
 * and writeTo. writeTo leaves the list out entirely when it is null, which is the no-argument
 * constructor's default. readFrom hands the stream a shared static list that holds one empty
 * string.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FilterInfo extends JceStruct
{
    public static ArrayList<String> cache_vctHistoryUgcId;
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vctHistoryUgcId;
    
    /**
     * A FilterInfo built this way writes nothing at all until vctHistoryUgcId is set.
     */
    public FilterInfo()
    {
        vctHistoryUgcId = null;
    }
    
    public FilterInfo(final ArrayList<String> vctHistoryUgcId)
    {
        this.vctHistoryUgcId = vctHistoryUgcId;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        vctHistoryUgcId = (ArrayList<String>)jceInputStream.h((ArrayList)FilterInfo.cache_vctHistoryUgcId, 0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        if (vctHistoryUgcId != null) {
            jceOutputStream.n(vctHistoryUgcId, 0);
        }
    }
    
    static {
        (cache_vctHistoryUgcId = new ArrayList<String>()).add("");
    }
}
