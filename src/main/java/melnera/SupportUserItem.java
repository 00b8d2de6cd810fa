/*
 * Carries one ranked user entry (user account, nickname, avatar address, rank place, rank value,
 * extra string map) and moves it through a tagged stream via the JceStruct hooks readFrom and
 * writeTo. Both methods give each field the same tag, 0 to 5 in declaration order, so a tag
 * changed on one side must change on the other.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class SupportUserItem extends JceStruct
{
    /**
     * Shared by all instances and passed to every readFrom call; being public and not final,
     * replacing one changes every later read.
     */
    public static MikeUserAccount cache_stUser = new MikeUserAccount();
    public static Map<String, String> cache_mapExt = new HashMap<String,String>();

    static
    {
        cache_mapExt.put( "", "" );
    }

    public MikeUserAccount stUser = null;    /*用户信息*/
    public String strNick = "";    /*昵称*/
    public String strFaceUrl = "";    /*头像地址*/
    public long uRankPlace = 0;    /*排名*/
    public long llRankValue = 0;    /*排位值*/
    public Map<String, String> mapExt = null;    /*扩展字段，用于存储额外信息*/

    public SupportUserItem()
    {
    }

    public SupportUserItem( 
		MikeUserAccount stUser,
		String strNick,
		String strFaceUrl,
		long uRankPlace,
		long llRankValue,
		Map<String, String> mapExt )
    {
        this.stUser=stUser;
        this.strNick=strNick;
        this.strFaceUrl=strFaceUrl;
        this.uRankPlace=uRankPlace;
        this.llRankValue=llRankValue;
        this.mapExt=mapExt;
    }

    public void readFrom( c_2 _is )
    {
        this.stUser = (MikeUserAccount)_is.g(cache_stUser, 0, false);
        this.strNick = _is.y(1, false);
        this.strFaceUrl = _is.y(2, false);
        this.uRankPlace = _is.f(uRankPlace,3,false);
        this.llRankValue = _is.f(llRankValue,4,false);
        this.mapExt = (Map<String, String>)_is.h(cache_mapExt, 5, false);
    }

    public void writeTo( d_2 _os )
    {
        // Null references are skipped, so their tags are absent from the stream; both longs are
        // always written.
        if ( stUser != null) {
            _os.k(stUser, 0);
        }
        if ( strNick != null) {
            _os.m(strNick, 1);
        }
        if ( strFaceUrl != null) {
            _os.m(strFaceUrl, 2);
        }
        _os.j(uRankPlace, 3);
        _os.j(llRankValue, 4);
        if ( mapExt != null) {
            _os.o(mapExt, 5);
        }
    }

}
