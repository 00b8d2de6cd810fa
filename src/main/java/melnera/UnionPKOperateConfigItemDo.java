/*
 * Holds one operation config entry: an id, a PK mode, a begin and an end timestamp, a list of
 * group config items and a list of manager user strings. readFrom and writeTo map these to tags 0
 * to 5 in declaration order, and the two must stay in step. The four longs are always written;
 * either list is written only when non-null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class UnionPKOperateConfigItemDo extends JceStruct
{
    /**
     * Both static lists are shared by every instance and passed to readFrom for tags 4 and 5.
     */
    public static ArrayList<GroupConfItemDo> cache_vctConfigUser = new ArrayList<GroupConfItemDo>();
	public static ArrayList<String> cache_vctManagerUser = new ArrayList<String>();

    static
    {
        cache_vctConfigUser.add( new GroupConfItemDo() );
		cache_vctManagerUser.add( "" );
    }

    public long uMMId = 0; /*麦位管理器型号*/
    public long uPKType = 0; /*PK模式*/
    public long llBeginTs = 0; /*开始时间戳*/
    public long llEndTs = 0; /*停止时间戳*/
    public ArrayList<GroupConfItemDo> vctConfigUser = null; /*用户组信息*/
    public ArrayList<String> vctManagerUser = null; /*管理员用户信息*/

    public UnionPKOperateConfigItemDo()
    {
    }

    /**
     * Keeps the caller's list objects rather than copies, so edits made through either reference
     * are seen by both.
     */
    public UnionPKOperateConfigItemDo( 
		long uMMId,
		long uPKType,
		long llBeginTs,
		long llEndTs,
		ArrayList<GroupConfItemDo> vctConfigUser, 
		ArrayList<String> vctManagerUser)
    {
        this.uMMId=uMMId;
        this.uPKType=uPKType;
        this.llBeginTs=llBeginTs;
        this.llEndTs=llEndTs;
        this.vctConfigUser=vctConfigUser;
		this.vctManagerUser=vctManagerUser;
    }

    public void readFrom( c_2 _is )
    {
        this.uMMId = _is.f(uMMId,0,false);
        this.uPKType = _is.f(uPKType,1,false);
        this.llBeginTs = _is.f(llBeginTs,2,false);
        this.llEndTs = _is.f(llEndTs,3,false);
        this.vctConfigUser = (ArrayList<GroupConfItemDo>)_is.h(cache_vctConfigUser, 4, false);
		this.vctManagerUser = (ArrayList<String>)_is.h(cache_vctManagerUser, 5, false);
    }

    public void writeTo( d_2 _os )
    {
        _os.j(uMMId, 0);
        _os.j(uPKType, 1);
        _os.j(llBeginTs, 2);
        _os.j(llEndTs, 3);
        if ( vctConfigUser != null) {
            _os.n(vctConfigUser, 4);
        }
		if ( vctManagerUser != null) {
            _os.n(vctManagerUser, 5);
        }
    }

}
