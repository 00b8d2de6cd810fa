/*
 * One LiveStatusItem list at field number 0. writeTo writes nothing while vctLiveStatus is null,
 * which is its default.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dralelin.LiveStatusItem;

public final class GetLiveStatusRsp extends JceStruct
{
    /**
     * Static list holding one blank LiveStatusItem, shared by every instance and passed to the
     * read of field 0.
     */
    public static ArrayList<LiveStatusItem> cache_vctLiveStatus = new ArrayList<>();
    static {
        cache_vctLiveStatus.add(new LiveStatusItem());
    }

    public ArrayList<LiveStatusItem> vctLiveStatus = null;

    public GetLiveStatusRsp()
    {
    }

    public GetLiveStatusRsp(ArrayList<LiveStatusItem> vctLiveStatus)
    {
        this.vctLiveStatus = vctLiveStatus;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.vctLiveStatus = (ArrayList<LiveStatusItem>) _is.h(cache_vctLiveStatus,0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != vctLiveStatus)
        {
            _os.n(vctLiveStatus, 0);
        }
    }
}
