/*
 * Packs user-related report fields into a JCE struct: six strings and two longs under tags 0 to 7,
 * with the longs at tags 4 and 5 between the string tags. Constructors set a leading run of fields
 * in declaration order. writeTo encodes the fields and readFrom decodes them by the same tags, so
 * each field's tag must match on both sides.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//用户相关上报字段
public class UserReportData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * String fields default to empty rather than null, so a record built with the no-argument
     * constructor writes all eight tags.
     */
    public String accountSource = "";//用户账号的来源
    public String userLevel = "";//用户等级
    public String vipLevel = "";//vip等级
    public String moneyLevel = "";//资产级别
    /**
     * toUid and status default to 0 and are written even when they are 0.
     */
    public long toUid = 0L;
    public long status = 0L;
    public String expTime = "";//到期时间
    public String family = "";

    public UserReportData() {
    }

    public UserReportData(String accountSource) {
        this.accountSource = accountSource;
    }

    public UserReportData(String accountSource, String userLevel) {
        this.accountSource = accountSource;
        this.userLevel = userLevel;
    }

    public UserReportData(String accountSource, String userLevel, String vipLevel) {
        this.accountSource = accountSource;
        this.userLevel = userLevel;
        this.vipLevel = vipLevel;
    }

    public UserReportData(String accountSource, String userLevel, String vipLevel, String moneyLevel) {
        this.accountSource = accountSource;
        this.userLevel = userLevel;
        this.vipLevel = vipLevel;
        this.moneyLevel = moneyLevel;
    }

    /**
     * From this constructor on, the long arguments sit at positions five and six; for example, new
     * UserReportData("a", "1", "2", "3", 42L) sets toUid to 42 and leaves status 0 and expTime and
     * family empty.
     */
    public UserReportData(String accountSource, String userLevel, String vipLevel, String moneyLevel, long toUid) {
        this.accountSource = accountSource;
        this.userLevel = userLevel;
        this.vipLevel = vipLevel;
        this.moneyLevel = moneyLevel;
        this.toUid = toUid;
    }

    public UserReportData(String accountSource, String userLevel, String vipLevel, String moneyLevel, long toUid, long status) {
        this.accountSource = accountSource;
        this.userLevel = userLevel;
        this.vipLevel = vipLevel;
        this.moneyLevel = moneyLevel;
        this.toUid = toUid;
        this.status = status;
    }

    public UserReportData(String accountSource, String userLevel, String vipLevel, String moneyLevel, long toUid, long status, String expTime) {
        this.accountSource = accountSource;
        this.userLevel = userLevel;
        this.vipLevel = vipLevel;
        this.moneyLevel = moneyLevel;
        this.toUid = toUid;
        this.status = status;
        this.expTime = expTime;
    }

    public UserReportData(String accountSource, String userLevel, String vipLevel, String moneyLevel, long toUid, long status, String expTime, String family) {
        this.accountSource = accountSource;
        this.userLevel = userLevel;
        this.vipLevel = vipLevel;
        this.moneyLevel = moneyLevel;
        this.toUid = toUid;
        this.status = status;
        this.expTime = expTime;
        this.family = family;
    }

    /**
     * The long reads pass the current value as the fallback, so a stream without tag 4 or 5 leaves
     * toUid or status unchanged; isRequire false lets any tag be absent without failing the read.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.accountSource = _os.readString(0, false);
        this.userLevel = _os.readString(1, false);
        this.vipLevel = _os.readString(2, false);
        this.moneyLevel = _os.readString(3, false);
        this.toUid = _os.read(this.toUid, 4, false);
        this.status = _os.read(this.status, 5, false);
        this.expTime = _os.readString(6, false);
        this.family = _os.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.accountSource != null) {
            _os.write(this.accountSource, 0);
        }
        if (this.userLevel != null) {
            _os.write(this.userLevel, 1);
        }
        if (this.vipLevel != null) {
            _os.write(this.vipLevel, 2);
        }
        if (this.moneyLevel != null) {
            _os.write(this.moneyLevel, 3);
        }
        // Written unconditionally because primitives cannot be null, in tag order between
        // moneyLevel under tag 3 and expTime under tag 6.
        _os.write(this.toUid, 4);
        _os.write(this.status, 5);
        if (this.expTime != null) {
            _os.write(this.expTime, 6);
        }
        if (this.family != null) {
            _os.write(this.family, 7);
        }
    }

}
