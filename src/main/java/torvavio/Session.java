/*
 * Holds one login session's ticket data and serializes it under tags 0 to 10 through the JceStruct
 * readFrom and writeTo overrides. The fields are a ticket type, a client label, an openid, refresh
 * and access tokens, their expiry times, creation and renewal times, a second openid and a main
 * token type. readFrom and writeTo give each field the same tag. Constructors take a growing
 * leading run of fields in declaration order, from the ticket type alone up to all eleven.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Session extends JceStruct {

    /**
     * Fixed at 0 so the class keeps one serialization identity.
     */
    private static final long serialVersionUID = 0L;
    /**
     * 票据类型,详见TICKET_TYPE
     */
    public long uiTicketType = 0L;
    /**
     * 终端外显QUA（User-Agent类似的概念）
     */
    public String strQua = "";
    /**
     * openid
     */
    public String strOpenid = "";
    /**
     * 刷新票据
     */
    public String strRefreshToken = "";
    /**
     * 接入票据
     */
    public String strAccessToken = "";
    /**
     * refresh_token过期时间
     */
    public long uiRefreshTokenExpireTime = 0L;
    /**
     * access_token过期时间
     */
    public long uiAccessTokenExpireTime = 0L;
    /**
     * session(票据)创建时间
     */
    public long uiCreateTime = 0L;
    /**
     * session上次更新时间
     */
    public long uiRenewalTime = 0L;
    /**
     * 第三方授权openid
     */
    public String strMivaRiaOpenid = "";
    /**
     * 登录的基本票据类型
     */
    public long uiMainTokenType = 0L;

    /**
     * Leaves strings as empty strings and every long at 0, the values writeTo emits if nothing
     * else is set.
     */
    public Session() {
    }

    /**
     * Sets only the ticket type; per the field note its values come from TICKET_TYPE, whose int
     * constants widen to long here.
     */
    public Session(long uiTicketType) {
        this.uiTicketType = uiTicketType;
    }

    public Session(long uiTicketType, String strQua) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
    }

    public Session(long uiTicketType, String strQua, String strOpenid) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
    }

    /**
     * Expiry and time arguments from here on are stored as given, with no range or order check, so
     * a negative or past value is kept unchanged.
     */
    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
    }

    /**
     * strMivaRiaOpenid goes in as the tenth argument, matching tag 9, ahead of uiMainTokenType.
     */
    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime, String strMivaRiaOpenid) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strMivaRiaOpenid = strMivaRiaOpenid;
    }

    /**
     * The arguments follow declaration order, which matches tags 0 to 10, so each argument's
     * position gives its tag; for example, the sixth argument, uiRefreshTokenExpireTime, is tag 5.
     */
    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime, String strMivaRiaOpenid, long uiMainTokenType) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strMivaRiaOpenid = strMivaRiaOpenid;
        this.uiMainTokenType = uiMainTokenType;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Every numeric field passes its current value into the read call, so a Session built by a
        // constructor brings those values into readFrom. The numbers follow declaration order, so
        // strMivaRiaOpenid (9) comes between the timestamps and uiMainTokenType (10).
        this.uiTicketType = _is.f(this.uiTicketType, 0, false);
        // String fields are read by tag alone, with no current value passed, unlike the long
        // fields around them.
        this.strQua = _is.y(1, false);
        this.strOpenid = _is.y(2, false);
        this.strRefreshToken = _is.y(3, false);
        this.strAccessToken = _is.y(4, false);
        // Tags 5 to 8 are the four timestamps, read in the same order writeTo emits them.
        this.uiRefreshTokenExpireTime = _is.f(this.uiRefreshTokenExpireTime, 5, false);
        this.uiAccessTokenExpireTime = _is.f(this.uiAccessTokenExpireTime, 6, false);
        this.uiCreateTime = _is.f(this.uiCreateTime, 7, false);
        this.uiRenewalTime = _is.f(this.uiRenewalTime, 8, false);
        this.strMivaRiaOpenid = _is.y(9, false);
        this.uiMainTokenType = _is.f(this.uiMainTokenType, 10, false);
    }

    /**
     * Emits tags in ascending order from 0 to 10, the same sequence readFrom consumes.
     */
    @Override
    public void writeTo(d_2 _os) {
        // Long fields are always written, so tags 0, 5, 6, 7, 8 and 10 appear in every output,
        // even when they are zero.
        _os.j(this.uiTicketType, 0);
        // Each string tag is written only when its field is non-null; a null passed to a
        // constructor drops that tag, while the default empty string is still written.
        if (null != this.strQua) {
            _os.m(this.strQua, 1);
        }
        if (null != this.strOpenid) {
            _os.m(this.strOpenid, 2);
        }
        if (null != this.strRefreshToken) {
            _os.m(this.strRefreshToken, 3);
        }
        if (null != this.strAccessToken) {
            _os.m(this.strAccessToken, 4);
        }
        _os.j(this.uiRefreshTokenExpireTime, 5);
        _os.j(this.uiAccessTokenExpireTime, 6);
        _os.j(this.uiCreateTime, 7);
        _os.j(this.uiRenewalTime, 8);
        // Tag 9 sits between the timestamps and the final long, keeping the write order the same
        // as readFrom's.
        if (null != this.strMivaRiaOpenid) {
            _os.m(this.strMivaRiaOpenid, 9);
        }
        // uiMainTokenType ends the struct at tag 10, the highest tag used.
        _os.j(this.uiMainTokenType, 10);
    }
}
