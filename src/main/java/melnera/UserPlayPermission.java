/*
 * Links a user account to a permission bit mask, read and written as tags 0 and 1 through readFrom
 * and writeTo.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class UserPlayPermission extends JceStruct
{
    /**
     * A static instance shared by every readFrom call for tag 0.
     */
    public static MikeUserAccount cache_stUser = new MikeUserAccount();

    public MikeUserAccount stUser = null; /*用户信息*/
    public long llPermissionMask = 0; /*权限掩码*/

    public UserPlayPermission()
    {
    }

    public UserPlayPermission( 
		MikeUserAccount stUser,
		long llPermissionMask)
    {
        this.stUser=stUser;
        this.llPermissionMask=llPermissionMask;
    }

    public void readFrom( c_2 _is )
    {
        this.stUser = (MikeUserAccount)_is.g(cache_stUser, 0, false);
        this.llPermissionMask = _is.f(llPermissionMask,1,false);
    }

    public void writeTo( d_2 _os )
    {
        // Only the account can be skipped; when it is null, just the mask at tag 1 is written.
        if ( stUser != null) {
            _os.k(stUser, 0);
        }
        _os.j(llPermissionMask, 1);
    }
}
