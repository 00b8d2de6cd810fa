/*
 * Holds a twelve-field request, numbered 0 to 11, as a JceStruct: readFrom fills the fields from a
 * c_2 and writeTo sends them to a d_2, each field keeping the same number in both methods. The
 * three nested structs are read through static cache_ instances built once in the static block and
 * shared by every instance. The constructors form a chain where each adds the next field in number
 * order, so fields beyond those passed keep their initializer values.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftAnchorReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public static ConsumeInfo cache_stConsumeInfo = null;

	public static ShowInfo cache_stShowInfo = null;

	public static MidasNeedInfo cache_midasInfo = null;

	static {
		cache_stConsumeInfo = new ConsumeInfo();

		cache_stShowInfo = new ShowInfo();

		cache_midasInfo = new MidasNeedInfo();
	}

	public long uHostUid = 0L;
	/**
	 * Nested structs start null rather than with an instance, so an instance built without them
	 * writes nothing for numbers 1, 2 and 6.
	 */
	public ConsumeInfo stConsumeInfo = null;

	public ShowInfo stShowInfo = null;
	public String strQua = "";
	public String strConsumeId = "";
	public String strSig = "";
	public MidasNeedInfo midasInfo = null;
	public long uFrom = 0L;

	/**
	 * sRefer is the only short field; it is read with input.i and written with output.p, unlike
	 * the long fields, which use input.f and output.j.
	 */
	public short sRefer = 0;
	public String strComboId = "";
	public long uComboTimes = 0L;

	public long uIsRobot = 0L;

	public GiftAnchorReq() {}

	public GiftAnchorReq(long uHostUid)
	{
		this.uHostUid = uHostUid;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo)
	{
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo)
	{
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo)
	{
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer)
	{
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, String strComboId)
	{
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
		this.strComboId = strComboId;
	}

	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, String strComboId, long uComboTimes) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
		this.strComboId = strComboId;
		this.uComboTimes = uComboTimes;
	}

	/**
	 * Takes all twelve fields in number order and stores the references it is given as they are,
	 * so nested structs are shared with the caller.
	 */
	public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, String strComboId, long uComboTimes, long uIsRobot) {
		this.uHostUid = uHostUid;
		this.stConsumeInfo = stConsumeInfo;
		this.stShowInfo = stShowInfo;
		this.strQua = strQua;
		this.strConsumeId = strConsumeId;
		this.strSig = strSig;
		this.midasInfo = midasInfo;
		this.uFrom = uFrom;
		this.sRefer = sRefer;
		this.strComboId = strComboId;
		this.uComboTimes = uComboTimes;
		this.uIsRobot = uIsRobot;
	}

	@Override
	public void readFrom(c_2 input)
	{
		// Each read passes the field number and false; the primitive reads also pass the current
		// field value, whereas string reads pass none, so a string field is overwritten by
		// whatever input.y returns.
		this.uHostUid = input.f(this.uHostUid, 0, false);
		// Nested structs are read through the shared cache_ instances rather than this instance's
		// own fields, and each result is cast back to the field's type.
		this.stConsumeInfo = ((ConsumeInfo)input.g(cache_stConsumeInfo, 1, false));

		this.stShowInfo = ((ShowInfo)input.g(cache_stShowInfo, 2, false));
		this.strQua = input.y(3, false);
		this.strConsumeId = input.y(4, false);
		this.strSig = input.y(5, false);
		this.midasInfo = ((MidasNeedInfo)input.g(cache_midasInfo, 6, false));
		this.uFrom = input.f(this.uFrom, 7, false);

		this.sRefer = input.i(this.sRefer, 8, false);
		this.strComboId = input.y(9, false);
		this.uComboTimes = input.f(this.uComboTimes, 10, false);

		this.uIsRobot = input.f(this.uIsRobot, 11, false);
	}

	@Override
	public void writeTo(d_2 output) {
		// Primitive fields (numbers 0, 7, 8, 10 and 11) are always written; each of the four
		// strings and three nested structs is written only when non-null, so a null there leaves
		// its number out.
		output.j(this.uHostUid, 0);
		if (this.stConsumeInfo != null) {
			output.k(this.stConsumeInfo, 1);
		}
		if (this.stShowInfo != null) {
			output.k(this.stShowInfo, 2);
		}
		if (this.strQua != null) {
			output.m(this.strQua, 3);
		}
		if (this.strConsumeId != null) {
			output.m(this.strConsumeId, 4);
		}
		if (this.strSig != null) {
			output.m(this.strSig, 5);
		}
		if (this.midasInfo != null) {
			output.k(this.midasInfo, 6);
		}
		// Even at their default of 0, uFrom, sRefer, uComboTimes and uIsRobot are passed to output
		// every time, since nothing guards them.
		output.j(this.uFrom, 7);

		output.p(this.sRefer, 8);
		if (this.strComboId != null) {
			output.m(this.strComboId, 9);
		}
		output.j(this.uComboTimes, 10);

		output.j(this.uIsRobot, 11);
	}
}
