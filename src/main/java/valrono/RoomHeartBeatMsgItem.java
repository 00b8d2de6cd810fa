/*
 * Holds one heartbeat report as JCE tags 0 to 6: a sequence id, anchor and user ids, a platform,
 * room and show ids, and a report time in milliseconds. The four longs are always written; the
 * three strings are written only when non-null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 单条房间心跳消息
*/
public final class RoomHeartBeatMsgItem extends JceStruct
{
	public String strSeqID;					// 消息ID
	public long lAnchorId;					// 主播ID
	public long lUserId;					// 用户ID
	public long uPlatform;					// 平台
	public String strRoomId;				// 房间号
	public String strShowId;				// 演出号
	public long lReportTsMs;				// 上报时间戳(ms)

	public RoomHeartBeatMsgItem()
	{
		strSeqID = "";
		lAnchorId = 0;
		lUserId = 0;
		uPlatform = 0;
		strRoomId = "";
		strShowId = "";
		lReportTsMs = 0;
	}

	public RoomHeartBeatMsgItem(String strSeqID, long lAnchorId, long lUserId, long uPlatform, String strRoomId, String strShowId, long lReportTsMs)
	{
		this.strSeqID = strSeqID;
		this.lAnchorId = lAnchorId;
		this.lUserId = lUserId;
		this.uPlatform = uPlatform;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.lReportTsMs = lReportTsMs;
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		strSeqID = _is.readString(0, false);
		// Each numeric read passes its own field as the default, so a report without that tag
		// keeps the constructor's 0 or any value set before reading.
		lAnchorId = _is.read(lAnchorId, 1, false);
		lUserId = _is.read(lUserId, 2, false);
		uPlatform = _is.read(uPlatform, 3, false);
		strRoomId = _is.readString(4, false);
		strShowId = _is.readString(5, false);
		lReportTsMs = _is.read(lReportTsMs, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (strSeqID != null) {
			_os.write(strSeqID, 0);
		}
		_os.write(lAnchorId, 1);
		_os.write(lUserId, 2);
		_os.write(uPlatform, 3);
		if (strRoomId != null) {
			_os.write(strRoomId, 4);
		}
		if (strShowId != null) {
			_os.write(strShowId, 5);
		}
		// The millisecond timestamp is sent as a plain long, with no unit conversion on either
		// side.
		_os.write(lReportTsMs, 6);
	}

}
