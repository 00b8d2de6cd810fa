/*
 * Groups a uid string with a list of ReportItem entries held in conditionIDs, serialized as tags 0
 * and 1 through JceStruct writeTo and readFrom.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskHippo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Holds a single default ReportItem and is shared across instances; readFrom passes it along
     * when reading tag 1.
     */
    public static ArrayList<ReportItem> cache_conditionIDs = null;
    public ArrayList<ReportItem> conditionIDs = null;
    public String uid = "";

    // Sample list that tells the decoder the element type of conditionIDs
    static {
        cache_conditionIDs = new ArrayList<>();
        cache_conditionIDs.add(new ReportItem());
    }

    public TaskHippo() {
    }

    public TaskHippo(String uid) {
        this.uid = uid;
    }

    public TaskHippo(String uid, ArrayList<ReportItem> conditionIDs) {
        this.uid = uid;
        this.conditionIDs = conditionIDs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // uid defaults to an empty string, so it is written unless set to null. A null
        // conditionIDs list is left out of the output rather than written as empty.
        if (this.uid != null) {
            _os.m(this.uid, 0);
        }
        if (this.conditionIDs != null) {
            _os.n(this.conditionIDs, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.uid = _is.y(0, false);
        this.conditionIDs = (ArrayList) _is.h(cache_conditionIDs, 1, false);
    }
}
