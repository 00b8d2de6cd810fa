/*
 * Holds a seven-field record of a uid, room and show strings, a timestamp, a code rate, its int
 * type and a qua string, and converts it to and from a tagged form. readFrom and writeTo pair each
 * field with tags 0 to 6 in declaration order. The constructors set leading prefixes of those
 * fields.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveHeartBeatData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long 	uUid = 0L;
	public String strRoomId = "";
	public String strShowId = "";
	public long 	uHeatBeatTimeStamp = 0L;
	public long codeRate = 0L;
	/**
	 * This is the only int field. It is written with i and read with e, while the longs use j and
	 * f, so changing its type means changing both calls.
	 */
	public int codeRateType = 0;
	public String strQua ="";

	public LiveHeartBeatData()
	{

	}

	public LiveHeartBeatData(long uUid)
	{
		this.uUid = uUid;
	}

	public LiveHeartBeatData(long uUid, String strRoomId)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
	}

	public LiveHeartBeatData(long uUid, String strRoomId, String strShowId)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public LiveHeartBeatData(long uUid, String strRoomId, String strShowId, long uHeatBeatTimeStamp)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uHeatBeatTimeStamp = uHeatBeatTimeStamp;
	}

	public LiveHeartBeatData(long uUid, String strRoomId, String strShowId, long uHeatBeatTimeStamp,long codeRate)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uHeatBeatTimeStamp = uHeatBeatTimeStamp;
		this.codeRate = codeRate;
	}

	public LiveHeartBeatData(long uUid, String strRoomId, String strShowId, long uHeatBeatTimeStamp,long codeRate,int codeRateType)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uHeatBeatTimeStamp = uHeatBeatTimeStamp;
		this.codeRate = codeRate;
		this.codeRateType = codeRateType;
	}

	public LiveHeartBeatData(long uUid, String strRoomId, String strShowId, long uHeatBeatTimeStamp,long codeRate,int codeRateType,String strQua)
	{
		this.uUid = uUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uHeatBeatTimeStamp = uHeatBeatTimeStamp;
		this.codeRate = codeRate;
		this.codeRateType = codeRateType;
		this.strQua = strQua;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		// Reads tags 0 to 6 in the same order that writeTo emits them, always with false as the
		// last argument. The numeric reads pass the current value in.
		this.uUid = _is.f(this.uUid, 0, false);
		this.strRoomId = _is.y(1, false);
		this.strShowId = _is.y(2, false);
		this.uHeatBeatTimeStamp = _is.f(this.uHeatBeatTimeStamp, 3, false);
		this.codeRate = _is.f(this.codeRate,4,false);
		this.codeRateType = _is.e(this.codeRateType,5,false);
		this.strQua = _is.y(6,false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// The four numeric fields are always written, even at 0. The three strings are written
		// only when non-null.
		_os.j(this.uUid, 0);
		if (null != this.strRoomId) {
			 _os.m(this.strRoomId, 1);
		}
		if (null != this.strShowId) {
			 _os.m(this.strShowId, 2);
		}
		_os.j(this.uHeatBeatTimeStamp, 3);
		_os.j(this.codeRate,4);
		_os.i(this.codeRateType,5);
		if(null != this.strQua){
			_os.m(this.strQua,6);
		}
	}
}
