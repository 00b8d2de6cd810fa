/*
 * Holds a rank key, an item key and a count as a small JCE struct on tags 0, 1 and 2.
 */
package renlaria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RankItemListEle extends JceStruct
{
    private static final long serialVersionUID =  0L;
    public String rankKey = "";
    public String itemKey = "";
    public long count = 0;

    public RankItemListEle()
    {

    }
    public RankItemListEle( String rankKey )
    {
        this.rankKey = rankKey;
    }
    public RankItemListEle( String rankKey, String itemKey )
    {
        this.rankKey = rankKey;
        this.itemKey = itemKey;
    }
    public RankItemListEle( String rankKey, String itemKey, long count )
    {
        this.rankKey = rankKey;
        this.itemKey = itemKey;
        this.count = count;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The count read passes its current value, which is kept as is when tag 2 is missing; the
        // keys are read by tag alone.
        this.rankKey = _is.readString(0, false);
        this.itemKey = _is.readString(1, false);
        this.count = _is.read(count, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Null keys are left out of the output, while count is always written, even when it is 0.
        if (this.rankKey != null) {
            _os.write(rankKey, 0);
        }
        if (this.itemKey != null) {
            _os.write(itemKey, 1);
        }
        _os.write(count, 2);
    }

}
