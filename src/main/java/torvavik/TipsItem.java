/*
 * Describes one tip entry as a JCE struct with tags 0 to 11. It holds type and id codes, a text, a
 * begin and end time, link fields, a second text, a list of UserInfo and ranking fields. readFrom
 * marks tags 0 to 4 as required, and writeTo writes them without checks. Tags 5 to 11 are
 * optional, and writeTo skips them when their reference fields are null. FloatingLayer and
 * GetFloatingLayerRsp decode their lists entry by entry through this class, and each user in
 * vec_user passes through UserInfo in turn.
 */
package torvavik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TipsItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long type = 0;
	public long id = 0;
	public String text = "";
	public long begin_time = 0;
	public long end_time = 0;
	public String url = "";
	public String text_2 = "";
	/**
	 * Null until assigned, so writeTo omits tag 7 by default.
	 */
	public java.util.ArrayList<torvavik.UserInfo> vec_user = null;
	public String url_title = "";
	/**
	 * Both flags default to true, and readFrom passes the current value as the fallback, so a
	 * stream lacking tag 9 or tag 10 leaves them true on a fresh object.
	 */
	public boolean rank = true;
	public boolean show_num = true;
	public String rank_name = "";

	/**
	 * Constructors add parameters one at a time in field order, and the longest one sets all
	 * twelve fields.
	 */
	public TipsItem()
	{
	}

	public TipsItem(long type)
	{
		this.type = type;
	}

	public TipsItem(long type, long id)
	{
		this.type = type;
		this.id = id;
	}

	public TipsItem(long type, long id, String text)
	{
		this.type = type;
		this.id = id;
		this.text = text;
	}

	public TipsItem(long type, long id, String text, long begin_time)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
	}

	public TipsItem(long type, long id, String text, long begin_time, long end_time)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
		this.end_time = end_time;
	}

	public TipsItem(long type, long id, String text, long begin_time, long end_time, String url)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
		this.end_time = end_time;
		this.url = url;
	}

	public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, String text_2)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
		this.end_time = end_time;
		this.url = url;
		this.text_2 = text_2;
	}

	public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, String text_2, java.util.ArrayList<torvavik.UserInfo> vec_user)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
		this.end_time = end_time;
		this.url = url;
		this.text_2 = text_2;
		this.vec_user = vec_user;
	}

	public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, String text_2, java.util.ArrayList<torvavik.UserInfo> vec_user, String url_title)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
		this.end_time = end_time;
		this.url = url;
		this.text_2 = text_2;
		this.vec_user = vec_user;
		this.url_title = url_title;
	}

	public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, String text_2, java.util.ArrayList<torvavik.UserInfo> vec_user, String url_title, boolean rank)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
		this.end_time = end_time;
		this.url = url;
		this.text_2 = text_2;
		this.vec_user = vec_user;
		this.url_title = url_title;
		this.rank = rank;
	}

	public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, String text_2, java.util.ArrayList<torvavik.UserInfo> vec_user, String url_title, boolean rank, boolean show_num)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
		this.end_time = end_time;
		this.url = url;
		this.text_2 = text_2;
		this.vec_user = vec_user;
		this.url_title = url_title;
		this.rank = rank;
		this.show_num = show_num;
	}

	public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, String text_2, java.util.ArrayList<torvavik.UserInfo> vec_user, String url_title, boolean rank, boolean show_num, String rank_name)
	{
		this.type = type;
		this.id = id;
		this.text = text;
		this.begin_time = begin_time;
		this.end_time = end_time;
		this.url = url;
		this.text_2 = text_2;
		this.vec_user = vec_user;
		this.url_title = url_title;
		this.rank = rank;
		this.show_num = show_num;
		this.rank_name = rank_name;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// The true flag marks tags 0 to 4 as required, so the reader rejects a stream missing any
		// of them instead of keeping defaults.
		type = _os.read(type, 0, true);
		id = _os.read(id, 1, true);
		text = _os.readString(2, true);
		begin_time = _os.read(begin_time, 3, true);
		end_time = _os.read(end_time, 4, true);
		url = _os.readString(5, false);
		text_2 = _os.readString(6, false);
		// cache_vec_user supplies a UserInfo prototype, so each list entry is read with
		// UserInfo.readFrom and must carry that class's own required tags 0 to 3.
		vec_user = (java.util.ArrayList<torvavik.UserInfo>) _os.read(cache_vec_user, 7, false);
		url_title = _os.readString(8, false);
		rank = _os.read(rank, 9, false);
		show_num = _os.read(show_num, 10, false);
		rank_name = _os.readString(11, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Tags 0 to 4 are written without null checks, matching their required status in readFrom.
		_os.write(type, 0);
		_os.write(id, 1);
		_os.write(text, 2);
		_os.write(begin_time, 3);
		_os.write(end_time, 4);
		if (null != url) {
			_os.write(url, 5);
		}
		if (null != text_2) {
			_os.write(text_2, 6);
		}
		if (null != vec_user) {
			_os.write(vec_user, 7);
		}
		if (null != url_title) {
			_os.write(url_title, 8);
		}
		// The booleans are primitives and are emitted on every call, so a written stream always
		// carries tags 9 and 10.
		_os.write(rank, 9);
		_os.write(show_num, 10);
		if (null != rank_name) {
			_os.write(rank_name, 11);
		}
	}
	public static java.util.ArrayList<torvavik.UserInfo> cache_vec_user;
	static {
		cache_vec_user = new java.util.ArrayList<torvavik.UserInfo>();
		cache_vec_user.add(new UserInfo());
	}
}
