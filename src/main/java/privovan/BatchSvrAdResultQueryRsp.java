/*
 * Carries a batch query response: a list of AdResultInfo records under tag 0, written only when
 * the list is not null.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchSvrAdResultQueryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<AdResultInfo> vecResult = null;

	public BatchSvrAdResultQueryRsp()
	{
	}

	public BatchSvrAdResultQueryRsp(ArrayList<AdResultInfo> vecResult)
	{
		this.vecResult = vecResult;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// Reading starts from the shared static list rather than the current field, and the cast
		// back to the list type is unchecked.
		this.vecResult = (ArrayList<AdResultInfo>) _is.h(cache_vecResult, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null list is left out of the output entirely instead of being written as empty.
		if (null != this.vecResult)
		{
			_os.n(this.vecResult, 0);
		}
	}

	// Template list whose element tells the decoder the element type
	public static ArrayList<AdResultInfo> cache_vecResult;
	static
	{
		// Built once at class load and holds a single default AdResultInfo.
		cache_vecResult = new ArrayList<AdResultInfo>();
		AdResultInfo info = new AdResultInfo();
		cache_vecResult.add(info);
	}
}
