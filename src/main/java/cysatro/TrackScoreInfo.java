/*
 * Pair of int counters at tags 0 and 1, both written on every call. Instances are the element type
 * of GetCommentInfoRsp's list and of its template entry.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TrackScoreInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iCommentCount = 0;

	public int iFavourCount = 0;

	public TrackScoreInfo() {
	}

	public TrackScoreInfo(int iCommentCount) {
		this.iCommentCount = iCommentCount;
	}

	public TrackScoreInfo(int iCommentCount, int iFavourCount) {
		this.iCommentCount = iCommentCount;
		this.iFavourCount = iFavourCount;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.iCommentCount = _os.e(this.iCommentCount, 0, false);

		this.iFavourCount = _os.e(this.iFavourCount, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// No null checks are needed here because both fields are primitives, unlike the string
		// fields of the sibling structs.
		_os.i(this.iCommentCount, 0);

		_os.i(this.iFavourCount, 1);
	}
}
