/*
 * A JCE response struct for one user id that holds two lists of RealtimeUserProfileItem, one
 * positive and one negative, plus a float threshold for each. writeTo emits tags 0 to 4 in field
 * order, skipping tags 1 and 2 when their lists are null. readFrom reads the same tags as
 * optional. The two lists are decoded with separate static templates built in the static block.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRealtimeUserProfileRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public ArrayList<RealtimeUserProfileItem> vecPosSource = null;
    public ArrayList<RealtimeUserProfileItem> vecNegSource = null;
    public float posThreshold = 0.0f;  // 正向阈值
    public float negThreshold = 0.0f;  // 负向阈值

    public GetRealtimeUserProfileRsp() {
    }

    public GetRealtimeUserProfileRsp(long uUid) {
        this.uUid = uUid;
    }

    public GetRealtimeUserProfileRsp(long uUid, ArrayList<RealtimeUserProfileItem> vecPosSource) {
        this.uUid = uUid;
        this.vecPosSource = vecPosSource;
    }

    public GetRealtimeUserProfileRsp(long uUid, ArrayList<RealtimeUserProfileItem> vecPosSource, ArrayList<RealtimeUserProfileItem> vecNegSource) {
        this.uUid = uUid;
        this.vecPosSource = vecPosSource;
        this.vecNegSource = vecNegSource;
    }

    /**
     * The constructors add fields in tag order; with four arguments, negThreshold stays at 0.0f.
     */
    public GetRealtimeUserProfileRsp(long uUid, ArrayList<RealtimeUserProfileItem> vecPosSource, ArrayList<RealtimeUserProfileItem> vecNegSource, float posThreshold) {
        this.uUid = uUid;
        this.vecPosSource = vecPosSource;
        this.vecNegSource = vecNegSource;
        this.posThreshold = posThreshold;
    }

    public GetRealtimeUserProfileRsp(long uUid, ArrayList<RealtimeUserProfileItem> vecPosSource, ArrayList<RealtimeUserProfileItem> vecNegSource, float posThreshold, float negThreshold) {
        this.uUid = uUid;
        this.vecPosSource = vecPosSource;
        this.vecNegSource = vecNegSource;
        this.posThreshold = posThreshold;
        this.negThreshold = negThreshold;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.vecPosSource = (ArrayList) jceInputStream.read(cache_vecPosSource, 1, false);
        this.vecNegSource = (ArrayList) jceInputStream.read(cache_vecNegSource, 2, false);
        // The float reads pass the current value as the fallback, so a missing tag 3 or 4 leaves
        // that threshold unchanged, 0.0f on a new object.
        this.posThreshold = jceInputStream.read(this.posThreshold, 3, false);
        this.negThreshold = jceInputStream.read(this.negThreshold, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        if (this.vecPosSource != null) {
            jceOutputStream.write(this.vecPosSource, 1);
        }

        if (this.vecNegSource != null) {
            jceOutputStream.write(this.vecNegSource, 2);
        }

        // The thresholds are written even when they are 0.0f; only the lists are conditional.
        // Example: new GetRealtimeUserProfileRsp(42L) writes tags 0, 3 and 4 only.
        jceOutputStream.write(this.posThreshold, 3);
        jceOutputStream.write(this.negThreshold, 4);
    }

    public static ArrayList<RealtimeUserProfileItem> cache_vecPosSource;
    public static ArrayList<RealtimeUserProfileItem> cache_vecNegSource;

    static {
        // Each list template gets its own newly built item, and readFrom uses that item only for
        // its type when decoding list entries.
        cache_vecPosSource = new ArrayList();
        RealtimeUserProfileItem item = new RealtimeUserProfileItem();
        cache_vecPosSource.add(item);
        cache_vecNegSource = new ArrayList();
        item = new RealtimeUserProfileItem();
        cache_vecNegSource.add(item);
    }
}
