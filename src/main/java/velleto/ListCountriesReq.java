/*
 * Asks for the country list for a user id, carried as one JCE long under tag 0. readFrom falls
 * back to the current uUid, which is 0 on a new object, when the tag is missing.
 */
package velleto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ListCountriesReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public ListCountriesReq() {
    }

    public ListCountriesReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
