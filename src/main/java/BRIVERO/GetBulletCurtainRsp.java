package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBulletCurtainRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public long total = 0;		//总数

	public Map<Long, String> bullet_curtains = null; //弹幕内容 <弹幕时间, 弹幕文字>

	public boolean has_more = true; //是否可以继续向前翻

	public GetBulletCurtainRsp()
	{
	}

	public GetBulletCurtainRsp(long total)
	{
		this.total = total;
	}

	public GetBulletCurtainRsp(long total, Map<Long, String> bullet_curtains)
	{
		this.total = total;
		this.bullet_curtains = bullet_curtains;
	}

	public GetBulletCurtainRsp(long total, Map<Long, String> bullet_curtains, boolean has_more)
	{
		this.total = total;
		this.bullet_curtains = bullet_curtains;
		this.has_more = has_more;
	}

	/**
	 * Shared by every instance as the type template for tag 1: its single entry, key 0L with value
	 * "", tells the stream which key and value types to decode.
	 */
	public static Map<Long, String> cache_bullet_curtains = new HashMap<Long, String>();
	static
	{
		Long tmpKey = 0L;
		cache_bullet_curtains.put(tmpKey, "");
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		total = _is.read(total, 0, false);

		bullet_curtains = (Map<Long, String>) _is.read(cache_bullet_curtains, 1, false);

		// If tag 2 is absent, has_more keeps its prior value, which is true on a freshly built
		// response.
		has_more = _is.read(has_more, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(total, 0);

		if (null != bullet_curtains)
		{
			_os.write(bullet_curtains, 1);
		}

		_os.write(has_more, 2);
	}
}
