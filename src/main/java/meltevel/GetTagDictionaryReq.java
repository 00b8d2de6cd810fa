/*
 * Asks for tag dictionary entries by a list of string tag IDs at tag 0 and an int request type at
 * tag 1.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetTagDictionaryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<String> cache_vecTagIDs;
	public ArrayList<String> vecTagIDs = null;
	public int reqType = 0;
	
	public GetTagDictionaryReq() {}
	
	public GetTagDictionaryReq(ArrayList<String> _vecTagIDs)
	{
		this.vecTagIDs = _vecTagIDs;
	}
	
	public GetTagDictionaryReq(ArrayList<String> _vecTagIDs, int _reqType)
	{
		this.vecTagIDs = _vecTagIDs;
		this.reqType = _reqType;
	}
	
	@Override
	public void readFrom(JceInputStream _ois)
	{
		this.vecTagIDs = ((ArrayList)_ois.read(cache_vecTagIDs, 0, false));
		this.reqType = _ois.read(this.reqType, 1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _oos)
	{
		if (this.vecTagIDs != null) {
			_oos.write(this.vecTagIDs, 0);
		}
		// reqType is sent even when the ID list is null and omitted, so a no-arg request carries
		// only tag 1 with value 0.
		_oos.write(this.reqType, 1);
	}
	
	static
	{
		cache_vecTagIDs = new ArrayList();
		cache_vecTagIDs.add("");
	}
}
