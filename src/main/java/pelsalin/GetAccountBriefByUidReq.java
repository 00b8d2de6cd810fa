/*
 * Sends a list of AcrossAccountUidItem entries under tag 0, its only field. While the list is
 * null, writeTo has nothing to write.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.AcrossAccountUidItem;

public final class GetAccountBriefByUidReq extends JceStruct
{
    public static ArrayList<AcrossAccountUidItem> cache_vctItem;
    public ArrayList<AcrossAccountUidItem> vctItem = null;

    static
    {
        // The cache holds one default AcrossAccountUidItem. It is created once at class load,
        // shared by all instances, and handed to the reader on every readFrom.
        cache_vctItem = new ArrayList();
        AcrossAccountUidItem item = new AcrossAccountUidItem();
        cache_vctItem.add(item);
    }

    public GetAccountBriefByUidReq()
    {
    }

    public GetAccountBriefByUidReq(ArrayList<AcrossAccountUidItem> vctItem)
    {
        this.vctItem = vctItem;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.vctItem = (ArrayList)in.h(cache_vctItem, 0, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        if (null != this.vctItem)
        {
            out.n(this.vctItem, 0);
        }
    }
}
