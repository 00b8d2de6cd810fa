/*
 * Holds five int fields and one string at tags 0 to 5 and converts them to and from the JCE tagged
 * format. readFrom reads each tag in ascending order, reusing the current int values as fallbacks.
 * writeTo emits the same tags in the same order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomStatInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iMaxMemberNum = 0;
	public int iDuration = 0;
	public int iPVNum = 0;
	public int iUsePVNum = 0;
	public String strNum = "";
	public int iNewFansNum = 0;

	/**
	 * Constructors set leading fields in tag order. For example, RoomStatInfo(100, 60) sets
	 * iMaxMemberNum 100 and iDuration 60, and leaves the other ints 0 and strNum empty.
	 */
	public RoomStatInfo() {
	}

	public RoomStatInfo(int iMaxMemberNum) {
		this.iMaxMemberNum = iMaxMemberNum;
	}

	public RoomStatInfo(int iMaxMemberNum, int iDuration) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
	}

	public RoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
	}

	public RoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum, int iUsePVNum) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
		this.iUsePVNum = iUsePVNum;
	}

	public RoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum, int iUsePVNum, String strNum) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
		this.iUsePVNum = iUsePVNum;
		this.strNum = strNum;
	}

	public RoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum, int iUsePVNum, String strNum, int iNewFansNum) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
		this.iUsePVNum = iUsePVNum;
		this.strNum = strNum;
		this.iNewFansNum = iNewFansNum;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.iMaxMemberNum = _os.readInt(this.iMaxMemberNum, 0, false);
		this.iDuration = _os.readInt(this.iDuration, 1, false);
		this.iPVNum = _os.readInt(this.iPVNum, 2, false);
		this.iUsePVNum = _os.readInt(this.iUsePVNum, 3, false);
		// strNum is the only field read without a fallback, so it takes whatever readString
		// returns for tag 4.
		this.strNum = _os.readString(4, false);
		this.iNewFansNum = _os.readInt(this.iNewFansNum, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.writeInt(this.iMaxMemberNum, 0);
		_os.writeInt(this.iDuration, 1);
		_os.writeInt(this.iPVNum, 2);
		_os.writeInt(this.iUsePVNum, 3);
		// Only strNum can be left out. A null strNum leaves a gap between tags 3 and 5, while the
		// five ints are written even when 0.
		if (this.strNum != null) {
			_os.writeString(this.strNum, 4);
		}

		_os.writeInt(this.iNewFansNum, 5);
	}

}
