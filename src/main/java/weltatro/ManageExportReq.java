/*
 * Holds a list of strings under JCE tag 0 and a long under tag 1. readFrom decodes the list using
 * the static cache_vecUgcId as a type template, and writeTo emits the list only when it is
 * non-null.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ManageExportReq extends JceStruct {
    /**
     * Shared template whose single empty-string element tells the JCE reader that the list
     * elements are strings, so it must stay non-empty.
     */
    public static ArrayList<String> cache_vecUgcId = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public long manager_type;
    public ArrayList<String> vecUgcId;

    static {
        cache_vecUgcId.add("");
    }

    public ManageExportReq() {
        // vecUgcId starts as null rather than an empty list, so a default instance writes no tag 0
        // and only the long under tag 1.
        this.vecUgcId = null;
        this.manager_type = 0L;
    }

    public ManageExportReq(ArrayList<String> vecUgcId) {
        this.vecUgcId = null;
        this.manager_type = 0L;
        this.vecUgcId = vecUgcId;
    }

    public ManageExportReq(ArrayList<String> vecUgcId, long manager_type) {
        this.vecUgcId = null;
        this.manager_type = 0L;
        this.vecUgcId = vecUgcId;
        this.manager_type = manager_type;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUgcId = (ArrayList) jceInputStream.read(cache_vecUgcId, 0, false);
        this.manager_type = jceInputStream.read(this.manager_type, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vecUgcId = this.vecUgcId;
        if (vecUgcId != null) {
            jceOutputStream.write(vecUgcId, 0);
        }
        jceOutputStream.write(this.manager_type, 1);
    }
}
