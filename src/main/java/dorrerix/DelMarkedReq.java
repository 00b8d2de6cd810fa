/*
 * Carries a uid and a ugc_id string under tags 0 and 1. writeTo and readFrom use the same tags, so
 * a tag number changed on one side must be changed on the other.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelMarkedReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public String ugc_id = "";

    public DelMarkedReq() {

    }

    public DelMarkedReq(long uid) {
        this.uid = uid;
    }

    public DelMarkedReq(long uid, String ugc_id) {
        this.uid = uid;
        this.ugc_id = ugc_id;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uid = jceInputStream.f(uid, 0, false);
        ugc_id = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.j(uid, 0);
        // A null ugc_id is left out of the output, while uid is always written.
        if (ugc_id != null) {
            jos.m(ugc_id, 1);
        }
    }

}
