/*
 * Carries one optional list of strings at tag 0 as a JCE struct; writeTo omits the tag when the
 * list is null.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailGetQuickReplyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared class-wide template whose single String element only tells the reader the element
     * type for tag 0.
     */
    public static ArrayList<String> cache_quick_reply = new ArrayList<>();

    static {
        cache_quick_reply.add("");
    }

    public ArrayList<String> quick_reply;

    public MailGetQuickReplyRsp() {
        this.quick_reply = null;
    }

    public MailGetQuickReplyRsp(ArrayList<String> quick_reply) {
        this.quick_reply = quick_reply;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast relies on the template holding String elements; an absent tag is not
        // treated as an error because required is false.
        this.quick_reply = (ArrayList<String>) jceInputStream.read(cache_quick_reply, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.quick_reply) {
            jceOutputStream.write(this.quick_reply, 0);
        }
    }
}
