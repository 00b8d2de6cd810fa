/*
 * Serializes a single creator uid under JCE tag 0. The field is always written, and on read an
 * absent tag leaves the current value, which is 0 for a new instance.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//
// 名称映射到群信息
//
public class CmemGroupName2Info extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long create_uid = 0L;

    public CmemGroupName2Info() {
    }

    public CmemGroupName2Info(long create_uid) {
        this.create_uid = create_uid;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.create_uid = input.readLong(this.create_uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeLong(this.create_uid, 0);
    }
}
