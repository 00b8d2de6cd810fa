/*
 * Groups IntUnit entries under a long featureId, using number 0 for the list and 1 for the id in
 * both directions; FeatureList stores these in its intLists field under number 6.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;

public class IntList extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * feature
     */
    public ArrayList<IntUnit> featureunits = null;

    /**
     * featureId
     */
    public long featureId = 0;

    public IntList()
    {
    }

    public IntList(ArrayList<IntUnit> featureunits)
    {
        this.featureunits = featureunits;
    }

    public IntList(ArrayList<IntUnit> featureunits, long featureId)
    {
        this.featureunits = featureunits;
        this.featureId = featureId;
    }

    public void readFrom(c_2 _os)
    {
        this.featureunits = (ArrayList<IntUnit>) _os.h(cache_featureunits, 0, false);
        this.featureId = _os.f(this.featureId, 1, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        // Skipping a null list leaves number 0 absent from the output, while featureId is still
        // written.
        if (null != this.featureunits)
        {
            _os.n(this.featureunits, 0);
        }
        _os.j(this.featureId, 1);
    }

    /**
     * Shared by every IntList and handed to readFrom; it is created once with one default IntUnit.
     */
    static public ArrayList<IntUnit> cache_featureunits;
    static
    {
        cache_featureunits = new ArrayList<IntUnit>();
        IntUnit var_IntUnit = new IntUnit();
        cache_featureunits.add(var_IntUnit);
    }

}
