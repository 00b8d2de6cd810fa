/*
 * Sends a list of user IDs as a JCE message. writeTo places arrList at tag 1 and skips it when it
 * is null, and readFrom restores it from the same tag as an optional field.
 */
package ellarel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class Im2TinyIdReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<QAVUserID> arrList = null;

    public Im2TinyIdReq() {
    }

    public Im2TinyIdReq(ArrayList<QAVUserID> arrList) {

        this.arrList = arrList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != arrList) {
            _os.write(arrList, 1);
        }

    }

    /**
     * Template for the tag 1 list. Its single default QAVUserID lets the decoder know what each
     * list element must become.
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
