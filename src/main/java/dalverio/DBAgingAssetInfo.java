/*
 * Holds one record of nine long values and one string as a JceStruct that can be written out and
 * read back. The constructors fill the fields in declaration order and leave the rest at zero or
 * the empty string. writeTo emits each field with a fixed number from 0 to 9, and readFrom reads
 * them back with the same numbers in the same order. The two methods must change together whenever
 * a field is added, removed or renumbered. The string is skipped on write when it is null.
 */
package dalverio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Every field is public and mutable, and nothing here checks ranges or relations between values:
 * uBeginTime may exceed uEndTime, and negative numbers are stored as given.
 */
public class DBAgingAssetInfo extends JceStruct {
    /**
     * Fixed at zero, so Java serialization sees the same class version whatever fields are changed
     * later.
     */
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uAppid;
    public long uAssetType;
    public long uSubAssetType;
    public long uBeginTime;
    public long uEndTime;
    public long uCreateTime;
    public long uModifyTime;
    public long uVersion;
    /**
     * Stays the empty string in every constructor but the ten-argument one, which stores whatever
     * it is given, null included.
     */
    public String strDesc;

    /**
     * Default state: all nine longs 0 and strDesc the empty string.
     */
    public DBAgingAssetInfo() {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
    }

    /**
     * Each constructor from one to ten arguments repeats the full reset to defaults, then
     * overwrites only the leading fields it takes, in declaration order. For example, new
     * DBAgingAssetInfo(7L, 3L) gives uUid 7, uAppid 3 and every later field 0 or "".
     */
    public DBAgingAssetInfo(long uUid) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        // The argument is assigned after the reset so it wins over the 0 set above; placing it
        // before the reset would lose it.
        this.uUid = uUid;
    }

    public DBAgingAssetInfo(long uUid, long uAppid) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
    }

    public DBAgingAssetInfo(long uUid, long uAppid, long uAssetType) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
    }

    public DBAgingAssetInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
    }

    public DBAgingAssetInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uBeginTime) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
    }

    /**
     * Takes both ends of the time range but does not compare them, so an inverted range is kept as
     * passed.
     */
    public DBAgingAssetInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uBeginTime, long uEndTime) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public DBAgingAssetInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uBeginTime, long uEndTime, long uCreateTime) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uCreateTime = uCreateTime;
    }

    public DBAgingAssetInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uBeginTime, long uEndTime, long uCreateTime, long uModifyTime) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
    }

    public DBAgingAssetInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uBeginTime, long uEndTime, long uCreateTime, long uModifyTime, long uVersion) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uVersion = uVersion;
    }

    /**
     * The only constructor that sets strDesc; a null passed here is kept, and writeTo then leaves
     * field 9 out.
     */
    public DBAgingAssetInfo(long uUid, long uAppid, long uAssetType, long uSubAssetType, long uBeginTime, long uEndTime, long uCreateTime, long uModifyTime, long uVersion, String strDesc) {
        this.uUid = 0L;
        this.uAppid = 0L;
        this.uAssetType = 0L;
        this.uSubAssetType = 0L;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        this.uCreateTime = 0L;
        this.uModifyTime = 0L;
        this.uVersion = 0L;
        this.strDesc = "";
        this.uUid = uUid;
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uVersion = uVersion;
        this.strDesc = strDesc;
    }

    /**
     * Refills the fields from _os using the same numbers 0 to 9 that writeTo uses, in the same
     * order. Each long read passes the field's current value along with its number. The string
     * read passes only its number, so its result replaces strDesc outright.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.uUid = _os.f(this.uUid, 0, false);
        this.uAppid = _os.f(this.uAppid, 1, false);
        this.uAssetType = _os.f(this.uAssetType, 2, false);
        this.uSubAssetType = _os.f(this.uSubAssetType, 3, false);
        this.uBeginTime = _os.f(this.uBeginTime, 4, false);
        this.uEndTime = _os.f(this.uEndTime, 5, false);
        this.uCreateTime = _os.f(this.uCreateTime, 6, false);
        this.uModifyTime = _os.f(this.uModifyTime, 7, false);
        this.uVersion = _os.f(this.uVersion, 8, false);
        // Unlike the long reads, no current value goes in, so strDesc takes exactly what the call
        // returns.
        this.strDesc = _os.y(9, false);
    }

    /**
     * Emits the nine longs as numbers 0 to 8 in declaration order, then the string as number 9
     * only if it is not null. Any reader of this output must therefore allow number 9 to be
     * absent.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uAppid, 1);
        _os.j(this.uAssetType, 2);
        _os.j(this.uSubAssetType, 3);
        _os.j(this.uBeginTime, 4);
        _os.j(this.uEndTime, 5);
        _os.j(this.uCreateTime, 6);
        _os.j(this.uModifyTime, 7);
        _os.j(this.uVersion, 8);
        // Keeps a null strDesc, which can come from the ten-argument constructor or direct
        // assignment, from being handed to the write call; the field is then simply not written.
        if (this.strDesc != null) {
            _os.m(this.strDesc, 9);
        }

    }
}
