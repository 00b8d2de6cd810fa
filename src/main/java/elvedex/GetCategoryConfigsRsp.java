/*
 * JCE response holding a list of category config items at tag 0. A static one-element list gives
 * the decoder the element type, and writeTo omits the list when it is null.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import jalvirix.CategoryConfigItem;

public class GetCategoryConfigsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Type template for readValue. It is shared by every instance, so adding to it or changing it
     * alters how all of them decode.
     */
    public static ArrayList<CategoryConfigItem> cache_vctCategoryConfig;
    public ArrayList<CategoryConfigItem> vctCategoryConfig;

    static {
        ArrayList<CategoryConfigItem> arrayList = new ArrayList<>();
        cache_vctCategoryConfig = arrayList;
        // The single default element is there for its type, since JCE reads a list's element type
        // from the template's first entry.
        arrayList.add(new CategoryConfigItem());
    }

    public GetCategoryConfigsRsp() {
        this.vctCategoryConfig = null;
    }

    public GetCategoryConfigsRsp(ArrayList<CategoryConfigItem> arrayList) {
        this.vctCategoryConfig = arrayList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional; when it is absent, the value returned is the template passed in, not
        // null.
        this.vctCategoryConfig = (ArrayList) jceInputStream.readValue(cache_vctCategoryConfig, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<CategoryConfigItem> arrayList = this.vctCategoryConfig;
        // A null list is not written at all, so the reader sees tag 0 missing rather than an empty
        // list.
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 0);
        }
    }
}
