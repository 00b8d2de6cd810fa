/*
 * Response carrying a list of TrackScoreInfo structs at tag 0. It is decoded against a static
 * single-element template and encoded only when the list is non-null.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCommentInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	// Template list handed to the decoder for vctList
	public static ArrayList<TrackScoreInfo> cache_vctList;
	public ArrayList<TrackScoreInfo> vctList = null;

	public GetCommentInfoRsp() {
	}

	public GetCommentInfoRsp(ArrayList<TrackScoreInfo> vctList) {
		this.vctList = vctList;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.vctList = ((ArrayList)_os.h(cache_vctList, 0, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (this.vctList != null)
			_os.n(this.vctList, 0);
	}

	static
	{
		cache_vctList = new ArrayList();

		// A default TrackScoreInfo as the only element gives the template an instance of the
		// element type, which erasure would otherwise hide from the decoder.
		TrackScoreInfo var_tmp = new TrackScoreInfo();
		cache_vctList.add(var_tmp);
	}
}
