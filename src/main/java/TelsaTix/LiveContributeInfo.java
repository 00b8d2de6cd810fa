/*
 * Pairs a UserInfo struct with a contribution count for encoding in the JCE tagged format, with
 * the user at tag 0 and the count at tag 1. A null userInfo is left out on write. readFrom decodes
 * the user through the static cache_userInfo template and keeps the current uContribution when tag
 * 1 is absent.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import talneto.UserInfo;

public class LiveContributeInfo extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public static UserInfo cache_userInfo;

	public LiveContributeInfo()
	{
		this.userInfo = null;
		this.uContribution = 0L;
	}

	public LiveContributeInfo(UserInfo userInfo)
	{
		this.userInfo = null;
		this.uContribution = 0L;
		this.userInfo = userInfo;
	}

	public LiveContributeInfo(UserInfo userInfo, long uContribution)
	{
		this.userInfo = null;
		this.uContribution = 0L;
		this.userInfo = userInfo;
		this.uContribution = uContribution;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (this.userInfo != null) {
			_os.write(this.userInfo, 0);
		}
		_os.write(this.uContribution, 1);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.userInfo = ((UserInfo)_is.read(cache_userInfo, 0, false));
		this.uContribution = _is.read(this.uContribution, 1, false);
	}

	public UserInfo userInfo;
	public long uContribution;

	static
	{
		cache_userInfo = new UserInfo();
	}
}
