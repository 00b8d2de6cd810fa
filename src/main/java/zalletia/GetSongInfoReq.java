/*
 * Carries a request made of a program string, a uid, a list of Long ids, two lists of strings, a
 * country number, a second string and an int mask, under tags 0 to 7. writeTo emits them in tag
 * order and skips vctField, vctMID and strQua when they are null. readFrom reads the same tags
 * back, replacing each field. The constructors are prefixes of that field order, each setting the
 * first n fields and leaving the rest at their initial values.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSongInfoReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String strProgram = "";
	public long iUid = 0;
	public java.util.ArrayList<Long> vctID = null;
	public java.util.ArrayList<String> vctField = null;
	public java.util.ArrayList<String> vctMID = null;
	public int iUserCountry = 0;
	public String strQua = "";
	public int iFileRateMask = 0;

	public GetSongInfoReq(){
	}

	public GetSongInfoReq(String strProgram)
	{
		this.strProgram = strProgram;
	}

	public GetSongInfoReq(String strProgram, long iUid)
	{
		this.strProgram = strProgram;
		this.iUid = iUid;
	}

	public GetSongInfoReq(String strProgram, long iUid, java.util.ArrayList<Long> vctID)
	{
		this.strProgram = strProgram;
		this.iUid = iUid;
		this.vctID = vctID;
	}

	public GetSongInfoReq(String strProgram, long iUid, java.util.ArrayList<Long> vctID, java.util.ArrayList<String> vctField)
	{
		this.strProgram = strProgram;
		this.iUid = iUid;
		this.vctID = vctID;
		this.vctField = vctField;
	}

	public GetSongInfoReq(String strProgram, long iUid, java.util.ArrayList<Long> vctID, java.util.ArrayList<String> vctField, java.util.ArrayList<String> vctMID)
	{
		this.strProgram = strProgram;
		this.iUid = iUid;
		this.vctID = vctID;
		this.vctField = vctField;
		this.vctMID = vctMID;
	}

	public GetSongInfoReq(String strProgram, long iUid, java.util.ArrayList<Long> vctID, java.util.ArrayList<String> vctField, java.util.ArrayList<String> vctMID, int iUserCountry)
	{
		this.strProgram = strProgram;
		this.iUid = iUid;
		this.vctID = vctID;
		this.vctField = vctField;
		this.vctMID = vctMID;
		this.iUserCountry = iUserCountry;
	}

	public GetSongInfoReq(String strProgram, long iUid, java.util.ArrayList<Long> vctID, java.util.ArrayList<String> vctField, java.util.ArrayList<String> vctMID, int iUserCountry, String strQua)
	{
		this.strProgram = strProgram;
		this.iUid = iUid;
		this.vctID = vctID;
		this.vctField = vctField;
		this.vctMID = vctMID;
		this.iUserCountry = iUserCountry;
		this.strQua = strQua;
	}

	public GetSongInfoReq(String strProgram, long iUid, java.util.ArrayList<Long> vctID, java.util.ArrayList<String> vctField, java.util.ArrayList<String> vctMID, int iUserCountry, String strQua, int iFileRateMask)
	{
		this.strProgram = strProgram;
		this.iUid = iUid;
		this.vctID = vctID;
		this.vctField = vctField;
		this.vctMID = vctMID;
		this.iUserCountry = iUserCountry;
		this.strQua = strQua;
		this.iFileRateMask = iFileRateMask;
	}

	//进行默认值序列化
	@Override
	public void writeTo(d_2 _os) {
		// Tags 0, 1, 2, 5 and 7 are written unconditionally, and tags 3, 4 and 6 depend on the
		// null checks below, so one writeTo makes between five and eight calls on _os.
		_os.m(this.strProgram, 0);
		_os.j(this.iUid, 1);
		_os.n(this.vctID, 2);
		if (null != this.vctField) {
			_os.n(this.vctField, 3);
		}
		if (null != this.vctMID) {
			_os.n(this.vctMID, 4);
		}
		_os.i(this.iUserCountry, 5);
		if (null != this.strQua) {
			_os.m(this.strQua, 6);
		}
		_os.i(this.iFileRateMask, 7);
	}

	//进行默认值反序列化
	public static java.util.ArrayList<Long> cache_vctID = new java.util.ArrayList<Long>();
	public static java.util.ArrayList<String> cache_vctField;
	public static java.util.ArrayList<String> cache_vctMID;

	static {
		// Each cache list is static and shared by all instances. Each is filled once at class load
		// with one sample value: 0L for the id list and an empty string for each string list.
		// readFrom then passes these lists at tags 2, 3 and 4.
		cache_vctID.add(0l);
		cache_vctField = new java.util.ArrayList<String>();
		cache_vctField.add("");
		cache_vctMID = new java.util.ArrayList<String>();
		cache_vctMID.add("");
	}

	@Override
	public void readFrom(c_2 inputStream) {
		// Tags 0, 1 and 2 are read with true as the last argument, while tags 3 to 7 pass false;
		// the response classes in this package pass false on every read. strProgram and strQua go
		// through y, which receives only the tag and flag, not the field's current value.
		this.strProgram = inputStream.y(0, true);
		this.iUid = inputStream.f(this.iUid, 1, true);
		this.vctID = (java.util.ArrayList<Long>) inputStream.h(cache_vctID, 2, true);
		this.vctField = (java.util.ArrayList<String>) inputStream.h(cache_vctField, 3, false);
		this.vctMID = (java.util.ArrayList<String>) inputStream.h(cache_vctMID, 4, false);
		this.iUserCountry = inputStream.e(this.iUserCountry, 5, false);
		this.strQua = inputStream.y(6, false);
		this.iFileRateMask = inputStream.e(this.iFileRateMask, 7, false);
	}

}
