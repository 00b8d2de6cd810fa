/*
 * Request holding a long uid, an int appid and an int action, exchanged under tags 0, 1 and 2
 * respectively. Constructors take a leading prefix of (uid, appid, action) and set the rest to 0.
 * writeTo emits all three tags every time because no field can be null.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetBhDetailReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int action;
    public int appid;
    public long uid;

    public GetBhDetailReq() {
        this.uid = 0L;
        this.appid = 0;
        this.action = 0;
    }

    public GetBhDetailReq(long uid) {
        this.appid = 0;
        this.action = 0;
        this.uid = uid;
    }

    public GetBhDetailReq(long uid, int appid) {
        this.action = 0;
        this.uid = uid;
        this.appid = appid;
    }

    public GetBhDetailReq(long uid, int appid, int action) {
        this.uid = uid;
        this.appid = appid;
        this.action = action;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.appid = jceInputStream.e(this.appid, 1, false);
        this.action = jceInputStream.e(this.action, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Tag order here matches readFrom exactly. Changing a tag in only one of the two methods
        // would put the value into the wrong field.
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.appid, 1);
        jceOutputStream.i(this.action, 2);
    }
}
