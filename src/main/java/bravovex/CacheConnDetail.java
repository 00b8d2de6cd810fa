/*
 * Carries a string id, two nested MicInfo structs, ten long fields and a second string, and moves
 * them through JceStruct's writeTo and readFrom overrides. Every field has a fixed numeric tag
 * from 0 to 13. writeTo and readFrom must pair the same tag with the same field, or a written
 * record would read back into the wrong fields. The constructors only assign values; they check
 * nothing and derive nothing. The two static cache fields are handed to the reads for tags 1 and
 * 2.
 */
package bravovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheConnDetail extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Static and not final, so a single instance is shared by every CacheConnDetail and passed
     * into each readFrom for tag 1; replacing it changes what every later read is given.
     */
    public static MicInfo cache_stInviter = new MicInfo();

    /**
     * Same role as cache_stInviter, but for tag 2.
     */
    public static MicInfo cache_stInvitee = new MicInfo();

    /**
     * Both strings start as empty rather than null, so writeTo emits tags 0 and 11 unless a caller
     * sets them to null.
     */
    public String strConnId = "";
    /**
     * Both participants start as null, so a record built with the no-argument or one-argument
     * constructor writes neither tag 1 nor tag 2.
     */
    public MicInfo stInviter = null;
    public MicInfo stInvitee = null;
    /**
     * The long fields have no null state and are written on every writeTo call, even while they
     * are still 0.
     */
    public long uInvitationTime = 0;
    public long uAcceptTime = 0;
    public long uStatus = 0;
    public long uBeginTime = 0;
    public long uInvitationDurationSeconds = 0;
    public long uConnMicTimeOutSeconds = 0;
    public long uEndTime = 0;
    public long uStatusReason = 0;
    public String strRemark = "";
    public long uTime = 0;
    public long uFromGameType = 0;

    /**
     * Leaves every field at its declared default.
     */
    public CacheConnDetail()
    {
    }

    /**
     * Each constructor in this series adds the next field in declaration order, and fields past
     * the last argument keep their defaults. For example, new CacheConnDetail(id, a) sets
     * strConnId and stInviter but leaves stInvitee null and every long at 0.
     */
    public CacheConnDetail(String strConnId)
    {
        this.strConnId = strConnId;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus, long uBeginTime)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus, long uBeginTime, long uInvitationDurationSeconds)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus, long uBeginTime, long uInvitationDurationSeconds,
                           long uConnMicTimeOutSeconds)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus, long uBeginTime, long uInvitationDurationSeconds,
                           long uConnMicTimeOutSeconds, long uEndTime)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uEndTime = uEndTime;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus, long uBeginTime, long uInvitationDurationSeconds,
                           long uConnMicTimeOutSeconds, long uEndTime, long uStatusReason)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uEndTime = uEndTime;
        this.uStatusReason = uStatusReason;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus, long uBeginTime, long uInvitationDurationSeconds,
                           long uConnMicTimeOutSeconds, long uEndTime, long uStatusReason, String strRemark)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uEndTime = uEndTime;
        this.uStatusReason = uStatusReason;
        this.strRemark = strRemark;
    }

    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus, long uBeginTime, long uInvitationDurationSeconds,
                           long uConnMicTimeOutSeconds, long uEndTime, long uStatusReason, String strRemark, long uTime)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uEndTime = uEndTime;
        this.uStatusReason = uStatusReason;
        this.strRemark = strRemark;
        this.uTime = uTime;
    }

    /**
     * The only constructor that sets all fourteen fields, in the same order as tags 0 to 13.
     */
    public CacheConnDetail(String strConnId, MicInfo stInviter, MicInfo stInvitee, long uInvitationTime,
                           long uAcceptTime, long uStatus, long uBeginTime, long uInvitationDurationSeconds,
                           long uConnMicTimeOutSeconds, long uEndTime, long uStatusReason, String strRemark, long uTime,
                           long uFromGameType)
    {
        this.strConnId = strConnId;
        this.stInviter = stInviter;
        this.stInvitee = stInvitee;
        this.uInvitationTime = uInvitationTime;
        this.uAcceptTime = uAcceptTime;
        this.uStatus = uStatus;
        this.uBeginTime = uBeginTime;
        this.uInvitationDurationSeconds = uInvitationDurationSeconds;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uEndTime = uEndTime;
        this.uStatusReason = uStatusReason;
        this.strRemark = strRemark;
        this.uTime = uTime;
        this.uFromGameType = uFromGameType;
    }

    /**
     * Writes fields in ascending tag order, 0 through 13. A null reference is skipped, so this
     * method emits nothing for that tag.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        // strConnId, stInviter, stInvitee and strRemark are the only fields guarded by a null
        // check. Passing null for them to a constructor is how a caller leaves them out of the
        // output.
        if (null != strConnId) {
            _os.m(strConnId, 0);
        }
        if (null != stInviter) {
            _os.k(stInviter, 1);
        }
        if (null != stInvitee) {
            _os.k(stInvitee, 2);
        }
        // Tags 3 to 10 use the same call in declaration order; changing any of these numbers must
        // be mirrored in readFrom.
        _os.j(uInvitationTime, 3);
        _os.j(uAcceptTime, 4);
        _os.j(uStatus, 5);
        _os.j(uBeginTime, 6);
        _os.j(uInvitationDurationSeconds, 7);
        _os.j(uConnMicTimeOutSeconds, 8);
        _os.j(uEndTime, 9);
        _os.j(uStatusReason, 10);
        // strRemark sits between long tags 10 and 12, so its null check breaks the run of longs;
        // tag 11 is the only string after the participants.
        if (null != strRemark) {
            _os.m(strRemark, 11);
        }
        _os.j(uTime, 12);
        _os.j(uFromGameType, 13);
    }

    /**
     * Reads tags 0 to 13 in the same order writeTo emits them and overwrites every field,
     * including with whatever the calls return for tags that were never written.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        // Unlike the long reads, the string reads for tags 0 and 11 are not given the field's
        // current value.
        this.strConnId = _is.y(0, false);
        // The read for tag 1 receives the shared static cache_stInviter. Its result is cast to
        // MicInfo, so that call must yield a MicInfo or the cast throws ClassCastException.
        this.stInviter = (MicInfo) _is.g(cache_stInviter, 1, false);
        this.stInvitee = (MicInfo) _is.g(cache_stInvitee, 2, false);
        // Each long read is given the field's current value alongside its tag, so a field's value
        // before readFrom is part of the call's input.
        this.uInvitationTime = _is.f(this.uInvitationTime, 3, false);
        this.uAcceptTime = _is.f(this.uAcceptTime, 4, false);
        this.uStatus = _is.f(this.uStatus, 5, false);
        this.uBeginTime = _is.f(this.uBeginTime, 6, false);
        this.uInvitationDurationSeconds = _is.f(this.uInvitationDurationSeconds, 7, false);
        this.uConnMicTimeOutSeconds = _is.f(this.uConnMicTimeOutSeconds, 8, false);
        this.uEndTime = _is.f(this.uEndTime, 9, false);
        this.uStatusReason = _is.f(this.uStatusReason, 10, false);
        this.strRemark = _is.y(11, false);
        this.uTime = _is.f(this.uTime, 12, false);
        // Tag 13 is the last tag read, matching the last one written in writeTo.
        this.uFromGameType = _is.f(this.uFromGameType, 13, false);
    }
}
