/*
 * Extends the base Account with key names for values kept in its extras, a Parcelable creator, a
 * merge rule and string getters. Every method first tests a bit in SwordSwitches.switches23 and,
 * when it is set and SwordProxy reports the call supported, returns the proxy's result instead of
 * running its own body. The getters fall back to an empty string only when the extras object
 * itself is null; a missing key is left to the extras lookup.
 */
package com.tencent.karaoke.account_login.Data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.login.account_login.Data.Account;

public class KaraokeAccount extends Account {
    /**
     * Reading from a parcel is delegated to the base class through the KaraokeAccount(Parcel)
     * constructor, so it must stay in step with the base writeToParcel.
     */
    public static final Parcelable.Creator<KaraokeAccount> CREATOR = new Parcelable.Creator<KaraokeAccount>() {
        @Override
        public KaraokeAccount createFromParcel(Parcel parcel) {
            if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[65] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(parcel, this, 53321);
                if (result.isSupported) {
                    return (KaraokeAccount) result.result;
                }
            }
            return new KaraokeAccount(parcel);
        }

        @Override
        public KaraokeAccount[] newArray(int size) {
            return new KaraokeAccount[size];
        }
    };
    /**
     * Keys into the account extras; getPhone reads the literal "phone", equal to EXTRA_PHONE, and
     * getEmail reads "email", which has no constant here.
     */
    public static final String EXTRA_AUTO_LOGIN = "auto_login";
    public static final String EXTRA_COUNTRY_CODE = "country_code";
    public static final String EXTRA_EXPIRE_TIMESTAMP = "expire_timestamp";
    public static final String EXTRA_GENDER = "gender";
    public static final String EXTRA_LAST_LOGIN_TIMEStAMP = "last_login_timestamp";
    public static final String EXTRA_MAIN_TOKEN_TYPE = "main_token_type";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_NICKNAME = "nickname";
    public static final String EXTRA_OPENID = "openId";
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_REGISTER_TIMESTAMP = "register_timestamp";
    public static final String EXTRA_TIMESTAMP = "timestamp";
    public static final String EXTRA_TOKEN = "token";
    public static final String TAG = "KaraokeAccount";
    /**
     * Serialization version id; if it changes, streams written with the old value are rejected on
     * deserialization.
     */
    private static final long serialVersionUID = 628581723917419900L;

    public KaraokeAccount() {
    }

    public KaraokeAccount(String openId, int type) {
        super(openId, type);
    }

    public KaraokeAccount(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // When the proxy handles the call, this method writes nothing to the parcel itself.
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[75] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{parcel, Integer.valueOf(flags)}, this, 53402).isSupported) {
            return;
        }
        super.writeToParcel(parcel, flags);
    }

    @Override
    public boolean mergeFrom(Account account) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[73] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(account, this, 53387);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        // Only another KaraokeAccount can be merged; any other Account subtype, or null, returns
        // false.
        if (!(account instanceof KaraokeAccount)) {
            return false;
        }
        long selfLoginType = getTypeValue();
        long otherLoginType = account.getTypeValue();
        LogUtil.i(TAG, "selfLoginType " + selfLoginType + " otherLoginType " + otherLoginType);
        // Differing login types always go on to the base merge; equal types merge only if the
        // other timestamp is strictly newer, a missing one counting as 0. E.g. self 1000 and other
        // 1000 returns false, other 1001 reaches the base merge.
        if (selfLoginType != otherLoginType) {
            LogUtil.i(TAG, "LoginType不一致,需要更新");
        } else if (getExtras().getLong(EXTRA_TIMESTAMP, 0L) >= account.getExtras().getLong(EXTRA_TIMESTAMP, 0L)) {
            LogUtil.i(TAG, "因为EXTRA_TIMESTAMP问题导致update无效");
            return false;
        }
        // The final answer is whatever the base merge returns.
        return super.mergeFrom(account);
    }

    public String getNickname() {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[66] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53332);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Extras present but without a nickname yields the lookup's result rather than an empty
        // string.
        if (getExtras() != null) {
            return getExtras().getString(EXTRA_NICKNAME);
        }
        return "";
    }

    public String getEmail() {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[70] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53363);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (getExtras() != null) {
            return getExtras().getString("email");
        }
        return "";
    }

    public String getCountryCode() {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[69] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53356);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (getExtras() != null) {
            return getExtras().getString(EXTRA_COUNTRY_CODE);
        }
        return "";
    }

    public String getPhone() {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[67] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53341);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (getExtras() != null) {
            return getExtras().getString("phone");
        }
        return "";
    }
}
