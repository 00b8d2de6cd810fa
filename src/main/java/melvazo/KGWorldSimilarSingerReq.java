/*
 * Jce request struct carrying a long uid and an int simiNum, numbered 0 and 1. writeTo always
 * emits both fields, using 0 for any value the constructor did not set.
 */
package melvazo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KGWorldSimilarSingerReq extends JceStruct{

	// 构造函数	
	public KGWorldSimilarSingerReq() {
	}
		
	public KGWorldSimilarSingerReq(long uid)
	{
		this.uid = uid;
	}
	
	public KGWorldSimilarSingerReq(long uid, int simiNum)
	{
		this.uid = uid;
		this.simiNum = simiNum;
	}	
	
	// 变量uid的定义
	public long uid = 0L; 
	// 每个歌手的相似歌手数目
	public int simiNum = 0; 
		
	@Override
	public void writeTo(d_2 _os) {
		_os.j(uid, 0);
		_os.i(simiNum, 1);
	}


	@Override
	public void readFrom(c_2 _is) {
		uid = _is.f(uid, 0, false);
		simiNum = _is.e(simiNum, 1, false);
	}

	private static final long serialVersionUID = 0L;
}
