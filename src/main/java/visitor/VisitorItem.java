/*
 * One visitor entry serialized as a Jce struct: a nested UserItem at tag 0 and the timestamp at
 * tag 1 are required on read, while the optional showword at tag 2 is skipped on write when it is
 * null.
 */
package visitor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class VisitorItem extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	public UserItem userinfo = null;
	public long timestamp = 0L;
	public String showword = "";
	 

	public VisitorItem() 
	{
	}

	public VisitorItem(UserItem userinfo)
	{
		this.userinfo = userinfo;
	}

	public VisitorItem(UserItem userinfo, long timestamp) 
	{
		this.userinfo = userinfo;
		this.timestamp = timestamp;
	}

	public VisitorItem(UserItem userinfo, long timestamp, String showword) 
	{
		this.userinfo = userinfo;
		this.timestamp = timestamp;
		this.showword = showword;
	}

	@Override
	public void readFrom(JceInputStream _os) 
	{		
		// cache_userinfo serves as a type template that tells the reader to decode tag 0 as a
		// UserItem.
		userinfo = (UserItem) _os.read(cache_userinfo, 0, true);
		timestamp = _os.read(timestamp, 1, true);
		showword = _os.readString(2, false);		
	}

	@Override
	public void writeTo(JceOutputStream _os) 
	{		
		_os.write(userinfo, 0);
		_os.write(timestamp, 1);
		if (null != showword)
		{
			_os.write(showword, 2);
		}
	}

	
	public static UserItem cache_userinfo;
	static 
	{
		cache_userinfo = new UserItem();
	}
}
