/*
 * JceStruct for one record with nine fields, numbered 0 through 8 in declaration order. writeTo
 * passes each field to _os with its number and skips only null strings. readFrom reads them back
 * by the same numbers with false as its last argument, so a number changed on one side must also
 * change on the other. The constructors form a ladder, each taking one more leading field than the
 * last, and fields not given keep their declared 0 or empty-string defaults.
 */
package evnolio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class admin_single_defect extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long			id=0;			// 问题描述id
	public String		content="";			// 问题描述
	public long			num=0;				// 该问题描述对应用户数
	public int			state=0;			// 问题状态
	public long			timestamp=0;		// 问题更新时间
	public String		songmid="";			// 歌曲标识
	public String		ulist="";
	public int			userCountry=0;		// 用户国家
	public String		langCode="";

	public admin_single_defect()
	{
	}

	/**
	 * The constructors neither copy nor check their arguments, so null strings are accepted.
	 * writeTo then omits those fields.
	 */
	public admin_single_defect(
			long id)
	{
		this.id = id;
	}

	public admin_single_defect(
			long id,
			String content)
	{
		this.id = id;
		this.content = content;
	}

	public admin_single_defect(
			long id,
			String content,
			long num)
	{
		this.id = id;
		this.content = content;
		this.num = num;
	}

	public admin_single_defect(
			long id,
			String content,
			long num,
			int state)
	{
		this.id = id;
		this.content = content;
		this.num = num;
		this.state = state;
	}

	public admin_single_defect(
			long id,
			String content,
			long num,
			int state,
			long timestamp)
	{
		this.id = id;
		this.content = content;
		this.num = num;
		this.state = state;
		this.timestamp = timestamp;
	}

	public admin_single_defect(
			long id,
			String content,
			long num,
			int state,
			long timestamp,
			String songmid)
	{
		this.id = id;
		this.content = content;
		this.num = num;
		this.state = state;
		this.timestamp = timestamp;
		this.songmid = songmid;
	}

	public admin_single_defect(
			long id,
			String content,
			long num,
			int state,
			long timestamp,
			String songmid,
			String ulist)
	{
		this.id = id;
		this.content = content;
		this.num = num;
		this.state = state;
		this.timestamp = timestamp;
		this.songmid = songmid;
		this.ulist = ulist;
	}

	public admin_single_defect(
			long id,
			String content,
			long num,
			int state,
			long timestamp,
			String songmid,
			String ulist,
			int userCountry)
	{
		this.id = id;
		this.content = content;
		this.num = num;
		this.state = state;
		this.timestamp = timestamp;
		this.songmid = songmid;
		this.ulist = ulist;
		this.userCountry = userCountry;
	}

	public admin_single_defect(
			long id,
			String content,
			long num,
			int state,
			long timestamp,
			String songmid,
			String ulist,
			int userCountry,
			String langCode)
	{
		this.id = id;
		this.content = content;
		this.num = num;
		this.state = state;
		this.timestamp = timestamp;
		this.songmid = songmid;
		this.ulist = ulist;
		this.userCountry = userCountry;
		this.langCode = langCode;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// The numeric fields id, num, state, timestamp and userCountry are passed on every call,
		// because primitives cannot be null.
		_os.j(id,0); 
		if (content != null)
			_os.m(content,1); 
		_os.j(num,2); 
		_os.i(state,3); 
		_os.j(timestamp,4); 
		if (songmid != null)
			_os.m(songmid,5); 
		if (ulist != null)
			_os.m(ulist,6); 
		_os.i(userCountry,7); 
		if (langCode != null)
			_os.m(langCode,8); 
	}
	
	@Override
	public void readFrom(c_2 _is)
	{
		// Each numeric read passes the field's current value as its first argument alongside its
		// number, while each string read passes only the number and the flag.
		id = _is.f(id,0,false);
		content = _is.y(1,false);
		num = _is.f(num,2,false);
		state = _is.e(state,3,false);
		timestamp = _is.f(timestamp,4,false);
		songmid = _is.y(5,false);
		ulist = _is.y(6,false);
		userCountry = _is.e(userCountry,7,false);
		langCode = _is.y(8,false);
	}

}
