/*
 * Holds an eight-field request built around strUgcId and converts it to and from the tagged JCE
 * form, with readFrom and writeTo using tags 0 through 7 in declaration order. Its layout matches
 * GiftSongListReq except that tag 2 carries the string strUgcId rather than a ShowInfo struct and
 * uFrom sits at tag 7 instead of 8, so the two request types do not share a wire layout. The
 * constructors take a leading run of fields and fill the rest with 0, null or empty strings, and
 * the static block prepares the two type samples the reader needs.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftUgcReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	/**
	 * Shared type samples passed to the stream when decoding tags 1 and 6.
	 */
	public static ConsumeInfo cache_stConsumeInfo;
	public static MidasNeedInfo cache_midasInfo;
	
	public long uHostUid;
	public ConsumeInfo stConsumeInfo;
	public String strUgcId;
	public String strQua;
	public String strConsumeId;
	public String strSig;
	public MidasNeedInfo midasInfo;
	public long uFrom;

	/**
	 * Defaults leave stConsumeInfo and midasInfo null, so a default request omits tags 1 and 6 but
	 * writes empty strings for tags 2 to 5.
	 */
	public GiftUgcReq()
	{
		this.uHostUid = 0;
		this.stConsumeInfo = null;
		this.strUgcId = "";
		this.strQua = "";
		this.strConsumeId = "";
		this.strSig = "";
		this.midasInfo = null;
		this.uFrom = 0;
	}
	public GiftUgcReq(long uHostUid)
	{
		stConsumeInfo = null;
		strUgcId = "";
		strQua = "";
		strConsumeId = "";
		strSig = "";
		midasInfo = null;
		uFrom = 0;
		this.uHostUid = uHostUid;
	}
	public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo)
	{
		strUgcId = "";
		strQua = "";
		strConsumeId = "";
		strSig = "";
		midasInfo = null;
		uFrom = 0;
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
	}
	public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId)
	{
		strQua = "";
		strConsumeId = "";
		strSig = "";
		midasInfo = null;
		uFrom = 0;
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strUgcId = strUgcId;
	}
	public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strQua)
	{
		strConsumeId = "";
		strSig = "";
		midasInfo = null;
		uFrom = 0;
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strUgcId = strUgcId;
		this.strQua = strQua;
	}
	public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strQua, String strConsumeId)
	{
		strSig = "";
		midasInfo = null;
		uFrom = 0;
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strUgcId = strUgcId;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
	}
	public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strQua, String strConsumeId, String strSig)
	{
		midasInfo = null;
		uFrom = 0;
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strUgcId = strUgcId;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
	}
	public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo)
	{
		uFrom = 0;
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strUgcId = strUgcId;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
	}
	/**
	 * Only constructor that sets uFrom; every shorter one leaves it 0, which writeTo still sends
	 * at tag 7.
	 */
	public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom)
	{
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.strUgcId = strUgcId;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Reads are optional and go in ascending tag order; a missing primitive tag keeps the
		// current field value passed as the default.
		uHostUid = jceInputStream.read(uHostUid, 0, false);
		stConsumeInfo = (ConsumeInfo)jceInputStream.read(cache_stConsumeInfo, 1, false);
		strUgcId = jceInputStream.readString(2, false);
		strQua = jceInputStream.readString(3, false);
		strConsumeId = jceInputStream.readString(4, false);
		strSig = jceInputStream.readString(5, false);
		midasInfo = (MidasNeedInfo)jceInputStream.read(cache_midasInfo, 6, false);
		uFrom = jceInputStream.read(uFrom, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Tags 0 and 7 hold primitives and are written even when zero; the other six are skipped
		// when null.
		jceOutputStream.write(uHostUid, 0);
		if (stConsumeInfo != null)
			jceOutputStream.write(stConsumeInfo, 1);
		if (strUgcId != null)
			jceOutputStream.write(strUgcId, 2);
		if (strQua != null)
			jceOutputStream.write(strQua, 3);
		if (strConsumeId != null)
			jceOutputStream.write(strConsumeId, 4);
		if (strSig != null)
			jceOutputStream.write(strSig, 5);
		if (midasInfo != null)
			jceOutputStream.write(midasInfo, 6);
		jceOutputStream.write(uFrom, 7);
	}

	/**
	 * Runs once at class load, so both samples exist before any readFrom call.
	 */
	static
	{
		cache_stConsumeInfo = new ConsumeInfo();
		cache_midasInfo = new MidasNeedInfo();
	}
}
