/*
 * Describes one publish event as a JCE struct: the strUgcid string under tag 0 and three longs for
 * uid, action and timestamp under tags 1 to 3. The constructors fill fields in tag order, writeTo
 * encodes them, and readFrom decodes them with every tag optional.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PublishData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcid = "";
    public long uUid = 0;               // uid
    public long uAction = 0;            // 动作
    public long uTimeStamp = 0;         // 时间戳

    public PublishData() {

    }

    public PublishData(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public PublishData(String strUgcid, long uUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public PublishData(String strUgcid, long uUid, long uAction) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uAction = uAction;
    }

    public PublishData(String strUgcid, long uUid, long uAction, long uTimeStamp) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uAction = uAction;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strUgcid = _os.readString(0, false);
        this.uUid = _os.read(this.uUid, 1, false);
        this.uAction = _os.read(this.uAction, 2, false);
        this.uTimeStamp = _os.read(this.uTimeStamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only the string can be null and is skipped when it is. The three longs are always
        // written, so a struct whose uTimeStamp is 0 still carries tag 3.
        if (null != this.strUgcid) {
            _os.write(this.strUgcid, 0);
        }
        _os.write(this.uUid, 1);
        _os.write(this.uAction, 2);
        _os.write(this.uTimeStamp, 3);
    }
}
