/*
 * Session list container: vec_ss holds CmemSessionListItem entries under JCE tag 0, and clear_ts
 * is a long under tag 1. readFrom decodes the vector through the static cache_vec_ss prototype.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSessionList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<CmemSessionListItem> vec_ss = null;
    public long clear_ts = 0;

    public CmemSessionList() {

    }

    public CmemSessionList(ArrayList<CmemSessionListItem> ssS) {
        this.vec_ss = ssS;
    }

    public CmemSessionList(ArrayList<CmemSessionListItem> ssS, long clear_timestamp) {
        this.vec_ss = ssS;
        this.clear_ts = clear_timestamp;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vec_ss = (ArrayList) _is.read(cache_vec_ss, 0, false);
        this.clear_ts = _is.read(this.clear_ts, 1, false);
    }

    /**
     * A null vec_ss is skipped, but clear_ts is always written, so a list with no vector still
     * encodes tag 1.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vec_ss != null) {
            _os.write(this.vec_ss, 0);
        }

        _os.write(this.clear_ts, 1);
    }

    /**
     * Shared by every instance. Its one default item tells the reader to decode elements as
     * CmemSessionListItem.
     */
    public static ArrayList<CmemSessionListItem> cache_vec_ss = new ArrayList();

    static {
        cache_vec_ss.add(new CmemSessionListItem());
    }
}
