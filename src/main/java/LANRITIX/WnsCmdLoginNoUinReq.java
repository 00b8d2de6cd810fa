/*
 * Holds a key as a byte array and a string id, and moves them between an object and a tagged
 * stream. writeTo sends public_clientkey under tag 0 and nouin_id under tag 1, skipping a null
 * field, and readFrom fetches the same two tags back into the fields. display and displaySimple
 * feed both fields, in that order, to a b_2 built on the caller's StringBuilder and indent.
 * readFrom sets up the shared static cache_public_clientkey before its first use.
 */
package LANRITIX;

import com.qq.taf.jce.JceStruct;

import o7.b_2;
import o7.c_2;
import o7.d_2;
import o7.e;

public final class WnsCmdLoginNoUinReq extends JceStruct implements Cloneable {

    public WnsCmdLoginNoUinReq() {
        // A fresh instance has no key and an empty id, so writeTo emits only tag 1.
        this.public_clientkey = null;
        this.nouin_id = "";
    }

    public WnsCmdLoginNoUinReq(byte[] bArr, String str) {
        this.public_clientkey = null;
        this.nouin_id = "";
        this.public_clientkey = bArr;
        this.nouin_id = str;
    }

    public String className() {
        return "LANRITIX.WnsCmdLoginNoUinReq";
    }

    @Override
    public Object clone() {
        // Stays null if super.clone throws, so the caller gets null rather than an exception.
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException ex) {
            return obj;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int i) {
        b_2 adapterHelper = new b_2(sb, i);
        adapterHelper.n(this.public_clientkey, "public_clientkey");
        adapterHelper.i(this.nouin_id, "nouin_id");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int i) {
        b_2 adapterHelper = new b_2(sb, i);
        adapterHelper.G(this.public_clientkey, true);
        adapterHelper.B(this.nouin_id, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        WnsCmdLoginNoUinReq wnsCmdLoginNoUinReq = (WnsCmdLoginNoUinReq) obj;
        return e.f(this.public_clientkey, wnsCmdLoginNoUinReq.public_clientkey)
                && e.f(this.nouin_id, wnsCmdLoginNoUinReq.nouin_id);
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdLoginNoUinReq";
    }

    public String getNouin_id() {
        return this.nouin_id;
    }

    public byte[] getPublic_clientkey() {
        return this.public_clientkey;
    }

    /**
     * Always returns 0 after throwing and catching its own exception and printing its stack trace,
     * so every instance hashes to the same value.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Creates the one-byte array holding 0 only on the first call. Later calls, on any
        // instance, reuse it as the first argument for tag 0.
        if (cache_public_clientkey == null) {
            byte[] bArr = new byte[1];
            cache_public_clientkey = bArr;
            bArr[0] = 0;
        }
        this.public_clientkey = jceInputStream.k(cache_public_clientkey, 0, false);
        this.nouin_id = jceInputStream.y(1, false);
    }

    public void setNouin_id(String str) {
        this.nouin_id = str;
    }

    public void setPublic_clientkey(byte[] bArr) {
        this.public_clientkey = bArr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        byte[] bArr = this.public_clientkey;
        if (bArr != null) {
            jceOutputStream.r(bArr, 0);
        }
        String str = this.nouin_id;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }

    public byte[] public_clientkey;
    public String nouin_id;
    public static byte[] cache_public_clientkey;
}
