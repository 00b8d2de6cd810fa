/*
 * Wraps a list of TagInfo records as a JCE struct, with the list under tag 0. A static one-element
 * prototype tells the reader to decode each element as a TagInfo. A null list is left out when
 * writing.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemTagInfoList extends JceStruct {

    /**
     * Element type hint for readFrom. It is shared by all instances and seeded once, in the static
     * block, with a default TagInfo.
     */
    public static ArrayList<TagInfo> cache_vctTagInfo = new ArrayList<>();

    private static final long serialVersionUID = 0L;

    public ArrayList<TagInfo> vctTagInfo = null;

    static {
        cache_vctTagInfo.add(new TagInfo());
    }

    public CmemTagInfoList() {

    }

    public CmemTagInfoList(ArrayList<TagInfo> vctTagInfo) {
        this.vctTagInfo = vctTagInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctTagInfo = ((ArrayList<TagInfo>) jceInputStream.read(cache_vctTagInfo, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TagInfo> arrayList = this.vctTagInfo;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
