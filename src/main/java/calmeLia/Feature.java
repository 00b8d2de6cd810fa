/*
 * Groups a list of FeatureUnit entries under a long featureId, with the list under number 0 and
 * the id under number 1 in both readFrom and writeTo; it is the element type FeatureList reads
 * into its features field.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;

public class Feature extends JceStruct
{
    static final private long serialVersionUID = 0;

    public ArrayList<FeatureUnit> featureunits = null;

    public long featureId = 0;

    public Feature()
    {
    }

    public Feature(ArrayList<FeatureUnit> featureunits)
    {
        this.featureunits = featureunits;
    }

    public Feature(ArrayList<FeatureUnit> featureunits, long featureId)
    {
        this.featureunits = featureunits;
        this.featureId = featureId;
    }

    public void readFrom(c_2 _os)
    {
        this.featureunits = (ArrayList<FeatureUnit>) _os.h(cache_featureunits, 0, false);
        this.featureId = _os.f(this.featureId, 1, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        if (null != this.featureunits)
        {
            _os.n(this.featureunits, 0);
        }
        _os.j(this.featureId, 1);
    }

    /**
     * Built once at class load with one default FeatureUnit, and shared by every Feature instance,
     * since each readFrom passes this same list.
     */
    static public ArrayList<FeatureUnit> cache_featureunits;
    static
    {
        cache_featureunits = new ArrayList<FeatureUnit>();
        FeatureUnit var_FeatureUnit = new FeatureUnit();
        cache_featureunits.add(var_FeatureUnit);
    }

}
