/*
 * Carries seventeen fields for one PK record through the JceStruct codec. readFrom assigns each
 * field from the input stream and writeTo emits each one to the output stream, both in ascending
 * tag order from 0 to 16, following the order the fields are declared. Fourteen fields are long,
 * two are strings at tags 5 and 6, and eStatusReason is an int at tag 14 that uses its own pair of
 * stream calls. Each constructor takes one more field than the one before, in that same order, and
 * leaves the remaining fields at their initial values.
 */
package quaririx;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemPKDetail extends JceStruct {
	public static int cache_eStatusReason;
	private static final long serialVersionUID = 0L;
	/**
	 * Tag 0 in both readFrom and writeTo. The fields below take tags in the order they are
	 * declared, up to uSource at tag 16, so a new field would take the next free tag in both
	 * methods and in the constructors.
	 */
	public long uInviterUid = 0L;

	public long uInviteeUid = 0L;

	public long uInvitationTime = 0L;

	public long uStatus = 0L;

	public long uBeginTime = 0L;

	/**
	 * Starts as the empty string rather than null, so a default instance still writes tag 5. Only
	 * an explicit null, which a constructor can pass, drops it from the output.
	 */
	public String strRemark = "";

	/**
	 * Tag 6 follows the same rule as strRemark: it is written only when not null.
	 */
	public String strPKId = "";

	public long uTotalPKTime = 0L;

	public long uResultShowTime = 0L;

	public long uTimeOutSeconds = 0L;

	public long uInviterDiamondNum = 0L;

	public long uInviteeDiamondNum = 0L;

	public long uWinnerUid = 0L;

	public long uEndTime = 0L;

	/**
	 * The only int field. readFrom uses iStream.e and writeTo uses oStream.i for it instead of the
	 * calls used for the long fields, so changing its type means changing both calls and the
	 * constructor parameter type.
	 */
	public int eStatusReason = 0;
	/**
	 * Tag 15, placed after eStatusReason in the read order, the write order and the constructor
	 * argument order.
	 */
	public long uTime = 0L;

    /**
     * Tag 16, the highest tag. Only the seventeen-argument constructor sets it; every other
     * constructor leaves it at zero.
     */
    public long uSource = 0L;

	/**
	 * Leaves every field at its initial value: zero for the numbers and the empty string for
	 * strRemark and strPKId.
	 */
	public CmemPKDetail() {
	}

	/**
	 * Sets only tag 0. The other sixteen fields keep their initial values and are still written by
	 * writeTo.
	 */
	public CmemPKDetail(long uInviterUid) {
		this.uInviterUid = uInviterUid;
	}

	public CmemPKDetail(long uInviterUid, long uInviteeUid) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
	}

	/**
	 * Each added argument sets the next tag. For example, this three-argument form sets tags 0 to
	 * 2, and uStatus at tag 3 stays zero.
	 */
	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
	}

	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
	}

	/**
	 * Sets tags 0 to 4. strRemark and strPKId stay as empty strings, so writeTo still emits tags 5
	 * and 6.
	 */
	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
	}

	/**
	 * The first constructor that takes a string. Passing null for strRemark makes writeTo skip tag
	 * 5.
	 */
	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
	}

	/**
	 * Passing null for strPKId makes writeTo skip tag 6; passing null for strRemark still skips
	 * tag 5.
	 */
	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
	}

	/**
	 * From here on, each added long argument fills tags 7 onward, in the order the fields are
	 * declared.
	 */
	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
	}

	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
		this.uResultShowTime = uResultShowTime;
	}

	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime, long uTimeOutSeconds) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
		this.uResultShowTime = uResultShowTime;
		this.uTimeOutSeconds = uTimeOutSeconds;
	}

	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime, long uTimeOutSeconds, long uInviterDiamondNum) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
		this.uResultShowTime = uResultShowTime;
		this.uTimeOutSeconds = uTimeOutSeconds;
		this.uInviterDiamondNum = uInviterDiamondNum;
	}

	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime, long uTimeOutSeconds, long uInviterDiamondNum, long uInviteeDiamondNum) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
		this.uResultShowTime = uResultShowTime;
		this.uTimeOutSeconds = uTimeOutSeconds;
		this.uInviterDiamondNum = uInviterDiamondNum;
		this.uInviteeDiamondNum = uInviteeDiamondNum;
	}

	/**
	 * Sets tags 0 to 12, ending with uWinnerUid. uEndTime, eStatusReason, uTime and uSource stay
	 * zero.
	 */
	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime, long uTimeOutSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
		this.uResultShowTime = uResultShowTime;
		this.uTimeOutSeconds = uTimeOutSeconds;
		this.uInviterDiamondNum = uInviterDiamondNum;
		this.uInviteeDiamondNum = uInviteeDiamondNum;
		this.uWinnerUid = uWinnerUid;
	}

	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime, long uTimeOutSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
		this.uResultShowTime = uResultShowTime;
		this.uTimeOutSeconds = uTimeOutSeconds;
		this.uInviterDiamondNum = uInviterDiamondNum;
		this.uInviteeDiamondNum = uInviteeDiamondNum;
		this.uWinnerUid = uWinnerUid;
		this.uEndTime = uEndTime;
	}

	/**
	 * The first constructor to take eStatusReason, as an int in the fifteenth argument position,
	 * which matches tag 14.
	 */
	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime, long uTimeOutSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, int eStatusReason) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
		this.uResultShowTime = uResultShowTime;
		this.uTimeOutSeconds = uTimeOutSeconds;
		this.uInviterDiamondNum = uInviterDiamondNum;
		this.uInviteeDiamondNum = uInviteeDiamondNum;
		this.uWinnerUid = uWinnerUid;
		this.uEndTime = uEndTime;
		this.eStatusReason = eStatusReason;
	}

	/**
	 * Sets tags 0 to 15; only uSource is left at zero.
	 */
	public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime, long uTimeOutSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, int eStatusReason, long uTime) {
		this.uInviterUid = uInviterUid;
		this.uInviteeUid = uInviteeUid;
		this.uInvitationTime = uInvitationTime;
		this.uStatus = uStatus;
		this.uBeginTime = uBeginTime;
		this.strRemark = strRemark;
		this.strPKId = strPKId;
		this.uTotalPKTime = uTotalPKTime;
		this.uResultShowTime = uResultShowTime;
		this.uTimeOutSeconds = uTimeOutSeconds;
		this.uInviterDiamondNum = uInviterDiamondNum;
		this.uInviteeDiamondNum = uInviteeDiamondNum;
		this.uWinnerUid = uWinnerUid;
		this.uEndTime = uEndTime;
		this.eStatusReason = eStatusReason;
		this.uTime = uTime;
	}

    /**
     * Sets all seventeen fields, with the arguments in the same order as tags 0 to 16.
     */
    public CmemPKDetail(long uInviterUid, long uInviteeUid, long uInvitationTime, long uStatus, long uBeginTime, String strRemark, String strPKId, long uTotalPKTime, long uResultShowTime, long uTimeOutSeconds, long uInviterDiamondNum, long uInviteeDiamondNum, long uWinnerUid, long uEndTime, int eStatusReason, long uTime, long uSource) {
        this.uInviterUid = uInviterUid;
        this.uInviteeUid = uInviteeUid;
        this.uInvitationTime = uInvitationTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
        this.strRemark = strRemark;
        this.strPKId = strPKId;
        this.uTotalPKTime = uTotalPKTime;
        this.uResultShowTime = uResultShowTime;
        this.uTimeOutSeconds = uTimeOutSeconds;
        this.uInviterDiamondNum = uInviterDiamondNum;
        this.uInviteeDiamondNum = uInviteeDiamondNum;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.eStatusReason = eStatusReason;
        this.uTime = uTime;
        this.uSource = uSource;
    }

	@Override
	public void readFrom(c_2 iStream) {
		// Numeric reads pass the field's current value along with its tag. The string reads at
		// tags 5 and 6 pass only the tag and assign the result directly.
		this.uInviterUid = iStream.f(this.uInviterUid, 0, false);
		this.uInviteeUid = iStream.f(this.uInviteeUid, 1, false);
		this.uInvitationTime = iStream.f(this.uInvitationTime, 2, false);
		this.uStatus = iStream.f(this.uStatus, 3, false);
		this.uBeginTime = iStream.f(this.uBeginTime, 4, false);
		// The two string tags sit between the long at tag 4 and the long at tag 7, in the same
		// positions writeTo uses.
		this.strRemark = iStream.y(5, false);
		this.strPKId = iStream.y(6, false);
		this.uTotalPKTime = iStream.f(this.uTotalPKTime, 7, false);
		this.uResultShowTime = iStream.f(this.uResultShowTime, 8, false);
		this.uTimeOutSeconds = iStream.f(this.uTimeOutSeconds, 9, false);
		this.uInviterDiamondNum = iStream.f(this.uInviterDiamondNum, 10, false);
		this.uInviteeDiamondNum = iStream.f(this.uInviteeDiamondNum, 11, false);
		this.uWinnerUid = iStream.f(this.uWinnerUid, 12, false);
		this.uEndTime = iStream.f(this.uEndTime, 13, false);
		// Tag 14 is read with iStream.e, paired with oStream.i in writeTo, because this field is
		// an int.
		this.eStatusReason = iStream.e(this.eStatusReason, 14, false);
		this.uTime = iStream.f(this.uTime, 15, false);
		// Tag 16 is the last read, matching the last write in writeTo.
		this.uSource = iStream.f(this.uSource, 16, false);
	}

	@Override
	public void writeTo(d_2 oStream) {
		// Long fields are passed to the output on every call, so a zero value is still written
		// under its tag.
		oStream.j(this.uInviterUid, 0);
		oStream.j(this.uInviteeUid, 1);
		oStream.j(this.uInvitationTime, 2);
		oStream.j(this.uStatus, 3);
		oStream.j(this.uBeginTime, 4);
		// Skipped only on null; an empty strRemark still goes out under tag 5.
		if (null != this.strRemark) {
			oStream.m(this.strRemark, 5);
		}
		// The same null check for strPKId under tag 6.
		if (null != this.strPKId) {
			oStream.m(this.strPKId, 6);
		}
		oStream.j(this.uTotalPKTime, 7);
		oStream.j(this.uResultShowTime, 8);
		oStream.j(this.uTimeOutSeconds, 9);
		oStream.j(this.uInviterDiamondNum, 10);
		oStream.j(this.uInviteeDiamondNum, 11);
		oStream.j(this.uWinnerUid, 12);
		oStream.j(this.uEndTime, 13);
		// The int field at tag 14 uses oStream.i, matching iStream.e in readFrom.
		oStream.i(this.eStatusReason, 14);
		oStream.j(this.uTime, 15);
		// The highest tag, 16, written last to keep the ascending order that readFrom follows.
		oStream.j(this.uSource, 16);
	}
}
