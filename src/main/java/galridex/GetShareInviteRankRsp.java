package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import selritix.ShareInviteRankItem;

/**
 * Share invite rank page. Numbers 0 to 5 in readFrom and writeTo must stay paired field for field.
 */
public class GetShareInviteRankRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * A shared list holding one blank item, passed to every readFrom call. All instances use it,
     * so leave it unchanged.
     */
    public static ArrayList<ShareInviteRankItem> cache_vecShareInviteRankItem = new ArrayList<ShareInviteRankItem>();

    static {
        ShareInviteRankItem tmp0 = new ShareInviteRankItem();
        cache_vecShareInviteRankItem.add(tmp0);
    }


    /**
     * Starts as true, unlike the couple rank response, so a new instance reports more pages until
     * the flag is set.
     */
    public boolean bHasMore = true;

    public ArrayList<ShareInviteRankItem> vecShareInviteRankItem = null;

    public long uJoinUserNum = 0;

    public String strSingerMid = "";

    public String strSingerName = "";

    public String strNickName = "";

    public GetShareInviteRankRsp()
    {
    }

    public GetShareInviteRankRsp(boolean bHasMore)
    {
        this.bHasMore = bHasMore;
    }

    public GetShareInviteRankRsp(boolean bHasMore, ArrayList<ShareInviteRankItem> vecShareInviteRankItem)
    {
        this.bHasMore = bHasMore;
        this.vecShareInviteRankItem = vecShareInviteRankItem;
    }

    public GetShareInviteRankRsp(boolean bHasMore, ArrayList<ShareInviteRankItem> vecShareInviteRankItem, long uJoinUserNum)
    {
        this.bHasMore = bHasMore;
        this.vecShareInviteRankItem = vecShareInviteRankItem;
        this.uJoinUserNum = uJoinUserNum;
    }

    public GetShareInviteRankRsp(boolean bHasMore, ArrayList<ShareInviteRankItem> vecShareInviteRankItem, long uJoinUserNum, String strSingerMid)
    {
        this.bHasMore = bHasMore;
        this.vecShareInviteRankItem = vecShareInviteRankItem;
        this.uJoinUserNum = uJoinUserNum;
        this.strSingerMid = strSingerMid;
    }

    public GetShareInviteRankRsp(boolean bHasMore, ArrayList<ShareInviteRankItem> vecShareInviteRankItem, long uJoinUserNum, String strSingerMid, String strSingerName)
    {
        this.bHasMore = bHasMore;
        this.vecShareInviteRankItem = vecShareInviteRankItem;
        this.uJoinUserNum = uJoinUserNum;
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
    }

    /**
     * Arguments follow field order, which is also the order of the numbers 0 to 5 used in readFrom
     * and writeTo.
     */
    public GetShareInviteRankRsp(boolean bHasMore, ArrayList<ShareInviteRankItem> vecShareInviteRankItem, long uJoinUserNum, String strSingerMid, String strSingerName, String strNickName)
    {
        this.bHasMore = bHasMore;
        this.vecShareInviteRankItem = vecShareInviteRankItem;
        this.uJoinUserNum = uJoinUserNum;
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.strNickName = strNickName;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.bHasMore = jceInputStream.j(this.bHasMore, 0, false);
        this.vecShareInviteRankItem = (ArrayList<ShareInviteRankItem>) jceInputStream.h(cache_vecShareInviteRankItem, 1, false);
        this.uJoinUserNum = jceInputStream.f(this.uJoinUserNum, 2, false);
        this.strSingerMid = jceInputStream.y(3, false);
        this.strSingerName = jceInputStream.y(4, false);
        this.strNickName = jceInputStream.y(5, false);
    }

    /**
     * The flag and uJoinUserNum are always written. The list and each string are skipped when
     * null, so a null string is left out while an empty one is still written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.q(this.bHasMore, 0);
        if (null != this.vecShareInviteRankItem)
        {
            jceOutputStream.n(this.vecShareInviteRankItem, 1);
        }
        jceOutputStream.j(this.uJoinUserNum, 2);
        if (null != this.strSingerMid)
        {
            jceOutputStream.m(this.strSingerMid, 3);
        }
        if (null != this.strSingerName)
        {
            jceOutputStream.m(this.strSingerName, 4);
        }
        if (null != this.strNickName)
        {
            jceOutputStream.m(this.strNickName, 5);
        }
    }
}
