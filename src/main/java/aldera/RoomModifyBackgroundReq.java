/*
 * Carries a request to change a room's background: an anchor UID, a room id, a source app id and a
 * BackgroundInfo, serialized at JCE tags 0 to 3. readFrom and writeTo must use the same tag for
 * each field. Every field is read as optional, so a missing tag leaves that field at its default.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dralelin.BackgroundInfo;

public final class RoomModifyBackgroundReq extends JceStruct
{


	public long lAnchorUID = 0L;

	public String strRoomID = "";				// 房间标识id

	public long uSourcePlatApp = 0L;				// 来源的应用id

	public BackgroundInfo stBackgroundInfo = null;

	public RoomModifyBackgroundReq()
	{
	}

	public RoomModifyBackgroundReq(long lAnchorUID, String strRoomID, long uSourcePlatApp, BackgroundInfo stBackgroundInfo)
	{
		this.lAnchorUID = lAnchorUID;
		this.strRoomID = strRoomID;
		this.uSourcePlatApp = uSourcePlatApp;
		this.stBackgroundInfo = stBackgroundInfo;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.lAnchorUID = _is.read(this.lAnchorUID, 0, false);
		this.strRoomID = _is.readString(1, false);
		this.uSourcePlatApp = _is.read(this.uSourcePlatApp, 2, false);
		// The shared static instance tells the reader which struct type to decode at tag 3, and
		// the result is cast back to BackgroundInfo.
		this.stBackgroundInfo = (BackgroundInfo) _is.read(cache_stBackgroundInfo, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lAnchorUID, 0);
		if (null != this.strRoomID) {
			_os.write(this.strRoomID, 1);
		}
		_os.write(this.uSourcePlatApp, 2);
		if (null != this.stBackgroundInfo) {
			_os.write(this.stBackgroundInfo, 3);
		}
	}

	public static BackgroundInfo cache_stBackgroundInfo = new BackgroundInfo();

}
