/*
 * Wraps a list of HotPatchItem under tag 0 for JCE encoding and decoding, using a shared static
 * list as the type template for readFrom.
 */
package telrinia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class PatchUpgradeInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public ArrayList<HotPatchItem> vec_all = null;
	public static ArrayList<HotPatchItem> cache_vec_all;
	static {
		// The one sample item tells the JCE list reader which element type to decode.
		cache_vec_all = new ArrayList();
		HotPatchItem v0 = new HotPatchItem();
		cache_vec_all.add(v0);
	}

	public PatchUpgradeInfo() {}

	public PatchUpgradeInfo(ArrayList<HotPatchItem> vec_all)
	{
		this.vec_all = vec_all;
	}

	public void readFrom(JceInputStream pater) {
		this.vec_all = ((ArrayList)pater.read(cache_vec_all, 0, false));
	}

	public void writeTo(JceOutputStream out) {
		// A null list writes nothing, so reading that output back leaves vec_all null.
		if (this.vec_all != null)
			out.write(this.vec_all, 0);
	}
}
