/*
 * Request that carries a list of Mail records as JCE tag 0, which is its only field; writeTo and
 * readFrom use the same tag.
 */
package evtelor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddMailReq extends JceStruct {
    /**
     * Shared by all instances and never written out; readFrom only uses it to learn the element
     * type.
     */
    public static ArrayList<Mail> cache_mails = new ArrayList<>();
    private static final long serialVersionUID = 0L;
    public ArrayList<Mail> mails = null;

    static {
        // Sample element that tells the reader which type the list holds
        cache_mails.add(new Mail());
    }

    public AddMailReq() {
    }

    public AddMailReq(ArrayList<Mail> mails) {
        this.mails = mails;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mails = (ArrayList) jceInputStream.read(cache_mails, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Mail> arrayList = this.mails;
        // A null list is left off the stream, so the encoded request is empty.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
