/*
 * Wraps a list of WinRecord entries as the only JCE field, tag 0.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LatestWinRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<WinRecord> cache_vec = new ArrayList<>();
    public ArrayList<WinRecord> vec = null;

    static {
        // The one default WinRecord only tells the reader the element type of the list. It is
        // shared by all instances.
        cache_vec.add(new WinRecord());
    }

    public LatestWinRecord() {
    }

    public LatestWinRecord(ArrayList<WinRecord> vec) {
        this.vec = vec;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so tag 0 is absent from the output.
        if (this.vec != null) {
            _os.write(this.vec, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.vec = (ArrayList) _is.read(cache_vec, 0, false);
    }
}
