/*
 * Describes a cache entry made of a long key, a list of struItemDetail items and an extra string,
 * serialized through JceStruct's readFrom and writeTo under numbers 0, 1 and 2. The read of
 * vecItem receives cache_vecItem as its sample, a static list built at class load that holds a
 * single default struItemDetail.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class struCountCache extends JceStruct
{

    public struCountCache()
    {
        uKey = 0L;
        vecItem = null;
        strBuffEx = "";
    }

    public struCountCache(long uKey)
    {
        vecItem = null;
        strBuffEx = "";
        this.uKey = uKey;
    }

    public struCountCache(long uKey, ArrayList<struItemDetail> vecItem)
    {
        strBuffEx = "";
        this.uKey = uKey;
        this.vecItem = vecItem;
    }

    public struCountCache(long uKey, ArrayList<struItemDetail> vecItem, String strBuffEx)
    {
        this.uKey = uKey;
        this.vecItem = vecItem;
        this.strBuffEx = strBuffEx;
    }

    public long uKey;
    public ArrayList<struItemDetail> vecItem;
    public String strBuffEx;

    @Override
    public void readFrom(c_2 inputStream)
    {
        // uKey is the only field here read with a true flag; vecItem and strBuffEx pass false.
        uKey = inputStream.f(uKey, 0, true);
        vecItem = (ArrayList)inputStream.h(cache_vecItem, 1, false);
        strBuffEx = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        // uKey is always written; vecItem and strBuffEx are written only when non-null, so the
        // null list of a default instance is omitted.
        outputStream.j(uKey, 0);
        if(vecItem != null)
            outputStream.n(vecItem, 1);
        if(strBuffEx != null)
            outputStream.m(strBuffEx, 2);
    }

    public static ArrayList<struItemDetail> cache_vecItem;
    private static final long serialVersionUID = 0L;

    static 
    {
        cache_vecItem = new ArrayList<struItemDetail>();
        struItemDetail detail = new struItemDetail();
        cache_vecItem.add(detail);
    }
}
