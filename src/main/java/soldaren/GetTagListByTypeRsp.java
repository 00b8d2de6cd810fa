/*
 * Holds a list of TagInfo records under JCE tag 0. The list is written only when non-null and
 * decoded with the help of a static one-element TagInfo prototype.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTagListByTypeRsp extends JceStruct {

    /**
     * Seeded with a single default TagInfo so the reader knows each decoded element is a TagInfo.
     * It is shared by every instance.
     */
    public static ArrayList<TagInfo> cache_vctTagList = new ArrayList<>();

    private static final long serialVersionUID = 0L;

    public ArrayList<TagInfo> vctTagList = null;

    static {
        cache_vctTagList.add(new TagInfo());
    }

    public GetTagListByTypeRsp() {

    }

    public GetTagListByTypeRsp(ArrayList<TagInfo> vctTagList) {
        this.vctTagList = vctTagList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctTagList = ((ArrayList<TagInfo>) jceInputStream.read(cache_vctTagList, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing at tag 0, so the optional read on the other side leaves the
        // field unset.
        ArrayList<TagInfo> arrayList = this.vctTagList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
