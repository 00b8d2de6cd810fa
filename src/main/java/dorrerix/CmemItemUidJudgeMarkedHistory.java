/*
 * Holds one list of work-id strings under JCE tag 0, written only when non-null and read back
 * without requiring the tag.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemItemUidJudgeMarkedHistory extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vec_all_ugc = null;
    public static ArrayList<String> cache_vec_all_ugc;
    static {
        cache_vec_all_ugc = new ArrayList<String>();
        String ugcId = "";
        cache_vec_all_ugc.add(ugcId);
    }
    public CmemItemUidJudgeMarkedHistory() {
    }
    public CmemItemUidJudgeMarkedHistory(ArrayList<String> vec_all_ugc) {
        this.vec_all_ugc = vec_all_ugc;
    }
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vec_all_ugc) {
            _os.write(this.vec_all_ugc, 0);
        }
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // The shared cache_vec_all_ugc, holding one empty string, tells the decoder to build a
        // list of strings; the result is cast unchecked.
        this.vec_all_ugc = (ArrayList<String>) _is.read(cache_vec_all_ugc, 0, false);
    }
}
