package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 弹幕
 */
public class GetBulletCurtainReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public String ugc_id = "";	//Id of ugc

	public long num = 0;		//获取弹幕数

	public long start_time = 0;	//起始时间
	public long end_time = 0;	//结束时间

	public GetBulletCurtainReq()
	{
	}

	public GetBulletCurtainReq(String ugc_id)
	{
		this.ugc_id = ugc_id;
	}

	public GetBulletCurtainReq(String ugc_id, long num)
	{
		this.ugc_id = ugc_id;
		this.num = num;
	}

	public GetBulletCurtainReq(String ugc_id, long num, long start_time)
	{
		this.ugc_id = ugc_id;
		this.num = num;
		this.start_time = start_time;
	}

	public GetBulletCurtainReq(String ugc_id, long num, long start_time, long end_time)
	{
		this.ugc_id = ugc_id;
		this.num = num;
		this.start_time = start_time;
		this.end_time = end_time;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every tag is optional; for the numeric fields the current value is the default, so a
		// missing tag leaves 0 on a new request.
		ugc_id = _is.readString(0, false);

		num = _is.read(num, 1, false);

		start_time = _is.read(start_time, 2, false);

		end_time = _is.read(end_time, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only ugc_id can be null here; the three longs are always written, even when they are 0.
		if (null != ugc_id)
		{
			_os.write(ugc_id, 0);
		}

		_os.write(num, 1);

		_os.write(start_time, 2);

		_os.write(end_time, 3);
	}
}
