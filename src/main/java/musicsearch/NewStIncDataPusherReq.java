/*
 * Bundles a business id with a list of StIncData documents and an integer is_send_proxy value as a
 * request structure, serialized under numbers 0 to 2.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class NewStIncDataPusherReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String business_id = "";
    public ArrayList<StIncData> st_docs = null;
    public int is_send_proxy = 0;

    public NewStIncDataPusherReq() {
    }

    public NewStIncDataPusherReq(String business_id) {
        this.business_id = business_id;
    }

    public NewStIncDataPusherReq(String business_id, ArrayList<StIncData> st_docs) {
        this.business_id = business_id;
        this.st_docs = st_docs;
    }

    public NewStIncDataPusherReq(String business_id, ArrayList<StIncData> st_docs, int is_send_proxy) {
        this.business_id = business_id;
        this.st_docs = st_docs;
        this.is_send_proxy = is_send_proxy;
    }

    @Override
    public void readFrom(c_2 stream) {
        this.business_id = stream.y(0, false);
        this.st_docs = (ArrayList<StIncData>) stream.h(cache_st_docs, 1, false);
        this.is_send_proxy = stream.e(this.is_send_proxy, 2, false);
    }

    @Override
    public void writeTo(d_2 stream) {
        // business_id and st_docs are each skipped when null, but is_send_proxy is always written;
        // readFrom reads all three with false.
        if (null != this.business_id) {
            stream.m(this.business_id, 0);
        }
        if (null != this.st_docs) {
            stream.n(this.st_docs, 1);
        }
        stream.i(this.is_send_proxy, 2);
    }

    /**
     * Static initialisation puts the single default StIncData element in place at class load,
     * before readFrom passes this shared list in for number 1.
     */
    static public ArrayList<StIncData> cache_st_docs = new ArrayList<StIncData>();

    static {
        StIncData v = new StIncData();
        cache_st_docs.add(v);
    }
}
