/*
 * Wraps a single Source as tag 0 of a request struct; readFrom decodes it with cache_stSource as
 * the type prototype, and writeTo omits the tag entirely when stSource is null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SourceConfigReq extends JceStruct
{
	//数据源配置
	public Source stSource;

	public SourceConfigReq()
	{
		this.stSource = null;
	}

	public SourceConfigReq(Source stSource_)
	{
		this.stSource = stSource_;
	}

	public static Source cache_stSource = new Source();

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.stSource = ((Source)inputStream.read(cache_stSource, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.stSource != null) {
			outputStream.write(this.stSource, 0);
		}
	}
}
