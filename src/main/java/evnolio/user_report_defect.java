/*
 * JceStruct with four fields numbered 0 to 3. writeTo always passes the two longs and passes the
 * two strings only when they are non-null. readFrom reads the same numbers in the same order, with
 * false as its last argument.
 */
package evnolio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class user_report_defect extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long			uid=0;				// 用户uid 
	public long			timestamp=0;		// 上报提交时间
	public String		detail_content="";	// 用户详细信息 
	public String 		uin="";

	public user_report_defect()
	{
	}

	/**
	 * The constructors take a leading prefix of uid, timestamp, detail_content and uin. Any field
	 * left out keeps its declared 0 or empty-string value.
	 */
	public user_report_defect(
			long uid)
	{
		this.uid = uid;
	}

	public user_report_defect(
			long uid,
			long timestamp)
	{
		this.uid = uid;
		this.timestamp = timestamp;
	}

	public user_report_defect(
			long uid,
			long timestamp,
			String detail_content)
	{
		this.uid = uid;
		this.timestamp = timestamp;
		this.detail_content = detail_content;
	}

	public user_report_defect(
			long uid,
			long timestamp,
			String detail_content,
			String uin)
	{
		this.uid = uid;
		this.timestamp = timestamp;
		this.detail_content = detail_content;
		this.uin = uin;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uid,0); 
		_os.j(timestamp,1); 
		if (detail_content != null)
			_os.m(detail_content,2); 
		if( uin!= null)
			_os.m(uin, 3);
	}
	
	@Override
	public void readFrom(c_2 _is)
	{
		uid = _is.f(uid,0,false);
		timestamp = _is.f(timestamp,1,false);
		detail_content = _is.y(2,false);
		uin = _is.y(3, false);
	}

}
