/*
 * Nests an Id64Stat and an Id32Stat under an int iAppId, using tags 0, 1 and 2. The two nested
 * fields start null and are written only when set. Reading them relies on the static cache_
 * instances, which are created once when the class loads.
 */
package fenlevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IdMakerStat extends JceStruct {
    /**
     * Both cache_ fields are built in the static block and shared by every IdMakerStat; readFrom
     * passes them to the reads for tags 1 and 2 and casts each result to its stat type.
     */
    public static Id64Stat cache_stId64;
    public static Id32Stat cache_stId32;
    private static final long serialVersionUID = 0L;
    public int iAppId;
    public Id64Stat stId64;
    public Id32Stat stId32;

    public IdMakerStat() {
        this.iAppId = 0;
        this.stId64 = null;
        this.stId32 = null;
    }

    public IdMakerStat(int iAppId) {
        this.iAppId = 0;
        this.stId64 = null;
        this.stId32 = null;
        this.iAppId = iAppId;
    }

    public IdMakerStat(int iAppId, Id64Stat stId64) {
        this.iAppId = 0;
        this.stId64 = null;
        this.stId32 = null;
        this.iAppId = iAppId;
        this.stId64 = stId64;
    }

    public IdMakerStat(int iAppId, Id64Stat stId64, Id32Stat stId32) {
        this.iAppId = 0;
        this.stId64 = null;
        this.stId32 = null;
        this.iAppId = iAppId;
        this.stId64 = stId64;
        this.stId32 = stId32;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iAppId = jceInputStream.e(this.iAppId, 0, false);
        // A returned object of another type would fail the cast with ClassCastException.
        this.stId64 = (Id64Stat) jceInputStream.g(IdMakerStat.cache_stId64, 1, false);
        this.stId32 = (Id32Stat) jceInputStream.g(IdMakerStat.cache_stId32, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iAppId, 0);
        if (this.stId64 != null) {
            jceOutputStream.k(this.stId64, 1);
        }
        if (this.stId32 != null) {
            jceOutputStream.k(this.stId32, 2);
        }
    }

    static {
        IdMakerStat.cache_stId64 = new Id64Stat();
        IdMakerStat.cache_stId32 = new Id32Stat();
    }
}
