/*
 * A list of GuildAnchorInfo, a pass-back string and uHasMore at field numbers 0, 1 and 2. writeTo
 * skips the list and strPassBack when they are null. uHasMore is always written, so a default
 * reply still emits field 2 as 0.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.GuildAnchorInfo;

public final class GetGuildAnchorListRsp extends JceStruct
{
    /**
     * Static list holding one blank GuildAnchorInfo, shared by all instances and passed to the
     * read of field 0.
     */
    public static ArrayList<GuildAnchorInfo> cache_vctAnchorList = new ArrayList<>();
    static {
        cache_vctAnchorList.add(new GuildAnchorInfo());
    }

    public java.util.ArrayList<GuildAnchorInfo> vctAnchorList = null;
    public String strPassBack = "";
    public long uHasMore = 0L;

    public GetGuildAnchorListRsp()
    {
    }

    public GetGuildAnchorListRsp(java.util.ArrayList<GuildAnchorInfo> vctAnchorList, String strPassBack, long uHasMore)
    {
        this.vctAnchorList = vctAnchorList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.vctAnchorList = (java.util.ArrayList<GuildAnchorInfo>) _is.h(cache_vctAnchorList,0, false);
        this.strPassBack = _is.y(1, false);
        this.uHasMore = _is.f(this.uHasMore, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != vctAnchorList)
        {
            _os.n(vctAnchorList, 0);
        }
        if (null != strPassBack)
        {
            _os.m(strPassBack, 1);
        }
        _os.j(this.uHasMore, 2);
    }
}
