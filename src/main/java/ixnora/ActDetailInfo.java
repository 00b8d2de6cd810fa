/*
 * Pairs an activity record with a list of draw probability entries and serializes both as optional
 * JCE fields under tags 0 and 1. The two static cache_ objects are handed to the stream on every
 * readFrom. The list one is seeded with a single default entry when the class initializes.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import fentetro.DbActInfo;
import fentetro.DbLuckyDrawProbability;

public class ActDetailInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static DbActInfo cache_stDbActInfo = new DbActInfo();
    /**
     * Java runs the static block below before any instance method can run, so this list already
     * holds one entry when readFrom first uses it.
     */
    public static ArrayList<DbLuckyDrawProbability> cache_vctProbablities = new ArrayList<>();
    public DbActInfo stDbActInfo;
    public java.util.ArrayList<DbLuckyDrawProbability> vctProbablities;

    public ActDetailInfo() {
        this.stDbActInfo = null;
        this.vctProbablities = null;
    }

    public ActDetailInfo(DbActInfo stDbActInfo) {
        this.vctProbablities = null;
        this.stDbActInfo = stDbActInfo;
    }

    public ActDetailInfo(DbActInfo stDbActInfo, java.util.ArrayList<DbLuckyDrawProbability> vctProbablities) {
        this.stDbActInfo = stDbActInfo;
        this.vctProbablities = vctProbablities;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stDbActInfo = (DbActInfo) jceInputStream.g(cache_stDbActInfo, 0, false);
        // The raw ArrayList cast is unchecked, so the element type is whatever the stream
        // produced.
        this.vctProbablities = (java.util.ArrayList) jceInputStream.h(cache_vctProbablities, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        DbActInfo dbActInfo = this.stDbActInfo;
        // Either field may be null, and each null one is not written, so an instance with both
        // null writes nothing at all.
        if (dbActInfo != null) {
            jceOutputStream.k(dbActInfo, 0);
        }
        java.util.ArrayList<DbLuckyDrawProbability> vctProbablities = this.vctProbablities;
        if (vctProbablities != null) {
            jceOutputStream.n(vctProbablities, 1);
        }
    }

    static {
        cache_vctProbablities.add(new DbLuckyDrawProbability());
    }
}
