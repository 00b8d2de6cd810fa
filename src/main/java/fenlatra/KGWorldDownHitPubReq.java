/*
 * Jce request struct holding a long uid, an optional list of songInterInfo records and an int
 * datatype. writeTo hands the three fields to the output object numbered 0, 1 and 2 in that order,
 * and readFrom reads them back under the same numbers. The two methods must change together.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class KGWorldDownHitPubReq extends JceStruct{

	// 构造函数	
	public KGWorldDownHitPubReq() {
	}
		
	public KGWorldDownHitPubReq(long uid)
	{
		this.uid = uid;
	}
	
	public KGWorldDownHitPubReq(long uid, ArrayList<songInterInfo> songActHisInfo)
	{
		this.uid = uid;
		this.songActHisInfo = songActHisInfo;
	}	
	
	public KGWorldDownHitPubReq(long uid, ArrayList<songInterInfo> songActHisInfo, int datatype)
	{
		this.uid = uid;
		this.songActHisInfo = songActHisInfo;
		this.datatype = datatype;
	}
	
	// 变量uid的定义
	public long uid = 0L; 
	public ArrayList<songInterInfo> songActHisInfo = null; 
	public int datatype = 0; 
		
	@Override
	public void writeTo(d_2 _os) {
		_os.j(uid, 0);
		// A null list is skipped, so nothing is emitted under number 1 in that case.
		if (null != songActHisInfo) {
			_os.n(songActHisInfo, 1);
		}
		_os.i(datatype, 2);
	}


	@Override
	public void readFrom(c_2 _is) {
		uid = _is.f(uid, 0, false);
		songActHisInfo = (ArrayList<songInterInfo>) _is.h(cache_songActHisInfo, 1, false);
		// datatype is the only field read with true as the last argument; uid and the list pass
		// false.
		datatype = _is.e(datatype, 2, true);
	}

	/**
	 * Built once in the static block with a single default songInterInfo, then passed to the list
	 * read in every readFrom call.
	 */
	public static ArrayList<songInterInfo> cache_songActHisInfo;
	static
	{
		cache_songActHisInfo = new ArrayList<>();
		songInterInfo tmp_songActHisInfo = new songInterInfo();
		cache_songActHisInfo.add(tmp_songActHisInfo);
	}
	private static final long serialVersionUID = 0L;
}
