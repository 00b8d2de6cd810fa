/*
 * Carries a single user id as a JCE request struct, written under tag 0 by writeTo and read back
 * from tag 0 by readFrom.
 */
package jalrovo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetRalrozaSongSuggRecReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public long uid = 0;

    public GetRalrozaSongSuggRecReq() {
    }

    public GetRalrozaSongSuggRecReq(long uid) {
        this.uid = uid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional, so if it is missing from the stream the current uid is kept, which is
        // 0 on a fresh object.
        this.uid = jceInputStream.read(this.uid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
