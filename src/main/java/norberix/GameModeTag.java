/*
 * Holds seven fields, strings at numbers 0, 1 and 5 and longs at 2, 3, 4 and 6, and moves them
 * through readFrom and writeTo in that number order.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GameModeTag extends JceStruct {
	public String strName;
	public String strModeId;
	public long uPayMode;
	public long lAssetId;
	public long lAssetNum;
	public String strPayConfig;
	public long uUseFree;
	
	
	public GameModeTag() {

		this.strName = "";

		this.strModeId = "";

		this.uPayMode = 0L;

		this.lAssetId = 0L;

		this.lAssetNum = 0L;

		this.strPayConfig = "";

		this.uUseFree = 0L;
	}

	public GameModeTag(final String strName, final String strModeId, final long uPayMode, final long lAssetId, final long lAssetNum, final String strPayConfig, final long uUseFree) {

		this.strName = strName;
		this.strModeId = strModeId;
		this.uPayMode = uPayMode;
		this.lAssetId = lAssetId;
		this.lAssetNum = lAssetNum;
		this.strPayConfig = strPayConfig;
		this.uUseFree = uUseFree;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.strName = inputStream.y(0, false);
		this.strModeId = inputStream.y(1, false);
		// The numbers interleave the two kinds; readFrom and writeTo must give each field the same
		// number, as 2 for uPayMode here and in writeTo.
		this.uPayMode = inputStream.f(this.uPayMode, 2, false);
		this.lAssetId = inputStream.f(this.lAssetId, 3, false);
		this.lAssetNum = inputStream.f(this.lAssetNum, 4, false);
		this.strPayConfig = inputStream.y(5, false);
		this.uUseFree = inputStream.f(this.uUseFree, 6, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		// Only the three strings are null-checked; longs are always written, so a default instance
		// writes all seven numbers.
		if (null != this.strName) {
			outputStream.m(this.strName, 0);
		}
		if (null != this.strModeId) {
			outputStream.m(this.strModeId, 1);
		}
		outputStream.j(this.uPayMode, 2);
		outputStream.j(this.lAssetId, 3);
		outputStream.j(this.lAssetNum, 4);
		if (null != this.strPayConfig) {
			outputStream.m(this.strPayConfig, 5);
		}
		outputStream.j(this.uUseFree, 6);

	}
}
