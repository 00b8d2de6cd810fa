/*
 * Request carrying a list of strings at tag 0. readFrom replaces the list with whatever comes back
 * for that tag, given the template from the static block, and writeTo emits it only when non-null.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCommentInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	// Template list handed to the decoder for vctMidList
	public static ArrayList<String> cache_vctMidList;
	public ArrayList<String> vctMidList = null;

	public GetCommentInfoReq() {
	}

	public GetCommentInfoReq(ArrayList<String> vctMidList) {
		this.vctMidList = vctMidList;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.vctMidList = ((ArrayList)_os.h(cache_vctMidList, 0, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null list writes nothing, so the encoded request is then empty.
		if (this.vctMidList != null)
			_os.n(this.vctMidList, 0);
	}

	static
	{
		// The single empty-string element gives the template a concrete element of the list's
		// type, which an empty ArrayList cannot show after generic erasure.
		cache_vctMidList = new ArrayList();
		cache_vctMidList.add("");
	}
}
