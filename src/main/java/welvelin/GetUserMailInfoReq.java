/*
 * Request with four JCE fields: a long at tag 0, a list of long IDs at tag 1 and two ints at tags
 * 2 and 3. writeTo emits them in ascending tag order and readFrom reads each one by the same
 * number.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUserMailInfoReq extends JceStruct {
    /**
     * Template list holding one 0L so the decoder reads tag 1 as longs; it is shared by all
     * instances.
     */
    public static ArrayList<Long> cache_vctUserId;
    public int iRoomSubType;
    public int iRoomType;
    public long uPlat;
    public ArrayList<Long> vctUserId;

    public GetUserMailInfoReq() {
        this.uPlat = 0L;
        this.vctUserId = null;
        this.iRoomType = 0;
        this.iRoomSubType = 0;
    }

    public GetUserMailInfoReq(long uPlat, ArrayList<Long> vctUserId, int iRoomType, int iRoomSubType) {
        this.uPlat = uPlat;
        this.vctUserId = vctUserId;
        this.iRoomType = iRoomType;
        this.iRoomSubType = iRoomSubType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlat = jceInputStream.read(this.uPlat, 0, false);
        this.vctUserId = (ArrayList) jceInputStream.read(cache_vctUserId, 1, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 2, false);
        // The ints, like uPlat, keep their current values if their tags are absent from the
        // stream.
        this.iRoomSubType = jceInputStream.read(this.iRoomSubType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlat, 0);
        ArrayList<Long> arrayList = this.vctUserId;
        // Only tag 1 is optional on output: with a null list, the stream carries tags 0, 2 and 3.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
        jceOutputStream.write(this.iRoomType, 2);
        jceOutputStream.write(this.iRoomSubType, 3);
    }

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctUserId = arrayList;
        arrayList.add(0L);
    }
}
