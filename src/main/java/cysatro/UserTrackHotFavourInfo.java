/*
 * Two int counters at tags 0 and 1, read and written in tag order with no null checks. The layout
 * matches TrackScoreInfo, and only the first field's name differs.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserTrackHotFavourInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iHotCount = 0;

	public int iFavourCount = 0;

	public UserTrackHotFavourInfo() {
	}

	public UserTrackHotFavourInfo(int iHotCount) {
		this.iHotCount = iHotCount;
	}

	/**
	 * Constructors fill fields in tag order, so any field not passed stays 0.
	 */
	public UserTrackHotFavourInfo(int iHotCount, int iFavourCount) {
		this.iHotCount = iHotCount;
		this.iFavourCount = iFavourCount;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.iHotCount = _os.e(this.iHotCount, 0, false);

		this.iFavourCount = _os.e(this.iFavourCount, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iHotCount, 0);

		_os.i(this.iFavourCount, 1);
	}
}
