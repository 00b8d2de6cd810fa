/*
 * Wraps one list of OrderStatus entries and serializes it as tag 0, writing nothing when the list
 * is null.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OrderInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	/**
	 * Holds one default OrderStatus so the reader has a sample element from which to tell the type
	 * of each list item.
	 */
	public static ArrayList<OrderStatus> cache_vctStatus;

	public ArrayList<OrderStatus> vctStatus;

	public OrderInfo()
	{
		this.vctStatus = null;
	}
	public OrderInfo(ArrayList<OrderStatus> vctStatus)
	{
		this.vctStatus = vctStatus;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The stream returns a plain object, so the unchecked cast restores the list's element
		// type.
		this.vctStatus = ((ArrayList<OrderStatus>)jceInputStream.read(cache_vctStatus, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (this.vctStatus != null)
			jceOutputStream.write(this.vctStatus, 0);
	}

	static
	{
		// Runs once at class load; the list gets exactly one sample element.
		cache_vctStatus = new ArrayList<>();
		OrderStatus status = new OrderStatus();
		cache_vctStatus.add(status);
	}
}
