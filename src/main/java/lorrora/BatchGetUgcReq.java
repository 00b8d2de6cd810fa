/*
 * Request carrying a list of string ids at JCE tag 0; a null list writes nothing, so the tag is
 * absent.
 */
package lorrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatchGetUgcReq extends JceStruct
{
	/**
	 * Shared one-element sample list that readFrom gives the reader as the template for a list of
	 * strings; it is not the decoded data.
	 */
	public static ArrayList<String> cache_vecUgcIds;
	public ArrayList<String> vecUgcIds = null;

	static
	{
		cache_vecUgcIds = new ArrayList<>();
		String tmp_ugc_id = "";
		cache_vecUgcIds.add(tmp_ugc_id);
	}

	public BatchGetUgcReq()
	{
	}

	public BatchGetUgcReq(ArrayList<String> vecUgcIds)
	{
		this.vecUgcIds = vecUgcIds;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.vecUgcIds = (ArrayList<String>) _os.read(cache_vecUgcIds, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.vecUgcIds)
		{
			_os.write(this.vecUgcIds, 0);
		}
	}
}
