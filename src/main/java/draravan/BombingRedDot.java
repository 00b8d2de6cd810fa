/*
 * Carries an activity id, room id, room type, room name, round id and show id as a JCE struct,
 * each bound to a fixed tag from 0 to 5. Each constructor fills a longer prefix of those fields in
 * tag order and leaves the rest at their defaults. readFrom and writeTo walk the tags in the same
 * order, and every read is optional.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BombingRedDot extends JceStruct
{
	private static final long serialVersionUID = 0;

	public BombingRedDot() {

	}
	
	public BombingRedDot(long uActId) {
		this.uActId = uActId;
	}

	public BombingRedDot(long uActId, String strRoomId) {
		this.uActId = uActId;
		this.strRoomId = strRoomId;
	}

	public BombingRedDot(long uActId, String strRoomId, int iRoomType) {
		this.uActId = uActId;
		this.strRoomId = strRoomId;
		this.iRoomType = iRoomType;
	}

	public BombingRedDot(long uActId, String strRoomId, int iRoomType, String strRoomName) {
		this.uActId = uActId;
		this.strRoomId = strRoomId;
		this.iRoomType = iRoomType;
		this.strRoomName = strRoomName;
	}

	public BombingRedDot(long uActId, String strRoomId, int iRoomType, String strRoomName, long uRoundId) {
		this.uActId = uActId;
		this.strRoomId = strRoomId;
		this.iRoomType = iRoomType;
		this.strRoomName = strRoomName;
		this.uRoundId = uRoundId;
	}

	public BombingRedDot(long uActId, String strRoomId, int iRoomType, String strRoomName, long uRoundId,
			String strShowId) {
		this.uActId = uActId;
		this.strRoomId = strRoomId;
		this.iRoomType = iRoomType;
		this.strRoomName = strRoomName;
		this.uRoundId = uRoundId;
		this.strShowId = strShowId;
	}

	public long uActId = 0;
	public String strRoomId = "";
	public int iRoomType = 0;
	public String strRoomName = "";
	public long uRoundId = 0;
	public String strShowId = "";

	@Override
	public void readFrom(JceInputStream _os) {
		// Passing the current value as the fallback means an absent tag keeps the field's existing
		// value, 0 by default, rather than resetting it.
		uActId = _os.read(uActId, 0, false);
		strRoomId = _os.readString(1, false);
		iRoomType = _os.read(iRoomType, 2, false);
		strRoomName = _os.readString(3, false);
		uRoundId = _os.read(uRoundId, 4, false);
		strShowId = _os.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uActId, 0);
		// Numeric fields are always written, but a string field holding null is skipped, so its
		// tag is absent from the stream.
		if (null != strRoomId) {
			_os.write(strRoomId, 1);
		}
		_os.write(iRoomType, 2);
		if (null != strRoomName) {
			_os.write(strRoomName, 3);
		}
		_os.write(uRoundId, 4);
		if (null != strShowId) {
			_os.write(strShowId, 5);
		}
	}
}
