/*
 * Carries a field name, an integer operator code eOp and a value string as a JceStruct; readFrom
 * fills the three fields from _os at indices 0 to 2, and writeTo sends them to _os under the same
 * indices.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryParam extends JceStruct
{
    public static int cache_eOp;
    public String strField = "";
    public int eOp = 0;
    public String strValue = "";

    public QueryParam()
    {

    }

    public QueryParam(String strField, int eOp, String strValue)
    {
        this.strField = strField;
        this.eOp = eOp;
        this.strValue = strValue;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strField = _os.y(0, false);
        this.eOp = _os.e(this.eOp, 1, false);
        this.strValue = _os.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Null strings are left out of the output, while eOp at index 1 is always written, even
        // when it is 0.
        if (null != this.strField) {
            _os.m(this.strField, 0);
        }
        _os.i(this.eOp, 1);
        if (null != this.strValue) {
            _os.m(this.strValue, 2);
        }
    }

}
