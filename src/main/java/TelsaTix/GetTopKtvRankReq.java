/*
 * Holds a byte array, two int values and three long values, and carries them through writeTo and
 * readFrom under fixed field numbers 0 to 5, which both methods must keep in step. writeTo tests
 * only the byte array for null; the five primitive fields are passed to the stream on every call.
 * The static cache_vctPassback is created once at class load, shared across instances, and given
 * to readFrom for field 0. Each constructor takes a longer prefix of the fields in number order
 * and leaves the remainder at null or 0.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTopKtvRankReq extends JceStruct {
    /**
     * A single static array serves all instances, so altering its byte alters what every later
     * readFrom call passes.
     */
    public static byte[] cache_vctPassback;
    public static int cache_eRankType = 0;
    public static int cache_eRankPlatform = 0;
    private static final long serialVersionUID = 0;
    public byte[] vctPassback;
    public int eRankType;
    public long uOffset;
    public long uLimit;
    public long uCountry;
    public int eRankPlatform;

    /**
     * With all defaults, writeTo passes fields 1 to 5 as 0 and skips field 0 because the array is
     * null.
     */
    public GetTopKtvRankReq() {
        this.vctPassback = null;
        this.eRankType = 0;
        this.uOffset = 0;
        this.uLimit = 0;
        this.uCountry = 0;
        this.eRankPlatform = 0;
    }

    public GetTopKtvRankReq(byte[] vctPassback) {
        this.eRankType = 0;
        this.uOffset = 0;
        this.uLimit = 0;
        this.uCountry = 0;
        this.eRankPlatform = 0;
        this.vctPassback = vctPassback;
    }

    /**
     * Only the first two fields come from arguments; offset, limit, country and platform remain 0.
     */
    public GetTopKtvRankReq(byte[] vctPassback, int eRankType) {
        this.uOffset = 0;
        this.uLimit = 0;
        this.uCountry = 0;
        this.eRankPlatform = 0;
        this.vctPassback = vctPassback;
        this.eRankType = eRankType;
    }

    public GetTopKtvRankReq(byte[] vctPassback, int eRankType, long uOffset) {
        this.uLimit = 0;
        this.uCountry = 0;
        this.eRankPlatform = 0;
        this.vctPassback = vctPassback;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
    }

    /**
     * No bounds are checked on offset or limit, so any long value, including a negative one, is
     * stored and written unchanged.
     */
    public GetTopKtvRankReq(byte[] vctPassback, int eRankType, long uOffset, long uLimit) {
        this.uCountry = 0;
        this.eRankPlatform = 0;
        this.vctPassback = vctPassback;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    public GetTopKtvRankReq(byte[] vctPassback, int eRankType, long uOffset, long uLimit, long uCountry) {
        this.eRankPlatform = 0;
        this.vctPassback = vctPassback;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.uCountry = uCountry;
    }

    /**
     * The six default assignments are immediately replaced by the six argument assignments, so the
     * object holds exactly what was passed, a null array included.
     */
    public GetTopKtvRankReq(byte[] vctPassback, int eRankType, long uOffset, long uLimit, long uCountry,
            int eRankPlatform) {
        this.vctPassback = null;
        this.eRankType = 0;
        this.uOffset = 0;
        this.uLimit = 0;
        this.uCountry = 0;
        this.eRankPlatform = 0;
        this.vctPassback = vctPassback;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.uCountry = uCountry;
        this.eRankPlatform = eRankPlatform;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive passes its current value into the call and is then set from the result,
        // while the byte array passes the shared cache.
        this.vctPassback = jceInputStream.k(cache_vctPassback, 0, false);
        this.eRankType = jceInputStream.e(this.eRankType, 1, false);
        this.uOffset = jceInputStream.f(this.uOffset, 2, false);
        this.uLimit = jceInputStream.f(this.uLimit, 3, false);
        this.uCountry = jceInputStream.f(this.uCountry, 4, false);
        this.eRankPlatform = jceInputStream.e(this.eRankPlatform, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctPassback != null) {
            jceOutputStream.r(this.vctPassback, 0);
        }
        // These primitives are written with no condition, so field 0 is the only one that can be
        // absent.
        jceOutputStream.i(this.eRankType, 1);
        jceOutputStream.j(this.uOffset, 2);
        jceOutputStream.j(this.uLimit, 3);
        jceOutputStream.j(this.uCountry, 4);
        jceOutputStream.i(this.eRankPlatform, 5);
    }

    static {
        // Creates the one-byte cache when the class loads, which Java does before any constructor
        // or readFrom here runs.
        cache_vctPassback = new byte[1];
        cache_vctPassback[0] = 0;
    }
}
