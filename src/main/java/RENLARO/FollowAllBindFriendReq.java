/*
 * A JCE request carrying one int, the import type, at tag 0. The value is written unconditionally
 * and read back with its current value as the default.
 */
package RENLARO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FollowAllBindFriendReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iImportType = 0;

    public FollowAllBindFriendReq() {
    }

    public FollowAllBindFriendReq(int iImportType) {
        this.iImportType = iImportType;
    }

    @Override
    public void readFrom(JceInputStream jceReader) {
        this.iImportType = jceReader.readInt(this.iImportType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceWriter) {
        jceWriter.writeInt(this.iImportType, 0);
    }
}
