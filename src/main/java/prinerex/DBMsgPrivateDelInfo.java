/*
 * Wraps one optional list of long ids as a JCE struct under tag 0. writeTo omits the tag when the
 * list is null. readFrom decodes it using the shared cache_delUid prototype, whose single Long
 * element fixes the element type.
 */
package prinerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DBMsgPrivateDelInfo extends JceStruct {
    public static ArrayList<Long> cache_delUid;
    private static final long serialVersionUID = 0;
    public ArrayList<Long> delUid = null;

    static {
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_delUid = arrayList;
        arrayList.add(0L);
    }

    public DBMsgPrivateDelInfo() {
    }

    public DBMsgPrivateDelInfo(ArrayList<Long> delUid) {
        this.delUid = delUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The raw cast relies on that Long prototype element.
        this.delUid = (ArrayList) jceInputStream.read(cache_delUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> delUid = this.delUid;
        if (delUid != null) {
            jceOutputStream.write(delUid, 0);
        }
    }
}
