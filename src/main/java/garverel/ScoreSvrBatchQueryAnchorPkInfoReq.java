/*
 * Encodes and decodes a batch request with an app code, a season id and a list of anchor ids,
 * under JCE tags 0 to 2. The list is decoded through a static one-element template and is omitted
 * on write when null.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ScoreSvrBatchQueryAnchorPkInfoReq extends JceStruct
{
	public static int cache_emAppID;
	/**
	 * The static block puts a single 0L in this list so the reader knows tag 2 holds Long
	 * elements; the list is shared by all instances.
	 */
	public static ArrayList<Long> cache_vecAnchorId = new ArrayList<Long>();
	static 
	{
		long tmp = 0;
		cache_vecAnchorId.add(tmp);
	}

	public ScoreSvrBatchQueryAnchorPkInfoReq()
	{
		this.emAppID = 0;
		this.uSeasonId = 0;
		this.vecAnchorId = null;
	}

	public int emAppID;
	public long uSeasonId;
	public ArrayList<Long> vecAnchorId;

	public ScoreSvrBatchQueryAnchorPkInfoReq(int emAppID, long uSeasonId, ArrayList<Long> vecAnchorId)
	{
		this.emAppID = emAppID;
		this.uSeasonId = uSeasonId;
		this.vecAnchorId = vecAnchorId;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(emAppID, 0);
		_os.write(uSeasonId, 1);
		// A null list leaves tag 2 out; an empty non-null list is still written.
		if (null != vecAnchorId) 
		{
			_os.write(vecAnchorId, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.emAppID = _is.read(emAppID, 0, false);
		this.uSeasonId = _is.read(uSeasonId, 1, false);
		this.vecAnchorId = (ArrayList<Long>)_is.read(cache_vecAnchorId, 2, false);
	}
}
