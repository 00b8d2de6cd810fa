/*
 * Asks for room details: an anchor UID, a room id, a show id and a list of wanted status types, at
 * JCE tags 0 to 3. Null strings or a null list are not written, and all fields are read as
 * optional, so a missing tag keeps the default.
 */
package lorvilix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomDetailFetchReq extends JceStruct
{


	public long lAnchorUID = 0L;

	public String strRoomID = "";				// 房间标识id

	public String strShowID = "";				// ShowId

	public ArrayList<Integer> vtStatus = null;		// 期望拉取详情状态列表emRoomLiveDetailType

	public RoomDetailFetchReq()
	{
	}

	public RoomDetailFetchReq(long lAnchorUID, String strRoomID, String strShowID, ArrayList<Integer> vtStatus)
	{
		this.lAnchorUID = lAnchorUID;
		this.strRoomID = strRoomID;
		this.strShowID = strShowID;
		this.vtStatus = vtStatus;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.lAnchorUID = _is.read(this.lAnchorUID, 0, false);
		this.strRoomID = _is.readString(1, false);
		this.strShowID = _is.readString(2, false);
		// Passing cache_vtStatus tells the reader that the list at tag 3 holds Integer elements.
		this.vtStatus = (ArrayList<Integer>) _is.read(cache_vtStatus, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lAnchorUID, 0);
		if (null != this.strRoomID) {
			_os.write(this.strRoomID, 1);
		}
		if (null != this.strShowID) {
			_os.write(this.strShowID, 2);
		}
		if (null != this.vtStatus) {
			_os.write(this.vtStatus, 3);
		}
	}

	/**
	 * The single element must remain so the reader can take the list's element type from it.
	 */
	public static ArrayList<Integer> cache_vtStatus = new ArrayList<Integer>();
	static {
		int element = 0;
		cache_vtStatus.add(element);
	}

}
