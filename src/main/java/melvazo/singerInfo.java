/*
 * Jce record of one singer entry: a long singerid, a double score and an int reason, numbered 0, 1
 * and 2 and always written in that order. readFrom passes each field's current value together with
 * its number and false.
 */
package melvazo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 推荐的歌手id
public class singerInfo extends JceStruct{

	public static int cache_reason;

	// 构造函数	
	public singerInfo() {
	}
		
	public singerInfo(long singerid)
	{
		this.singerid = singerid;
	}
	
	public singerInfo(long singerid, double score)
	{
		this.singerid = singerid;
		this.score = score;
	}	
	
	public singerInfo(long singerid, double score, int reason)
	{
		this.singerid = singerid;
		this.score = score;
		this.reason = reason;
	}	
	
	// 变量singerid的定义
	public long singerid = 0L; 
	// 分数
	public double score = 0d; 
	
    // 推荐原因
    public int reason = 0;
		
	@Override
	public void writeTo(d_2 _os) {
		_os.j(singerid, 0);
		_os.g(score, 1);
		_os.i(reason, 2);
	}


	@Override
	public void readFrom(c_2 _is) {
		singerid = _is.f(singerid, 0, false);
		score = _is.c(score, 1, false);
		reason = _is.e(reason, 2, false);
	}

	private static final long serialVersionUID = 0L;
}
