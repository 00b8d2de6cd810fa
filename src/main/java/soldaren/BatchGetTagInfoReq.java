/*
 * Carries a list of tag id strings as a JCE struct. The list is written under field tag 0 and read
 * back using a shared one-element prototype list, which tells the stream what type the elements
 * are.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetTagInfoReq extends JceStruct {

    /**
     * Decoding prototype. The single empty string added in the static block tells the JCE reader
     * the list holds strings. It is shared by every instance and is not where decoded data ends
     * up.
     */
    public static ArrayList<String> cache_vctTagIds = new ArrayList<>();

    private static final long serialVersionUID = 0L;

    public ArrayList<String> vctTagIds = null;

    static {
        cache_vctTagIds.add("");
    }

    public BatchGetTagInfoReq() {

    }

    public BatchGetTagInfoReq(ArrayList<String> vctTagIds) {
        this.vctTagIds = vctTagIds;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctTagIds = ((ArrayList<String>) jceInputStream.read(cache_vctTagIds, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vctTagIds;
        // A null list is left out of the encoding. Because tag 0 is read as optional, the reading
        // side accepts its absence.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
