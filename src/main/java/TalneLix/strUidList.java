/*
 * Wraps a list of strings as a JCE struct whose tag 0 is required on read.
 */
package TalneLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class strUidList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> list;
    /**
     * Static prototype holding one string element, which tells the JCE reader that tag 0 holds a
     * list of strings.
     */
    public static ArrayList<String> cache_list = new ArrayList<>();

    static {
        cache_list.add("");
    }

    public strUidList() {
        // Starts null; only the list constructor or readFrom sets it.
        this.list = null;
    }

    public strUidList(ArrayList<String> arrayList) {
        this.list = arrayList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.list, 0);
    }
}
