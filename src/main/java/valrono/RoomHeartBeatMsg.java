/*
 * Batches room heartbeat items into one JCE struct with a single list field at tag 0, which is
 * skipped on write when null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/*
 * 房间心跳消息
*/
public final class RoomHeartBeatMsg extends JceStruct
{
	/**
	 * Shared template whose one RoomHeartBeatMsgItem, added in the static block, gives the decoder
	 * the element type for tag 0. It has to keep that element.
	 */
	public static ArrayList<RoomHeartBeatMsgItem> cache_vctRoomHeartBeatMsg = new ArrayList<RoomHeartBeatMsgItem>();
	public ArrayList<RoomHeartBeatMsgItem> vctRoomHeartBeatMsg;

	static {
		RoomHeartBeatMsgItem stItem = new RoomHeartBeatMsgItem();
		cache_vctRoomHeartBeatMsg.add(stItem);
	}

	public RoomHeartBeatMsg()
	{
		vctRoomHeartBeatMsg = null;
	}

	public RoomHeartBeatMsg(ArrayList<RoomHeartBeatMsgItem> vctRoomHeartBeatMsg)
	{
		this.vctRoomHeartBeatMsg = vctRoomHeartBeatMsg;
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		vctRoomHeartBeatMsg = (ArrayList<RoomHeartBeatMsgItem>) _is.read(cache_vctRoomHeartBeatMsg, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (vctRoomHeartBeatMsg != null) {
			_os.write(vctRoomHeartBeatMsg, 0);
		}
	}

}
