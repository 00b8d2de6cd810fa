/*
 * Describes a session list response as a JCE struct: an optional MailSessionItem list at tag 0
 * followed by a byte and three ints at tags 1 to 4. Only the list can be missing from encoded
 * output; the four numbers are written every time, zeros included. Decoding reads the tags in the
 * same ascending order, uses the shared static list as an element-type template, and treats every
 * tag as optional. The overloaded constructors take a growing prefix of the fields and zero or
 * null the rest.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailGetSessionListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Created once per class load with one placeholder MailSessionItem; every readFrom call on any
     * instance passes this same list to the reader, so its element type must stay MailSessionItem
     * for the cast in readFrom to hold.
     */
    public static ArrayList<cytetro.MailSessionItem> cache_vec_session = new ArrayList<>();

    static {
        cache_vec_session.add(new cytetro.MailSessionItem());
    }

    public ArrayList<cytetro.MailSessionItem> vec_session;
    public byte has_more;
    public int unfollow_session_num;

    public int unfollow_session_hide_flag;

    public int unfollow_unread_num;

    public MailGetSessionListRsp() {
        this.vec_session = null;
        this.has_more = 0;
        this.unfollow_session_num = 0;
        this.unfollow_session_hide_flag = 0;
        this.unfollow_unread_num = 0;
    }

    /**
     * Takes only the list; has_more and the three counters start at 0, so writeTo still emits tags
     * 1 to 4 with zeros.
     */
    public MailGetSessionListRsp(ArrayList<cytetro.MailSessionItem> vec_session) {
        this.has_more = 0;
        this.unfollow_session_num = 0;

        this.unfollow_session_hide_flag = 0;

        this.unfollow_unread_num = 0;

        this.vec_session = vec_session;
    }

    public MailGetSessionListRsp(ArrayList<cytetro.MailSessionItem> vec_session, byte has_more) {

        this.unfollow_session_num = 0;

        this.unfollow_session_hide_flag = 0;

        this.unfollow_unread_num = 0;

        this.vec_session = vec_session;
        this.has_more = has_more;
    }

    public MailGetSessionListRsp(ArrayList<cytetro.MailSessionItem> vec_session, byte has_more, int unfollow_session_num) {

        this.unfollow_session_hide_flag = 0;

        this.unfollow_unread_num = 0;

        this.vec_session = vec_session;
        this.has_more = has_more;
        this.unfollow_session_num = unfollow_session_num;
    }

    public MailGetSessionListRsp(ArrayList<cytetro.MailSessionItem> vec_session, byte has_more, int unfollow_session_num, int unfollow_session_hide_flag) {
        this.unfollow_unread_num = 0;

        this.vec_session = vec_session;
        this.has_more = has_more;
        this.unfollow_session_num = unfollow_session_num;
        this.unfollow_session_hide_flag = unfollow_session_hide_flag;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show up
     * in what writeTo sends.
     */
    public MailGetSessionListRsp(ArrayList<cytetro.MailSessionItem> vec_session, byte has_more, int unfollow_session_num, int unfollow_session_hide_flag, int unfollow_unread_num) {

        this.vec_session = vec_session;
        this.has_more = has_more;
        this.unfollow_session_num = unfollow_session_num;
        this.unfollow_session_hide_flag = unfollow_session_hide_flag;
        this.unfollow_unread_num = unfollow_unread_num;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unchecked cast onto the template's element type; because required is false, a missing
        // tag 0 is not an error.
        this.vec_session = (ArrayList<cytetro.MailSessionItem>) jceInputStream.read(cache_vec_session, 0, false);
        this.has_more = jceInputStream.read(this.has_more, 1, false);
        // If a sender omits tags 2 to 4, these reads return the values passed in, leaving the
        // fields as they were before readFrom.
        this.unfollow_session_num = jceInputStream.read(this.unfollow_session_num, 2, false);

        this.unfollow_session_hide_flag = jceInputStream.read(this.unfollow_session_hide_flag, 3, false);

        this.unfollow_unread_num = jceInputStream.read(this.unfollow_unread_num, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped so tag 0 is absent; the following numeric tags are written
        // unconditionally.
        if (null != this.vec_session) {
            jceOutputStream.write(this.vec_session, 0);
        }
        jceOutputStream.write(this.has_more, 1);
        jceOutputStream.write(this.unfollow_session_num, 2);
        jceOutputStream.write(this.unfollow_session_hide_flag, 3);
        jceOutputStream.write(this.unfollow_unread_num, 4);
    }
}
