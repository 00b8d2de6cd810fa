/*
 * Holds an int return code at tag 0 and an optional list of strings at tag 1, written and read
 * through JCE.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class MsgDownloadRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int svr_ret = 0;
    public ArrayList<String> vec_url = null;

    public MsgDownloadRsp() {
    }

    public MsgDownloadRsp(int svr_ret) {
        this.svr_ret = svr_ret;
    }

    public MsgDownloadRsp(int svr_ret, ArrayList<String> vec_url) {
        this.svr_ret = svr_ret;
        this.vec_url = vec_url;
    }
    public static ArrayList<String> cache_vec_url;

    static {
        // The template list gets one "" entry so the stream has an element to take the item type
        // from when decoding tag 1.
        cache_vec_url = new ArrayList<>();
        cache_vec_url.add("");
    }

    @Override
    public void readFrom(JceInputStream _is) {
        svr_ret = _is.read(svr_ret, 0, false);
        vec_url = (ArrayList) _is.read(cache_vec_url, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(svr_ret, 0);

        if (null != vec_url) {
            _os.write(vec_url, 1);
        }
    }

}
