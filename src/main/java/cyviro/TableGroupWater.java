/*
 * Holds one record of sixteen public fields (four strings and twelve longs) and converts it to and
 * from the JCE tagged binary format by extending JceStruct. The constructors fill a leading run of
 * fields from their arguments and set the rest to empty strings or zero. writeTo emits each field
 * under a fixed numeric tag, and readFrom reads the same tags back in the same ascending order.
 * Those tag numbers are the agreement with whatever code encodes or decodes the other side, so the
 * same number must appear for a field in both methods.
 */
package cyviro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TableGroupWater extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Encoded under tag 1; writeTo leaves it out entirely when it is null.
	 */
	public String strBillNo;
	/**
	 * Encoded under tag 2; longs have no null case, so writeTo always emits them.
	 */
	public long uOpType;
	public long uBillStatus;
	/**
	 * Encoded under tag 10; the tags jump from 3 to 10, so new fields placed here need a tag that
	 * is not already used by either method.
	 */
	public long uUid;
	/**
	 * Encoded under tag 11 and, like every string field, omitted by writeTo when null.
	 */
	public String strOpenid;
	/**
	 * Encoded under tag 20, which starts the run of consecutive tags 20 to 27.
	 */
	public long uAppid;
	public long uSubAppid;
	public long uGroupId;
	/**
	 * Encoded under tag 23; it is the only string inside the 20 to 27 run.
	 */
	public String strSubitemId;
	/**
	 * Encoded under tag 24; no constructor or method checks its sign or range, so any long value
	 * is stored and written as given.
	 */
	public long uAmount;
	public long uBalance;
	/**
	 * Tags 26 and 27 carry this field and uEndTs; nothing in this class requires the start to
	 * precede the end.
	 */
	public long uStartTs;
	public long uEndTs;
	/**
	 * Encoded under tag 30, after a gap from 27.
	 */
	public String strDesc;
	/**
	 * This field and uModifyTime use tags 31 and 32, the highest tags in the record.
	 */
	public long uCreateTime;
	public long uModifyTime;

	/**
	 * Gives every string the value "" and every long the value 0, so writeTo on a fresh instance
	 * emits all sixteen tags.
	 */
	public TableGroupWater()
	{
		this.strBillNo = "";
		this.uOpType = 0L;

		this.uBillStatus = 0L;

		this.uUid = 0L;

		this.strOpenid = "";

		this.uAppid = 0L;

		this.uSubAppid = 0L;

		this.uGroupId = 0L;

		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
	}

	/**
	 * Each constructor with arguments takes a leading prefix of the fields in declaration order
	 * and sets the remaining fields to the same defaults as the no-argument constructor.
	 */
	public TableGroupWater(String strBillNo)
	{
		this.uOpType = 0L;

		this.uBillStatus = 0L;

		this.uUid = 0L;

		this.strOpenid = "";

		this.uAppid = 0L;

		this.uSubAppid = 0L;

		this.uGroupId = 0L;

		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		// Defaults are assigned first and the argument last; the two never touch the same field,
		// so the order has no effect. A null argument is stored as null, and writeTo then skips
		// tag 1.
		this.strBillNo = strBillNo;
	}

	/**
	 * For example, new TableGroupWater("B1", 2L) leaves strBillNo "B1" and uOpType 2, with the
	 * other two strings "" and the other twelve longs 0.
	 */
	public TableGroupWater(String strBillNo, long uOpType)
	{
		this.uBillStatus = 0L;

		this.uUid = 0L;

		this.strOpenid = "";

		this.uAppid = 0L;

		this.uSubAppid = 0L;

		this.uGroupId = 0L;

		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus)
	{
		this.uUid = 0L;

		this.strOpenid = "";

		this.uAppid = 0L;

		this.uSubAppid = 0L;

		this.uGroupId = 0L;

		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid)
	{
		this.strOpenid = "";

		this.uAppid = 0L;

		this.uSubAppid = 0L;

		this.uGroupId = 0L;

		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
	}

	/**
	 * strOpenid is the second string in the prefix; passing null here means tag 11 is absent from
	 * the encoded output.
	 */
	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid)
	{
		this.uAppid = 0L;

		this.uSubAppid = 0L;

		this.uGroupId = 0L;

		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid)
	{
		this.uSubAppid = 0L;

		this.uGroupId = 0L;

		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid)
	{
		this.uGroupId = 0L;

		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId)
	{
		this.strSubitemId = "";

		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
	}

	/**
	 * The strSubitemId argument follows uGroupId, matching declaration order, not tag grouping.
	 */
	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId, String strSubitemId)
	{
		this.uAmount = 0L;

		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
		this.strSubitemId = strSubitemId;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId, String strSubitemId, long uAmount)
	{
		this.uBalance = 0L;

		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId, String strSubitemId, long uAmount, long uBalance)
	{
		this.uStartTs = 0L;

		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId, String strSubitemId, long uAmount, long uBalance, long uStartTs)
	{
		this.uEndTs = 0L;

		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
	}

	/**
	 * Start and end values are copied as passed, with no ordering check between them.
	 */
	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId, String strSubitemId, long uAmount, long uBalance, long uStartTs, long uEndTs)
	{
		this.strDesc = "";

		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
	}

	/**
	 * After this constructor, only the two longs under tags 31 and 32 still hold their default of
	 * 0.
	 */
	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId, String strSubitemId, long uAmount, long uBalance, long uStartTs, long uEndTs, String strDesc)
	{
		this.uCreateTime = 0L;

		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
		this.strDesc = strDesc;
	}

	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId, String strSubitemId, long uAmount, long uBalance, long uStartTs, long uEndTs, String strDesc, long uCreateTime)
	{
		this.uModifyTime = 0L;
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
	}

	/**
	 * Sets all sixteen fields from arguments, with no defaults. Null strings are kept as null, and
	 * writeTo then omits those tags.
	 */
	public TableGroupWater(String strBillNo, long uOpType, long uBillStatus, long uUid, String strOpenid, long uAppid, long uSubAppid, long uGroupId, String strSubitemId, long uAmount, long uBalance, long uStartTs, long uEndTs, String strDesc, long uCreateTime, long uModifyTime)
	{
		this.strBillNo = strBillNo;
		this.uOpType = uOpType;
		this.uBillStatus = uBillStatus;
		this.uUid = uUid;
		this.strOpenid = strOpenid;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uGroupId = uGroupId;
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
		this.strDesc = strDesc;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
	}

	/**
	 * Overwrites the fields in place from the stream. Every read passes false, so a tag missing
	 * from the input does not raise an error. Reads keep the same ascending tag order that writeTo
	 * uses.
	 */
	@Override
	public void readFrom(JceInputStream _os)
	{
		// Unlike the long reads, the string reads do not pass the field's current value in. For a
		// missing tag, the result comes from the stream's readString rather than from this object.
		this.strBillNo = _os.readString(1, false);

		// The current field value is passed as the default, so if tag 2 is absent the stream
		// returns it unchanged. An instance built by a constructor keeps that constructor's value.
		this.uOpType = _os.read(this.uOpType, 2, false);

		this.uBillStatus = _os.read(this.uBillStatus, 3, false);

		// Tag 10 follows tag 3 directly, mirroring the gap in writeTo.
		this.uUid = _os.read(this.uUid, 10, false);

		this.strOpenid = _os.readString(11, false);

		this.uAppid = _os.read(this.uAppid, 20, false);

		this.uSubAppid = _os.read(this.uSubAppid, 21, false);

		this.uGroupId = _os.read(this.uGroupId, 22, false);

		this.strSubitemId = _os.readString(23, false);

		this.uAmount = _os.read(this.uAmount, 24, false);

		this.uBalance = _os.read(this.uBalance, 25, false);

		this.uStartTs = _os.read(this.uStartTs, 26, false);

		this.uEndTs = _os.read(this.uEndTs, 27, false);

		// Tag 30 comes after 27, so decoding continues past the unused tags 28 and 29.
		this.strDesc = _os.readString(30, false);

		this.uCreateTime = _os.read(this.uCreateTime, 31, false);

		// Tag 32 is the last field read; anything encoded after it is not consumed by this method.
		this.uModifyTime = _os.read(this.uModifyTime, 32, false);
	}

	/**
	 * Writes fields in ascending tag order. All twelve longs are always emitted, even at 0, while
	 * each of the four strings is emitted only when non-null.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// This null check is what lets a null string round-trip as an absent tag instead of
		// failing during encoding.
		if (null != this.strBillNo) {
			_os.write(this.strBillNo, 1);
		}
		// Written unconditionally, so a decoder always finds tag 2 in output produced here.
		_os.write(this.uOpType, 2);

		_os.write(this.uBillStatus, 3);

		_os.write(this.uUid, 10);
		// A null strOpenid produces no tag 11, and a reader then follows its missing-tag path for
		// that field.
		if (null != this.strOpenid) {
			_os.write(this.strOpenid, 11);
		}
		_os.write(this.uAppid, 20);

		_os.write(this.uSubAppid, 21);

		_os.write(this.uGroupId, 22);
		// Same null rule for tag 23, placed between the uGroupId and uAmount longs.
		if (null != this.strSubitemId) {
			_os.write(this.strSubitemId, 23);
		}
		_os.write(this.uAmount, 24);

		_os.write(this.uBalance, 25);

		_os.write(this.uStartTs, 26);

		_os.write(this.uEndTs, 27);
		// Same null rule for tag 30. A "" value is not null, so it is still written.
		if (null != this.strDesc) {
			_os.write(this.strDesc, 30);
		}
		_os.write(this.uCreateTime, 31);

		// Last tag written; it must stay 32 to match readFrom.
		_os.write(this.uModifyTime, 32);
	}
}
