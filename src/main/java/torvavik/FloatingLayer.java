/*
 * Wraps a list of TipsItem entries in a JCE struct whose single field sits under tag 1, with no
 * field using tag 0.
 */
package torvavik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FloatingLayer extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Null by default, so an untouched object writes nothing.
	 */
	public java.util.ArrayList<torvavik.TipsItem> v_tips = null;

	public FloatingLayer()
	{
	}

	public FloatingLayer(java.util.ArrayList<torvavik.TipsItem> v_tips)
	{
		this.v_tips = v_tips;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// cache_v_tips holds one default TipsItem, so the reader decodes each entry with
		// TipsItem.readFrom.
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
