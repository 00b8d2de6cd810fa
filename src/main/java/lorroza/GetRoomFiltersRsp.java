/*
 * Wraps one RoomFilterList under number 0; the static cache_stList instance is handed to the
 * reader in readFrom and is shared by every instance.
 */
package lorroza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRoomFiltersRsp extends JceStruct {
    public static RoomFilterList cache_stList = new RoomFilterList();
    public RoomFilterList stList;

    public GetRoomFiltersRsp() {
        // Left null, so a default-built instance writes nothing.
        this.stList = null;
    }

    public GetRoomFiltersRsp(RoomFilterList stList) {
        this.stList = stList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The object returned by the reader, cast to RoomFilterList, replaces stList.
        this.stList = (RoomFilterList) jceInputStream.g(cache_stList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        RoomFilterList stList = this.stList;
        if (stList != null) {
            jceOutputStream.k(stList, 0);
        }
    }
}
