/*
 * Bundles one UpItem under tag 0 and a list of UpItem under tag 1; writeTo omits either when null,
 * and readFrom reads tag 0 through g with a static sample UpItem and tag 1 through h with a static
 * list holding one default UpItem.
 */
package zentetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UpgradeInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static UpItem cache_default_item = new UpItem();

	public static ArrayList<UpItem> cache_vec_other = new ArrayList();
	public UpItem default_item;
	public ArrayList<UpItem> vec_other;

	public UpgradeInfo()
	{
		this.default_item = null;

		this.vec_other = null;
	}
	/**
	 * Resets both fields, then sets default_item, leaving vec_other null so writeTo omits tag 1.
	 */
	public UpgradeInfo(UpItem default_item) { this.default_item = null;

		this.vec_other = null;

		this.default_item = default_item; }

	public UpgradeInfo(UpItem default_item, ArrayList<UpItem> vec_other) {
		this.default_item = default_item;
		this.vec_other = vec_other;
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		if (this.default_item != null) {
			outputStream.k(this.default_item, 0);
		}
		if (this.vec_other != null) {
			outputStream.n(this.vec_other, 1);
		}
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		this.default_item = ((UpItem)inputStream.g(cache_default_item, 0, false));

		this.vec_other = ((ArrayList)inputStream.h(cache_vec_other, 1, false));
	}
	static {
		UpItem item = new UpItem();
		cache_vec_other.add(item);
	}
}
