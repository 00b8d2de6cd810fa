/*
 * Holds five PK creation parameters (group count, round count, PK type, an extra string map and an
 * answer-type value) and reads and writes them as tags 0 to 4 through readFrom and writeTo, each
 * field keeping the same tag on both sides.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class UnionPKCreateParam extends JceStruct
{
    /**
     * A single static map shared by every instance and handed to each readFrom call for tag 3.
     */
    public static Map<String, String> cache_mapExt = new HashMap<String,String>();

    static
    {
        cache_mapExt.put( "", "" );
    }

    public long uGroupNum = 0; /*组队数量*/
    public long uPKRoundNum = 0; /*PK轮次*/
    public long uPKType = 0; /*PK类型*/
    public Map<String, String> mapExt = null; /*额外参数*/
	public long uAnswerType = 0; /*是否需要应答*/
    public UnionPKCreateParam()
    {
    }

    public UnionPKCreateParam( 
		long uGroupNum,
		long uPKRoundNum,
		long uPKType,
		Map<String, String> mapExt, 
		long uAnswerType)
    {
        this.uGroupNum=uGroupNum;
        this.uPKRoundNum=uPKRoundNum;
        this.uPKType=uPKType;
        this.mapExt=mapExt;
		this.uAnswerType=uAnswerType;
    }

    public void readFrom( c_2 _is )
    {
        this.uGroupNum = _is.f(uGroupNum,0,false);
        this.uPKRoundNum = _is.f(uPKRoundNum,1,false);
        this.uPKType = _is.f(uPKType,2,false);
        this.mapExt = (Map<String, String>)_is.h(cache_mapExt, 3, false);
		this.uAnswerType = _is.f(uAnswerType,4,false);
    }

    public void writeTo( d_2 _os )
    {
        _os.j(uGroupNum, 0);
        _os.j(uPKRoundNum, 1);
        _os.j(uPKType, 2);
        // With mapExt null, tag 3 is left out, but uAnswerType still goes out at tag 4.
        if ( mapExt != null) {
            _os.o(mapExt, 3);
        }
		_os.j(uAnswerType, 4);
    }

}
