/*
 * Holds one score record (a PK id string, a user rank entry and an update time), read and written
 * as tags 0, 1 and 2 through readFrom and writeTo.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserScoreRecordItemDo extends JceStruct
{
    public static PKUserRankItem cache_stUser = new PKUserRankItem();

    public String strPKId = ""; /*PKId*/
    public PKUserRankItem stUser = null; /*PK信息*/
    public long llUpdateTs = 0; /*时间戳*/
    public UserScoreRecordItemDo()
    {
    }

    public UserScoreRecordItemDo( 
		String strPKId,
		PKUserRankItem stUser,
		long llUpdateTs)
    {
        this.strPKId=strPKId;
        this.stUser=stUser;
        this.llUpdateTs=llUpdateTs;
    }

    public void readFrom( c_2 _is )
    {
        this.strPKId = _is.y(0, false);
        this.stUser = (PKUserRankItem)_is.g(cache_stUser, 1, false);
        this.llUpdateTs = _is.f(llUpdateTs,2,false);
    }

    public void writeTo( d_2 _os )
    {
        // The id and the rank entry are skipped when null; llUpdateTs at tag 2 is always written.
        if ( strPKId != null) {
            _os.m(strPKId, 0);
        }
        if ( stUser != null) {
            _os.k(stUser, 1);
        }
        _os.j(llUpdateTs, 2);
    }
}
