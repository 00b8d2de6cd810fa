/*
 * Serializes a country id and an amount as a JCE struct, with both fields under tags 0 and 1 in
 * readFrom and in writeTo. A peer must use the same numbering.
 */
package ralvevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AmountInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	public int iCoutnryId = 1;

	// 金额
	public long uAmount = 2L;

	/**
	 * Leaves the defaults in place: 1 for iCoutnryId and 2 for uAmount.
	 */
	public AmountInfo() {
	}

	public AmountInfo(int iCoutnryId) {
		this.iCoutnryId = iCoutnryId;
	}


	public AmountInfo(int iCoutnryId, long uAmount) {
		this.iCoutnryId = iCoutnryId;
		this.uAmount = uAmount;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Both tags are optional. For an absent tag, the stream returns the current field value
		// passed in.
		this.iCoutnryId = jceInputStream.read(this.iCoutnryId, 0, false);
		this.uAmount = jceInputStream.read(this.uAmount, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iCoutnryId, 0);
		jceOutputStream.write(this.uAmount, 1);
	}

}
