/*
 * Holds an account's id, a type kept as a decimal string, and an optional string-keyed Extras map,
 * and carries all three through Java Externalizable streams and Android Parcels. Each write path
 * emits id, type, then extras, and the matching read path must consume them in that same order.
 * Extras is created lazily under a lock by getOrCreateExtras, which getExtras and mergeFrom both
 * go through. Most methods first test a bit in SwordSwitches.switches24; when it is set and
 * SwordProxy reports isSupported, the proxy's result is returned and the local body is skipped.
 */
package com.lordaren.base.login.account_login.Data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;

/**
 * 账号信息
 */
public class Account implements Externalizable, Parcelable {
    private static final String NO_ID = "";


    /**
     * Rebuilds an Account through the Parcel constructor, so it reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel parcel) {
            byte[] switches24 = SwordSwitches.switches24;
            if (switches24 != null) {
                if (((switches24[108] >> 5) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(parcel, this, 56070);
                    if (result.isSupported) {
                        return (Account) result.result;
                    }
                }
            }
            return new Account(parcel);
        }

        @Override
        public Account[] newArray(int i) {
            return new Account[i];
        }
    };
    private static final long serialVersionUID = -1197179263614315075L;
    /**
     * 标识
     */
    private String mId;
    /**
     * 账户类型
     */
    private String mType;



    /**
     * Null until getOrCreateExtras or a read path sets it; volatile so a thread that sees it
     * non-null also sees the constructed Extras.
     */
    private volatile Extras mExtras;


    public Account() {
        // Starts with an empty id, type "-1" and no extras, so getTypeValue returns -1 until the
        // type is set.
        this("", -1);
    }



    /**
     * Reads id, type, then extras, matching the order in writeToParcel; extras may come back null
     * if none were written.
     */
    public Account(Parcel parcel) {
        this.mId = parcel.readString();
        this.mType = parcel.readString();
        this.mExtras = (Extras) parcel.readParcelable(Extras.class.getClassLoader());
    }



    /**
     * The int type is stored as its decimal string, e.g. 3 becomes "3", and getTypeValue parses it
     * back; extras stay null here.
     */
    public Account(String id, int i) {
        this.mId = id;
        this.mType = String.valueOf(i);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public Extras getExtras() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null) {
            if (((switches24[113] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 56112);
                if (result.isSupported) {
                    return (Extras) result.result;
                }
            }
        }
        // Never returns null, since a missing Extras is created on first access.
        return getOrCreateExtras();
    }

    public String getId() {
        return this.mId;
    }


    /** The account's login type, which its type value holds. */
    public int getLoginType() {
        return getTypeValue();
    }

    public int getTypeValue() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null) {
            if (((switches24[112] >> 5) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 56102);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
            }
        }
        try {
            // Any mType that does not parse, such as null or "abc", makes this method return -1
            // instead of throwing.
            return Integer.parseInt(this.mType);
        } catch (Exception e) {
            return -1;
        }
    }




    public final Extras getOrCreateExtras() {
        Extras extras;
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null) {
            if (((switches24[116] >> 1) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 56130);
                if (result.isSupported) {
                    return (Extras) result.result;
                }
            }
        }
        // 双重检查，延迟创建
        if (this.mExtras == null) {
            synchronized (this) {
                if (this.mExtras == null) {
                    this.mExtras = new Extras();
                }
            }
        }
        extras = this.mExtras;
        return extras;
    }



    /**
     * Merges only when both ids are equal; both this account's id and the argument must be
     * non-null, or equals throws.
     */
    public boolean mergeFrom(Account account) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null) {
            if (((switches24[115] >> 1) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(account, this, 56122);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
        }
        if (!this.mId.equals(account.mId)) {
            // On an id mismatch nothing is changed and the caller gets false.
            return false;
        }
        // The type is always taken from the source, but extras are replaced only when the source
        // has some, so a source with null extras leaves the current entries in place.
        this.mType = account.mType;
        if (account.mExtras != null) {
            Pack pack = getOrCreateExtras();
            // Clearing before putAll makes the result an exact copy of the source's entries rather
            // than a union with the old ones.
            pack.clear();
            pack.putAll(account.mExtras);
        }
        return true;
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null) {
            if (((switches24[117] >> 3) & 1) > 0) {
                if (SwordProxy.proxyOneArg(objectInput, this, 56140).isSupported) {
                    return;
                }
            }
        }
        // Fields are read in the same order writeExternal writes them: id, type, extras.
        this.mId = (String) objectInput.readObject();
        this.mType = (String) objectInput.readObject();
        this.mExtras = (Extras) objectInput.readObject();
        Extras extras = this.mExtras;
        // A deserialized Extras whose map came back null gets an empty HashMap, so later map
        // operations on it find a map.
        if (extras != null && extras.mMap == null) {
            this.mExtras.mMap = new HashMap<>();
        }
    }


    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null) {
            if (((switches24[118] >> 4) & 1) > 0) {
                if (SwordProxy.proxyOneArg(objectOutput, this, 56149).isSupported) {
                    return;
                }
            }
        }
        objectOutput.writeObject(this.mId);
        objectOutput.writeObject(this.mType);
        // Writes null when no extras were ever created, which readExternal reads back as null.
        objectOutput.writeObject(this.mExtras);
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null) {
            if (((switches24[119] >> 7) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{parcel, Integer.valueOf(i)}, this, 56160).isSupported) {
                    return;
                }
            }
        }
        parcel.writeString(this.mId);
        parcel.writeString(this.mType);
        // The flags argument is passed on unchanged to the Extras' own writeToParcel.
        parcel.writeParcelable(this.mExtras, i);
    }





    /**
     * The string-typed Pack that Account stores as its extras; over a Parcel it travels as a
     * single map.
     */
    public static final class Extras extends Pack<String> implements Parcelable {
        public static final Creator<Extras> CREATOR = new Creator<Extras>() {
            @Override
            public Extras createFromParcel(Parcel parcel) {
                byte[] switches24 = SwordSwitches.switches24;
                if (switches24 != null) {
                    if (((switches24[110] >> 2) & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(parcel, this, 56083);
                        if (result.isSupported) {
                            return (Extras) result.result;
                        }
                    }
                }
                return new Extras(parcel);
            }

            @Override
            public Extras[] newArray(int i) {
                return new Extras[i];
            }
        };
        private static final long serialVersionUID = -9208786116338714956L;

        public Extras() {
        }



        /**
         * Fills the map returned by getMap from the parcel, using this class's loader for the
         * values; it pairs with writeMap in writeToParcel.
         */
        public Extras(Parcel parcel) {
            parcel.readMap(getMap(), Extras.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel parcel, int i) {
            byte[] switches24 = SwordSwitches.switches24;
            if (switches24 != null) {
                if (((switches24[111] >> 0) & 1) > 0) {
                    if (SwordProxy.proxyMoreArgs(new Object[]{parcel, Integer.valueOf(i)}, this, 56089).isSupported) {
                        return;
                    }
                }
            }
            // Writes only the map, so Extras(Parcel) needs nothing besides readMap to rebuild it.
            parcel.writeMap(getMap());
        }
    }

}
