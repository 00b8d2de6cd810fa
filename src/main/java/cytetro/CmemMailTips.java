/*
 * List of tip items carried as one JCE vector under tag 0. readFrom decodes it using the shared
 * cache_vec_all prototype.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemMailTips extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<CmemMailTipsItem> vec_all = null;

    public CmemMailTips() {
    }

    public CmemMailTips(ArrayList<CmemMailTipsItem> allS) {
        this.vec_all = allS;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vec_all = (ArrayList) _is.read(cache_vec_all, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vec_all != null) {
            _os.write(this.vec_all, 0);
        }
    }

    /**
     * Shared by every instance. The single empty item added below gives the JCE reader a sample
     * element from which to decode list entries as CmemMailTipsItem.
     */
    public static ArrayList<CmemMailTipsItem> cache_vec_all = new ArrayList();

    static {
        cache_vec_all.add(new CmemMailTipsItem());
    }
}
