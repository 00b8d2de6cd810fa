/*
 * Carries a list of TipsItem under tag 1, with the same layout as FloatingLayer, so bytes written
 * by one decode into the other.
 */
package torvavik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFloatingLayerRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public java.util.ArrayList<torvavik.TipsItem> v_tips = null;

	public GetFloatingLayerRsp()
	{
	}

	public GetFloatingLayerRsp(java.util.ArrayList<torvavik.TipsItem> v_tips)
	{
		this.v_tips = v_tips;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// Each entry decodes through TipsItem.readFrom, which requires tags 0 to 4 inside every
		// entry.
		v_tips = (java.util.ArrayList<torvavik.TipsItem>) _os.read(cache_v_tips, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != v_tips) {
			_os.write(v_tips, 1);
		}
	}
	public static java.util.ArrayList<torvavik.TipsItem> cache_v_tips;
	static {
		cache_v_tips = new java.util.ArrayList<torvavik.TipsItem>();
		cache_v_tips.add(new TipsItem());
	}
}
