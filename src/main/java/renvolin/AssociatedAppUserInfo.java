/*
 * Wraps one user id string for an associated app and maps it to JCE tag 0.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AssociatedAppUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String uid;

    public AssociatedAppUserInfo() {
        this.uid = "";
    }

    public AssociatedAppUserInfo(String uid) {
        // The empty-string default is overwritten at once, so passing null leaves uid null, and
        // writeTo then skips tag 0.
        this.uid = "";
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String userId = this.uid;
        if (userId != null) {
            jceOutputStream.m(userId, 0);
        }
    }
}
