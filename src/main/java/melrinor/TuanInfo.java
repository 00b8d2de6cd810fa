/*
 * Wraps a list of TuanItem entries under JCE tag 0. The default constructor leaves the list null,
 * so writeTo emits nothing until a list is set.
 */
package melrinor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TuanInfo extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public ArrayList<TuanItem> vec_info;

	public TuanInfo()
	{
		vec_info = null;
	}


	public TuanInfo(ArrayList<TuanItem> vec_info)
	{
		this.vec_info = vec_info;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Decoding is guided by the static prototype list, and the result is cast to a raw
		// ArrayList.
		vec_info = (ArrayList)jceInputStream.read(cache_vec_info, 0, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (vec_info != null)
		{
			jceOutputStream.write(vec_info, 0);
		}
	}

	/**
	 * This list is static and shared by every instance's readFrom, so changing its contents
	 * changes what all of them decode.
	 */
	public static ArrayList<TuanItem> cache_vec_info;

	// Prototype list telling the reader which element type to decode
	static
	{
		cache_vec_info = new ArrayList<>();
		TuanItem item = new TuanItem();
		cache_vec_info.add(item);
	}
}
