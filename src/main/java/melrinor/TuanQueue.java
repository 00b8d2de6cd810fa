/*
 * Wraps a list of TuanItem entries under JCE tag 0 and sold_num under tag 1. A null list is
 * skipped on write, but sold_num is always written, so a default-constructed queue encodes only
 * tag 1 with value 0.
 */
package melrinor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TuanQueue extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public ArrayList<TuanItem> vec_queue;
	public int sold_num;

	public TuanQueue()
	{
		vec_queue = null;
		sold_num = 0;
	}


	public TuanQueue(ArrayList<TuanItem> vec_queue)
	{
		sold_num = 0;
		this.vec_queue = vec_queue;
	}


	public TuanQueue(ArrayList<TuanItem> vec_queue, int sold_num)
	{
		this.vec_queue = vec_queue;
		this.sold_num = sold_num;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The list is decoded against the shared one-item prototype; if tag 1 is absent, sold_num
		// keeps its current value.
		vec_queue = (ArrayList)jceInputStream.read(cache_vec_queue, 0, false);
		sold_num = jceInputStream.read(sold_num, 1, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (vec_queue != null)
		{
			jceOutputStream.write(vec_queue, 0);
		}
		jceOutputStream.write(sold_num, 1);
	}

	public static ArrayList<TuanItem> cache_vec_queue;

	// Prototype list telling the reader which element type to decode
	static
	{
		cache_vec_queue = new ArrayList<>();
		TuanItem item = new TuanItem();
		cache_vec_queue.add(item);
	}
}
