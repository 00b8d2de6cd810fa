/*
 * Holds the recommended PK room reply: a Room list, the next offset, a more-pages flag and a
 * country id, under tags 0 to 3. Only the list can be left out of the output, when it is null; the
 * three primitives are always written. readFrom passes cache_vctRoom for tag 0 and casts the
 * result back to ArrayList<Room>.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import sellerio.Room;

/**
 * 获取推荐PK房间返回
 *
 */
public class GetRecPKRoomRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ArrayList<Room> cache_vctRoom;

    public ArrayList<Room> vctRoom = null; /* !<房间列表 */

    public long uNextIndex = 0L; /* !<偏移值: 用于翻页使用 */

    /**
     * Defaults to false, unlike has_more in the KTV and live replies, so a reply built without the
     * three- or four-argument constructor says there are no more pages.
     */
    public boolean bHasMore = false; /* !<是否有更多 */

    public long uCountryId = 0L; /* !<国家ID */


    public GetRecPKRoomRsp()
    {
    }

    public GetRecPKRoomRsp(ArrayList<Room> vctRoom)
    {
        this.vctRoom = vctRoom;
    }

    public GetRecPKRoomRsp(ArrayList<Room> vctRoom, long uNextIndex)
    {
        this.vctRoom = vctRoom;
        this.uNextIndex = uNextIndex;
    }

    public GetRecPKRoomRsp(ArrayList<Room> vctRoom, long uNextIndex, boolean bHasMore)
    {
        this.vctRoom = vctRoom;
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
    }

    public GetRecPKRoomRsp(ArrayList<Room> vctRoom, long uNextIndex, boolean bHasMore, long uCountryId)
    {
        this.vctRoom = vctRoom;
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.vctRoom = (ArrayList<Room>) jceInputStream.h(cache_vctRoom, 0, false);
        this.uNextIndex = jceInputStream.f(this.uNextIndex, 1, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 2, false);
        this.uCountryId = jceInputStream.f(this.uCountryId, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // For example, new GetRecPKRoomRsp(null, 30) writes no tag 0, then 30, false and 0 under
        // tags 1, 2 and 3.
        ArrayList<Room> vctRoom = this.vctRoom;
        if (vctRoom != null) {
            jceOutputStream.n(vctRoom, 0);
        }
        jceOutputStream.j(this.uNextIndex, 1);
        jceOutputStream.q(this.bHasMore, 2);
        jceOutputStream.j(this.uCountryId, 3);
    }

    static {
        cache_vctRoom = new ArrayList<Room>();
        Room room = new Room();
        cache_vctRoom.add(room);
    }
}
