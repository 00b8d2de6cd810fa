/*
 * Wraps a single long uid, which readFrom and writeTo both carry under tag 0, the only tag this
 * struct uses.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendInfo extends JceStruct{

	private static final long serialVersionUID = 0L;

	public long uid = 0;

	public FriendInfo()
	{
	}

	public FriendInfo(long uid)
	{
		this.uid = uid;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uid = _is.f(this.uid, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uid, 0);
	}

}
