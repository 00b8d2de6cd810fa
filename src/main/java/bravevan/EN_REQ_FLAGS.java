/*
 * Request flags on separate bits (1, 2 and 4), so an OR such as 1|4 = 5 keeps each flag testable.
 */
package bravevan;

import java.io.Serializable;

//请求时可带的位标记集合，用按位或进行传递
public class EN_REQ_FLAGS implements Serializable
{
	private static final long serialVersionUID = 0L;
	
	public static final int _ERF_wont_total = 1;
	public static final int _ERF_refetch_item = 2;
	public static final int _ERF_fill_bill_summary_if_changed = 4;
}
