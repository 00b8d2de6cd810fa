/*
 * Carries a result code under tag 0 and a url string list under tag 1 as a JCE struct. Both tags
 * are required when reading, so decoding fails if either is absent.
 */
package cyrevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DelPhotoRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    /**
     * Type sample for decoding vUrl; its one String element gives the element type.
     */
    public static ArrayList<String> cache_vUrl = new ArrayList();
    public int result = 0;
    public ArrayList<String> vUrl = null;

    static {
        cache_vUrl.add("");
    }

    public DelPhotoRsp() {
    }

    public DelPhotoRsp(int result) {
        this.result = result;
    }

    public DelPhotoRsp(int result, ArrayList<String> vUrl) {
        this.result = result;
        this.vUrl = vUrl;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.result, 0);
        _os.write(this.vUrl, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.result = _is.read(this.result, 0, true);
        this.vUrl = (ArrayList) _is.read(cache_vUrl, 1, true);
    }
}
