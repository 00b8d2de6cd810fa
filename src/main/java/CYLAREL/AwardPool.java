/*
 * Pairs a string key with an optional list of SingInItem entries for JCE encoding, using tag 0 for
 * poolKey and tag 1 for items; both tags are optional when reading.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AwardPool extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public String poolKey = "";
    public ArrayList<SingInItem> items = null;

    public AwardPool()
    {
    }

    public AwardPool(String poolKey)
    {
        this.poolKey = poolKey;
    }

    public AwardPool(String poolKey, ArrayList<SingInItem> items)
    {
        this.poolKey = poolKey;
        this.items = items;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.poolKey = _is.readString(0, false);
        // The static cache_items list only tells the stream the element type, which is SingInItem.
        this.items = (ArrayList<SingInItem>) _is.read(cache_items, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each reference field is written only when it is non-null, so a cleared key or list shows
        // up as a missing tag.
        if (this.poolKey != null)
        {
            _os.write(this.poolKey, 0);
        }
        if (this.items != null)
        {
            _os.write(this.items, 1);
        }
    }


    static public ArrayList<SingInItem> cache_items;

    /**
     * Fills the template list with one default SingInItem at class load.
     */
    static 
    {
        cache_items = new ArrayList<SingInItem>();
        SingInItem item = new SingInItem();
        cache_items.add(item);
    }
}
