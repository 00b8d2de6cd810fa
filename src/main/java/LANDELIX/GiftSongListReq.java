/*
 * Holds a request as eleven public fields and converts it to and from the tagged JCE form through
 * readFrom and writeTo, which use tags 0 through 10 in the order the fields are declared. The
 * overloaded constructors each take a leading run of the fields in declaration order and fill the
 * rest with 0, null for the nested structs, or empty strings. The three static cache_ instances
 * are built once in the static initializer and are passed to the reader as type samples for the
 * nested structs, so readFrom relies on that block having run, which class loading ensures.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftSongListReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	/**
	 * Shared by every instance and handed to the stream as the type to decode for tag 1.
	 */
	public static ConsumeInfo cache_stConsumeInfo;
	public static ShowInfo cache_stShowInfo;
	public static MidasNeedInfo cache_midasInfo;
	
	/**
	 * Written unconditionally at tag 0, so even a default of 0 appears in the output.
	 */
	public long uHostUid;
	/**
	 * Null by default, and when null writeTo leaves tag 1 out entirely.
	 */
	public ConsumeInfo stConsumeInfo;
	public ShowInfo stShowInfo;
	public String strQua;
	public String strConsumeId;
	public String strSig;
	public MidasNeedInfo midasInfo;
	public String strSongInfo;
	public long uFrom;
	public short sRefer;
	public String strSingId;

	/**
	 * Strings start as empty rather than null, so a default request still writes tags 3, 4, 5, 7
	 * and 10, while the three nested structs stay null and their tags 1, 2 and 6 are left out.
	 */
	public GiftSongListReq()
	{
		this.uHostUid = 0;
		this.stConsumeInfo = null;
		this.stShowInfo = null;
		this.strQua = "";
		this.strConsumeId = "";
		this.strSig = "";
		this.midasInfo = null;
		this.strSongInfo = "";
		this.uFrom = 0;
		this.sRefer = 0;
		this.strSingId = "";
	}
	/**
	 * Every shorter constructor follows the same pattern: the fields it is given come from the
	 * arguments and each later field gets the same default as the no-argument constructor.
	 */
	public GiftSongListReq(long uHostUid)
	{
		stConsumeInfo = null;
		stShowInfo = null;
		strQua = "";
		strConsumeId = "";
		strSig = "";
		midasInfo = null;
		strSongInfo = "";
		uFrom = 0;
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo)
	{
		stShowInfo = null;
		strQua = "";
		strConsumeId = "";
		strSig = "";
		midasInfo = null;
		strSongInfo = "";
		uFrom = 0;
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo)
	{
		strQua = "";
		strConsumeId = "";
		strSig = "";
		midasInfo = null;
		strSongInfo = "";
		uFrom = 0;
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua)
	{
		strConsumeId = "";
		strSig = "";
		midasInfo = null;
		strSongInfo = "";
		uFrom = 0;
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId)
	{
		strSig = "";
		midasInfo = null;
		strSongInfo = "";
		uFrom = 0;
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig)
	{
		midasInfo = null;
		strSongInfo = "";
		uFrom = 0;
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo)
	{
		strSongInfo = "";
		uFrom = 0;
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, String strSongInfo)
	{
		uFrom = 0;
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.strSongInfo = strSongInfo;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, String strSongInfo, long uFrom)
	{
		sRefer = 0;
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.strSongInfo = strSongInfo;
		this.uFrom = uFrom;
	}
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, String strSongInfo, long uFrom, short sRefer)
	{
		strSingId = "";
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.strSongInfo = strSongInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
	}
	/**
	 * Full constructor; every field comes straight from its argument with no null checks, so a
	 * null string passed here makes writeTo skip that string's tag.
	 */
	public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, String strSongInfo, long uFrom, short sRefer, String strSingId)
	{
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.strSongInfo = strSongInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
		this.strSingId = strSingId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Each read is optional (false), so an absent tag leaves a primitive at the default passed
		// in, which is the field's current value.
		this.uHostUid = jceInputStream.read(this.uHostUid, 0, false);
		// read returns a JceStruct typed by its sample argument, so the result is cast back to the
		// field's own type.
		this.stConsumeInfo = (ConsumeInfo)jceInputStream.read(cache_stConsumeInfo, 1, false);
		this.stShowInfo = (ShowInfo)jceInputStream.read(cache_stShowInfo, 2, false);
		// Tag numbers here must match those in writeTo; reading tag 3 as strQua only works because
		// writeTo puts strQua at tag 3.
		this.strQua = jceInputStream.readString(3, false);
		this.strConsumeId = jceInputStream.readString(4, false);
		this.strSig = jceInputStream.readString(5, false);
		this.midasInfo = (MidasNeedInfo)jceInputStream.read(cache_midasInfo, 6, false);
		this.strSongInfo = jceInputStream.readString(7, false);
		this.uFrom = jceInputStream.read(this.uFrom, 8, false);
		this.sRefer = jceInputStream.read(this.sRefer, 9, false);
		this.strSingId = jceInputStream.readString(10, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Primitives at tags 0, 8 and 9 are always written; object fields are written only when
		// non-null, matching the optional reads in readFrom.
		jceOutputStream.write(this.uHostUid, 0);
		if (this.stConsumeInfo != null)
			jceOutputStream.write(this.stConsumeInfo, 1);
		if (this.stShowInfo != null)
			jceOutputStream.write(this.stShowInfo, 2);
		if (this.strQua != null)
			jceOutputStream.write(this.strQua, 3);
		if (this.strConsumeId != null)
			jceOutputStream.write(this.strConsumeId, 4);
		if (this.strSig != null)
			jceOutputStream.write(this.strSig, 5);
		if (this.midasInfo != null)
			jceOutputStream.write(this.midasInfo, 6);
		if (this.strSongInfo != null)
			jceOutputStream.write(this.strSongInfo, 7);
		jceOutputStream.write(this.uFrom, 8);
		jceOutputStream.write(this.sRefer, 9);
		if (this.strSingId != null)
			jceOutputStream.write(this.strSingId, 10);
	}

	/**
	 * Runs once when the class loads, before any readFrom call, so the cache_ samples are not null
	 * when decoding.
	 */
	static
	{
		cache_stConsumeInfo = new ConsumeInfo();
		cache_stShowInfo = new ShowInfo();
		cache_midasInfo = new MidasNeedInfo();
	}
}
