/*
 * Request listing show ids as strings at JCE tag 0. The list is optional on read and left out on
 * write when it is null.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceShowStatReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Its single empty-string element only signals the element type to the reader. Because it is
     * static and shared, changing it affects every decode.
     */
    public static ArrayList<String> cache_vShows = new ArrayList<>();
    public java.util.ArrayList<String> vShows = null;

    public AudienceShowStatReq() {

    }

    public AudienceShowStatReq(java.util.ArrayList<String> vShows) {
        this.vShows = vShows;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vShows = (java.util.ArrayList<String>) jceInputStream.read(cache_vShows, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        java.util.ArrayList<String> arrayList = this.vShows;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vShows.add("");
    }
}
