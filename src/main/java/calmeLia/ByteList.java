/*
 * Pairs a list of ByteUnit entries with a long featureId and carries both through JceStruct's
 * readFrom and writeTo, using number 0 for the list and 1 for the id on both sides; FeatureList
 * keeps a list of these under its own number 8.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;

public class ByteList extends JceStruct
{
    static final private long serialVersionUID = 0;

    public ArrayList<ByteUnit> featureunits = null;

    public long featureId = 0;

    public ByteList()
    {
    }

    public ByteList(ArrayList<ByteUnit> featureunits)
    {
        this.featureunits = featureunits;
    }

    public ByteList(ArrayList<ByteUnit> featureunits, long featureId)
    {
        this.featureunits = featureunits;
        this.featureId = featureId;
    }

    public void readFrom(c_2 _os)
    {
        this.featureunits = (ArrayList<ByteUnit>) _os.h(cache_featureunits, 0, false);
        this.featureId = _os.f(this.featureId, 1, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        // A null list is left out of the output entirely, whereas featureId is written on every
        // call, even when it is 0.
        if (null != this.featureunits)
        {
            _os.n(this.featureunits, 0);
        }
        _os.j(this.featureId, 1);
    }

    static public ArrayList<ByteUnit> cache_featureunits;
    static
    {
        cache_featureunits = new ArrayList<ByteUnit>();
        ByteUnit var_ByteUnit = new ByteUnit();
        cache_featureunits.add(var_ByteUnit);
    }

}
