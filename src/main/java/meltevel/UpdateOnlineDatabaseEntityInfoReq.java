package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import calvovex.MongoDBInfo;

/**
 * Database type at tag 0 is always written, including 0. The MongoDBInfo at tag 1 is left out when
 * StMongoDBInfo is null.
 */
public class UpdateOnlineDatabaseEntityInfoReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iOnlineDatabaseType = 0;
    /**
     * Static and shared, so every readFrom call passes this same instance for tag 1.
     */
    public static MongoDBInfo cache_StMongoDBInfo = new MongoDBInfo();
    public MongoDBInfo StMongoDBInfo = null;

    public UpdateOnlineDatabaseEntityInfoReq() {
    }
    public UpdateOnlineDatabaseEntityInfoReq(int iOnlineDatabaseType) {
        this.iOnlineDatabaseType = iOnlineDatabaseType;
    }
    public UpdateOnlineDatabaseEntityInfoReq(int iOnlineDatabaseType, MongoDBInfo StMongoDBInfo) {
        this.iOnlineDatabaseType = iOnlineDatabaseType;
        this.StMongoDBInfo = StMongoDBInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iOnlineDatabaseType = jceInputStream.e(this.iOnlineDatabaseType, 0, false);
        this.StMongoDBInfo = (MongoDBInfo) jceInputStream.g(cache_StMongoDBInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iOnlineDatabaseType, 0);
        if (this.StMongoDBInfo != null) {
            jceOutputStream.k(this.StMongoDBInfo, 1);
        }
    }
}
