/*
 * Describes a room by a type code plus two optional nested structures, KtvInfo on tag 1 and
 * LiveInfo on tag 2, either of which may be null. writeTo omits a null nested structure. readFrom
 * decodes both nested structures through static prototype instances.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RoomInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int eRoomType;
    public KtvInfo stKtvInfo;
    public LiveInfo stLiveInfo;

    public RoomInfo()
    {
        eRoomType = 0;
        stKtvInfo = null;
        stLiveInfo = null;
    }

    public RoomInfo(int eRoomType)
    {
        stKtvInfo = null;
        stLiveInfo = null;
        this.eRoomType = eRoomType;
    }

    public RoomInfo(int eRoomType, KtvInfo stKtvInfo)
    {
        stLiveInfo = null;
        this.eRoomType = eRoomType;
        this.stKtvInfo = stKtvInfo;
    }

    public RoomInfo(int eRoomType, KtvInfo stKtvInfo, LiveInfo stLiveInfo)
    {
        this.eRoomType = eRoomType;
        this.stKtvInfo = stKtvInfo;
        this.stLiveInfo = stLiveInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The true flag makes tag 0 mandatory, so decoding fails when the type code is missing.
        // Every other tag in these structures is optional.
        eRoomType = jceInputStream.read(eRoomType, 0, true);
        stKtvInfo = (KtvInfo) jceInputStream.read(cache_stKtvInfo, 1, false);
        stLiveInfo = (LiveInfo) jceInputStream.read(cache_stLiveInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(eRoomType, 0);
        if (null != stKtvInfo) {
            jceOutputStream.write(stKtvInfo, 1);
        }
        if (null != stLiveInfo) {
            jceOutputStream.write(stLiveInfo, 2);
        }
    }

    public static int cache_eRoomType;
    public static KtvInfo cache_stKtvInfo;
    public static LiveInfo cache_stLiveInfo;

    /**
     * Builds the prototypes once at class load so that readFrom can pass them as type templates.
     */
    static
    {
        cache_stKtvInfo = new KtvInfo();
        cache_stLiveInfo = new LiveInfo();
    }
}
