/*
 * Wraps a list of strings as tag 0 of a JCE struct. The list is read with true as the last
 * argument and is written without any null check.
 */
package brataza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarArena extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<String> vctMids;
    /**
     * Shared static list that holds one "" element from class load onward and is handed to every
     * readFrom call.
     */
    public static ArrayList<String> cache_vctMids;

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vctMids = arrayList;
        arrayList.add("");
    }

    public StarArena() {
        this.vctMids = null;
    }

    public StarArena(ArrayList<String> vctMids) {
        this.vctMids = null;
        this.vctMids = vctMids;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMids = (ArrayList) jceInputStream.h(cache_vctMids, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.n(this.vctMids, 0);
    }
}
