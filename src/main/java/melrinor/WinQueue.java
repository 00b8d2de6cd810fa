/*
 * Wraps a list of QueueItem entries under JCE tag 0. readFrom decodes the list against the shared
 * prototype, and writeTo writes it only when it is non-null.
 */
package melrinor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WinQueue extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public ArrayList<QueueItem> vec_queue;

	public WinQueue()
	{
		vec_queue = null;
	}


	public WinQueue(ArrayList<QueueItem> vec_queue)
	{
		this.vec_queue = vec_queue;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Decodes against the one-item prototype list and casts the result to a raw ArrayList.
		vec_queue = (ArrayList)jceInputStream.read(cache_vec_queue, 0, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (vec_queue != null)
		{
			jceOutputStream.write(vec_queue, 0);
		}
	}

	/**
	 * Static and shared by every WinQueue, so its contents affect all decoding.
	 */
	public static ArrayList<QueueItem> cache_vec_queue;

	// Prototype list telling the reader which element type to decode
	static
	{
		cache_vec_queue = new ArrayList<>();
		QueueItem item = new QueueItem();
		cache_vec_queue.add(item);
	}
}
