/*
 * Jce response carrying a long uid and a list of singerInfo entries, numbered 0 and 1. writeTo
 * leaves out the list when it is null. readFrom reads the list through the shared
 * cache_singerList, which the static block fills with one default singerInfo.
 */
package melvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 回复的list中的歌手的singerid, 分数
public class KGWorldSimilarSingerResp extends JceStruct{

	// 构造函数	
	public KGWorldSimilarSingerResp() {
	}
		
	public KGWorldSimilarSingerResp(long uid)
	{
		this.uid = uid;
	}
	
	public KGWorldSimilarSingerResp(long uid, ArrayList<singerInfo> singerList)
	{
		this.uid = uid;
		this.singerList = singerList;
	}	
	
	// 变量uid的定义
	public long uid = 0L; 
	public ArrayList<singerInfo> singerList = null; 
		
	@Override
	public void writeTo(d_2 _os) {
		_os.j(uid, 0);
		if (null != singerList) {
			_os.n(singerList, 1);
		}
	}


	@Override
	public void readFrom(c_2 _is) {
		uid = _is.f(uid, 0, false);
		singerList = (ArrayList<singerInfo>) _is.h(cache_singerList, 1, false);
	}

	public static ArrayList<singerInfo> cache_singerList;
	static
	{
		cache_singerList = new ArrayList<>();
		singerInfo tmp_singerList = new singerInfo();
		cache_singerList.add(tmp_singerList);
	}
	private static final long serialVersionUID = 0L;
}
