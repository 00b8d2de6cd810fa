/*
 * Holds a list of TapedItem records and a show id, and converts them to and from the JCE tagged
 * binary format, with the list at tag 0 and the string at tag 1. readFrom and writeTo must agree
 * on these tags. The static cache list gives the reader the element type it needs to decode the
 * list.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Collection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomTapedInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared, public prototype whose single TapedItem tells the JCE reader which element type to
     * build for tag 0. It is filled once in the static block and passed to every readFrom.
     */
    public static ArrayList<TapedItem> cache_vecTapedItem = new ArrayList();

    static {
        cache_vecTapedItem.add(new TapedItem());
    }
    public ArrayList<TapedItem> vecTapedItem = null;
    public String strShowId = "";

    public RoomTapedInfo() {
    }

    public RoomTapedInfo(ArrayList<TapedItem> arrayList) {
        this.vecTapedItem = arrayList;
    }

    public RoomTapedInfo(ArrayList<TapedItem> arrayList, String str) {
        this.vecTapedItem = arrayList;
        this.strShowId = str;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecTapedItem = (ArrayList) jceInputStream.read((Object) cache_vecTapedItem, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list or a null id is left out of the output, so a reader sees that tag as absent.
        if (this.vecTapedItem != null) {
            jceOutputStream.write((Collection) this.vecTapedItem, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
    }
}
