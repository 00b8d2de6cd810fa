/*
 * A JCE request with an int type at tag 0, an open id string at tag 1, and two ints, index and
 * page, at tags 2 and 3. No range checks are made, so negative or zero values go out exactly as
 * set.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetBindFriendReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int import_type = 0;
    public String import_openid = "";
    public int index = 0;
    public int page = 0;

    public GetBindFriendReq() {
    }

    public GetBindFriendReq(int import_type) {
        this.import_type = import_type;
    }

    public GetBindFriendReq(int import_type, String import_openid) {
        this.import_type = import_type;
        this.import_openid = import_openid;
    }

    public GetBindFriendReq(int import_type, String import_openid, int index) {
        this.import_type = import_type;
        this.import_openid = import_openid;
        this.index = index;
    }

    /**
     * The full constructor sets all four fields in tag order; shorter constructors leave the
     * trailing ints at 0 and the id at "".
     */
    public GetBindFriendReq(int import_type, String import_openid, int index, int page) {
        this.import_type = import_type;
        this.import_openid = import_openid;
        this.index = index;
        this.page = page;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        this.import_type = jceReader.readInt(this.import_type, 0, false);
        this.import_openid = jceReader.readString(1, false);
        this.index = jceReader.readInt(this.index, 2, false);
        this.page = jceReader.readInt(this.page, 3, false);
    }

    /**
     * The three ints are always written, while the id string is written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeInt(this.import_type, 0);
        String import_openid = this.import_openid;
        if (import_openid != null) {
            jceWriter.writeString(import_openid, 1);
        }
        jceWriter.writeInt(this.index, 2);
        jceWriter.writeInt(this.page, 3);
    }
}
