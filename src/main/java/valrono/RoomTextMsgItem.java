/*
 * Holds one room text message as JCE tags 0 to 6: a sequence id, anchor and audience
 * UserBasicInfo, room and show ids, the text and a treasure level. Every reference field is
 * optional and is left out on write when null, while uTreasureLevel is always written.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 房间文本消息结构
*/
public final class RoomTextMsgItem extends JceStruct
{
	/**
	 * Two separate templates of the same UserBasicInfo type, one for tag 1 and one for tag 2. Both
	 * are shared by all instances and used only for decoding.
	 */
	public static UserBasicInfo cache_stAnchorInfo = new UserBasicInfo();
	public static UserBasicInfo cache_stAudienceInfo = new UserBasicInfo();
	public String strSeqID;					// 消息ID
	public UserBasicInfo stAnchorInfo;		// 主播信息
	public UserBasicInfo stAudienceInfo;	// 观众信息
	public String strRoomId;
	public String strShowId;
	public String strText;
	public long uTreasureLevel;

	public RoomTextMsgItem()
	{
		strSeqID = "";
		stAnchorInfo = null;
		stAudienceInfo = null;
		strRoomId = "";
		strShowId = "";
		strText = "";
		uTreasureLevel = 0;
	}

	public RoomTextMsgItem(String strSeqID, UserBasicInfo stAnchorInfo, UserBasicInfo stAudienceInfo, String strRoomId, String strShowId, String strText, long uTreasureLevel)
	{
		this.strSeqID = strSeqID;
		this.stAnchorInfo = stAnchorInfo;
		this.stAudienceInfo = stAudienceInfo;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strText = strText;
		this.uTreasureLevel = uTreasureLevel;
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		strSeqID = _is.readString(0, false);
		stAnchorInfo = (UserBasicInfo) _is.read(cache_stAnchorInfo, 1, false);
		stAudienceInfo = (UserBasicInfo) _is.read(cache_stAudienceInfo, 2, false);
		strRoomId = _is.readString(3, false);
		strShowId = _is.readString(4, false);
		strText = _is.readString(5, false);
		uTreasureLevel = _is.read(uTreasureLevel, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Tags must keep this 0 to 6 meaning to match readFrom and the peer. Because anchor and
		// audience share a type, swapping tags 1 and 2 would silently exchange the two users
		// instead of failing.
		if (strSeqID != null) {
			_os.write(strSeqID, 0);
		}
		if (stAnchorInfo != null) {
			_os.write(stAnchorInfo, 1);
		}
		if (stAudienceInfo != null) {
			_os.write(stAudienceInfo, 2);
		}
		if (strRoomId != null) {
			_os.write(strRoomId, 3);
		}
		if (strShowId != null) {
			_os.write(strShowId, 4);
		}
		if (strText != null) {
			_os.write(strText, 5);
		}
		_os.write(uTreasureLevel, 6);
	}

}
