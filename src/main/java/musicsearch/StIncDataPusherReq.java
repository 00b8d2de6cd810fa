/*
 * A push request that carries a business id, a list of StIncData records and an integer proxy flag
 * as JCE tags 0 to 2. Each record in tag 1 is decoded through StIncData, so every element must
 * contain that class's three required strings. The id and the list are skipped on write when null.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StIncDataPusherReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String business_id = "";
    public ArrayList<StIncData> st_docs = null;
    public int is_send_proxy = 0;
    public static ArrayList<StIncData> cache_st_docs;

    public StIncDataPusherReq() {
    }

    public StIncDataPusherReq(String business_id) {
        this.st_docs = null;
        this.is_send_proxy = 0;
        this.business_id = business_id;
    }

    public StIncDataPusherReq(String business_id, ArrayList<StIncData> st_docs) {
        this.is_send_proxy = 0;
        this.business_id = business_id;
        this.st_docs = st_docs;
    }

    public StIncDataPusherReq(String business_id, ArrayList<StIncData> st_docs, int is_send_proxy) {
        this.business_id = business_id;
        this.st_docs = st_docs;
        this.is_send_proxy = is_send_proxy;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.business_id = _is.readString(0, false);
        this.st_docs = (ArrayList)_is.read(cache_st_docs, 1, false);
        // The flag keeps its current value, which is 0 for a fresh object, when tag 2 is absent.
        this.is_send_proxy = _is.read(this.is_send_proxy, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.business_id) {
            _os.write(this.business_id, 0);
        }

        if (this.st_docs != null) {
            _os.write(this.st_docs, 1);
        }

        _os.write(this.is_send_proxy, 2);
    }

    static {
        // A default StIncData serves as the element prototype for decoding tag 1.
        cache_st_docs = new ArrayList();
        cache_st_docs.add(new StIncData());
    }
}
