/*
 * Carries a user's numeric uid, a timestamp, a nickname and a short share id as a JCE struct under
 * tags 0 to 3. The two longs are always written and the strings only when non-null. readFrom reads
 * the same tags, and GiftRankInfo nests this struct under its tag 0.
 */
package soltabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**  
 * 用户信息
 * 
 */
public class UserInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

    // UID
	public long uUid = 0;

    // 时间Timestamp
    public long uTimeStamp = 0;

    // 昵称
    public String strNick = "";

    // 短Uid
    public String strShareUid = "";

    public UserInfo()
	{
	}

	public UserInfo(long uUid)
	{
		this.uUid = uUid;
	}

    public UserInfo(long uUid, long uTimeStamp)
    {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
    }

    public UserInfo(long uUid, long uTimeStamp, String strNick)
    {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.strNick = strNick;
    }

    public UserInfo(long uUid, long uTimeStamp, String strNick, String strShareUid)
    {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.strNick = strNick;
        this.strShareUid = strShareUid;
    }

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The current values of uUid and uTimeStamp serve as the fallbacks kept when tag 0 or 1 is
		// absent from the input.
		this.uUid = _is.read(this.uUid, 0, false);
		this.uTimeStamp = _is.read(this.uTimeStamp, 1, false);
		this.strNick = _is.readString(2, false);
        this.strShareUid = _is.readString(3, false);
    }

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uUid, 0);
		_os.write(this.uTimeStamp, 1);
		// Skipping a null nickname or share id leaves its tag out of the stream.
		if (this.strNick != null)
		{
			_os.write(this.strNick, 2);
		}
        if (this.strShareUid != null)
        {
            _os.write(this.strShareUid, 3);
        }
    }
}
