/*
 * Requests room information for a batch of entries. It holds two int codes and a list of
 * RoomAllocInfo, exchanged with the c_2 and d_2 stream types under tags 0, 1 and 2. Reading the
 * list uses a static sample list holding one default RoomAllocInfo.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchRoomInfoQueryReq extends JceStruct
{
    /**
     * Created in the static block with one RoomAllocInfo built by its no-argument constructor. It
     * is shared across instances and passed to the read call for tag 1.
     */
    public static ArrayList<RoomAllocInfo> cache_vecQueryInfo;
    private static final long serialVersionUID = 0;
    public int iRoomType;
    public int iType;
    public ArrayList<RoomAllocInfo> vecQueryInfo;

    static {
        (BatchRoomInfoQueryReq.cache_vecQueryInfo = new ArrayList<RoomAllocInfo>()).add(new RoomAllocInfo());
    }

    /**
     * vecQueryInfo is null by default rather than empty, so writeTo omits tag 1 until a list is
     * set.
     */
    public BatchRoomInfoQueryReq() {
        iType = 0;
        vecQueryInfo = null;
        iRoomType = 0;
    }

    public BatchRoomInfoQueryReq(final int iType) {
        vecQueryInfo = null;
        iRoomType = 0;
        this.iType = iType;
    }

    public BatchRoomInfoQueryReq(final int iType, final ArrayList<RoomAllocInfo> vecQueryInfo) {
        iRoomType = 0;
        this.iType = iType;
        this.vecQueryInfo = vecQueryInfo;
    }

    public BatchRoomInfoQueryReq(final int iType, final ArrayList<RoomAllocInfo> vecQueryInfo, final int iRoomType) {
        this.iType = iType;
        this.vecQueryInfo = vecQueryInfo;
        this.iRoomType = iRoomType;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        iType = jceInputStream.e(iType, 0, false);
        // Both int reads pass the field's current value with their tag, while the list result is
        // cast unchecked to ArrayList<RoomAllocInfo>.
        vecQueryInfo = (ArrayList<RoomAllocInfo>)jceInputStream.h(BatchRoomInfoQueryReq.cache_vecQueryInfo, 1, false);
        iRoomType = jceInputStream.e(iRoomType, 2, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Both ints are written every time; only the list at tag 1 has a null check.
        jceOutputStream.i(iType, 0);
        if (vecQueryInfo != null) {
            jceOutputStream.n(vecQueryInfo, 1);
        }
        jceOutputStream.i(iRoomType, 2);
    }
}
