/*
 * Request carrying a long id at JCE tag 0 and a list of work-id strings at tag 1; writeTo omits
 * tag 1 when the list is null.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddUgcToKgFmReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uKgFmId = 0L;
    public ArrayList<String> vctStrUgcId = null;

    public AddUgcToKgFmReq() {
    }

    public AddUgcToKgFmReq(long uKgFmId) {
        this.uKgFmId = uKgFmId;
    }

    public AddUgcToKgFmReq(long uKgFmId, ArrayList<String> vctStrUgcId) {
        this.uKgFmId = uKgFmId;
        this.vctStrUgcId = vctStrUgcId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uKgFmId, 0);
        if (null != this.vctStrUgcId) {
            _os.write(this.vctStrUgcId, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uKgFmId = _is.read(this.uKgFmId, 0, false);
        // cache_vctStrUgcId is declared below but is initialised when the class loads, before any
        // instance can call this; its one empty string tells the decoder the list elements are
        // strings.
        this.vctStrUgcId = (ArrayList) _is.read(cache_vctStrUgcId, 1, false);
    }
    public static ArrayList<String> cache_vctStrUgcId = new ArrayList<>();

    static {
        cache_vctStrUgcId.add("");
    }
}
