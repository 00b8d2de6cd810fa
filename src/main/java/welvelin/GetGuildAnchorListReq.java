/*
 * Seven fields numbered 0 to 6, carrying a guild id list together with paging values strPassBack
 * and uPageSize. writeTo skips vctGuildList and strPassBack when they are null, while the five
 * longs are always written. readFrom and writeTo use matching numbers, so any added field needs
 * the same number in both.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetGuildAnchorListReq extends JceStruct
{
    /**
     * Static list with one 0L, shared by all instances and passed to the read of field 2.
     */
    public static ArrayList<Long> cache_vctGuildList = new ArrayList<>();
    static {
        cache_vctGuildList.add(0L);
    }

    public long uOptAppId = 0L;
    public long uToAppId = 0L;
    public java.util.ArrayList<Long> vctGuildList = null;
    public String strPassBack = "";
    public long uPageSize = 0L;
    public long uSceneType = 0L;
    public long uAnchorType = 0L;

    public GetGuildAnchorListReq()
    {
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * up when the request is written.
     */
    public GetGuildAnchorListReq(long uOptAppId, long uToAppId, java.util.ArrayList<Long> vctGuildList, String strPassBack, long uPageSize, long uSceneType, long uAnchorType)
    {
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.vctGuildList = vctGuildList;
        this.strPassBack = strPassBack;
        this.uPageSize = uPageSize;
        this.uSceneType = uSceneType;
        this.uAnchorType = uAnchorType;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.uOptAppId = _is.f(this.uOptAppId, 0, false);
        this.uToAppId = _is.f(this.uToAppId, 1, false);
        this.vctGuildList = (java.util.ArrayList<Long>) _is.h(cache_vctGuildList,2, false);
        this.strPassBack = _is.y(3, false);
        this.uPageSize = _is.f(this.uPageSize, 4, false);
        this.uSceneType = _is.f(this.uSceneType, 5, false);
        this.uAnchorType = _is.f(this.uAnchorType, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uOptAppId, 0);
        _os.j(this.uToAppId, 1);
        if (null != vctGuildList)
        {
            _os.n(vctGuildList, 2);
        }
        if (null != strPassBack)
        {
            _os.m(strPassBack, 3);
        }
        _os.j(this.uPageSize, 4);
        _os.j(this.uSceneType, 5);
        _os.j(this.uAnchorType, 6);
    }
}
