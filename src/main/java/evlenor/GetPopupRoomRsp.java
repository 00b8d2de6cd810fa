/*
 * Holds the popup-room reply: a Room under tag 0, a PopupContent under tag 1 and a long room
 * source under tag 2. The two object fields are written only when non-null, and readFrom reads
 * them by passing the matching prototype built in the static block. uRoomSource is always written.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import sellerio.PopupContent;
import sellerio.Room;

/**
 * 弹窗房间返回
 *
 */
public class GetPopupRoomRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Room cache_stRoom;
    public static PopupContent cache_stPopupContent;

    public Room stRoom = null; /* !<房间信息 */

    public PopupContent stPopupContent = null; /* !<弹窗内容 */

    /**
     * Remains 0 unless the three-argument constructor or readFrom assigns it.
     */
    public long uRoomSource = 0L; /* !<房间来源 */


    public GetPopupRoomRsp()
    {
    }

    public GetPopupRoomRsp(Room stRoom)
    {
        this.stRoom = stRoom;
    }

    public GetPopupRoomRsp(Room stRoom, PopupContent stPopupContent)
    {
        this.stRoom = stRoom;
        this.stPopupContent = stPopupContent;
    }

    public GetPopupRoomRsp(Room stRoom, PopupContent stPopupContent, long uRoomSource)
    {
        this.stRoom = stRoom;
        this.stPopupContent = stPopupContent;
        this.uRoomSource = uRoomSource;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.stRoom = (Room) jceInputStream.g(cache_stRoom, 0, false);
        this.stPopupContent = (PopupContent) jceInputStream.g(cache_stPopupContent, 1, false);
        this.uRoomSource = jceInputStream.f(this.uRoomSource, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // For example, a reply built as new GetPopupRoomRsp(room) writes tag 0, then tag 2 with 0,
        // and leaves out tag 1 because stPopupContent is still null.
        Room stRoom = this.stRoom;
        if (stRoom != null) {
            jceOutputStream.k(stRoom, 0);
        }
        PopupContent stPopupContent = this.stPopupContent;
        if (stPopupContent != null) {
            jceOutputStream.k(stPopupContent, 1);
        }
        jceOutputStream.j(this.uRoomSource, 2);
    }

    static {
        cache_stRoom = new Room();
        cache_stPopupContent = new PopupContent();
    }
}
