/*
 * Request record with eight fields encoded in the JCE tagged format. writeTo puts each field under
 * a fixed tag from 0 to 7, and readFrom reads it back under the same tag, so the tag numbers
 * define the wire layout, not the order of declarations. The constructors form a telescoping
 * chain: each takes a longer prefix of the fields in tag order and sets the rest to 0 or the empty
 * string.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExpireItemReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long rankId;
    public String rankKey;
    public long rankTime;
    public String itemKey;
    public String businessId;
    public String itemId;
    public long identityId;
    public long expireType;

    /**
     * Sets numbers to 0 and strings to the empty string rather than null, so writeTo emits all
     * eight tags for a default instance.
     */
    public ExpireItemReq() {
        this.rankId = 0L;
        this.rankKey = "";
        this.rankTime = 0L;
        this.itemKey = "";
        this.businessId = "";
        this.itemId = "";
        this.identityId = 0L;
        this.expireType = 0L;
    }

    public ExpireItemReq(long rankId) {
        this.rankKey = "";
        this.rankTime = 0L;
        this.itemKey = "";
        this.businessId = "";
        this.itemId = "";
        this.identityId = 0L;
        this.expireType = 0L;
        this.rankId = rankId;
    }

    public ExpireItemReq(long rankId, String rankKey) {
        this.rankTime = 0L;
        this.itemKey = "";
        this.businessId = "";
        this.itemId = "";
        this.identityId = 0L;
        this.expireType = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
    }

    public ExpireItemReq(long rankId, String rankKey, long rankTime) {
        this.itemKey = "";
        this.businessId = "";
        this.itemId = "";
        this.identityId = 0L;
        this.expireType = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
    }

    public ExpireItemReq(long rankId, String rankKey, long rankTime, String itemKey) {
        this.businessId = "";
        this.itemId = "";
        this.identityId = 0L;
        this.expireType = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
    }

    public ExpireItemReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId) {
        this.itemId = "";
        this.identityId = 0L;
        this.expireType = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
    }

    public ExpireItemReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId, String itemId) {
        this.identityId = 0L;
        this.expireType = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
        this.itemId = itemId;
    }

    public ExpireItemReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId, String itemId, long identityId) {
        this.expireType = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
        this.itemId = itemId;
        this.identityId = identityId;
    }

    /**
     * Passing null for any of the four strings makes writeTo leave that tag off rather than write
     * it.
     */
    public ExpireItemReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId, String itemId, long identityId, long expireType) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
        this.itemId = itemId;
        this.identityId = identityId;
        this.expireType = expireType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the default, and required is
        // false, so a missing tag keeps the value the constructor set. The tags must match
        // writeTo: rankId 0, rankKey 1, rankTime 2, itemKey 3, businessId 4, itemId 5, identityId
        // 6 and expireType 7.
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        // Unlike the numeric reads, the string reads pass no current value, so each string field
        // is replaced by whatever readString returns instead of keeping the constructor's empty
        // string.
        this.rankKey = jceInputStream.readString(1, false);
        this.rankTime = jceInputStream.read(this.rankTime, 2, false);
        this.itemKey = jceInputStream.readString(3, false);
        this.businessId = jceInputStream.readString(4, false);
        this.itemId = jceInputStream.readString(5, false);
        this.identityId = jceInputStream.read(this.identityId, 6, false);
        this.expireType = jceInputStream.read(this.expireType, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The four long fields are always written. Each string is written only when non-null, so a
        // null string leaves its tag absent for the reader instead of being encoded.
        jceOutputStream.write(this.rankId, 0);
        if (this.rankKey != null) {
            jceOutputStream.write(this.rankKey, 1);
        }

        jceOutputStream.write(this.rankTime, 2);
        if (this.itemKey != null) {
            jceOutputStream.write(this.itemKey, 3);
        }

        if (this.businessId != null) {
            jceOutputStream.write(this.businessId, 4);
        }

        if (this.itemId != null) {
            jceOutputStream.write(this.itemId, 5);
        }

        jceOutputStream.write(this.identityId, 6);
        jceOutputStream.write(this.expireType, 7);
    }
}
