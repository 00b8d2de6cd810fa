/*
 * Request to change a live list. It holds a string id at index 0, an int type at index 1 and an
 * int action at index 2. readFrom and writeTo process them in that order, and writeTo leaves out
 * only a null id.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UpdateLiveListReq extends JceStruct {

    public static int cache_action;
    public static int cache_type;
    private static final long serialVersionUID = 0L;
    public int action;
    public String id;
    public int type;

    public UpdateLiveListReq() {
        // id defaults to "" rather than null, so a no-arg request still writes index 0.
        this.id = "";
        this.type = 0;
        this.action = 0;
    }

    /**
     * Each longer constructor takes the next field in index order, so UpdateLiveListReq(id, 2)
     * sets type 2 and leaves action at 0.
     */
    public UpdateLiveListReq(String id) {
        this.type = 0;
        this.action = 0;
        this.id = id;
    }

    public UpdateLiveListReq(String id, int type) {
        this.action = 0;
        this.id = id;
        this.type = type;
    }

    public UpdateLiveListReq(String id, int type, int action) {
        this.id = id;
        this.type = type;
        this.action = action;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.y(0, false);
        // type and action are read with their current values passed in, so a default instance
        // offers 0 for both.
        this.type = jceInputStream.e(this.type, 1, false);
        this.action = jceInputStream.e(this.action, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String id = this.id;
        // A null id drops index 0 only; type and action at indices 1 and 2 are always written.
        if (id != null) {
            jceOutputStream.m(id, 0);
        }
        jceOutputStream.i(this.type, 1);
        jceOutputStream.i(this.action, 2);
    }
}
