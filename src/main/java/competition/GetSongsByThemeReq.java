/*
 * Request with the same four numeric fields and index layout as GetHitedSongInfoReq: iIndex,
 * iLimit and iTheme at 0 to 2, and lTimeStamp at 3. Each read call receives the field's current
 * value along with its index, and writeTo sends all four every time.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSongsByThemeReq extends JceStruct {

	private static final long	serialVersionUID	= 0L;

	public int						iIndex				= 0;

	public int						iLimit				= 0;

	public int						iTheme				= 0;

	public long						lTimeStamp			= 0;

	public GetSongsByThemeReq() {

	}

	public GetSongsByThemeReq(int iIndex) {
		this.iIndex = iIndex;
	}

	public GetSongsByThemeReq(int iIndex, int iLimit) {
		this.iIndex = iIndex;
		this.iLimit = iLimit;
	}

	public GetSongsByThemeReq(int iIndex, int iLimit, int iTheme) {
		this.iIndex = iIndex;
		this.iLimit = iLimit;
		this.iTheme = iTheme;
	}

	/**
	 * For example, new GetSongsByThemeReq(0, 20, 3) leaves lTimeStamp at 0, which writeTo still
	 * sends at index 3.
	 */
	public GetSongsByThemeReq(int iIndex, int iLimit, int iTheme, long lTimeStamp) {
		this.iIndex = iIndex;
		this.iLimit = iLimit;
		this.iTheme = iTheme;
		this.lTimeStamp = lTimeStamp;
	}

	@Override
	public void readFrom(c_2 input) {
		iIndex = input.e(iIndex, 0, false);
		iLimit = input.e(iLimit, 1, false);
		iTheme = input.e(iTheme, 2, false);
		// Only the timestamp read passes true as its last argument.
		lTimeStamp = input.f(lTimeStamp, 3, true);

	}

	@Override
	public void writeTo(d_2 output) {
		output.i(iIndex, 0);
		output.i(iLimit, 1);
		output.i(iTheme, 2);
		output.j(lTimeStamp, 3);
	}
}
