/*
 * Bundles a stored session record, a session id string, the last message sender and the session
 * target into one JCE struct at tags 0 to 3. Every field is a reference, so writeTo checks each
 * one for null and leaves absent ones out of the stream, and readFrom reads each tag as optional.
 * The three static cache_ instances are shared prototypes that tell the decoder which struct type
 * to build for tags 0, 2 and 3.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import prinerex.DBSessionInfo;

public class SessionInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static DBSessionInfo cache_storage = new DBSessionInfo();
    public static UserInfo cache_lastMsgSender = new UserInfo();
    public static SessionTargetInfo cache_sessionTargetInfo = new SessionTargetInfo();
    public DBSessionInfo storage;
    public String sessionId;
    public UserInfo lastMsgSender;
    public SessionTargetInfo sessionTargetInfo;

    /**
     * A default instance writes only tag 1, the empty sessionId, since the other three fields
     * start as null.
     */
    public SessionInfo() {
        this.storage = null;
        this.sessionId = "";
        this.lastMsgSender = null;
        this.sessionTargetInfo = null;
    }

    public SessionInfo(DBSessionInfo storage) {
        this.sessionId = "";
        this.lastMsgSender = null;
        this.sessionTargetInfo = null;
        this.storage = storage;
    }

    /**
     * Each overload fills fields in tag order and leaves the later ones null.
     */
    public SessionInfo(DBSessionInfo storage, String sessionId) {
        this.lastMsgSender = null;
        this.sessionTargetInfo = null;
        this.storage = storage;
        this.sessionId = sessionId;
    }

    public SessionInfo(DBSessionInfo storage, String sessionId, UserInfo lastMsgSender) {
        this.sessionTargetInfo = null;
        this.storage = storage;
        this.sessionId = sessionId;
        this.lastMsgSender = lastMsgSender;
    }

    public SessionInfo(DBSessionInfo storage, String sessionId, UserInfo lastMsgSender, SessionTargetInfo sessionTargetInfo) {
        this.storage = storage;
        this.sessionId = sessionId;
        this.lastMsgSender = lastMsgSender;
        this.sessionTargetInfo = sessionTargetInfo;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.storage = (DBSessionInfo) _is.read(cache_storage, 0, false);
        // No fallback value is passed for tag 1, so the constructor's empty-string default is not
        // carried over when the tag is absent.
        this.sessionId = _is.readString(1, false);
        this.lastMsgSender = (UserInfo) _is.read(cache_lastMsgSender, 2, false);
        // Replaces sessionTargetInfo with the decoded result. cache_sessionTargetInfo is not
        // modified by this assignment.
        this.sessionTargetInfo = (SessionTargetInfo) _is.read(cache_sessionTargetInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        DBSessionInfo storage = this.storage;
        if (storage != null) {
            _os.write(storage, 0);
        }
        String str = this.sessionId;
        if (str != null) {
            _os.write(str, 1);
        }
        UserInfo userInfo = this.lastMsgSender;
        if (userInfo != null) {
            _os.write(userInfo, 2);
        }
        SessionTargetInfo sessionTargetInfo = this.sessionTargetInfo;
        if (sessionTargetInfo != null) {
            _os.write(sessionTargetInfo, 3);
        }
    }
}
