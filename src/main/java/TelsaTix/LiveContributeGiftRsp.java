/*
 * Response carrying a list of GiftItem entries under JCE tag 1, with tag 0 unused. A null list is
 * left out on write, and readFrom decodes the list using a one-element static template to learn
 * the element type.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveContributeGiftRsp extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public static ArrayList<GiftItem> cache_vctGiftItem;

	public LiveContributeGiftRsp()
	{
		this.vctGiftItem = null;
	}

	public LiveContributeGiftRsp(ArrayList<GiftItem> vctGiftItem)
	{
		this.vctGiftItem = null;
		this.vctGiftItem = vctGiftItem;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (this.vctGiftItem != null) {
			_os.write(this.vctGiftItem, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vctGiftItem = ((ArrayList<GiftItem>)_is.read(cache_vctGiftItem, 1, false));
	}

	public ArrayList<GiftItem> vctGiftItem;

	static
	{
		// Built once at class load and shared by all instances.
		cache_vctGiftItem = new ArrayList();

		GiftItem localGiftItem = new GiftItem();
		cache_vctGiftItem.add(localGiftItem);
	}
}
