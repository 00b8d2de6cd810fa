/*
 * Holds two long counters as a JceStruct, at tags 0 and 1. readFrom passes each field's current
 * value with its tag and stores the result, and writeTo always writes both, even when they are 0.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemUgcHcInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long uHcNum = 0L;
    public long uCharmNum = 0L;


    public CmemUgcHcInfo()
    {
    }

    public CmemUgcHcInfo(long uHcNum)
	{
		this.uHcNum = uHcNum;
	}

    public CmemUgcHcInfo(long uHcNum,long uCharmNum)
	{
		this.uHcNum = uHcNum;
		this.uCharmNum = uCharmNum;
	}

    @Override
    public void readFrom(c_2 _is)
    {
		this.uHcNum = _is.f(this.uHcNum, 0, false);
		this.uCharmNum = _is.f(this.uCharmNum, 1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
		_os.j(this.uHcNum, 0);
		_os.j(this.uCharmNum, 1);
    }

}
