package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Paging request for the couple rank list. All three fields are always written, so an unset offset
 * or limit is sent as 0.
 */
public class GetLiveRoomCpRankListReq extends JceStruct
{
    private static final long serialVersionUID = 0;


    /**
     * 起始位置
     **/
    public long uOffset = 0;

    /**
     * 拉取数量
     **/
    public long uLimit = 0;

    /**
     * 是否来自直播间
     **/
    public int iIsFromRoom = 0;

    public GetLiveRoomCpRankListReq()
    {
    }

    public GetLiveRoomCpRankListReq(long uOffset)
    {
        this.uOffset = uOffset;
    }

    public GetLiveRoomCpRankListReq(long uOffset, long uLimit)
    {
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    public GetLiveRoomCpRankListReq(long uOffset, long uLimit, int iIsFromRoom)
    {
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.iIsFromRoom = iIsFromRoom;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uOffset = jceInputStream.f(this.uOffset, 0, false);
        this.uLimit = jceInputStream.f(this.uLimit, 1, false);
        this.iIsFromRoom = jceInputStream.e(this.iIsFromRoom, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uOffset, 0);
        jceOutputStream.j(this.uLimit, 1);
        jceOutputStream.i(this.iIsFromRoom, 2);
    }
}
