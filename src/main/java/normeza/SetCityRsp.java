/*
 * Pairs a long city_id at tag 0 with a city_name string at tag 1 as a JceStruct. readFrom refills
 * both from a c_2, and writeTo passes both to a d_2, skipping city_name when it is null.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 设置城市响应

public class SetCityRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long city_id;
	public String city_name;

	public SetCityRsp()
	{
		this.city_id = 0L;
		this.city_name = "";
	}

	public SetCityRsp(long city_id)
	{
		this.city_name = "";
		this.city_id = city_id;
	}

	public SetCityRsp(long city_id, String city_name)
	{
		this.city_id = city_id;
		this.city_name = city_name;
	}

	public void readFrom(c_2 _os)
	{
		this.city_id = _os.f(this.city_id, 0, false);
		this.city_name = _os.y(1, false);
	}

	public void writeTo(d_2 _os)
	{
		_os.j(this.city_id, 0);
		if (null != this.city_name) {
			_os.m(this.city_name, 1);
		}
	}
}
