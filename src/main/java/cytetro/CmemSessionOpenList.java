/*
 * Container for opened-session records plus two flags and two counters, encoded with JCE: vec_open
 * on tag 0, new_version and limit_version on tags 1 and 2, last_time on 3 and send_count on 4. The
 * constructors take these in tag order, and readFrom decodes the vector through the shared
 * cache_vec_open prototype.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSessionOpenList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<CmemSessionOpenItem> vec_open = null;
    /**
     * Defaults to true, unlike the other fields. Both new CmemSessionOpenList() and new
     * CmemSessionOpenList(list) report a new version until set otherwise.
     */
    public boolean new_version = true;
    public boolean limit_version = false;
    public long last_time = 0L;
    public long send_count = 0L;

    public CmemSessionOpenList() {
    }

    public CmemSessionOpenList(ArrayList<CmemSessionOpenItem> vec) {
        this.vec_open = vec;
    }

    public CmemSessionOpenList(ArrayList<CmemSessionOpenItem> vec, boolean blNewVersion) {
        this.vec_open = vec;
        this.new_version = blNewVersion;
    }

    public CmemSessionOpenList(ArrayList<CmemSessionOpenItem> vec, boolean blNewVersion, boolean blLimitVersion) {
        this.vec_open = vec;
        this.new_version = blNewVersion;
        this.limit_version = blLimitVersion;
    }

    public CmemSessionOpenList(ArrayList<CmemSessionOpenItem> vec, boolean blNewVersion, boolean blLimitVersion,
            long lastTime) {
        this.vec_open = vec;
        this.new_version = blNewVersion;
        this.limit_version = blLimitVersion;
        this.last_time = lastTime;
    }

    public CmemSessionOpenList(ArrayList<CmemSessionOpenItem> vec, boolean blNewVersion, boolean blLimitVersion,
            long lastTime, long lSendCount) {
        this.vec_open = vec;
        this.new_version = blNewVersion;
        this.limit_version = blLimitVersion;
        this.last_time = lastTime;
        this.send_count = lSendCount;
    }

    /**
     * When a tag is missing, each read returns the value passed in. A fresh object decoded from
     * input without tag 1 therefore keeps new_version true.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.vec_open = (ArrayList) _is.read(cache_vec_open, 0, false);
        this.new_version = _is.read(this.new_version, 1, false);
        this.limit_version = _is.read(this.limit_version, 2, false);
        this.last_time = _is.read(this.last_time, 3, false);
        this.send_count = _is.read(this.send_count, 4, false);
    }

    /**
     * Only a null vec_open is skipped; both booleans and both longs are always written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vec_open != null) {
            _os.write(this.vec_open, 0);
        }

        _os.write(this.new_version, 1);
        _os.write(this.limit_version, 2);
        _os.write(this.last_time, 3);
        _os.write(this.send_count, 4);
    }

    /**
     * Its one empty CmemSessionOpenItem serves as the element prototype for decoding tag 0.
     */
    public static ArrayList<CmemSessionOpenItem> cache_vec_open = new ArrayList();

    static {
        cache_vec_open.add(new CmemSessionOpenItem());
    }
}
