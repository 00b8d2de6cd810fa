/*
 * Sync request carrying a user id, a sync type and a sync flag as JCE tags 0, 1 and 2. readFrom
 * reads the same tags that writeTo writes, in the same order.
 */
package selmerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SyncDataReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uid = 0;
    public long sync_type = 0;
    public long sync_flag = 0;

    public SyncDataReq()
    {

    }
    public SyncDataReq(long uid, long sync_type, long sync_flag)
    {
        this.uid = uid;
        this.sync_type = sync_type;
        this.sync_flag = sync_flag;
    }

    public SyncDataReq(long uid, long sync_type)
    {
        this.uid = uid;
        this.sync_type = sync_type;
    }

    public SyncDataReq(long uid)
    {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each optional read passes the field's current value as the fallback, so a missing tag
        // keeps the value the object already held.
        uid = _is.read(uid, 0, false);
        sync_type = _is.read(sync_type, 1, false);
        sync_flag = _is.read(sync_flag, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(uid, 0);
        jos.write(sync_type, 1);
        jos.write(sync_flag, 2);
    }

}
