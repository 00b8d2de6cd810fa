/*
 * Builds the request that buys a dial-lottery voucher, as JCE tags 0 to 9 in field declaration
 * order. The nested ConsumeInfo and MidasNeedInfo structs are read against static prototypes
 * created in static blocks. Every other field is a long, a short or a string. writeTo skips any
 * reference field that is null and always emits the primitives. The constructors only fill fields
 * in tag order. readFrom and writeTo must keep the same tag for each field, or a value lands in
 * the wrong field on the other side.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyDialLotteryVoucherReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public long uHostUid = 0;
	/**
	 * Prototype handed to the reader for tag 1 so it can read a ConsumeInfo. Because it is static,
	 * every instance shares this one object.
	 */
	static public ConsumeInfo cache_stConsumeInfo;

	static {
		cache_stConsumeInfo = new ConsumeInfo();
	}

	public ConsumeInfo stConsumeInfo = null;
	public String strConsumeId = "";
	public String strSig = "";
	/**
	 * Prototype for tag 4, handed to the reader the same way as cache_stConsumeInfo.
	 */
	static public MidasNeedInfo cache_midasInfo;

	static {
		cache_midasInfo = new MidasNeedInfo();
	}

	public MidasNeedInfo midasInfo = null;
	public long uFrom = 0;
	/**
	 * This is the only short field. It goes through its own writer call at tag 6, and readFrom
	 * reads it back with a call that takes and returns a short.
	 */
	public short sRefer = 0;
	public long uDialLotteryId = 0;
	public long uDialLotteryTimestamp = 0;
	public String strShowId = "";

	public BuyDialLotteryVoucherReq() {
	}

	/**
	 * Each longer constructor adds the next field in tag order. Fields left out stay 0, empty
	 * string or null.
	 */
	public BuyDialLotteryVoucherReq(long uHostUid) {
		this.uHostUid = uHostUid;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strConsumeId = strConsumeId;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, long uDialLotteryId) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
		this.uDialLotteryId = uDialLotteryId;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, long uDialLotteryId, long uDialLotteryTimestamp) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
		this.uDialLotteryId = uDialLotteryId;
		this.uDialLotteryTimestamp = uDialLotteryTimestamp;
	}

	public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, long uDialLotteryId, long uDialLotteryTimestamp, String strShowId) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
		this.uDialLotteryId = uDialLotteryId;
		this.uDialLotteryTimestamp = uDialLotteryTimestamp;
		this.strShowId = strShowId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		uHostUid = jceInputStream.f(uHostUid, 0, false);
		// The value the reader returns for tag 1 is cast back to ConsumeInfo and replaces whatever
		// stConsumeInfo held before.
		stConsumeInfo = (ConsumeInfo) jceInputStream.g(cache_stConsumeInfo, 1, false);
		strConsumeId = jceInputStream.y(2, false);
		strSig = jceInputStream.y(3, false);
		midasInfo = (MidasNeedInfo) jceInputStream.g(cache_midasInfo, 4, false);
		uFrom = jceInputStream.f(uFrom, 5, false);
		sRefer = jceInputStream.i(sRefer, 6, false);
		uDialLotteryId = jceInputStream.f(uDialLotteryId, 7, false);
		uDialLotteryTimestamp = jceInputStream.f(uDialLotteryTimestamp, 8, false);
		// strShowId has the last tag, 9. A new field would need a tag above 9 in both this method
		// and writeTo.
		strShowId = jceInputStream.y(9, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Example: new BuyDialLotteryVoucherReq(5) writes tag 0 = 5, empty strings at tags 2, 3
		// and 9, and zeros at tags 5 to 8. Only tags 1 and 4 are left out, because the two structs
		// start as null.
		jceOutputStream.j(uHostUid, 0);
		if (null != this.stConsumeInfo) {
			jceOutputStream.k(this.stConsumeInfo, 1);
		}

		if (null != this.strConsumeId) {
			jceOutputStream.m(this.strConsumeId, 2);
		}

		if (null != this.strSig) {
			jceOutputStream.m(this.strSig, 3);
		}

		if (null != this.midasInfo) {
			jceOutputStream.k(this.midasInfo, 4);
		}

		jceOutputStream.j(uFrom, 5);
		// sRefer is sent through a short-typed writer call at tag 6, while the long fields around
		// it use j.
		jceOutputStream.p(sRefer, 6);
		jceOutputStream.j(uDialLotteryId, 7);
		jceOutputStream.j(uDialLotteryTimestamp, 8);
		if (null != this.strShowId) {
			jceOutputStream.m(this.strShowId, 9);
		}

	}

}
