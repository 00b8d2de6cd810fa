/*
 * Wraps a list of rankV3Info sections as a JCE struct with a single field at tag 0. The field is
 * read through the shared cache_vecRankInfo list and written only when non-null.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class rankV3Rsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<rankV3Info> cache_vecRankInfo = new ArrayList<>();
    public ArrayList<rankV3Info> vecRankInfo = null;

    public rankV3Rsp() {
    }

    public rankV3Rsp(ArrayList<rankV3Info> vecRankInfo) {
        this.vecRankInfo = vecRankInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecRankInfo = (ArrayList) jceInputStream.h(cache_vecRankInfo, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<rankV3Info> vecRankInfo = this.vecRankInfo;
        if (vecRankInfo != null) {
            jceOutputStream.n(vecRankInfo, 0);
        }
    }

    static {
        // Building a default rankV3Info here as the cache's one element means that loading this
        // class also loads rankV3Info and runs its static block.
        cache_vecRankInfo.add(new rankV3Info());
    }
}
