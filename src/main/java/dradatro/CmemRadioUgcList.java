/*
 * Wraps a list of RadioUgcInfo records at tag 0 so the whole list can be stored or sent as one JCE
 * struct. The static template list is what lets readFrom decode each element as a RadioUgcInfo.
 */
package dradatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemRadioUgcList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RadioUgcInfo> vecUgcsData = null;
    public static ArrayList<RadioUgcInfo> cache_vecUgcsData;

    public CmemRadioUgcList() {
    }

    public CmemRadioUgcList(ArrayList<RadioUgcInfo> vecUgcsData) {
        this.vecUgcsData = vecUgcsData;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        if (null != this.vecUgcsData) {
            oos.write(this.vecUgcsData, 0);
        }

    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.vecUgcsData = (ArrayList)ois.read(cache_vecUgcsData, 0, false);
    }

    static {
        // The template holds one sample RadioUgcInfo because the JCE reader takes the element type
        // from the template's entries.
        cache_vecUgcsData = new ArrayList();
        RadioUgcInfo info = new RadioUgcInfo();
        cache_vecUgcsData.add(info);
    }
}
