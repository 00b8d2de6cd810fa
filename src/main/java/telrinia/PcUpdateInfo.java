/*
 * Carries one PcUpdateItem under tag 0, another under tag 1 and a list of them under tag 2, all
 * encoded with JCE. readFrom decodes each member by passing a static template of the matching
 * type. writeTo skips any null member, and its tag then reads back as null.
 */
package telrinia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class PcUpdateInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public PcUpdateItem formal_item = null;

	public PcUpdateItem gray_item = null;

	public ArrayList<PcUpdateItem> vec_item = null;
	/**
	 * These static objects are shared by all instances and are used only in readFrom as templates
	 * for the type to decode.
	 */
	public static PcUpdateItem cache_formal_item = new PcUpdateItem();

	public static PcUpdateItem cache_gray_item = new PcUpdateItem();

	public static ArrayList<PcUpdateItem> cache_vec_item = new ArrayList();

	static {
		// One sample element so the list read knows what element type to build.
		PcUpdateItem v0 = new PcUpdateItem();
		cache_vec_item.add(v0);
	}

	public PcUpdateInfo() {}

	public PcUpdateInfo(PcUpdateItem formal_item)
	{
		this.formal_item = formal_item;
	}

	public PcUpdateInfo(PcUpdateItem formal_item, PcUpdateItem gray_item) {
		this.formal_item = formal_item; this.gray_item = gray_item; } 
	public PcUpdateInfo(PcUpdateItem formal_item, PcUpdateItem gray_item, ArrayList<PcUpdateItem> vec_item) { this.formal_item = formal_item; this.gray_item = gray_item; this.vec_item = vec_item; } 
	public void readFrom(JceInputStream pater) { this.formal_item = ((PcUpdateItem)pater.read(cache_formal_item, 0, false));

		this.gray_item = ((PcUpdateItem)pater.read(cache_gray_item, 1, false));

		this.vec_item = ((ArrayList)pater.read(cache_vec_item, 2, false)); }

	public void writeTo(JceOutputStream out)
	{
		if (this.formal_item != null)
		{
			out.write(this.formal_item, 0);
		}

		if (this.gray_item != null)
		{
			out.write(this.gray_item, 1);
		}

		if (this.vec_item != null)
		{
			out.write(this.vec_item, 2);
		}
	}
}
