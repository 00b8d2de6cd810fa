/*
 * Carries a list of url strings as a JCE struct under tag 0, which readFrom requires.
 */
package cyrevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DelPhotoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Only a type sample for readFrom: its one String element tells the reader the list's element
     * type.
     */
    public static ArrayList<String> cache_vUrl = new ArrayList();
    public ArrayList<String> vUrl = null;

    static {
        cache_vUrl.add("");
    }

    public DelPhotoReq() {
    }

    public DelPhotoReq(ArrayList<String> vUrl) {
        this.vUrl = vUrl;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.vUrl, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vUrl = (ArrayList) _is.read(cache_vUrl, 0, true);
    }
}
