/*
 * Carries a polling snapshot of a room: status and version longs, two maps keyed by Long, PK
 * details, a settlement bill and the room ID, spread over tags 0 to 7. readFrom and writeTo walk
 * the tags in the same ascending order. Maps, structs and the string are written only when
 * non-null, while the three longs are always written. Each map or struct read passes a static
 * prototype built in one of the static blocks.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import melberen.PkSettlementBill;

public final class KingSongPollingInfo extends JceStruct
{
	public long uRoomStatus = 0L;
	/**
	 * One-entry map with key 0 and value 0, created in the first static block and handed to the
	 * reader for tag 1.
	 */
	public static Map<Long, Long> cache_mapUserStatus;
	public Map<Long, Long> mapUserStatus = null;
	public long lRoomVer = 0L;
	public long lPickSongListVer = 0L;
	public static PkInfo cache_stPkInfo;
	public PkInfo stPkInfo = null;
	public static PkSettlementBill cache_stPkSettlementBill;
	public PkSettlementBill stPkSettlementBill = null;
	public String strRoomID = "";
	/**
	 * One-entry map from key 0 to a fresh PollingUserOtherInfo, used as the reader prototype for
	 * tag 7.
	 */
	public static Map<Long, PollingUserOtherInfo> cache_mapUserOtherInfo;
	public Map<Long, PollingUserOtherInfo> mapUserOtherInfo = null;

	public KingSongPollingInfo()
	{
	}

	public KingSongPollingInfo(long uRoomStatus, Map<Long, Long> mapUserStatus, long lRoomVer, long lPickSongListVer,
			PkInfo stPkInfo, PkSettlementBill stPkSettlementBill, String strRoomID, Map<Long, PollingUserOtherInfo> mapUserOtherInfo)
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
    public void readFrom(c_2 _is)
    {
		uRoomStatus = _is.f(uRoomStatus, 0, false);
		mapUserStatus = (Map<Long, Long>) _is.h(cache_mapUserStatus, 1, false);
		lRoomVer = _is.f(lRoomVer, 2, false);
		lPickSongListVer = _is.f(lPickSongListVer, 3, false);
		stPkInfo = (PkInfo) _is.g(cache_stPkInfo, 4, false);
		stPkSettlementBill = (PkSettlementBill) _is.g(cache_stPkSettlementBill, 5, false);
		// Unlike the long reads, the string read is given only the tag, with no current value
		// supplied.
		strRoomID = _is.y(6, false);
		mapUserOtherInfo = (Map<Long, PollingUserOtherInfo>) _is.h(cache_mapUserOtherInfo, 7, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        // uRoomStatus, lRoomVer and lPickSongListVer are written even when 0; every other field
        // depends on a null check.
        _os.j(uRoomStatus, 0);
        if (null != mapUserStatus)
        {
        	_os.o(mapUserStatus, 1);
        }
        _os.j(lRoomVer, 2);
        _os.j(lPickSongListVer, 3);
        if (null != stPkInfo)
        {
        	_os.k(stPkInfo, 4);
        }
        if (null != stPkSettlementBill)
        {
        	_os.k(stPkSettlementBill, 5);
        }
        if (null != strRoomID)
        {
        	_os.m(strRoomID, 6);
        }
        if (null != mapUserOtherInfo)
        {
        	_os.o(mapUserOtherInfo, 7);
        }
    }

	/**
	 * The four static blocks run in textual order when the class is first initialized, so every
	 * prototype exists before any readFrom uses it.
	 */
	static
	{
		cache_mapUserStatus = new HashMap<Long, Long>();
		Long temp_0 = Long.valueOf(0L);
		Long temp_1 = Long.valueOf(0L);
		cache_mapUserStatus.put(temp_0, temp_1);
	}
	static
	{
		cache_stPkInfo = new PkInfo();
	}
	static
	{
		cache_stPkSettlementBill = new PkSettlementBill();
	}
	static
	{
		cache_mapUserOtherInfo = new HashMap<Long, PollingUserOtherInfo>();
		Long temp_0 = Long.valueOf(0L);
		PollingUserOtherInfo temp_1 = new PollingUserOtherInfo();
		cache_mapUserOtherInfo.put(temp_0, temp_1);
	}
}
