/*
 * Request to delete one list item: a CommReq header at number 0, the CommListItem to remove at
 * number 1, and a flag at number 2 that selects whether the delete goes by unique id. writeTo
 * skips a null header or item, but always writes the flag.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelItemReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static CommReq cache_stCommReq;
	public static CommListItem cache_stItem;

	public CommReq stCommReq = null;  //默认值

	/**
	 * Nested CommListItem at number 1, stored by reference from the constructor.
	 */
	public CommListItem stItem = null;  //默认值

	/**
	 * 是否使用UNIQUEKEY值进行删除,默认为TRUE
	 */
	public boolean bDelUseUniId = true;  //默认值

	static {
		// Templates built once at class load and passed to the input by readFrom for numbers 0 and
		// 1.
		cache_stCommReq = new CommReq();
	}

	static {
		cache_stItem = new CommListItem();
	}

	public DelItemReq()
	{
	}

	public DelItemReq(CommReq stCommReq)
	{
		this.stCommReq = stCommReq;
	}

	public DelItemReq(CommReq stCommReq, CommListItem stItem)
	{
		this.stCommReq = stCommReq;
		this.stItem = stItem;
	}

	public DelItemReq(CommReq stCommReq, CommListItem stItem, boolean bDelUseUniId)
	{
		this.stCommReq = stCommReq;
		this.stItem = stItem;
		this.bDelUseUniId = bDelUseUniId;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.stCommReq = (CommReq) _is.g(cache_stCommReq, 0, false);
		this.stItem = (CommListItem) _is.g(cache_stItem, 1, false);
		this.bDelUseUniId = _is.j(this.bDelUseUniId, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stCommReq) {
			_os.k(this.stCommReq, 0);
		}
		if (null != this.stItem) {
			_os.k(this.stItem, 1);
		}
		// Written with no null check, so the default true is always sent.
		_os.q(this.bDelUseUniId, 2);
	}
}
