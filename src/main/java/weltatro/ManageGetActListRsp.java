/*
 * Holds a list of ManageActItem under JCE tag 0. readFrom decodes it using the static
 * cache_vecItem as a template, and writeTo writes it only when the list is non-null.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ManageGetActListRsp extends JceStruct {
    /**
     * Its single default ManageActItem tells the reader the element type; the list is shared by
     * every instance and must keep that element.
     */
    public static ArrayList<ManageActItem> cache_vecItem = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<ManageActItem> vecItem;

    static {
        cache_vecItem.add(new ManageActItem());
    }

    public ManageGetActListRsp() {
        this.vecItem = null;
    }

    public ManageGetActListRsp(ArrayList<ManageActItem> vecItem) {
        this.vecItem = null;
        this.vecItem = vecItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecItem = (ArrayList) jceInputStream.read(cache_vecItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ManageActItem> vecItem = this.vecItem;
        if (vecItem != null) {
            jceOutputStream.write(vecItem, 0);
        }
    }
}
