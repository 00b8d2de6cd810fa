/*
 * Holds one rule at indices 0 to 3: an integer operator emOpt, a single value string, an integer
 * value type and a list of string values. Reads and writes follow the same order.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class Rule extends JceStruct
{
    public static int cache_emOpt;
    public static int cache_emValueType;
    public int emOpt = 0;
    public String strValue = "";
    public int emValueType = 0;
    /**
     * Seeded in the static block with one String element. It is used only as the argument to the
     * index-3 list read.
     */
    public static ArrayList<String> cache_vecValues;
    public ArrayList<String> vecValues = null;

    public Rule()
    {

    }

    public Rule(int emOpt, String strValue, int emValueType, ArrayList<String> vecValues)
    {
        this.emOpt = emOpt;
        this.strValue = strValue;
        this.emValueType = emValueType;
        this.vecValues = vecValues;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.emOpt = _os.e(this.emOpt, 0, false);
        this.strValue = _os.y(1, false);
        this.emValueType = _os.e(this.emValueType, 2, false);
        this.vecValues = (ArrayList<String>) _os.h(cache_vecValues, 3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(this.emOpt, 0);
        if (null != this.strValue) {
            _os.m(this.strValue, 1);
        }
        _os.i(this.emValueType, 2);
        // A null vecValues is omitted, but an empty list is still passed to the write call.
        if (null != this.vecValues) {
            _os.n(this.vecValues, 3);
        }
    }

    static
    {
        cache_vecValues = new ArrayList<String>();
        String value = "";
        cache_vecValues.add(value);
    }
}
