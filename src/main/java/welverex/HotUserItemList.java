/*
 * Wraps a list of HotUserItem entries as a JCE struct under tag 0. The static sample list, seeded
 * with one default HotUserItem when the class loads, tells the reader how to decode each entry,
 * and writeTo skips tag 0 entirely when the list is null.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HotUserItemList extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<HotUserItem> cache_list = new ArrayList<>();
    public ArrayList<HotUserItem> list = null;

    public HotUserItemList() {

    }

    public HotUserItemList(ArrayList<HotUserItem> list) {
        this.list = list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<HotUserItem> list = this.list;
        if (list != null) {
            jceOutputStream.write(list, 0);
        }
    }

    static {
        cache_list.add(new HotUserItem());
    }
}
