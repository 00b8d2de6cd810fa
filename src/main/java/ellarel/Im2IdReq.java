/*
 * Carries a list of user IDs as a JCE message. writeTo encodes arrList under tag 1 only when it is
 * non-null, and readFrom decodes tag 1 back into arrList, marked optional.
 */
package ellarel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class Im2IdReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<QAVUserID> arrList = null;

    public Im2IdReq() {
    }

    public Im2IdReq(ArrayList<QAVUserID> arrList) {

        this.arrList = arrList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != arrList) {
            _os.write(arrList, 1);
        }

    }

    /**
     * Template for decoding tag 1. Its one default QAVUserID gives the reader the element type to
     * build, and the static block fills it before any readFrom call runs.
     */
    static public ArrayList<QAVUserID> cache_arrList;
    static {
        cache_arrList = new ArrayList<QAVUserID>();
        QAVUserID element0 = new QAVUserID();
        cache_arrList.add(element0);
    }
    @Override
    public void readFrom(JceInputStream _is) {
        this.arrList = (ArrayList<QAVUserID>) _is.read(cache_arrList, 1, false);
    }

}
