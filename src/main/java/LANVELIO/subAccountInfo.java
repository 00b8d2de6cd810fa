/*
 * Carries one sub-account record as a JceStruct. It has nine public fields and a run of
 * constructors, each of which takes the leading fields in declaration order. A readFrom/writeTo
 * pair moves every field through the c_2 input and the d_2 output. Each field goes with the same
 * number, from 0 to 8, in both methods, so the two methods must be changed together when a field
 * is added, removed or reordered. String fields default to empty and number fields to zero until
 * they are set.
 */
package LANVELIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class subAccountInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String openid;
    public int opentype;
    public String openkey;
    public String refresh_token;
    public long auth_deadline;
    public String nick;
    public String headurl;
    public int total_friend;
    public long timestamp;

    /**
     * Leaves every string empty rather than null, so writeTo on a fresh instance emits all nine
     * fields.
     */
    public subAccountInfo() {
        this.openid = "";
        this.opentype = 0;
        this.openkey = "";
        this.refresh_token = "";
        this.auth_deadline = 0L;
        this.nick = "";
        this.headurl = "";
        this.total_friend = 0;
        this.timestamp = 0L;
    }

    /**
     * Each constructor from here on follows one pattern: the parameters fill the leading fields
     * and the rest get "" or 0. A null string passed in stays null, and writeTo then leaves that
     * field out.
     */
    public subAccountInfo(String openid) {
        this.opentype = 0;
        this.openkey = "";
        this.refresh_token = "";
        this.auth_deadline = 0L;
        this.nick = "";
        this.headurl = "";
        this.total_friend = 0;
        this.timestamp = 0L;
        this.openid = openid;
    }

    public subAccountInfo(String openid, int opentype) {
        this.openkey = "";
        this.refresh_token = "";
        this.auth_deadline = 0L;
        this.nick = "";
        this.headurl = "";
        this.total_friend = 0;
        this.timestamp = 0L;
        this.openid = openid;
        this.opentype = opentype;
    }

    public subAccountInfo(String openid, int opentype, String openkey) {
        this.refresh_token = "";
        this.auth_deadline = 0L;
        this.nick = "";
        this.headurl = "";
        this.total_friend = 0;
        this.timestamp = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
    }

    public subAccountInfo(String openid, int opentype, String openkey, String refresh_token) {
        this.auth_deadline = 0L;
        this.nick = "";
        this.headurl = "";
        this.total_friend = 0;
        this.timestamp = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.refresh_token = refresh_token;
    }

    public subAccountInfo(String openid, int opentype, String openkey, String refresh_token, long auth_deadline) {
        this.nick = "";
        this.headurl = "";
        this.total_friend = 0;
        this.timestamp = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.refresh_token = refresh_token;
        this.auth_deadline = auth_deadline;
    }

    public subAccountInfo(String openid, int opentype, String openkey, String refresh_token, long auth_deadline, String nick) {
        this.headurl = "";
        this.total_friend = 0;
        this.timestamp = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.refresh_token = refresh_token;
        this.auth_deadline = auth_deadline;
        this.nick = nick;
    }

    public subAccountInfo(String openid, int opentype, String openkey, String refresh_token, long auth_deadline, String nick, String headurl) {
        this.total_friend = 0;
        this.timestamp = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.refresh_token = refresh_token;
        this.auth_deadline = auth_deadline;
        this.nick = nick;
        this.headurl = headurl;
    }

    public subAccountInfo(String openid, int opentype, String openkey, String refresh_token, long auth_deadline, String nick, String headurl, int total_friend) {
        this.timestamp = 0L;
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.refresh_token = refresh_token;
        this.auth_deadline = auth_deadline;
        this.nick = nick;
        this.headurl = headurl;
        this.total_friend = total_friend;
    }

    /**
     * Sets all nine fields straight from the arguments, with no defaults and no null checks.
     */
    public subAccountInfo(String openid, int opentype, String openkey, String refresh_token, long auth_deadline, String nick, String headurl, int total_friend, long timestamp) {
        this.openid = openid;
        this.opentype = opentype;
        this.openkey = openkey;
        this.refresh_token = refresh_token;
        this.auth_deadline = auth_deadline;
        this.nick = nick;
        this.headurl = headurl;
        this.total_friend = total_friend;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(c_2 _ins) {
        this.openid = _ins.y(0, false);
        this.opentype = _ins.e(this.opentype, 1, false);
        this.openkey = _ins.y(2, false);
        this.refresh_token = _ins.y(3, false);
        this.auth_deadline = _ins.f(this.auth_deadline, 4, false);
        this.nick = _ins.y(5, false);
        this.headurl = _ins.y(6, false);
        this.total_friend = _ins.e(this.total_friend, 7, false);
        this.timestamp = _ins.f(this.timestamp, 8, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Reads the field once into a local, so the null check and the write both use the same
        // reference.
        String openid = this.openid;
        if (openid != null) {
            _os.m(openid, 0);
        }
        _os.i(this.opentype, 1);
        String openkey = this.openkey;
        if (openkey != null) {
            _os.m(openkey, 2);
        }
        String refresh_token = this.refresh_token;
        if (refresh_token != null) {
            _os.m(refresh_token, 3);
        }
        _os.j(this.auth_deadline, 4);
        String nick = this.nick;
        if (nick != null) {
            _os.m(nick, 5);
        }
        String headurl = this.headurl;
        if (headurl != null) {
            _os.m(headurl, 6);
        }
        // total_friend and timestamp come last, with 7 and 8, matching the order in readFrom.
        _os.i(this.total_friend, 7);
        _os.j(this.timestamp, 8);
    }
}
