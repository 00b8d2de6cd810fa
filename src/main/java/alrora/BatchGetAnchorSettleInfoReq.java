/*
 * Request naming an app id in tag 0 and a list of anchor UINs in tag 1; the id is always written,
 * and the list only when non-null.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetAnchorSettleInfoReq extends JceStruct
{
 	public int app_id;
 	///主播UIN
 	public ArrayList<Long> uins;

	public BatchGetAnchorSettleInfoReq()
	{
		app_id = 0;
		uins = null;
	}

	public BatchGetAnchorSettleInfoReq(int app_id, ArrayList<Long> uins)
	{
		this.app_id = app_id;
		this.uins = uins;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.app_id = _is.read(this.app_id, 0, false);
		this.uins = (ArrayList<Long>)_is.read(cache_uins, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.app_id, 0);
		if (null != this.uins) {
			_os.write(this.uins, 1);
		}
	}

	/**
	 * Decoding sample for tag 1; its one element marks the list as holding longs.
	 */
	public static ArrayList<Long> cache_uins = new ArrayList<Long>();
	static {
		cache_uins.add((long)0);
	}
}
