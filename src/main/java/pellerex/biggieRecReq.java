/*
 * Encodes a uid, an index and a step at JCE tags 0 to 2. All three are optional on read and
 * written every time, and the constructors set a prefix of them and zero the rest.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class biggieRecReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uid;
    public int index;
    public int step;

    public biggieRecReq() {
        this.uid = 0L;
        this.index = 0;
        this.step = 0;
    }

    public biggieRecReq(long uid) {
        this.index = 0;
        this.step = 0;
        this.uid = uid;
    }

    /**
     * For example, new biggieRecReq(5, 10) gives uid 5, index 10 and step 0.
     */
    public biggieRecReq(long uid, int index) {
        this.step = 0;
        this.uid = uid;
        this.index = index;
    }

    public biggieRecReq(long uid, int index, int step) {
        this.uid = uid;
        this.index = index;
        this.step = step;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // An absent tag keeps the field's current value, because that value is passed as the read
        // fallback.
        uid = inputStream.read(uid, 0, false);
        index = inputStream.read(index, 1, false);
        step = inputStream.read(step, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(uid, 0);
        outputStream.write(index, 1);
        outputStream.write(step, 2);
    }
}
