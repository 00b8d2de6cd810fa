/*
 * Returns a list of AcrossAccountItem entries under tag 0. readFrom passes a static one-element
 * list to the reader and stores what comes back. writeTo emits the list only if it is non-null.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.AcrossAccountItem;

public final class GetAccountBriefByUidRsp extends JceStruct
{
    public static ArrayList<AcrossAccountItem> cache_vctAccountBriefInfo;
    public ArrayList<AcrossAccountItem> vctAccountBriefInfo = null;

    static
    {
        cache_vctAccountBriefInfo = new ArrayList();
        AcrossAccountItem item = new AcrossAccountItem();
        cache_vctAccountBriefInfo.add(item);
    }

    public GetAccountBriefByUidRsp()
    {
    }

    public GetAccountBriefByUidRsp(ArrayList<AcrossAccountItem> vctAccountBriefInfo)
    {
        this.vctAccountBriefInfo = vctAccountBriefInfo;
    }

    @Override
    public void readFrom(c_2 in)
    {
        // The previous vctAccountBriefInfo is replaced, not merged. The raw ArrayList cast leaves
        // element types unchecked until the items are used.
        this.vctAccountBriefInfo = (ArrayList)in.h(cache_vctAccountBriefInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        if (null != this.vctAccountBriefInfo)
        {
            out.n(this.vctAccountBriefInfo, 0);
        }
    }
}
