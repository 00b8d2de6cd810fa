/*
 * Reports discarded items as a JCE struct: a total count under tag 0 and an optional list of
 * DiscardItem entries under tag 1. readFrom decodes the list using the static prototype list built
 * in the static block.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DiscardInfo
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long total_discard_num;
    public static ArrayList<DiscardItem> cache_vec_item_list;
    public ArrayList<DiscardItem> vec_item_list;

    public DiscardInfo() {
        this.total_discard_num = 0L;

        this.vec_item_list = null;
    }
    /**
     * The item list stays null, so writeTo writes only the count.
     */
    public DiscardInfo(long total_discard_num) {
        this.vec_item_list = null;
        this.total_discard_num = total_discard_num;
    }
    public DiscardInfo(long total_discard_num, ArrayList<DiscardItem> vec_item_list) {
        this.total_discard_num = total_discard_num;
        this.vec_item_list = vec_item_list;
    }

    public void readFrom(JceInputStream _is)
    {
        this.total_discard_num = _is.read(this.total_discard_num, 0, false);
        this.vec_item_list = ((ArrayList)_is.read(cache_vec_item_list, 1, false));
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.total_discard_num, 0);
        if (this.vec_item_list != null) {
            _os.write(this.vec_item_list, 1);
        }
    }

    /**
     * Runs at class load and gives the prototype one default DiscardItem, so readFrom knows the
     * list's element type.
     */
    static
    {
        cache_vec_item_list = new ArrayList();
        DiscardItem item = new DiscardItem();
        cache_vec_item_list.add(item);
    }
}
