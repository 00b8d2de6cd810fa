/*
 * Identifies a session by a type code plus two ids, serialized as a JCE struct with the three
 * fields at tags 0, 1 and 2. All fields are primitives, so writeTo always writes all three, and
 * readFrom keeps a field's current value when its tag is missing.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SessionKeyInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int sessionType;
    public long hostUid;
    public long targetId;

    public SessionKeyInfo() {
        this.sessionType = 0;
        this.hostUid = 0L;
        this.targetId = 0L;
    }

    /**
     * Shorter constructors fill the leading fields and zero the rest. For example, new
     * SessionKeyInfo(1, 5L) gives hostUid 5 and targetId 0.
     */
    public SessionKeyInfo(int sessionType) {
        this.hostUid = 0L;
        this.targetId = 0L;
        this.sessionType = sessionType;
    }

    public SessionKeyInfo(int sessionType, long hostUid) {
        this.targetId = 0L;
        this.sessionType = sessionType;
        this.hostUid = hostUid;
    }

    public SessionKeyInfo(int sessionType, long hostUid, long targetId) {
        this.sessionType = sessionType;
        this.hostUid = hostUid;
        this.targetId = targetId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.sessionType = _is.read(this.sessionType, 0, false);
        this.hostUid = _is.read(this.hostUid, 1, false);
        this.targetId = _is.read(this.targetId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.sessionType, 0);
        _os.write(this.hostUid, 1);
        _os.write(this.targetId, 2);
    }
}
