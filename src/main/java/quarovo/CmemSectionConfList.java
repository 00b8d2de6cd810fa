/*
 * Carries one identifier string and a list of version-id strings, and converts them to and from a
 * tagged JCE stream. The string uses tag 0 and the list uses tag 1, and readFrom and writeTo must
 * keep these tags in step.
 */
package quarovo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSectionConfList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vctSectionVersionId;
    public String strSectionId = "";
    public ArrayList<String> vctSectionVersionId = null;

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vctSectionVersionId = arrayList;
        arrayList.add("");
    }

    public CmemSectionConfList() {
    }

    public CmemSectionConfList(String strSectionId) {
        this.strSectionId = strSectionId;
    }

    public CmemSectionConfList(String strSectionId, ArrayList<String> vctSectionVersionId) {
        this.strSectionId = strSectionId;
        this.vctSectionVersionId = vctSectionVersionId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSectionId = jceInputStream.readString(0, false);
        this.vctSectionVersionId = (ArrayList) jceInputStream.read(cache_vctSectionVersionId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String sectionId = this.strSectionId;
        if (sectionId != null) {
            jceOutputStream.write(sectionId, 0);
        }
        ArrayList<String> arrayList = this.vctSectionVersionId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }
}
