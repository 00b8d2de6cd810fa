/*
 * Holds a string ID at tag 0, a long at tag 1 and a PkRoomItem at tag 2 as a JceStruct. readFrom
 * and writeTo use the same tag numbers, so any change to one must be made in the other.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.PkRoomItem;

public final class GetPkStatusReq extends JceStruct
{
	/**
	 * Static template passed to the tag-2 read. One instance is shared by every object of this
	 * class.
	 */
	public static PkRoomItem cache_stPkRoom = new PkRoomItem();
	public String strPkID = "";
	public long uSourcePlatApp = 0L;
	public PkRoomItem stPkRoom = null;

	public GetPkStatusReq()
	{
	}

	public GetPkStatusReq(String strPkID, long uSourcePlatApp, PkRoomItem stPkRoom)
	{
		this.strPkID = strPkID;
		this.uSourcePlatApp = uSourcePlatApp;
		this.stPkRoom = stPkRoom;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.strPkID = _os.y(0, false);
		this.uSourcePlatApp = _os.f(this.uSourcePlatApp, 1, false);
		this.stPkRoom = ((PkRoomItem)_os.g(cache_stPkRoom, 2, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strPkID) {
			_os.m(this.strPkID, 0);
		}
		// uSourcePlatApp is written on every call, even when it is zero, while the string and
		// object fields are skipped when null.
		_os.j(this.uSourcePlatApp, 1);
		if (null != this.stPkRoom)
			_os.k(this.stPkRoom, 2);
	}
}
