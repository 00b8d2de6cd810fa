/*
 * Represents one award entry for an anchor and serializes it under tags 0 to 6 through JceStruct.
 * The entry has three separate anchor identifiers, an amount kept as a string, a status, an extra
 * message and a check-mark type. readFrom assigns every field from the input stream, and writeTo
 * always emits the four longs and emits each string only when it is non-null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AwardItem extends JceStruct
{
	/**
	 * uAnchorId at tag 0, lAnchorId at tag 5 and strAnchorId at tag 6 are independent fields, and
	 * nothing in this class keeps them in agreement or derives one from another.
	 */
	public long uAnchorId;

	public String strAmt;

	public long uAwardItemStatus;

	public String strExternMsg;

	public long uCheckMarkType;

	public long lAnchorId;

	public String strAnchorId;

	public AwardItem()
	{
		this.uAnchorId = 0L;
		this.strAmt = "";
		this.uAwardItemStatus = 0L;
		this.strExternMsg = "";
		this.uCheckMarkType = 0L;
		this.lAnchorId = 0L;
		this.strAnchorId = "";
	}

	public AwardItem(long uAnchorId, String strAmt, long uAwardItemStatus, String strExternMsg, long uCheckMarkType, long lAnchorId, String strAnchorId)
	{
		this.uAnchorId = uAnchorId;
		this.strAmt = strAmt;
		this.uAwardItemStatus = uAwardItemStatus;
		this.strExternMsg = strExternMsg;
		this.uCheckMarkType = uCheckMarkType;
		this.lAnchorId = lAnchorId;
		this.strAnchorId = strAnchorId;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uAnchorId = jceInputStream.f(this.uAnchorId, 0, false);
		this.strAmt = jceInputStream.y(1, false);
		this.uAwardItemStatus = jceInputStream.f(this.uAwardItemStatus, 2, false);
		this.strExternMsg = jceInputStream.y(3, false);
		this.uCheckMarkType = jceInputStream.f(this.uCheckMarkType, 4, false);
		this.lAnchorId = jceInputStream.f(this.lAnchorId, 5, false);
		this.strAnchorId = jceInputStream.y(6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uAnchorId, 0);
		String strAmt = this.strAmt;
		if (strAmt != null) {
			jceOutputStream.m(strAmt, 1);
		}
		jceOutputStream.j(this.uAwardItemStatus, 2);
		String strExternMsg = this.strExternMsg;
		if (strExternMsg != null) {
			jceOutputStream.m(strExternMsg, 3);
		}
		jceOutputStream.j(this.uCheckMarkType, 4);
		jceOutputStream.j(this.lAnchorId, 5);
		String strAnchorId = this.strAnchorId;
		if (strAnchorId != null) {
			jceOutputStream.m(strAnchorId, 6);
		}
	}
}
