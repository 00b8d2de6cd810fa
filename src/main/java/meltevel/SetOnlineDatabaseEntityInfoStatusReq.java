/*
 * Request that sets one status across a list of entity ids for a given online database type. The
 * type and the status are always written, at numbers 0 and 2, but the id list at number 1 only
 * when non-null. readFrom rebuilds the list with the help of a static sample list created when the
 * class loads.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SetOnlineDatabaseEntityInfoStatusReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
	public int iOnlineDatabaseType = 0;	//在线数据库类型
	/**
	 * Stored by reference from the constructor. It is null by default, and then writeTo emits
	 * nothing at number 1, whereas an empty list would still be written.
	 */
	public ArrayList<Integer> vctEntityIDs = null;	//实体ID列表
	public int iStatus = 0;	//状态

	public SetOnlineDatabaseEntityInfoStatusReq()
	{
	}

	public SetOnlineDatabaseEntityInfoStatusReq(int iOnlineDatabaseType)
	{
		this.iOnlineDatabaseType = iOnlineDatabaseType;
	}	
	public SetOnlineDatabaseEntityInfoStatusReq(int iOnlineDatabaseType, ArrayList<Integer> vctEntityIDs)
	{
		this.iOnlineDatabaseType = iOnlineDatabaseType;
		this.vctEntityIDs = vctEntityIDs;
	}
	public SetOnlineDatabaseEntityInfoStatusReq(int iOnlineDatabaseType, ArrayList<Integer> vctEntityIDs, int iStatus)
	{
		this.iOnlineDatabaseType = iOnlineDatabaseType;
		this.vctEntityIDs = vctEntityIDs;
		this.iStatus = iStatus;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iOnlineDatabaseType = _is.e(this.iOnlineDatabaseType, 0, false);
		// The shared sample list is passed in with number 1, and the returned object is cast back
		// to ArrayList<Integer>.
		this.vctEntityIDs = (ArrayList<Integer>) _is.h(cache_vctEntityIDs, 1, false);
		this.iStatus = _is.e(this.iStatus, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.i(this.iOnlineDatabaseType, 0);
		if (null != this.vctEntityIDs) {
			_os.n(this.vctEntityIDs, 1);
		}
		_os.i(this.iStatus, 2);
	}

	//反序列化时使用的类型样本
	public static ArrayList<Integer> cache_vctEntityIDs;

	static {
		// The sample holds a single Integer 0, so the list handed to readFrom has one element of
		// the right type. Being static, it is shared by every instance.
		cache_vctEntityIDs = new ArrayList<Integer>();		
		cache_vctEntityIDs.add(0);
	}
}
