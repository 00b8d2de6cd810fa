/*
 * Pairs a permission bit mask with its update time and reads and writes both longs as tags 0 and
 * 1; both are written on every call, so a default instance writes two zeros.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserPermissionRecordData extends JceStruct
{
    public long llPermissionMask = 0; /* 权限mask */
    public long llUpdateTs = 0; /*更新时间戳*/

    public UserPermissionRecordData()
    { 
    }

    public UserPermissionRecordData( 
		long llPermissionMask,
		long llUpdateTs)
    {
        this.llPermissionMask=llPermissionMask;
        this.llUpdateTs=llUpdateTs;
    }
    public void readFrom( c_2 _is )
    {
        this.llPermissionMask = _is.f(llPermissionMask,0,false);
        this.llUpdateTs = _is.f(llUpdateTs,1,false);
    }

    public void writeTo( d_2 _os )
    {
        _os.j(llPermissionMask, 0);
        _os.j(llUpdateTs, 1);
    }
}
