/*
 * Carries a list of Long ids and a long timestamp, serialized as tags 0 and 1 through writeTo and
 * readFrom.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskConfIds extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<Long> cache_Ids = null;
    public ArrayList<Long> Ids = null;
    public long timestamp = 0;

    // Sample list that tells the decoder the element type of Ids
    static {
        cache_Ids = new ArrayList<>();
        // Boxing 0L here gives the sample a Long element, which matches the ArrayList<Long> field.
        Long l = 0L;
        cache_Ids.add(l);
    }

    public TaskConfIds() {
    }

    public TaskConfIds(ArrayList<Long> Ids) {
        this.Ids = Ids;
    }

    public TaskConfIds(ArrayList<Long> Ids, long timestamp) {
        this.Ids = Ids;
        this.timestamp = timestamp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // A null Ids list is left out entirely, but the timestamp is written every time, even when
        // it is 0.
        if (this.Ids != null) {
            _os.n(this.Ids, 0);
        }
        _os.j(this.timestamp, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.Ids = (ArrayList) _is.h(cache_Ids, 0, false);
        this.timestamp = _is.f(this.timestamp, 1, false);
    }
}
