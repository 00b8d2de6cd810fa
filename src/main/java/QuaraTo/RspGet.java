/*
 * Response holding a type, a time, a pid and two AbnormalData groups, abn_ugcid and abn_uid,
 * encoded as required JCE tags 0 to 4. Nested structs are decoded by passing the static cache
 * instances as templates. The static block creates these once at class load, so readFrom can run
 * on any instance. Constructors set a leading run of fields and leave the rest at zero, or at null
 * for the structs.
 */
package QuaraTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspGet extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Templates for decoding tags 3 and 4, each a blank AbnormalData built in the static block.
     */
    public static AbnormalData cache_abn_ugcid;
    public static AbnormalData cache_abn_uid;
    public int type;
    public long time;
    public int pid;
    public AbnormalData abn_ugcid;
    public AbnormalData abn_uid;
    
    public RspGet() {
        this.type = 0;
        this.time = 0L;
        this.pid = 0;
        this.abn_ugcid = null;
        this.abn_uid = null;
    }
    
    public RspGet(final int type) {
        this.time = 0L;
        this.pid = 0;
        this.abn_ugcid = null;
        this.abn_uid = null;
        this.type = type;
    }
    
    public RspGet(final int type, final long time) {
        this.pid = 0;
        this.abn_ugcid = null;
        this.abn_uid = null;
        this.type = type;
        this.time = time;
    }
    
    public RspGet(final int type, final long time, final int pid) {
        this.abn_ugcid = null;
        this.abn_uid = null;
        this.type = type;
        this.time = time;
        this.pid = pid;
    }
    
    public RspGet(final int type, final long time, final int pid, final AbnormalData abn_ugcid) {
        this.abn_uid = null;
        this.type = type;
        this.time = time;
        this.pid = pid;
        this.abn_ugcid = abn_ugcid;
    }
    
    public RspGet(final int type, final long time, final int pid, final AbnormalData abn_ugcid, final AbnormalData abn_uid) {
        this.type = type;
        this.time = time;
        this.pid = pid;
        this.abn_ugcid = abn_ugcid;
        this.abn_uid = abn_uid;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, true);
        this.time = jceInputStream.read(this.time, 1, true);
        this.pid = jceInputStream.read(this.pid, 2, true);
        // The struct read returns a JceStruct, so each nested result is cast back to AbnormalData.
        this.abn_ugcid = (AbnormalData)jceInputStream.read(RspGet.cache_abn_ugcid, 3, true);
        this.abn_uid = (AbnormalData)jceInputStream.read(RspGet.cache_abn_uid, 4, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.time, 1);
        jceOutputStream.write(this.pid, 2);
        jceOutputStream.write(this.abn_ugcid, 3);
        jceOutputStream.write(this.abn_uid, 4);
    }
    
    static {
        // Runs once at class load, before any readFrom, so both templates exist whenever decoding
        // starts.
        RspGet.cache_abn_ugcid = new AbnormalData();
        RspGet.cache_abn_uid = new AbnormalData();
    }
}
