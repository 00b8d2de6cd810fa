/*
 * Requests entity information for a database type, given as an int at tag 0, and an optional list
 * of integer entity IDs at tag 1.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetOnlineDatabaseEntityInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<Integer> cache_vctEntityIDs;
	public int iOnlineDatabaseType = 0;
	public ArrayList<Integer> vctEntityIDs = null;
	
	public GetOnlineDatabaseEntityInfoReq() {}
	
	public GetOnlineDatabaseEntityInfoReq(int _iOnlineDatabaseType)
	{
		this.iOnlineDatabaseType = _iOnlineDatabaseType;
	}
	
	public GetOnlineDatabaseEntityInfoReq(int _iOnlineDatabaseType, ArrayList<Integer> _vctEntityIDs)
	{
		this.iOnlineDatabaseType = _iOnlineDatabaseType;
		this.vctEntityIDs = _vctEntityIDs;
	}
	
	@Override
	public void readFrom(JceInputStream _ois)
	{
		this.iOnlineDatabaseType = _ois.read(this.iOnlineDatabaseType, 0, false);
		this.vctEntityIDs = ((ArrayList)_ois.read(cache_vctEntityIDs, 1, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _oos)
	{
		// The type is always written, so a request built with the no-arg constructor sends type 0
		// and no ID list.
		_oos.write(this.iOnlineDatabaseType, 0);
		if (this.vctEntityIDs != null) {
			_oos.write(this.vctEntityIDs, 1);
		}
	}
	
	static
	{
		cache_vctEntityIDs = new ArrayList();
		// The boxed 0 only marks the list elements as integers for decoding; writeTo sends
		// vctEntityIDs, never this prototype.
		cache_vctEntityIDs.add(Integer.valueOf(0));
	}
}
