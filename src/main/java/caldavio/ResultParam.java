/*
 * Pairs two strings, strValue at index 0 and strParam at index 1, as a JceStruct whose read and
 * write use matching indices.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ResultParam extends JceStruct
{
    public String strValue = "";
    public String strParam = "";

    public ResultParam()
    {

    }

    public ResultParam(String strValue, String strParam)
    {
        this.strValue = strValue;
        this.strParam = strParam;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strValue = _os.y(0, false);
        this.strParam = _os.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Each string is written only when non-null, so an instance with both fields null produces
        // no output.
        if (null != this.strValue) {
            _os.m(this.strValue, 0);
        }
        if (null != this.strParam) {
            _os.m(this.strParam, 1);
        }
    }

}
