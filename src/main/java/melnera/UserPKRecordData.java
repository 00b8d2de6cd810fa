/*
 * Wraps a list of per-PK user records together with an update time, read and written as tag 0 for
 * the list and tag 1 for the time.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class UserPKRecordData extends JceStruct
{
    public static ArrayList<UserRecordPKItemDo> cache_vctData = new ArrayList<UserRecordPKItemDo>();

    static
    {
        cache_vctData.add( new UserRecordPKItemDo() );
    }

    public ArrayList<UserRecordPKItemDo> vctData = null; /*PK的记录*/
    public long llUpdateTs = 0; /*更新时间*/
    public UserPKRecordData()
    {
    }

    public UserPKRecordData(
		ArrayList<UserRecordPKItemDo> vctData,
		long llUpdateTs)
    {
        this.vctData=vctData;
        this.llUpdateTs=llUpdateTs;
    }
    public void readFrom( c_2 _is )
    {
        this.vctData = (ArrayList<UserRecordPKItemDo>)_is.h(cache_vctData,0,false);
        this.llUpdateTs = _is.f(llUpdateTs,1,false);
    }

    public void writeTo( d_2 _os )
    {
        // A null list writes no tag 0, but llUpdateTs is written even then.
        if ( vctData != null) {
            _os.n(vctData, 0);
        }
        _os.j(llUpdateTs, 1);
    }
}
