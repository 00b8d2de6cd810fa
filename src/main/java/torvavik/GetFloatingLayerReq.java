/*
 * Carries a uid, a list of long ids and a third long field as a JCE struct under tags 0, 1 and 2.
 * Every tag is optional on read, and readFrom mirrors the tag order of writeTo.
 */
package torvavik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFloatingLayerReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid = 0;
	public java.util.ArrayList<Long> v_ids = null;
	public long iJustNeedId = 0;

	public GetFloatingLayerReq()
	{
	}

	public GetFloatingLayerReq(long uid)
	{
		this.uid = uid;
	}

	public GetFloatingLayerReq(long uid, java.util.ArrayList<Long> v_ids)
	{
		this.uid = uid;
		this.v_ids = v_ids;
	}

	public GetFloatingLayerReq(long uid, java.util.ArrayList<Long> v_ids, long iJustNeedId)
	{
		this.uid = uid;
		this.v_ids = v_ids;
		this.iJustNeedId = iJustNeedId;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		uid = _os.read(uid, 0, false);
		// The prototype list holds a single 0L, so list elements decode as longs.
		v_ids = (java.util.ArrayList<Long>) _os.read(cache_v_ids, 1, false);
		iJustNeedId = _os.read(iJustNeedId, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// uid and iJustNeedId are written on every call; only the list is skipped when it is null.
		_os.write(uid, 0);
		if (null != v_ids) {
			_os.write(v_ids, 1);
		}
		_os.write(iJustNeedId, 2);
	}
	public static java.util.ArrayList<Long> cache_v_ids;
	static {
		cache_v_ids = new java.util.ArrayList<>();
		cache_v_ids.add(0L);
	}
}
