/*
 * Couples an ItemInfo under number 0 with a FeatureList under number 1, passing each whole struct
 * with its number when reading and writing.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;

public class ItemRsp extends JceStruct
{
    static final private long serialVersionUID = 0;

    public ItemInfo item = null;

    public FeatureList oFeatureList = null;

    public ItemRsp()
    {
    }

    public ItemRsp(ItemInfo item)
    {
        this.item = item;
    }

    public ItemRsp(ItemInfo item, FeatureList oFeatureList)
    {
        this.item = item;
        this.oFeatureList = oFeatureList;
    }

    public void readFrom(c_2 _os)
    {
        // Each read is given the static default instance of the target type, and the result is
        // cast back to that type.
        this.item = (ItemInfo) _os.g(cache_item, 0, false);
        this.oFeatureList = (FeatureList) _os.g(cache_oFeatureList, 1, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        // Either struct may be null, in which case its number is absent from the output.
        if (null != this.item)
        {
            _os.k(this.item, 0);
        }
        if (null != this.oFeatureList)
        {
            _os.k(this.oFeatureList, 1);
        }
    }

    /**
     * Shared defaults created once at class load; unlike the list caches elsewhere, these are
     * single instances rather than one-element lists.
     */
    static public ItemInfo cache_item;
    static public FeatureList cache_oFeatureList;
    static
    {
        cache_item = new ItemInfo();
        cache_oFeatureList = new FeatureList();
    }

}
