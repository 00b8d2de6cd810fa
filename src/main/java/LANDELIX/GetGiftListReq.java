/*
 * Holds six request fields (a long, two ints and three strings) as a JceStruct, paired with the
 * same numbers 0 to 5 in both readFrom and writeTo. The constructors build it up one leading field
 * at a time in number order, and any field left out keeps its initializer value.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGiftListReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uCacheTs = 0L;
	public int bWeb = 0;
	public String strQua = "";
	public int iMask = 0;
	public String strRoomId = "";
	public String strDeviceInfo = "";

	public GetGiftListReq() {}

	public GetGiftListReq(long uCacheTs)
	{
	    this.uCacheTs = uCacheTs;
	}

	public GetGiftListReq(long uCacheTs, int bWeb) {
	    this.uCacheTs = uCacheTs;
	    this.bWeb = bWeb;
	}

	public GetGiftListReq(long uCacheTs, int bWeb, String strQua) {
	    this.uCacheTs = uCacheTs;
	    this.bWeb = bWeb;
	    this.strQua = strQua;
	}

	public GetGiftListReq(long uCacheTs, int bWeb, String strQua, int iMask) {
	    this.uCacheTs = uCacheTs;
	    this.bWeb = bWeb;
	    this.strQua = strQua;
	    this.iMask = iMask;
	}

	public GetGiftListReq(long uCacheTs, int bWeb, String strQua, int iMask, String strRoomId) {
	    this.uCacheTs = uCacheTs;
	    this.bWeb = bWeb;
	    this.strQua = strQua;
	    this.iMask = iMask;
	    this.strRoomId = strRoomId;
	}

	public GetGiftListReq(long uCacheTs, int bWeb, String strQua, int iMask, String strRoomId, String strDeviceInfo) {
	    this.uCacheTs = uCacheTs;
	    this.bWeb = bWeb;
	    this.strQua = strQua;
	    this.iMask = iMask;
	    this.strRoomId = strRoomId;
	    this.strDeviceInfo = strDeviceInfo;
	}

	/**
	 * The numeric reads pass the field's current value in, while the string reads pass only a
	 * number and false, so each string field is replaced by whatever input.y returns.
	 */
	@Override
	public void readFrom(c_2 input) {
	    this.uCacheTs = input.f(this.uCacheTs, 0, false);
	    this.bWeb = input.e(this.bWeb, 1, false);
	    this.strQua = input.y(2, false);
	    this.iMask = input.e(this.iMask, 3, false);
	    this.strRoomId = input.y(4, false);
	    this.strDeviceInfo = input.y(5, false);
	}

	@Override
	public void writeTo(d_2 output) {
	    output.j(this.uCacheTs, 0);
	    output.i(this.bWeb, 1);
	    // Strings are written only when non-null, while the long and the two ints are always
	    // written; a null string therefore leaves its number 2, 4 or 5 out of the output.
	    if (this.strQua != null) {
	      output.m(this.strQua, 2);
	    }
	    output.i(this.iMask, 3);
	    if (this.strRoomId != null) {
	      output.m(this.strRoomId, 4);
	    }
	    if (this.strDeviceInfo != null)
	      output.m(this.strDeviceInfo, 5);
	}
}
