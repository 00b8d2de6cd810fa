/*
 * Carries one account's numeric and string uid, its platform app id and a list of profile items,
 * encoded as JCE tags 0 to 3. readFrom reads the same tags that writeTo emits. When a numeric tag
 * is missing from the stream, that field keeps its prior value.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AcrossAccountItem extends JceStruct {
    /**
     * Shared by every instance and filled once at class load. Its single empty element only tells
     * the reader which element type to decode for tag 2.
     */
    public static ArrayList<AcrossAccountProfileItem> cache_vctItems = new ArrayList<>();
    public long lUid = 0;
    public long uPlatAppId = 0;
    public String strUid = "";
    public ArrayList<AcrossAccountProfileItem> vctItems = null;

    static {
        AcrossAccountProfileItem item = new AcrossAccountProfileItem();
        cache_vctItems.add(item);
    }

    public AcrossAccountItem() {
    }

    public AcrossAccountItem(long lUid, long uPlatAppId, ArrayList<AcrossAccountProfileItem> vctItems, String strUid) {
        this.lUid = lUid;
        this.uPlatAppId = uPlatAppId;
        this.vctItems = vctItems;
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.uPlatAppId = jceInputStream.read(this.uPlatAppId, 1, false);
        this.vctItems = (ArrayList)jceInputStream.read(cache_vctItems, 2, false);
        this.strUid = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.uPlatAppId, 1);
        // A null list is left out of the output rather than written empty, so the reader sees tag
        // 2 as absent.
        if (this.vctItems != null) {
            jceOutputStream.write(this.vctItems, 2);
        }

        if (this.strUid != null) {
            jceOutputStream.write(this.strUid, 3);
        }

    }
}
