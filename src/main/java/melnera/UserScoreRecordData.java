/*
 * Groups two score records of the same type, one for common PKs and one for group PKs, read and
 * written as tags 0 and 1; either one is left out of the stream when null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserScoreRecordData extends JceStruct
{
    /**
     * Each tag has its own static instance passed to readFrom, so tag 0 and tag 1 never share one.
     */
    public static UserScoreRecordItemDo cache_stCommonPKData = new UserScoreRecordItemDo();

	public static UserScoreRecordItemDo cache_stGroupPKData = new UserScoreRecordItemDo();

    public UserScoreRecordItemDo stCommonPKData = null; /*普通PK数据*/
    public UserScoreRecordItemDo stGroupPKData = null; /*团队PK数据*/

    public UserScoreRecordData()
    {
    }

    public UserScoreRecordData( 
		UserScoreRecordItemDo stCommonPKData,
		UserScoreRecordItemDo stGroupPKData)
    {
        this.stCommonPKData=stCommonPKData;
        this.stGroupPKData=stGroupPKData;
    }

    public void readFrom( c_2 _is )
    {
        this.stCommonPKData = (UserScoreRecordItemDo)_is.g(cache_stCommonPKData, 0, false);
        this.stGroupPKData = (UserScoreRecordItemDo)_is.g(cache_stGroupPKData, 1, false);
    }

    public void writeTo( d_2 _os )
    {
        if ( stCommonPKData != null) {
            _os.k(stCommonPKData, 0);
        }
        if ( stGroupPKData != null) {
            _os.k(stGroupPKData, 1);
        }
    }
}
