/*
 * Carries four values for one upload part, a number, a string, an offset and a size, under tags 0
 * to 3 in both readFrom and writeTo.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FinishPartsItem extends JceStruct{

	private static final long serialVersionUID = 0L;

	public long iPartNum = 0;
	public String sPartSha = "";
	public long iPartOffset = 0;
	public long iPartSize = 0;

	public FinishPartsItem()
	{
	}

	public FinishPartsItem(long iPartNum)
	{
		this.iPartNum = iPartNum;
	}

	public FinishPartsItem(long iPartNum,String sPartSha)
	{
		this.iPartNum = iPartNum;
		this.sPartSha = sPartSha;
	}

	public FinishPartsItem(long iPartNum,String sPartSha,long iPartOffset)
	{
		this.iPartNum = iPartNum;
		this.sPartSha = sPartSha;
		this.iPartOffset = iPartOffset;
	}

	public FinishPartsItem(long iPartNum,String sPartSha,long iPartOffset,long iPartSize)
	{
		this.iPartNum = iPartNum;
		this.sPartSha = sPartSha;
		this.iPartOffset = iPartOffset;
		this.iPartSize = iPartSize;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iPartNum = _is.f(this.iPartNum, 0, false);
		this.sPartSha = _is.y(1, false);
		this.iPartOffset = _is.f(this.iPartOffset, 2, false);
		this.iPartSize = _is.f(this.iPartSize, 3, false);
	}

	/**
	 * Writes the three longs every time but the string only when not null; the tags here must
	 * match those in readFrom, or values would land in the wrong fields when read back.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.iPartNum, 0);
		if (null != this.sPartSha) {
			_os.m(this.sPartSha, 1);
		}
		_os.j(this.iPartOffset, 2);
		_os.j(this.iPartSize, 3);
	}

}
