/*
 * Carries one gift bag as a tagged JCE struct: a name, a description, a list of goods, two prices
 * and a currency. writeTo emits these fields under tags 0 to 5, and readFrom reads the same tags
 * back, each one optional. Both methods must keep identical tag numbers for a round trip to work.
 * Each entry of the goods list is decoded and encoded through GoodsInfo, using the static
 * cache_vctGoodsInfoList prototype.
 */
package galrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiftBagInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strBagName = "";
	public String strBagDesc = "";
	/**
	 * Starts null rather than empty, so writeTo leaves tag 2 out until a list is assigned.
	 */
	public java.util.ArrayList<galrevex.GoodsInfo> vctGoodsInfoList = null;
	public long uOriginalPrice = 0;
	public long uDiscountPrice = 0;
	public String strCurrency = "";

	public GiftBagInfo()
	{
	}

	/**
	 * Each longer constructor sets one more field in declaration order, and fields that are not
	 * passed keep the defaults above.
	 */
	public GiftBagInfo(String strBagName)
	{
		this.strBagName = strBagName;
	}

	public GiftBagInfo(String strBagName, String strBagDesc)
	{
		this.strBagName = strBagName;
		this.strBagDesc = strBagDesc;
	}

	public GiftBagInfo(String strBagName, String strBagDesc, java.util.ArrayList<galrevex.GoodsInfo> vctGoodsInfoList)
	{
		this.strBagName = strBagName;
		this.strBagDesc = strBagDesc;
		this.vctGoodsInfoList = vctGoodsInfoList;
	}

	public GiftBagInfo(String strBagName, String strBagDesc, java.util.ArrayList<galrevex.GoodsInfo> vctGoodsInfoList, long uOriginalPrice)
	{
		this.strBagName = strBagName;
		this.strBagDesc = strBagDesc;
		this.vctGoodsInfoList = vctGoodsInfoList;
		this.uOriginalPrice = uOriginalPrice;
	}

	public GiftBagInfo(String strBagName, String strBagDesc, java.util.ArrayList<galrevex.GoodsInfo> vctGoodsInfoList, long uOriginalPrice, long uDiscountPrice)
	{
		this.strBagName = strBagName;
		this.strBagDesc = strBagDesc;
		this.vctGoodsInfoList = vctGoodsInfoList;
		this.uOriginalPrice = uOriginalPrice;
		this.uDiscountPrice = uDiscountPrice;
	}

	public GiftBagInfo(String strBagName, String strBagDesc, java.util.ArrayList<galrevex.GoodsInfo> vctGoodsInfoList, long uOriginalPrice, long uDiscountPrice, String strCurrency)
	{
		this.strBagName = strBagName;
		this.strBagDesc = strBagDesc;
		this.vctGoodsInfoList = vctGoodsInfoList;
		this.uOriginalPrice = uOriginalPrice;
		this.uDiscountPrice = uDiscountPrice;
		this.strCurrency = strCurrency;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		strBagName = _os.readString(0, false);
		strBagDesc = _os.readString(1, false);
		// The cached one-element list tells the reader to decode each entry as GoodsInfo; the cast
		// to the typed list is unchecked.
		vctGoodsInfoList = (java.util.ArrayList<galrevex.GoodsInfo>) _os.read(cache_vctGoodsInfoList, 2, false);
		// The current field value is passed as the fallback, so a missing tag 3 leaves
		// uOriginalPrice at its prior value, which is 0 on a fresh object.
		uOriginalPrice = _os.read(uOriginalPrice, 3, false);
		uDiscountPrice = _os.read(uDiscountPrice, 4, false);
		strCurrency = _os.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null references are skipped rather than written, so with strBagDesc null and a list set,
		// the stream holds tags 0, 2, 3, 4 and 5.
		if (null != strBagName) {
			_os.write(strBagName, 0);
		}
		if (null != strBagDesc) {
			_os.write(strBagDesc, 1);
		}
		if (null != vctGoodsInfoList) {
			_os.write(vctGoodsInfoList, 2);
		}
		// Both prices are primitives and are written on every call, even when they are 0.
		_os.write(uOriginalPrice, 3);
		_os.write(uDiscountPrice, 4);
		if (null != strCurrency) {
			_os.write(strCurrency, 5);
		}
	}
	public static java.util.ArrayList<galrevex.GoodsInfo> cache_vctGoodsInfoList;
	static {
		cache_vctGoodsInfoList = new java.util.ArrayList<galrevex.GoodsInfo>();
		cache_vctGoodsInfoList.add(new GoodsInfo());
	}
}
