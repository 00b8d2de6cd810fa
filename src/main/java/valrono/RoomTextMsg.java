/*
 * Wraps a batch of room text messages as a single JCE list at tag 0, which is left out on write
 * when null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/*
 * 房间文本消息结构
*/
public final class RoomTextMsg extends JceStruct
{
	/**
	 * Template list whose one sample RoomTextMsgItem, added in the static block, names the element
	 * type the decoder builds for tag 0.
	 */
	public static ArrayList<RoomTextMsgItem> cache_vctRoomTextMsg = new ArrayList<RoomTextMsgItem>();
	public ArrayList<RoomTextMsgItem> vctRoomTextMsg;

	static {
		RoomTextMsgItem stItem = new RoomTextMsgItem();
		cache_vctRoomTextMsg.add(stItem);
	}

	public RoomTextMsg()
	{
		vctRoomTextMsg = null;
	}

	public RoomTextMsg(ArrayList<RoomTextMsgItem> vctRoomTextMsg)
	{
		this.vctRoomTextMsg = vctRoomTextMsg;
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		vctRoomTextMsg = (ArrayList<RoomTextMsgItem>) _is.read(cache_vctRoomTextMsg, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (vctRoomTextMsg != null) {
			_os.write(vctRoomTextMsg, 0);
		}
	}

}
