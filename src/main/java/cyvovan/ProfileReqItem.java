/*
 * Holds two longs written under tags 0 and 1 and read back under the same tags, passing each
 * field's current value to its read call.
 */
package cyvovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ProfileReqItem extends JceStruct
{
	public long lUID = 0L;
	public long uSourcePlatApp = 0L;

	public ProfileReqItem()
	{
	}

	public ProfileReqItem(long lUID, long uSourcePlatApp)
	{
		this.lUID = lUID;
		this.uSourcePlatApp = uSourcePlatApp;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		lUID = _is.f(lUID, 0, false);
		uSourcePlatApp = _is.f(uSourcePlatApp, 1, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        // Both longs are written unconditionally, so defaults of 0 still appear in the output.
        _os.j(lUID, 0);
        _os.j(uSourcePlatApp, 1);
    }

}
