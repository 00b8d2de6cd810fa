/*
 * Wraps a list of business id strings as JCE tag 0 and reads it back through a shared prototype
 * list.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankHippoBusinessIds extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Prototype list holding one String, so the reader decodes tag 0 as a list of strings. It is
     * filled once in the static block below.
     */
    public static ArrayList<String> cache_businessIds;
    public ArrayList<String> businessIds = null;

    static {
        cache_businessIds = new ArrayList<>();
        cache_businessIds.add("");
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<String> arrayList = this.businessIds;
        // A null list is omitted from the stream, while an empty list is still written.
        if (arrayList != null) {
            _os.write(arrayList, 0);
        }
    }

    public RankHippoBusinessIds() {
    }

    public RankHippoBusinessIds(ArrayList<String> businessIds) {
        this.businessIds = businessIds;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.businessIds = (ArrayList) _is.read(cache_businessIds, 0, false);
    }
}
