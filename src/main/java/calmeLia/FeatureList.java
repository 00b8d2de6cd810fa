/*
 * Bundles every kind of feature record in this package into one message: grouped features, a
 * version string, loose FeatureUnit, IntUnit, FloatUnit and ByteUnit lists, and IntList, FloatList
 * and ByteList groups. readFrom and writeTo visit the nine fields in the same order under numbers
 * 0 through 8, so a field's position in both methods and its number must change together. Each
 * list field starts as null until a constructor, readFrom or a caller sets it. The static cache
 * lists each hold one default element and are passed into the matching read call; ItemRsp holds
 * one FeatureList as its oFeatureList.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;

public class FeatureList extends JceStruct
{
    static final private long serialVersionUID = 0;

    public ArrayList<Feature> features = null;

    /**
     * Unlike the list fields, this defaults to an empty string rather than null, so writeTo emits
     * number 1 unless it has been set to null.
     */
    public String version = "";

    public ArrayList<FeatureUnit> ftunits = null;

    public ArrayList<IntUnit> intUnits = null;

    public ArrayList<FloatUnit> floatUnits = null;

    public ArrayList<ByteUnit> byteUnits = null;

    public ArrayList<IntList> intLists = null;

    public ArrayList<FloatList> floatLists = null;

    public ArrayList<ByteList> byteLists = null;

    public FeatureList()
    {
    }

    /**
     * Each longer constructor sets one more field in declaration order; fields it leaves out keep
     * their defaults, null for lists and an empty string for version.
     */
    public FeatureList(ArrayList<Feature> features)
    {
        this.features = features;
    }

    public FeatureList(ArrayList<Feature> features, String version)
    {
        this.features = features;
        this.version = version;
    }

    public FeatureList(ArrayList<Feature> features, String version, ArrayList<FeatureUnit> ftunits)
    {
        this.features = features;
        this.version = version;
        this.ftunits = ftunits;
    }

    public FeatureList(ArrayList<Feature> features, String version, ArrayList<FeatureUnit> ftunits, ArrayList<IntUnit> intUnits)
    {
        this.features = features;
        this.version = version;
        this.ftunits = ftunits;
        this.intUnits = intUnits;
    }

    public FeatureList(ArrayList<Feature> features, String version, ArrayList<FeatureUnit> ftunits, ArrayList<IntUnit> intUnits, ArrayList<FloatUnit> floatUnits)
    {
        this.features = features;
        this.version = version;
        this.ftunits = ftunits;
        this.intUnits = intUnits;
        this.floatUnits = floatUnits;
    }

    public FeatureList(ArrayList<Feature> features, String version, ArrayList<FeatureUnit> ftunits, ArrayList<IntUnit> intUnits, ArrayList<FloatUnit> floatUnits, ArrayList<ByteUnit> byteUnits)
    {
        this.features = features;
        this.version = version;
        this.ftunits = ftunits;
        this.intUnits = intUnits;
        this.floatUnits = floatUnits;
        this.byteUnits = byteUnits;
    }

    public FeatureList(ArrayList<Feature> features, String version, ArrayList<FeatureUnit> ftunits, ArrayList<IntUnit> intUnits, ArrayList<FloatUnit> floatUnits, ArrayList<ByteUnit> byteUnits, ArrayList<IntList> intLists)
    {
        this.features = features;
        this.version = version;
        this.ftunits = ftunits;
        this.intUnits = intUnits;
        this.floatUnits = floatUnits;
        this.byteUnits = byteUnits;
        this.intLists = intLists;
    }

    public FeatureList(ArrayList<Feature> features, String version, ArrayList<FeatureUnit> ftunits, ArrayList<IntUnit> intUnits, ArrayList<FloatUnit> floatUnits, ArrayList<ByteUnit> byteUnits, ArrayList<IntList> intLists, ArrayList<FloatList> floatLists)
    {
        this.features = features;
        this.version = version;
        this.ftunits = ftunits;
        this.intUnits = intUnits;
        this.floatUnits = floatUnits;
        this.byteUnits = byteUnits;
        this.intLists = intLists;
        this.floatLists = floatLists;
    }

    public FeatureList(ArrayList<Feature> features, String version, ArrayList<FeatureUnit> ftunits, ArrayList<IntUnit> intUnits, ArrayList<FloatUnit> floatUnits, ArrayList<ByteUnit> byteUnits, ArrayList<IntList> intLists, ArrayList<FloatList> floatLists, ArrayList<ByteList> byteLists)
    {
        this.features = features;
        this.version = version;
        this.ftunits = ftunits;
        this.intUnits = intUnits;
        this.floatUnits = floatUnits;
        this.byteUnits = byteUnits;
        this.intLists = intLists;
        this.floatLists = floatLists;
        this.byteLists = byteLists;
    }

    /**
     * Assigns all nine fields in number order 0 through 8. List fields pass their matching static
     * cache, while version passes only its number, so unlike the long fields elsewhere in this
     * package its previous value is not handed to the read call.
     */
    public void readFrom(c_2 _os)
    {
        this.features = (ArrayList<Feature>) _os.h(cache_features, 0, false);
        this.version = _os.y(1, false);
        this.ftunits = (ArrayList<FeatureUnit>) _os.h(cache_ftunits, 2, false);
        this.intUnits = (ArrayList<IntUnit>) _os.h(cache_intUnits, 3, false);
        this.floatUnits = (ArrayList<FloatUnit>) _os.h(cache_floatUnits, 4, false);
        this.byteUnits = (ArrayList<ByteUnit>) _os.h(cache_byteUnits, 5, false);
        this.intLists = (ArrayList<IntList>) _os.h(cache_intLists, 6, false);
        this.floatLists = (ArrayList<FloatList>) _os.h(cache_floatLists, 7, false);
        this.byteLists = (ArrayList<ByteList>) _os.h(cache_byteLists, 8, false);
    }

    /**
     * Writes fields in number order and skips any that are null. For example, new
     * FeatureList(list) with a non-null list writes number 0 and number 1 (the empty version) and
     * nothing for numbers 2 through 8.
     */
    public void writeTo(o7.d_2 _os)
    {
        if (null != this.features)
        {
            _os.n(this.features, 0);
        }
        if (null != this.version)
        {
            _os.m(this.version, 1);
        }
        if (null != this.ftunits)
        {
            _os.n(this.ftunits, 2);
        }
        if (null != this.intUnits)
        {
            _os.n(this.intUnits, 3);
        }
        if (null != this.floatUnits)
        {
            _os.n(this.floatUnits, 4);
        }
        if (null != this.byteUnits)
        {
            _os.n(this.byteUnits, 5);
        }
        if (null != this.intLists)
        {
            _os.n(this.intLists, 6);
        }
        if (null != this.floatLists)
        {
            _os.n(this.floatLists, 7);
        }
        if (null != this.byteLists)
        {
            _os.n(this.byteLists, 8);
        }
    }

    /**
     * One static list per list field, shared by all instances; the block below fills each with a
     * single default-constructed element of the matching type.
     */
    static public ArrayList<Feature> cache_features;
    static public ArrayList<FeatureUnit> cache_ftunits;
    static public ArrayList<IntUnit> cache_intUnits;
    static public ArrayList<FloatUnit> cache_floatUnits;
    static public ArrayList<ByteUnit> cache_byteUnits;
    static public ArrayList<IntList> cache_intLists;
    static public ArrayList<FloatList> cache_floatLists;
    static public ArrayList<ByteList> cache_byteLists;
    /**
     * Runs once at class load; constructing a Feature, IntList, FloatList and ByteList here also
     * triggers their own static blocks, so their caches exist before any FeatureList read.
     */
    static
    {
        cache_features = new ArrayList<Feature>();
        Feature var_Feature = new Feature();
        cache_features.add(var_Feature);

        cache_ftunits = new ArrayList<FeatureUnit>();
        FeatureUnit var_FeatureUnit = new FeatureUnit();
        cache_ftunits.add(var_FeatureUnit);

        cache_intUnits = new ArrayList<IntUnit>();
        IntUnit var_IntUnit = new IntUnit();
        cache_intUnits.add(var_IntUnit);

        cache_floatUnits = new ArrayList<FloatUnit>();
        FloatUnit var_FloatUnit = new FloatUnit();
        cache_floatUnits.add(var_FloatUnit);

        cache_byteUnits = new ArrayList<ByteUnit>();
        ByteUnit var_ByteUnit = new ByteUnit();
        cache_byteUnits.add(var_ByteUnit);

        cache_intLists = new ArrayList<IntList>();
        IntList var_IntList = new IntList();
        cache_intLists.add(var_IntList);

        cache_floatLists = new ArrayList<FloatList>();
        FloatList var_FloatList = new FloatList();
        cache_floatLists.add(var_FloatList);

        cache_byteLists = new ArrayList<ByteList>();
        ByteList var_ByteList = new ByteList();
        cache_byteLists.add(var_ByteList);

    }

}
