/*
 * Holds the room snapshot returned by a poll: room status, a per-user status map, room and
 * song-list version numbers, the current PK game, its settlement, the room id and a per-user extra
 * info map, under tags 0 to 7. The static block builds one sample entry per map and one instance
 * per nested struct, which readFrom passes to the stream as type templates. writeTo always writes
 * the four longs but writes each object field only when it is non-null. readFrom must therefore
 * treat tags 1 and 4 to 7 as optional.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import melberen.PkSettlementBill;

public final class KingSongPollingInfo extends JceStruct
{
    /**
     * Template map with a single 0 to 0 entry, so the reader knows that both keys and values of
     * tag 1 are longs.
     */
    public static Map<Long, Long> cache_mapUserStatus = new HashMap<>();
    public static PkInfo cache_stPkInfo;
    public static PkSettlementBill cache_stPkSettlementBill;
    public static Map<Long, PollingUserOtherInfo> cache_mapUserOtherInfo;
    /**
     * 房间状态
     */
    public long uRoomStatus = 0L;
    /**
     * 用户状态
     */
    public Map<Long, Long> mapUserStatus = null;
    /**
     * k歌房间数据版本号
     */
    public long lRoomVer = 0L;
    /**
     * k歌房间点歌版本号
     */
    public long lPickSongListVer = 0L;
    /**
     * K歌房间游戏信息
     */
    public PkInfo stPkInfo = null;
    /**
     * 房间pk结算结果
     */
    public PkSettlementBill stPkSettlementBill = null;
    /**
     * 房间号
     */
    public String strRoomID = "";
    /**
     * 用户其他信息
     */
    public Map<Long, PollingUserOtherInfo> mapUserOtherInfo = null;

    /**
     * Each sample map needs one entry, because the key and value types come from that entry; the
     * same boxed 0 serves as the key in both maps.
     */
    static
    {
        Long key = 0L;
        cache_mapUserStatus.put(key, key);
        cache_stPkInfo = new PkInfo();
        cache_stPkSettlementBill = new PkSettlementBill();
        cache_mapUserOtherInfo = new HashMap<>();
        PollingUserOtherInfo info = new PollingUserOtherInfo();
        cache_mapUserOtherInfo.put(key, info);
    }

    public KingSongPollingInfo()
    {
    }

    public KingSongPollingInfo(long uRoomStatus, Map<Long, Long> mapUserStatus, long lRoomVer, long lPickSongListVer, PkInfo stPkInfo, PkSettlementBill stPkSettlementBill, String strRoomID, Map<Long, PollingUserOtherInfo> mapUserOtherInfo)
    {
        this.uRoomStatus = uRoomStatus;
        this.mapUserStatus = mapUserStatus;
        this.lRoomVer = lRoomVer;
        this.lPickSongListVer = lPickSongListVer;
        this.stPkInfo = stPkInfo;
        this.stPkSettlementBill = stPkSettlementBill;
        this.strRoomID = strRoomID;
        this.mapUserOtherInfo = mapUserOtherInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uRoomStatus = inputStream.read(this.uRoomStatus, 0, false);
        this.mapUserStatus = (Map)inputStream.read(cache_mapUserStatus, 1, false);
        this.lRoomVer = inputStream.read(this.lRoomVer, 2, false);
        this.lPickSongListVer = inputStream.read(this.lPickSongListVer, 3, false);
        this.stPkInfo = (PkInfo)inputStream.read(cache_stPkInfo, 4, false);
        this.stPkSettlementBill = (PkSettlementBill)inputStream.read(cache_stPkSettlementBill, 5, false);
        this.strRoomID = inputStream.readString(6, false);
        this.mapUserOtherInfo = (Map)inputStream.read(cache_mapUserOtherInfo, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Writes follow ascending tags 0 to 7, the same order readFrom reads them in; a new field
        // needs the same fresh tag on both sides.
        outputStream.write(this.uRoomStatus, 0);
        if (this.mapUserStatus != null)
        {
            outputStream.write(this.mapUserStatus, 1);
        }

        outputStream.write(this.lRoomVer, 2);
        outputStream.write(this.lPickSongListVer, 3);
        if (this.stPkInfo != null)
        {
            outputStream.write(this.stPkInfo, 4);
        }

        if (this.stPkSettlementBill != null)
        {
            outputStream.write(this.stPkSettlementBill, 5);
        }

        if (this.strRoomID != null)
        {
            outputStream.write(this.strRoomID, 6);
        }

        if (this.mapUserOtherInfo != null)
        {
            outputStream.write(this.mapUserOtherInfo, 7);
        }

    }
}
