/*
 * Carries a user id, a nickname, two counts and two further strings under tags 0 to 5 of the
 * tagged stream format. Numeric fields pass their current value into each read and are always
 * written. String fields are read by tag only and written only when not null. Constructors fill a
 * leading run of fields in declaration order and leave the rest at their defaults.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PlayerInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Tag 0; the default 0 is written like any other value.
     */
    public long uUid = 0L;
    /**
     * Empty by default rather than null, so tag 1 is written unless it is set to null.
     */
    public String strNick = "";
    public long uFollowNum = 0L;
    public long uUgcNum = 0L;
    public String strMuid = "";
    public String strPromoteShareId = "";

    /**
     * Every field keeps its default until readFrom assigns each one from the stream.
     */
    public PlayerInfo() {
    }

    public PlayerInfo(final long uUid) {
        this.uUid = uUid;
    }

    public PlayerInfo(final long uUid, final String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public PlayerInfo(final long uUid, final String strNick, final long uFollowNum) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uFollowNum = uFollowNum;
    }

    public PlayerInfo(final long uUid, final String strNick, final long uFollowNum, final long uUgcNum) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uFollowNum = uFollowNum;
        this.uUgcNum = uUgcNum;
    }

    public PlayerInfo(final long uUid, final String strNick, final long uFollowNum, final long uUgcNum,
            final String strMuid) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uFollowNum = uFollowNum;
        this.uUgcNum = uUgcNum;
        this.strMuid = strMuid;
    }

    /**
     * Only this form sets all six fields; for example, the two-argument form sets uUid and strNick
     * and leaves strMuid and strPromoteShareId as "".
     */
    public PlayerInfo(final long uUid, final String strNick, final long uFollowNum, final long uUgcNum,
            final String strMuid, final String strPromoteShareId) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uFollowNum = uFollowNum;
        this.uUgcNum = uUgcNum;
        this.strMuid = strMuid;
        this.strPromoteShareId = strPromoteShareId;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        // The returned value replaces strNick outright, because no current value is passed for
        // string tags.
        this.strNick = jceInputStream.y(1, false);
        this.uFollowNum = jceInputStream.f(this.uFollowNum, 2, false);
        this.uUgcNum = jceInputStream.f(this.uUgcNum, 3, false);
        this.strMuid = jceInputStream.y(4, false);
        this.strPromoteShareId = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Tags 0, 2 and 3 are written without a check.
        jceOutputStream.j(this.uUid, 0);
        if (this.strNick != null) {
            jceOutputStream.m(this.strNick, 1);
        }
        jceOutputStream.j(this.uFollowNum, 2);
        jceOutputStream.j(this.uUgcNum, 3);
        // Tags 4 and 5 follow the same null guard as tag 1, so a null string means that tag is
        // absent from the output.
        if (this.strMuid != null) {
            jceOutputStream.m(this.strMuid, 4);
        }
        if (this.strPromoteShareId != null) {
            jceOutputStream.m(this.strPromoteShareId, 5);
        }
    }
}
