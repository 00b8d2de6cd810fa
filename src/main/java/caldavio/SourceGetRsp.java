/*
 * Returns a Source at tag 0 together with a total count at tag 1 as a JCE struct.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SourceGetRsp extends JceStruct
{
	//数据源
	public Source stSource;
	//总数
	public long uTotalNum;

	public SourceGetRsp()
	{
		stSource = null;
		uTotalNum = 0L;
	}

	public SourceGetRsp(Source stSource_, long uTotalNum_)
	{
		stSource = stSource_;
		uTotalNum = uTotalNum_;
	}

	/**
	 * Default Source used as the type prototype when decoding tag 0.
	 */
	public static Source cache_stSource = new Source();

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		stSource = ((Source)inputStream.read(cache_stSource, 0, false));

		uTotalNum = inputStream.read(uTotalNum, 1, false);
	}

	/**
	 * stSource is skipped when null, but uTotalNum is always written, so a count can travel
	 * without a source.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (stSource != null) {
			outputStream.write(stSource, 0);
		}
		outputStream.write(uTotalNum, 1);
	}
}
