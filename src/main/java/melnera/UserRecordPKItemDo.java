/*
 * Records one PK entry (its id, start and stop timestamps and a result code), read and written as
 * tags 0 to 3 through readFrom and writeTo.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserRecordPKItemDo extends JceStruct
{
    public String strPKId = ""; /*PKid*/
    public long llStartTs = 0; /*开始时间戳*/
    public long llStopTs = 0; /*停止时间戳*/
    /**
     * Takes a code from 0 to 4; a default instance keeps 0, the not-started code.
     */
    public long uPKResult = 0; /*PK结果,emPKResult*/

    public UserRecordPKItemDo()
    {
    }

    public UserRecordPKItemDo( 
		String strPKId,
		long llStartTs,
		long llStopTs,
		long uPKResult)
    {
        this.strPKId=strPKId;
        this.llStartTs=llStartTs;
        this.llStopTs=llStopTs;
        this.uPKResult=uPKResult;
    }

    public void readFrom( c_2 _is )
    {
        this.strPKId = _is.y(0, false);
        this.llStartTs = _is.f(llStartTs,1,false);
        this.llStopTs = _is.f(llStopTs,2,false);
        this.uPKResult = _is.f(uPKResult,3,false);
    }

    public void writeTo( d_2 _os )
    {
        if ( strPKId != null) {
            _os.m(strPKId, 0);
        }
        _os.j(llStartTs, 1);
        _os.j(llStopTs, 2);
        _os.j(uPKResult, 3);
    }
}
