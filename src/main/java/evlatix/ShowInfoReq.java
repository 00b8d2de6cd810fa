/*
 * Request struct carrying a list of string ids at tag 0. A static cache list, built in the static
 * block with one element, is passed to the stream on each read. writeTo omits tag 0 when the list
 * is null.
 */
package evlatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vecstrShowId = null;
    public ArrayList<String> vecstrShowId = null;

    public ShowInfoReq() {
    }

    public ShowInfoReq(ArrayList<String> vecstrShowId) {
        this.vecstrShowId = vecstrShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecstrShowId = (ArrayList) jceInputStream.h(cache_vecstrShowId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vecstrShowId;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        // The cache is declared null and assigned only here, so it becomes non-null during class
        // initialisation, which runs before any readFrom call.
        cache_vecstrShowId = arrayList;
        arrayList.add("");
    }
}
