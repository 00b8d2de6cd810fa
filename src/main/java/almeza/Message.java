/*
 * Carries a six-field message record and maps it to and from a tagged stream through JceStruct's
 * readFrom and writeTo, using tags 0 through 5 in field order. Constructors take a leading run of
 * the fields and default the rest, with strings set to "", longs to 0 and stFromUser to null. The
 * nested UserInfo at tag 2 is read using the shared static cache_stFromUser. The two long fields
 * use f and j instead of the int calls e and i used by LiveInfo, so changing a field's type means
 * changing both calls.
 */
package almeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Message extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static UserInfo shared by every Message, passed to g with tag 2 in each readFrom call.
     */
    public static UserInfo cache_stFromUser = new UserInfo();
    public String strMsgId;
    /**
     * Tag 1, a long that writeTo writes through j on every call.
     */
    public long iMsgType;
    /**
     * Tag 2, null by default; writeTo omits the tag while it is null.
     */
    public UserInfo stFromUser;
    public long iTime;
    public String strMessage;
    public String strPassback;

    /**
     * Both strings start as "", so a default record writes tags 0, 1, 3, 4 and 5, and leaves out
     * only tag 2.
     */
    public Message() {
        this.strMsgId = "";
        this.iMsgType = 0L;
        this.stFromUser = null;
        this.iTime = 0L;
        this.strMessage = "";
        this.strPassback = "";
    }

    public Message(String msgId) {
        this.iMsgType = 0L;
        this.stFromUser = null;
        this.iTime = 0L;
        this.strMessage = "";
        this.strPassback = "";
        this.strMsgId = msgId;
    }

    public Message(String msgId, long msgType) {
        this.stFromUser = null;
        this.iTime = 0L;
        this.strMessage = "";
        this.strPassback = "";
        this.strMsgId = msgId;
        this.iMsgType = msgType;
    }

    public Message(String msgId, long msgType, UserInfo user) {
        this.iTime = 0L;
        this.strMessage = "";
        this.strPassback = "";
        this.strMsgId = msgId;
        this.iMsgType = msgType;
        this.stFromUser = user;
    }

    /**
     * For example Message("m1", 3L, null, 1000L) stores the null user, so writeTo emits tags 0, 1,
     * 3, 4 and 5 and skips 2.
     */
    public Message(String msgId, long msgType, UserInfo user, long time) {
        this.strMessage = "";
        this.strPassback = "";
        this.strMsgId = msgId;
        this.iMsgType = msgType;
        this.stFromUser = user;
        this.iTime = time;
    }

    public Message(String msgId, long msgType, UserInfo user, long time, String messages) {
        this.strPassback = "";
        this.strMsgId = msgId;
        this.iMsgType = msgType;
        this.stFromUser = user;
        this.iTime = time;
        this.strMessage = messages;
    }

    public Message(String msgId, long msgType, UserInfo user, long time, String messages, String passBack) {
        this.strMsgId = msgId;
        this.iMsgType = msgType;
        this.stFromUser = user;
        this.iTime = time;
        this.strMessage = messages;
        this.strPassback = passBack;
    }

    /**
     * Reads tags 0 to 5 in order with false. The long fields pass their current values to f, and
     * the strings are replaced by whatever y returns.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMsgId = jceInputStream.y(0, false);
        this.iMsgType = jceInputStream.f(this.iMsgType, 1, false);
        // The result for tag 2 is cast to UserInfo, so anything else returned by g would throw
        // ClassCastException.
        this.stFromUser = (UserInfo) jceInputStream.g(cache_stFromUser, 2, false);
        this.iTime = jceInputStream.f(this.iTime, 3, false);
        this.strMessage = jceInputStream.y(4, false);
        this.strPassback = jceInputStream.y(5, false);
    }

    /**
     * Strings go through m, longs through j and the nested UserInfo through k, in the same tag
     * order readFrom uses.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String msgId = this.strMsgId;
        if (msgId != null) {
            jceOutputStream.m(msgId, 0);
        }
        jceOutputStream.j(this.iMsgType, 1);
        UserInfo userInfo = this.stFromUser;
        // The nested user is written only when present, and its own writeTo then runs through k.
        if (userInfo != null) {
            jceOutputStream.k(userInfo, 2);
        }
        jceOutputStream.j(this.iTime, 3);
        String message = this.strMessage;
        if (message != null) {
            jceOutputStream.m(message, 4);
        }
        String passback = this.strPassback;
        if (passback != null) {
            jceOutputStream.m(passback, 5);
        }
    }
}
