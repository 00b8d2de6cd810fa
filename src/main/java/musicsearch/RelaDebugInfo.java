/*
 * Wraps one list of strings and moves it to and from a JCE stream under tag 0. writeTo writes the
 * list only when it is non-null, and readFrom reads tag 0 using a static one-element String list
 * built in the static block.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RelaDebugInfo extends JceStruct {
    private static final long serialVersionUID = 0;

    public static ArrayList<String> cache_vec_rela_info;

    public ArrayList<String> vec_rela_info = null;

    public RelaDebugInfo() {
    }

    public RelaDebugInfo(ArrayList<String> vec_rela_info) {
        this.vec_rela_info = vec_rela_info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vec_rela_info = (ArrayList) jceInputStream.h(cache_vec_rela_info, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vecRelaInfo = this.vec_rela_info;
        if (vecRelaInfo != null) {
            jceOutputStream.n(vecRelaInfo, 0);
        }
    }

    static {
        // Class initialization fills this shared cache once, before any readFrom call, and every
        // instance reuses it.
        ArrayList<String> relaList = new ArrayList<>();
        cache_vec_rela_info = relaList;
        relaList.add("");
    }
}
