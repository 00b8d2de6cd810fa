/*
 * Wraps one list of long user ids as a JCE struct under tag 0, and decodes it against a shared
 * template list.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CampusNetSeedPlayerItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vecUid = new ArrayList<>();
    public ArrayList<Long> vecUid = null;

    static {
        // The single 0L element is only a type sample that tells the JCE reader to decode list
        // elements as longs. It is shared by every instance.
        cache_vecUid.add(0L);
    }

    public CampusNetSeedPlayerItem() {
    }

    public CampusNetSeedPlayerItem(ArrayList<Long> vecUid) {
        this.vecUid = vecUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        if (this.vecUid != null) {
            _os.write(this.vecUid, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.vecUid = (ArrayList) _is.read(cache_vecUid, 0, false);
    }
}
