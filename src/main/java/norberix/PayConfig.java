/*
 * Holds three longs and a string at numbers 0 to 3; Room keeps one of these under its number 7.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PayConfig extends JceStruct {
	public long uPayMode;
	public long lAssetId;
	public long lAssetNum;
	public String strPayModeId;
	
	
	/**
	 * This constructor also builds Room's shared cache_stPayConfig, so these zero and empty
	 * defaults are what that cache holds.
	 */
	public PayConfig() {

		this.uPayMode = 0L;

		this.lAssetId = 0L;

		this.lAssetNum = 0L;

		this.strPayModeId = "";
	}

	public PayConfig(final long uPayMode, final long lAssetId, final long lAssetNum, final String strPayModeId) {

		this.uPayMode = uPayMode;
		this.lAssetId = lAssetId;
		this.lAssetNum = lAssetNum;
		this.strPayModeId = strPayModeId;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.uPayMode = inputStream.f(this.uPayMode, 0, false);
		this.lAssetId = inputStream.f(this.lAssetId, 1, false);
		this.lAssetNum = inputStream.f(this.lAssetNum, 2, false);
		this.strPayModeId = inputStream.y(3, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		outputStream.j(this.uPayMode, 0);
		outputStream.j(this.lAssetId, 1);
		outputStream.j(this.lAssetNum, 2);
		// Only strPayModeId can be skipped, when null.
		if (null != this.strPayModeId) {
			outputStream.m(this.strPayModeId, 3);
		}

	}
}
