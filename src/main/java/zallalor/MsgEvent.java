/*
 * Holds a sixteen-field event record that the Jce stream library can serialize: ints, longs, one
 * string and one boolean, under tags 0 to 15 in declaration order. readFrom reads every tag as
 * optional, and each numeric and boolean read falls back to the field's current value. Reading
 * into a freshly built object therefore leaves any missing field at its declared default,
 * including true for bVerified. writeTo emits every field except a null strMsgId, so the primitive
 * fields always appear in the output. Each constructor sets a leading run of fields in tag order
 * and leaves the rest at their defaults.
 */
package zallalor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MsgEvent extends JceStruct {
	/**
	 * Fixed at 0, so Java serialization does not derive a version id from the class shape.
	 */
	private static final long serialVersionUID = 0L;
    public int msgType = 0;
    public int uMsgExType = 0;
    public int uMsgPriceType = 0;
    public long lFromUId = 0L;
    public long lToUId = 0L;
    public long clientKey = 0L;
    /**
     * strMsgId is the only reference field. It starts empty, but a constructor can store null,
     * which writeTo then leaves out.
     */
    public String strMsgId = "";
    public long uMsgTime = 0L;
    public long uPay = 0L;
    public long uScore = 0L;
    public int iSpecialMark = 0;
    /**
     * bVerified defaults to true, the only field whose default is not zero or empty; every
     * constructor with fewer than twelve arguments keeps it true.
     */
    public boolean bVerified = true;
    /**
     * AS, BS, ACnt and BCnt hold tags 12 to 15 and come last in the argument order, so only the
     * thirteen- to sixteen-argument constructors can set them.
     */
    public int AS = 0;
    public int BS = 0;
    public long ACnt = 0L;
    public long BCnt = 0L;

    /**
     * Leaves every field at its declared default, which makes it a suitable target for readFrom,
     * since each numeric read falls back to those values.
     */
    public MsgEvent() {
    }

    /**
     * A constructor with n arguments sets the first n fields in tag order; for example, new
     * MsgEvent(3) sets msgType to 3 and leaves the other fifteen fields at their defaults.
     */
    public MsgEvent(
		int msgType
	) {
        this.msgType = msgType;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
    }

    /**
     * lFromUId is first settable here, with four arguments; lToUId needs five.
     */
    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
    }

    /**
     * This is the first constructor that can set strMsgId; passing null here makes writeTo leave
     * out tag 6.
     */
    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime,
		long uPay
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
        this.uPay = uPay;
    }

    /**
     * uPay and uScore become settable at nine and ten arguments; shorter forms leave both at 0.
     */
    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime,
		long uPay,
		long uScore
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
        this.uPay = uPay;
        this.uScore = uScore;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime,
		long uPay,
		long uScore,
		int iSpecialMark
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
        this.uPay = uPay;
        this.uScore = uScore;
        this.iSpecialMark = iSpecialMark;
    }

    /**
     * Twelve arguments are the minimum needed to make bVerified false.
     */
    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime,
		long uPay,
		long uScore,
		int iSpecialMark,
		boolean bVerified
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
        this.uPay = uPay;
        this.uScore = uScore;
        this.iSpecialMark = iSpecialMark;
        this.bVerified = bVerified;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime,
		long uPay,
		long uScore,
		int iSpecialMark,
		boolean bVerified,
		int AS
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
        this.uPay = uPay;
        this.uScore = uScore;
        this.iSpecialMark = iSpecialMark;
        this.bVerified = bVerified;
        this.AS = AS;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime,
		long uPay,
		long uScore,
		int iSpecialMark,
		boolean bVerified,
		int AS,
		int BS
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
        this.uPay = uPay;
        this.uScore = uScore;
        this.iSpecialMark = iSpecialMark;
        this.bVerified = bVerified;
        this.AS = AS;
        this.BS = BS;
    }

    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime,
		long uPay,
		long uScore,
		int iSpecialMark,
		boolean bVerified,
		int AS,
		int BS,
		long ACnt
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
        this.uPay = uPay;
        this.uScore = uScore;
        this.iSpecialMark = iSpecialMark;
        this.bVerified = bVerified;
        this.AS = AS;
        this.BS = BS;
        this.ACnt = ACnt;
    }

    /**
     * The full form sets all sixteen fields, so none is left at its default.
     */
    public MsgEvent(
		int msgType,
		int uMsgExType,
		int uMsgPriceType,
		long lFromUId,
		long lToUId,
		long clientKey,
		String strMsgId,
		long uMsgTime,
		long uPay,
		long uScore,
		int iSpecialMark,
		boolean bVerified,
		int AS,
		int BS,
		long ACnt,
		long BCnt
	) {
        this.msgType = msgType;
        this.uMsgExType = uMsgExType;
        this.uMsgPriceType = uMsgPriceType;
        this.lFromUId = lFromUId;
        this.lToUId = lToUId;
        this.clientKey = clientKey;
        this.strMsgId = strMsgId;
        this.uMsgTime = uMsgTime;
        this.uPay = uPay;
        this.uScore = uScore;
        this.iSpecialMark = iSpecialMark;
        this.bVerified = bVerified;
        this.AS = AS;
        this.BS = BS;
        this.ACnt = ACnt;
        this.BCnt = BCnt;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Tags are read in ascending order from 0 to 15, matching writeTo; each non-string read
        // passes the field's current value as the fallback for a missing tag.
        this.msgType = _os.read(this.msgType, 0, false);
        this.uMsgExType = _os.read(this.uMsgExType, 1, false);
        this.uMsgPriceType = _os.read(this.uMsgPriceType, 2, false);
        this.lFromUId = _os.read(this.lFromUId, 3, false);
        this.lToUId = _os.read(this.lToUId, 4, false);
        this.clientKey = _os.read(this.clientKey, 5, false);
        // strMsgId uses readString, which takes no fallback argument, unlike the reads around it.
        this.strMsgId = _os.readString(6, false);
        this.uMsgTime = _os.read(this.uMsgTime, 7, false);
        this.uPay = _os.read(this.uPay, 8, false);
        this.uScore = _os.read(this.uScore, 9, false);
        this.iSpecialMark = _os.read(this.iSpecialMark, 10, false);
        // On a fresh object the fallback here is true, so input without tag 11 yields true, not
        // false.
        this.bVerified = _os.read(this.bVerified, 11, false);
        this.AS = _os.read(this.AS, 12, false);
        this.BS = _os.read(this.BS, 13, false);
        this.ACnt = _os.read(this.ACnt, 14, false);
        this.BCnt = _os.read(this.BCnt, 15, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // These tag numbers must equal those in readFrom; changing only one side would send values
        // into the wrong members.
        _os.write(this.msgType, 0);
        _os.write(this.uMsgExType, 1);
        _os.write(this.uMsgPriceType, 2);
        _os.write(this.lFromUId, 3);
        _os.write(this.lToUId, 4);
        _os.write(this.clientKey, 5);
        // Only strMsgId is guarded, because primitives cannot be null, so tags 0 to 5 and 7 to 15
        // are always written.
        if (null != this.strMsgId) {
            _os.write(this.strMsgId, 6);
        }
        _os.write(this.uMsgTime, 7);
        _os.write(this.uPay, 8);
        _os.write(this.uScore, 9);
        _os.write(this.iSpecialMark, 10);
        // bVerified is written even when it holds its default of true.
        _os.write(this.bVerified, 11);
        _os.write(this.AS, 12);
        _os.write(this.BS, 13);
        _os.write(this.ACnt, 14);
        _os.write(this.BCnt, 15);
    }

    static public int cache_uMsgExType;
    static public int cache_uMsgPriceType;
    static public int cache_AS;
    static public int cache_BS;
}
