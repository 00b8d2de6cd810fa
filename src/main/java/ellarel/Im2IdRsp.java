/*
 * Holds a JCE reply with a result code at tag 1 and an optional user ID list at tag 3. writeTo
 * always emits the result and emits the list only when it is non-null, and readFrom reads the same
 * two tags back. Neither method uses tag 2.
 */
package ellarel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class Im2IdRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int result = 0;
    public ArrayList<QAVUserID> List = null;

    public Im2IdRsp() {
    }

    public Im2IdRsp(int result) {

        this.result = result;
    }

    public Im2IdRsp(int result, ArrayList<QAVUserID> List) {
        this.result = result;
        this.List = List;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(result, 1);
        if (null != List) {
            _os.write(List, 3);
        }

    }

    /**
     * One-element template list that tells the reader the element type for tag 3.
     */
    static public ArrayList<QAVUserID> cache_List;
    static {
        cache_List = new ArrayList<QAVUserID>();
        QAVUserID element0 = new QAVUserID();
        cache_List.add(element0);
    }
    @Override
    public void readFrom(JceInputStream _is) {
        this.result = _is.read(result, 1, false);
        this.List = (ArrayList<QAVUserID>) _is.read(cache_List, 3, false);
    }

}
