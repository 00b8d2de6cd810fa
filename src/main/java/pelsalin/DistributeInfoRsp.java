/*
 * Wraps one list of PlatAppInfo items under tag 0. readFrom passes the static one-element cache
 * list to the reader. writeTo omits the tag while the list is null, which is its starting value.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.PlatAppInfo;

public final class DistributeInfoRsp extends JceStruct
{
    public static ArrayList<PlatAppInfo> cache_vctPlatInfos;
    public ArrayList<PlatAppInfo> vctPlatInfos = null;

    static
    {
        cache_vctPlatInfos = new ArrayList();
        PlatAppInfo info = new PlatAppInfo();
        cache_vctPlatInfos.add(info);
    }

    public DistributeInfoRsp()
    {
    }

    public DistributeInfoRsp(ArrayList<PlatAppInfo> vctPlatInfos)
    {
        this.vctPlatInfos = vctPlatInfos;
    }

    @Override
    public void readFrom(c_2 in)
    {
        // The returned list replaces vctPlatInfos outright rather than being merged. The raw
        // ArrayList cast means element types are not checked here.
        this.vctPlatInfos = (ArrayList)in.h(cache_vctPlatInfos, 0, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        if (null != this.vctPlatInfos)
        {
            out.n(this.vctPlatInfos, 0);
        }
    }
}
