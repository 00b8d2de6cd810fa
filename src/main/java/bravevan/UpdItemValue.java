/*
 * One field update: a value string plus an operation code from EN_COMM_LIST_UPD_BIT_OPER, read and
 * written at indices 0 and 1.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//待更新的值及操作
public class UpdItemValue  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strValue = "";					//数值
	/**
	 * Stored as a long while the codes are int constants. A value built with the one-argument
	 * constructor keeps 0, the invalid code.
	 */
	public long enBitOper = 0;		//enum EN_COMM_LIST_UPD_BIT_OPER, 位操作命令定义

	public UpdItemValue()
	{
	}

    public UpdItemValue(
    	String strValue
    )
    {
        this.strValue = strValue;
    }

    public UpdItemValue(
    	String strValue,
    	long enBitOper
    )
    {
        this.strValue = strValue;
        this.enBitOper = enBitOper;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		strValue = _is.y(0, false);
		enBitOper = _is.f(enBitOper, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null strValue is left out, but enBitOper is always written.
		if (null != strValue)
		{
			_os.m(strValue, 0);
		}
		_os.j(enBitOper, 1);
	}
}
