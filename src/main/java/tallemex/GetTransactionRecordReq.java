/*
 * Holds the parameters of a transaction-record query as a JCE struct: seven long fields and a byte
 * array. writeTo puts each field under a fixed tag, and readFrom reads the same tags back, so the
 * two tag lists must stay identical. The overloaded constructors fill a leading run of fields in
 * declaration order and leave the rest at 0 or null.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTransactionRecordReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This one-byte array holding 0 is used only as the type sample when reading tag 14. It is
     * static and set once by the static block, so every instance shares it.
     */
    public static byte[] cache_vctPassback;
    public long uAppid = 0;
    public long uSubAppid = 0;
    public long uAssetType = 0;
    public long uStartIndex = 0;
    public long uPageLimit = 0;
    public long uBeginTime = 0;
    public long uEndTime = 0;
    public byte[] vctPassback = null;

    public GetTransactionRecordReq() {
    }

    public GetTransactionRecordReq(long uAppid) {
        this.uAppid = uAppid;
    }

    public GetTransactionRecordReq(long uAppid, long uSubAppid) {
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
    }

    public GetTransactionRecordReq(long uAppid, long uSubAppid, long uAssetType) {
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.uAssetType = uAssetType;
    }

    public GetTransactionRecordReq(long uAppid, long uSubAppid, long uAssetType, long uStartIndex) {
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.uAssetType = uAssetType;
        this.uStartIndex = uStartIndex;
    }

    public GetTransactionRecordReq(long uAppid, long uSubAppid, long uAssetType, long uStartIndex, long uPageLimit) {
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.uAssetType = uAssetType;
        this.uStartIndex = uStartIndex;
        this.uPageLimit = uPageLimit;
    }

    public GetTransactionRecordReq(long uAppid, long uSubAppid, long uAssetType, long uStartIndex, long uPageLimit, long uBeginTime) {
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.uAssetType = uAssetType;
        this.uStartIndex = uStartIndex;
        this.uPageLimit = uPageLimit;
        this.uBeginTime = uBeginTime;
    }

    public GetTransactionRecordReq(long uAppid, long uSubAppid, long uAssetType, long uStartIndex, long uPageLimit, long uBeginTime, long uEndTime) {
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.uAssetType = uAssetType;
        this.uStartIndex = uStartIndex;
        this.uPageLimit = uPageLimit;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public GetTransactionRecordReq(long uAppid, long uSubAppid, long uAssetType, long uStartIndex, long uPageLimit, long uBeginTime, long uEndTime, byte[] vctPassback) {
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.uAssetType = uAssetType;
        this.uStartIndex = uStartIndex;
        this.uPageLimit = uPageLimit;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.vctPassback = vctPassback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback, plus its tag and false for
        // not required. If a tag is missing, the value already held is kept, which is 0 after the
        // no-arg constructor.
        this.uAppid = jceInputStream.f(this.uAppid, 0, false);
        this.uSubAppid = jceInputStream.f(this.uSubAppid, 1, false);
        this.uAssetType = jceInputStream.f(this.uAssetType, 2, false);
        // The tags jump from 2 to 10, which the tag encoding allows. Any new field must take a
        // number that neither method already uses, and it must be the same number in both methods.
        this.uStartIndex = jceInputStream.f(this.uStartIndex, 10, false);
        this.uPageLimit = jceInputStream.f(this.uPageLimit, 11, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 12, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 13, false);
        // The shared one-byte cache only tells the reader to expect bytes. The decoded result
        // replaces vctPassback rather than being merged with it.
        this.vctPassback = jceInputStream.k(cache_vctPassback, 14, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The seven longs are always written, even when they are 0. The byte array at tag 14 is
        // written only when it is non-null, so a null passback leaves tag 14 absent and the reader
        // falls back for it.
        jceOutputStream.j(this.uAppid, 0);
        jceOutputStream.j(this.uSubAppid, 1);
        jceOutputStream.j(this.uAssetType, 2);
        jceOutputStream.j(this.uStartIndex, 10);
        jceOutputStream.j(this.uPageLimit, 11);
        jceOutputStream.j(this.uBeginTime, 12);
        jceOutputStream.j(this.uEndTime, 13);
        byte[] bArr = this.vctPassback;
        if (bArr != null) {
            jceOutputStream.r(bArr, 14);
        }
    }

    static {
        byte[] bArr = new byte[1];
        cache_vctPassback = bArr;
        bArr[0] = 0;
    }
}
