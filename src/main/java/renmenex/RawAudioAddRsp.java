/*
 * Response struct with one int field, written and read under number 255 instead of starting at 0.
 */
package renmenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RawAudioAddRsp extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	public int iPlaceholder = 0;  //占位

	public RawAudioAddRsp()
	{
	}

	public RawAudioAddRsp(int iPlaceholder)
	{
		this.iPlaceholder = iPlaceholder;
	}

	@Override
	public void writeTo(d_2 _os) 
	{
		_os.i(iPlaceholder, 255);
	}
	
	@Override
	public void readFrom(c_2 _is) 
	{
		this.iPlaceholder = _is.e(iPlaceholder, 255, false);
	}
}
