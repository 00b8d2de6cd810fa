/*
 * Holds one account's sign-in record as plain fields and moves it between processes as a
 * Parcelable. The Parcel constructor and writeToParcel walk all thirty-six fields in one fixed
 * order, and CREATOR rebuilds an object through that constructor on the receiving side. Several
 * fields can be reached through both a descriptive accessor and a short-named one that touch the
 * same field, so a value set through either is read back through both.
 */
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sign-in data of an account that the WNS service keeps in its account store and hands to the
 * client process. The short-named members are the ones the account store reads and writes under
 * its numbered keys (AuthManager: 501 c, 33 l, 502 k, 32 t, 18 O/v0, 34 g/Y, 35 B/u0, 36 e/W,
 * 37 q/o0, 38 N/X, 503 o/m0, 40 Z, 16 h0, 1 l0, 508 q0, 710 p0).
 */
public class AccountInfo implements Parcelable {
    private String name;
    private String aliasName;
    private String account;
    private int loginType;
    private long uin;
    private int passwdAuthFlag;
    private int bitMap;
    private int guestType;
    private String pa;
    private String openId;
    private String ticketInfo;
    /**
     * Nested Parcelable that may be null; the no-argument and ten-argument constructors both leave
     * it unset.
     */
    private UserId userId;
    /**
     * Written only by Z; getExpireTime and getExpireTimestamp both read it.
     */
    private long expireTime;
    private int loginState;
    /**
     * Written by h0 and read through getTimestamp.
     */
    private long loginTime;
    private String national;
    private boolean flag18;
    private String info34;
    private String info35;
    private String info36;
    private String info37;
    private boolean flag38;
    private long lastRefreshAllFriendInfoTime;
    private int realityLevel;
    private String appId;
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private int subAppId;
    private boolean noDisturb;
    private boolean appPrivileged;
    private int unionId;
    private String masterUid;
    private String nickName;
    private int gender;
    private int mainTokenType;

    public AccountInfo() {
    }

    /**
     * Fills only the ten sign-in fields it takes; name, userId, the times, the flags and the
     * profile fields such as nickName and gender stay null, 0 or false until a setter writes them.
     */
    public AccountInfo(String aliasName, String account, int loginType, long uin, int passwdAuthFlag,
            int bitMap, int guestType, String pa, String openId, String ticketInfo) {
        this.aliasName = aliasName;
        this.account = account;
        this.loginType = loginType;
        this.uin = uin;
        this.passwdAuthFlag = passwdAuthFlag;
        this.bitMap = bitMap;
        this.guestType = guestType;
        this.pa = pa;
        this.openId = openId;
        this.ticketInfo = ticketInfo;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or moving
     * a field in one method but not the other shifts every later read onto the wrong bytes, so
     * both must change together. Booleans arrive as ints, and any non-zero value reads as true.
     */
    protected AccountInfo(Parcel in) {
        name = in.readString();
        aliasName = in.readString();
        account = in.readString();
        loginType = in.readInt();
        uin = in.readLong();
        passwdAuthFlag = in.readInt();
        bitMap = in.readInt();
        guestType = in.readInt();
        pa = in.readString();
        openId = in.readString();
        ticketInfo = in.readString();
        // userId is read with UserId's own class loader so the nested object can be found in the
        // receiving process; a userId that was written as null comes back as null.
        userId = in.readParcelable(UserId.class.getClassLoader());
        expireTime = in.readLong();
        loginState = in.readInt();
        loginTime = in.readLong();
        national = in.readString();
        flag18 = in.readInt() != 0;
        info34 = in.readString();
        info35 = in.readString();
        info36 = in.readString();
        info37 = in.readString();
        flag38 = in.readInt() != 0;
        lastRefreshAllFriendInfoTime = in.readLong();
        realityLevel = in.readInt();
        appId = in.readString();
        countryCode = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        subAppId = in.readInt();
        noDisturb = in.readInt() != 0;
        appPrivileged = in.readInt() != 0;
        unionId = in.readInt();
        masterUid = in.readString();
        nickName = in.readString();
        gender = in.readInt();
        mainTokenType = in.readInt();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    /**
     * Writes the same aliasName field as setAliasName.
     */
    public void t0(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Returns the same account field as getAccount.
     */
    public String s() {
        return account;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * p(), n(), getLoginType() and getWnsType() all return loginType, and setLoginType and j0 both
     * write it, so a change through any of them shows in all the others.
     */
    public int p() {
        return loginType;
    }

    public int n() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Same effect as setLoginType.
     */
    public void j0(int loginType) {
        this.loginType = loginType;
    }

    public long getUin() {
        return uin;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public int c() {
        return passwdAuthFlag;
    }

    public int l() {
        return bitMap;
    }

    public int k() {
        return guestType;
    }

    public String t() {
        return pa;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Returns the same openId as getOpenId.
     */
    public String x() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    /**
     * Returns the same userId as getUserId; y0 and setUserId both write it.
     */
    public UserId I() {
        return userId;
    }

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public void y0(UserId userId) {
        this.userId = userId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * The only writer of expireTime; both getExpireTime and getExpireTimestamp report the value
     * stored here.
     */
    public void Z(long expireTime) {
        this.expireTime = expireTime;
    }

    public void l0(int loginState) {
        this.loginState = loginState;
    }

    /**
     * Stores the value that getTimestamp returns.
     */
    public void h0(long loginTime) {
        this.loginTime = loginTime;
    }

    public void q0(String national) {
        this.national = national;
    }

    public boolean O() {
        return flag18;
    }

    public void v0(boolean flag18) {
        this.flag18 = flag18;
    }

    public String g() {
        return info34;
    }

    public void Y(String info34) {
        this.info34 = info34;
    }

    public String B() {
        return info35;
    }

    public void u0(String info35) {
        this.info35 = info35;
    }

    public String e() {
        return info36;
    }

    public void W(String info36) {
        this.info36 = info36;
    }

    public String q() {
        return info37;
    }

    public void o0(String info37) {
        this.info37 = info37;
    }

    public boolean N() {
        return flag38;
    }

    public void X(boolean flag38) {
        this.flag38 = flag38;
    }

    public long o() {
        return lastRefreshAllFriendInfoTime;
    }

    public void m0(long lastRefreshAllFriendInfoTime) {
        this.lastRefreshAllFriendInfoTime = lastRefreshAllFriendInfoTime;
    }

    public void p0(int realityLevel) {
        this.realityLevel = realityLevel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setSubAppId(int subAppId) {
        this.subAppId = subAppId;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public void setAppPrivileged(boolean appPrivileged) {
        this.appPrivileged = appPrivileged;
    }

    public void setUnionId(int unionId) {
        this.unionId = unionId;
    }

    public void setMasterUid(String masterUid) {
        this.masterUid = masterUid;
    }

    /** The WNS login type of the account, which is also its account type. */
    public int getWnsType() {
        return loginType;
    }

    /** When the account logged in (ms). */
    public long getTimestamp() {
        return loginTime;
    }

    /** When the account's login expires. */
    public long getExpireTimestamp() {
        return expireTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /** The type of the token that the account logged in with. */
    public int getMainTokenType() {
        return mainTokenType;
    }

    public void setMainTokenType(int mainTokenType) {
        this.mainTokenType = mainTokenType;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. The flags argument is
     * passed on to the nested userId so it is written under the same rules as this object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(aliasName);
        dest.writeString(account);
        dest.writeInt(loginType);
        dest.writeLong(uin);
        dest.writeInt(passwdAuthFlag);
        dest.writeInt(bitMap);
        dest.writeInt(guestType);
        dest.writeString(pa);
        dest.writeString(openId);
        dest.writeString(ticketInfo);
        dest.writeParcelable(userId, flags);
        dest.writeLong(expireTime);
        dest.writeInt(loginState);
        dest.writeLong(loginTime);
        dest.writeString(national);
        // Booleans go out as 1 or 0 because the constructor reads them back with readInt() != 0.
        dest.writeInt(flag18 ? 1 : 0);
        dest.writeString(info34);
        dest.writeString(info35);
        dest.writeString(info36);
        dest.writeString(info37);
        dest.writeInt(flag38 ? 1 : 0);
        dest.writeLong(lastRefreshAllFriendInfoTime);
        dest.writeInt(realityLevel);
        dest.writeString(appId);
        dest.writeString(countryCode);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeInt(subAppId);
        dest.writeInt(noDisturb ? 1 : 0);
        dest.writeInt(appPrivileged ? 1 : 0);
        dest.writeInt(unionId);
        dest.writeString(masterUid);
        dest.writeString(nickName);
        dest.writeInt(gender);
        dest.writeInt(mainTokenType);
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an AccountInfo through the Parcel constructor whenever a Parcel or Bundle holding
     * one is read, for example by the result classes in RemoteData; newArray gives typed arrays of
     * AccountInfo.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
