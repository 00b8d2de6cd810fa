/*
 * Holds seven room statistics as a JceStruct. readFrom fills them from the c_2 input in tag order
 * 0 to 6, and writeTo passes them to the d_2 output under the same tags. The tag numbers must stay
 * matched between the two methods, or a value written under one field comes back in another.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvRoomStatInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * Every field starts at 0 or the empty string, so an instance from the no-argument constructor
	 * still writes all seven tags.
	 */
	public int iMaxMemberNum = 0;
	public int iDuration = 0;
	public int iPVNum = 0;
	public int iUsePVNum = 0;
	public String strNum = "";
	public int iMikeNum = 0;
	public int iTotalStar = 0;

	public FriendKtvRoomStatInfo() {
	}

	/**
	 * Each longer constructor sets one more field, in declaration order, and leaves the remaining
	 * fields at their initial values.
	 */
	public FriendKtvRoomStatInfo(int iMaxMemberNum) {
		this.iMaxMemberNum = iMaxMemberNum;
	}

	public FriendKtvRoomStatInfo(int iMaxMemberNum, int iDuration) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
	}

	public FriendKtvRoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
	}

	public FriendKtvRoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum,
			int iUsePVNum) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
		this.iUsePVNum = iUsePVNum;
	}

	public FriendKtvRoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum,
			int iUsePVNum, String strNum) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
		this.iUsePVNum = iUsePVNum;
		this.strNum = strNum;
	}

	public FriendKtvRoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum,
			int iUsePVNum, String strNum, int iMikeNum) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
		this.iUsePVNum = iUsePVNum;
		this.strNum = strNum;
		this.iMikeNum = iMikeNum;
	}

	public FriendKtvRoomStatInfo(int iMaxMemberNum, int iDuration, int iPVNum,
			int iUsePVNum, String strNum, int iMikeNum, int iTotalStar) {
		this.iMaxMemberNum = iMaxMemberNum;
		this.iDuration = iDuration;
		this.iPVNum = iPVNum;
		this.iUsePVNum = iUsePVNum;
		this.strNum = strNum;
		this.iMikeNum = iMikeNum;
		this.iTotalStar = iTotalStar;
	}

	@Override
	public void readFrom(c_2 _is) {
		// Each int read passes the field's current value, its tag and a false flag, and the
		// returned value replaces the field.
		this.iMaxMemberNum = _is.e(this.iMaxMemberNum, 0, false);
		this.iDuration = _is.e(this.iDuration, 1, false);
		this.iPVNum = _is.e(this.iPVNum, 2, false);
		this.iUsePVNum = _is.e(this.iUsePVNum, 3, false);
		// Unlike the int reads, strNum passes no current value, so the field takes whatever the
		// call returns.
		this.strNum = _is.y(4, false);
		this.iMikeNum = _is.e(this.iMikeNum, 5, false);
		this.iTotalStar = _is.e(this.iTotalStar, 6, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iMaxMemberNum, 0);
		_os.i(this.iDuration, 1);
		_os.i(this.iPVNum, 2);
		_os.i(this.iUsePVNum, 3);
		// A null strNum is skipped, so tag 4 is left out of the output, while the six int tags are
		// written on every call.
		if (null != this.strNum) {
			_os.m(this.strNum, 4);
		}
		_os.i(this.iMikeNum, 5);
		_os.i(this.iTotalStar, 6);
	}
}
