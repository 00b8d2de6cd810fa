/*
 * Groups FloatUnit entries under a long featureId, with the list at number 0 and the id at number
 * 1 in both readFrom and writeTo; FeatureList keeps a list of these under its own number 7.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;

public class FloatList extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * featureunit
     */
    public ArrayList<FloatUnit> featureunits = null;

    /**
     * featureId
     */
    public long featureId = 0;

    public FloatList()
    {
    }

    public FloatList(ArrayList<FloatUnit> featureunits)
    {
        this.featureunits = featureunits;
    }

    public FloatList(ArrayList<FloatUnit> featureunits, long featureId)
    {
        this.featureunits = featureunits;
        this.featureId = featureId;
    }

    public void readFrom(c_2 _os)
    {
        this.featureunits = (ArrayList<FloatUnit>) _os.h(cache_featureunits, 0, false);
        this.featureId = _os.f(this.featureId, 1, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        // When featureunits is null, nothing is written for number 0, but featureId is still
        // written.
        if (null != this.featureunits)
        {
            _os.n(this.featureunits, 0);
        }
        _os.j(this.featureId, 1);
    }

    /**
     * Built once at class load with one default FloatUnit and passed into every readFrom.
     */
    static public ArrayList<FloatUnit> cache_featureunits;
    static
    {
        cache_featureunits = new ArrayList<FloatUnit>();
        FloatUnit var_FloatUnit = new FloatUnit();
        cache_featureunits.add(var_FloatUnit);
    }

}
