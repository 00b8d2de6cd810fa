/*
 * Pairs two ints, iOP at tag 0 and iValue at tag 1. Both are required on read and both are written
 * every time.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FieldOPInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public int iOP = 0;
    public int iValue = 0;

    public FieldOPInfo()
    {
    }

    public FieldOPInfo(int iOP)
    {
        this.iOP = iOP;
    }

    public FieldOPInfo(int iOP, int iValue)
    {
        this.iOP = iOP;
        this.iValue = iValue;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // A stream without either tag fails to decode instead of keeping the zero defaults.
        this.iOP = _is.read(this.iOP, 0, true);
        this.iValue = _is.read(this.iValue, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iOP, 0);
        _os.write(this.iValue, 1);
    }
}
