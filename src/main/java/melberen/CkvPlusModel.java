/*
 * A JCE struct pairing a list of ModelConf entries at tag 0 with a last-modify timestamp at tag 1.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CkvPlusModel extends JceStruct {

    /**
     * Decoding template for tag 0: the single placeholder element added in the static block tells
     * the reader which element type to build for the list.
     */
    public static ArrayList<ModelConf> cache_vecModelList = new ArrayList<>();

    static {
        ModelConf tModelConf = new ModelConf();
        cache_vecModelList.add(tModelConf);
    }

    public CkvPlusModel() {
        // The list starts null, so writeTo leaves out tag 0 until a list is assigned, while the
        // timestamp is always written.
        vecModelList = null;
        lLastModifyTs = 0L;
    }

    public CkvPlusModel(ArrayList<ModelConf> vecModelList, long lLastModifyTs) {
        this.vecModelList = vecModelList;
        this.lLastModifyTs = lLastModifyTs;
    }

    public ArrayList<ModelConf> vecModelList;

    public long lLastModifyTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional, and the cast depends on the template's element type matching the
        // encoded data.
        this.vecModelList = (ArrayList<ModelConf>)jceInputStream.read(cache_vecModelList, 0, false);
        this.lLastModifyTs = jceInputStream.read(this.lLastModifyTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecModelList != null) {
            jceOutputStream.write(this.vecModelList, 0);
        }
        jceOutputStream.write(this.lLastModifyTs, 1);
    }
}
