/*
 * Returns a page of TagInfo records under JCE tag 0, together with an int total under tag 1. The
 * list is written only when non-null, while the total is always written. When decoding, the static
 * prototype list supplies the element type.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTagListRsp extends JceStruct {

    public static ArrayList<TagInfo> cache_vctTagInfoList = new ArrayList<>();

    private static final long serialVersionUID = 0L;

    public ArrayList<TagInfo> vctTagInfoList = null;
    /**
     * Read and written independently of the list, so it need not equal the size of vctTagInfoList.
     */
    public int iTotal = 0;

    static {
        cache_vctTagInfoList.add(new TagInfo());
    }

    public GetTagListRsp() {

    }

    public GetTagListRsp(ArrayList<TagInfo> vctTagInfoList) {
        this.vctTagInfoList = vctTagInfoList;
    }

    public GetTagListRsp(ArrayList<TagInfo> vctTagInfoList, int iTotal) {
        this.vctTagInfoList = vctTagInfoList;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctTagInfoList = ((ArrayList<TagInfo>) jceInputStream.read(cache_vctTagInfoList, 0, false));
        // Read after tag 0 to match write order. If the field is absent, the current total, zero
        // by default, is kept.
        this.iTotal = jceInputStream.read(this.iTotal, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TagInfo> arrayList = this.vctTagInfoList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.iTotal, 1);
    }
}
