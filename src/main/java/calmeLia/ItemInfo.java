/*
 * Identifies one item by a String itemId and an int itemType under numbers 0 and 1 in both
 * readFrom and writeTo; ItemRsp holds one as its item field.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;

public class ItemInfo extends JceStruct
{
    static final private long serialVersionUID = 0;

    /**
     * id
     */
    public String itemId = "";

    /**
     * type
     */
    public int itemType = 0;

    public ItemInfo()
    {
    }

    public ItemInfo(String itemId)
    {
        this.itemId = itemId;
    }

    public ItemInfo(String itemId, int itemType)
    {
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public void readFrom(c_2 _os)
    {
        this.itemId = _os.y(0, false);
        this.itemType = _os.e(this.itemType, 1, false);
    }

    public void writeTo(o7.d_2 _os)
    {
        // A null itemId is left out, while itemType is always written.
        if (null != this.itemId)
        {
            _os.m(this.itemId, 0);
        }
        _os.i(this.itemType, 1);
    }
}
