/*
 * Stores a PK id string and the long llLastNoticeTs, read and written as tags 0 and 1; the id is
 * skipped when null, while the long never is.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserRankPromotionRecord extends JceStruct
{
    public String strPKId = "";
    public long llLastNoticeTs = 0;

    public UserRankPromotionRecord()
    {
    }

    public UserRankPromotionRecord( 
		String strPKId,
		long llLastNoticeTs)
    {
        this.strPKId=strPKId;
        this.llLastNoticeTs=llLastNoticeTs;
    }

    public void readFrom( c_2 _is )
    {
        this.strPKId = _is.y(0, false);
        this.llLastNoticeTs = _is.f(llLastNoticeTs,1,false);
    }

    public void writeTo( d_2 _os )
    {
        if ( strPKId != null) {
            _os.m(strPKId, 0);
        }
        _os.j(llLastNoticeTs, 1);
    }
}
