/*
 * Carries one stage record as a JceStruct: five numeric fields and three optional nested
 * structures, moved through writeTo and readFrom. Both methods pair every field with the same
 * fixed number, 0 to 7, so the two lists must be kept in step when a field is added or renumbered.
 * writeTo always passes the five numbers but skips any nested structure that is null, and readFrom
 * reassigns all eight fields. The static cache_ instances are built once when the class loads,
 * shared by all objects, and handed to the reads of the nested fields.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StageInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int emBusinessType = 0;
    public int emTrack = 0;
    public int emStage = 0;
    public long iExpireAt = 0L;
    public int emRegimen = 0;
    public GegimenQualifying stGegimenQualifying = null;
    public GegimenRoundRobin stGegimenRoundRobin = null;
    public GegimenRoundPK stGegimenRoundPK = null;
    public StageInfo()
    {
    }

    /**
     * Each longer constructor sets one more leading field in declaration order, and fields past
     * the last argument keep their defaults; StageInfo(1, 2) leaves emStage, iExpireAt and
     * emRegimen at zero and all three nested structures null.
     */
    public StageInfo(int emBusinessType)
    {
        this.emBusinessType = emBusinessType;
    }

    public StageInfo(int emBusinessType, int emTrack)
    {
        this.emBusinessType = emBusinessType;
        this.emTrack = emTrack;
    }

    public StageInfo(int emBusinessType, int emTrack, int emStage)
    {
        this.emBusinessType = emBusinessType;
        this.emTrack = emTrack;
        this.emStage = emStage;
    }

    public StageInfo(int emBusinessType, int emTrack, int emStage, long iExpireAt)
    {
        this.emBusinessType = emBusinessType;
        this.emTrack = emTrack;
        this.emStage = emStage;
        this.iExpireAt = iExpireAt;
    }

    public StageInfo(int emBusinessType, int emTrack, int emStage, long iExpireAt, int emRegimen)
    {
        this.emBusinessType = emBusinessType;
        this.emTrack = emTrack;
        this.emStage = emStage;
        this.iExpireAt = iExpireAt;
        this.emRegimen = emRegimen;
    }

    public StageInfo(int emBusinessType, int emTrack, int emStage, long iExpireAt, int emRegimen, GegimenQualifying stGegimenQualifying)
    {
        this.emBusinessType = emBusinessType;
        this.emTrack = emTrack;
        this.emStage = emStage;
        this.iExpireAt = iExpireAt;
        this.emRegimen = emRegimen;
        this.stGegimenQualifying = stGegimenQualifying;
    }

    public StageInfo(int emBusinessType, int emTrack, int emStage, long iExpireAt, int emRegimen, GegimenQualifying stGegimenQualifying, GegimenRoundRobin stGegimenRoundRobin)
    {
        this.emBusinessType = emBusinessType;
        this.emTrack = emTrack;
        this.emStage = emStage;
        this.iExpireAt = iExpireAt;
        this.emRegimen = emRegimen;
        this.stGegimenQualifying = stGegimenQualifying;
        this.stGegimenRoundRobin = stGegimenRoundRobin;
    }

    public StageInfo(int emBusinessType, int emTrack, int emStage, long iExpireAt, int emRegimen, GegimenQualifying stGegimenQualifying, GegimenRoundRobin stGegimenRoundRobin, GegimenRoundPK stGegimenRoundPK)
    {
        this.emBusinessType = emBusinessType;
        this.emTrack = emTrack;
        this.emStage = emStage;
        this.iExpireAt = iExpireAt;
        this.emRegimen = emRegimen;
        this.stGegimenQualifying = stGegimenQualifying;
        this.stGegimenRoundRobin = stGegimenRoundRobin;
        this.stGegimenRoundPK = stGegimenRoundPK;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Numbers 0 to 4 are written unconditionally, so a zero value still goes out; iExpireAt is
        // the only long and takes a different call from the int fields.
        _os.i(this.emBusinessType, 0);
        _os.i(this.emTrack, 1);
        _os.i(this.emStage, 2);
        _os.j(this.iExpireAt, 3);
        _os.i(this.emRegimen, 4);
        // Null nested structures are skipped rather than written, so their numbers 5 to 7 are
        // simply absent from the output.
        if (null != this.stGegimenQualifying) {
            _os.k(this.stGegimenQualifying, 5);
        }
        if (null != this.stGegimenRoundRobin) {
            _os.k(this.stGegimenRoundRobin, 6);
        }
        if (null != this.stGegimenRoundPK) {
            _os.k(this.stGegimenRoundPK, 7);
        }
    }


    @Override
    public void readFrom(c_2 _is)
    {
        // Each numeric read gets the field's current value and the same number used in writeTo,
        // plus false as the last argument.
        this.emBusinessType =  _is.e(this.emBusinessType, 0, false);
        this.emTrack =  _is.e(this.emTrack, 1, false);
        this.emStage =  _is.e(this.emStage, 2, false);
        this.iExpireAt =  _is.f(this.iExpireAt, 3, false);
        this.emRegimen =  _is.e(this.emRegimen, 4, false);
        // The nested reads get the shared static cache_ instance, not the field, and the result is
        // cast to the field's type.
        this.stGegimenQualifying = (GegimenQualifying)_is.g(cache_stGegimenQualifying, 5, false);

        this.stGegimenRoundRobin = (GegimenRoundRobin)_is.g(cache_stGegimenRoundRobin, 6, false);

        this.stGegimenRoundPK = (GegimenRoundPK)_is.g(cache_stGegimenRoundPK, 7, false);

    }

    public static GegimenQualifying cache_stGegimenQualifying;
    public static int cache_emStage;
    public static int cache_emRegimen;
    public static int cache_emTrack;
    public static int cache_emBusinessType;
    public static GegimenRoundPK cache_stGegimenRoundPK;
    public static GegimenRoundRobin cache_stGegimenRoundRobin;
    static {
        cache_stGegimenQualifying = new GegimenQualifying();
        cache_emStage = 0;
        cache_emRegimen = 0;
        cache_emTrack = 0;
        cache_emBusinessType = 0;
        cache_stGegimenRoundPK = new GegimenRoundPK();
        cache_stGegimenRoundRobin = new GegimenRoundRobin();
    }
}
