/*
 * Describes one user entry as a JCE struct under tags 0 to 5: a uid, a num value, a nickname, a
 * song name, a timestamp and a jump link. Tags 0 to 3 are required when read and are written
 * without null checks, while tags 4 and 5 are optional. TipsItem nests a list of these under its
 * tag 7.
 */
package torvavik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid = 0;
	public long num = 0;
	public String nick = "";
	public String song_name = "";
	public long uTimeStamp = 0;
	public String jump_url = "";

	public UserInfo()
	{
	}

	public UserInfo(long uid)
	{
		this.uid = uid;
	}

	public UserInfo(long uid, long num)
	{
		this.uid = uid;
		this.num = num;
	}

	public UserInfo(long uid, long num, String nick)
	{
		this.uid = uid;
		this.num = num;
		this.nick = nick;
	}

	public UserInfo(long uid, long num, String nick, String song_name)
	{
		this.uid = uid;
		this.num = num;
		this.nick = nick;
		this.song_name = song_name;
	}

	public UserInfo(long uid, long num, String nick, String song_name, long uTimeStamp)
	{
		this.uid = uid;
		this.num = num;
		this.nick = nick;
		this.song_name = song_name;
		this.uTimeStamp = uTimeStamp;
	}

	public UserInfo(long uid, long num, String nick, String song_name, long uTimeStamp, String jump_url)
	{
		this.uid = uid;
		this.num = num;
		this.nick = nick;
		this.song_name = song_name;
		this.uTimeStamp = uTimeStamp;
		this.jump_url = jump_url;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		uid = _os.read(uid, 0, true);
		num = _os.read(num, 1, true);
		nick = _os.readString(2, true);
		song_name = _os.readString(3, true);
		// A missing tag 4 leaves uTimeStamp at its current value, which is 0 on a fresh object.
		uTimeStamp = _os.read(uTimeStamp, 4, false);
		jump_url = _os.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(uid, 0);
		_os.write(num, 1);
		_os.write(nick, 2);
		_os.write(song_name, 3);
		_os.write(uTimeStamp, 4);
		// jump_url is the only guarded string, because it is the only optional one.
		if (null != jump_url) {
			_os.write(jump_url, 5);
		}
	}

}
