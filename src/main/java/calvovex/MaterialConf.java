/*
 * Holds two string lists as a JCE struct, source types at tag 0 and material types at tag 1.
 * writeTo leaves out either list when it is null, and readFrom reads both tags as optional.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class MaterialConf extends JceStruct {
    /**
     * Prototype lists for the two tags. Each gets one empty-string element at class load so the
     * decoder knows that entries are strings.
     */
    public static ArrayList<String> cache_vctSourceTypeList;
    public static ArrayList<String> cache_vctMaterialTypeList;
    private static final long serialVersionUID = 0;
    public ArrayList<String> vctSourceTypeList = null;
    public ArrayList<String> vctMaterialTypeList = null;

    static {
        // The local variable and the static field refer to the same list, so adding to sourceTypes
        // fills cache_vctSourceTypeList.
        ArrayList<String> sourceTypes = new ArrayList<>();
        cache_vctSourceTypeList = sourceTypes;
        sourceTypes.add("");
        cache_vctMaterialTypeList = new ArrayList<>();
        cache_vctMaterialTypeList.add("");
    }

    public MaterialConf() {
    }

    public MaterialConf(ArrayList<String> vctSourceTypeList) {
        this.vctSourceTypeList = vctSourceTypeList;
    }

    public MaterialConf(ArrayList<String> vctSourceTypeList, ArrayList<String> vctMaterialTypeList) {
        this.vctSourceTypeList = vctSourceTypeList;
        this.vctMaterialTypeList = vctMaterialTypeList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads are optional, so a stream that holds neither tag decodes without an error.
        this.vctSourceTypeList = (ArrayList) jceInputStream.read(cache_vctSourceTypeList, 0, false);
        this.vctMaterialTypeList = (ArrayList) jceInputStream.read(cache_vctMaterialTypeList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vctSourceTypeList = this.vctSourceTypeList;
        if (vctSourceTypeList != null) {
            jceOutputStream.write(vctSourceTypeList, 0);
        }
        ArrayList<String> vctMaterialTypeList = this.vctMaterialTypeList;
        if (vctMaterialTypeList != null) {
            jceOutputStream.write(vctMaterialTypeList, 1);
        }
    }
}
