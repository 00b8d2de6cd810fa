/*
 * Holds a point of interest with two counters and converts it to and from the JCE tagged binary
 * format. readFrom and writeTo use the same tag numbers, so the two must change together.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class HotPoiInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static PoiInfo cache_stPoiInfo;
	public PoiInfo stPoiInfo;
	public int iLikeNum;
	public int iCheckinNum;

	public HotPoiInfo()
	{
		this.stPoiInfo = null;
		this.iLikeNum = 0;
		this.iCheckinNum = 0;
	}

	public HotPoiInfo(PoiInfo stPoiInfo)
	{
		this.iLikeNum = 0;
		this.iCheckinNum = 0;
		this.stPoiInfo = stPoiInfo;
	}

	public HotPoiInfo(PoiInfo stPoiInfo, int iLikeNum)
	{
		this.iCheckinNum = 0;
		this.stPoiInfo = stPoiInfo;
		this.iLikeNum = iLikeNum;
	}

	public HotPoiInfo(PoiInfo stPoiInfo, int iLikeNum, int iCheckinNum)
	{
		this.stPoiInfo = stPoiInfo;
		this.iLikeNum = iLikeNum;
		this.iCheckinNum = iCheckinNum;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tag 0 is required, and the static prototype only tells the reader which struct type to
		// decode. Tags 1 and 2 are optional, so a missing counter keeps its current value.
		this.stPoiInfo = (PoiInfo) _is.read(cache_stPoiInfo, 0, true);
		this.iLikeNum = _is.read(this.iLikeNum, 1, false);
		this.iCheckinNum = _is.read(this.iCheckinNum, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.stPoiInfo, 0);
		_os.write(this.iLikeNum, 1);
		_os.write(this.iCheckinNum, 2);
	}

	static
	{
		cache_stPoiInfo = new PoiInfo();
	}
}
