/*
 * A notification message encoded as a JCE struct under tags 0 to 9, and nested inside
 * AddBatchNotifyReq at tag 3. It holds one int type, a content string, a boolean and seven longs,
 * which are read and written in the same tag order. Constructors fill fields from the left and
 * default the rest. readFrom falls back to each field's current value when a tag is missing, so
 * the constructor defaults also serve as decoding defaults.
 */
package zenrelio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NotifyMsg extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iType;
    public String sContent;
    public long iExpireTime;
    public long iMsgId;
    /**
     * Defaults to true in every constructor that does not take it, whereas the numeric fields
     * default to 0.
     */
    public boolean isWifiOnly;
    public long iTime;
    public long iMsgType;
    public long iPatternType;
    public long signin_reward_alert;
    public long premium_type;

    /**
     * AddBatchNotifyReq uses an instance built here as its decoding prototype. sContent starts
     * empty rather than null, so writeTo emits tag 1 even for a default message.
     */
    public NotifyMsg() {
        this.iType = 0;
        this.sContent = "";
        this.iExpireTime = 0L;
        this.iMsgId = 0L;
        this.isWifiOnly = true;
        this.iTime = 0L;
        this.iMsgType = 0L;
        this.iPatternType = 0L;
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
    }

    /**
     * Each constructor in the chain takes one more leading field. For example, new NotifyMsg(3,
     * "hi") gives iExpireTime 0, iMsgId 0, isWifiOnly true, and 0 for every later long.
     */
    public NotifyMsg(int iType) {
        this.sContent = "";
        this.iExpireTime = 0L;
        this.iMsgId = 0L;
        this.isWifiOnly = true;
        this.iTime = 0L;
        this.iMsgType = 0L;
        this.iPatternType = 0L;
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
        this.iType = iType;
    }

    public NotifyMsg(int iType, String sContent) {
        this.iExpireTime = 0L;
        this.iMsgId = 0L;
        this.isWifiOnly = true;
        this.iTime = 0L;
        this.iMsgType = 0L;
        this.iPatternType = 0L;
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
        this.iType = iType;
        this.sContent = sContent;
    }

    public NotifyMsg(int iType, String sContent, long iExpireTime) {
        this.iMsgId = 0L;
        this.isWifiOnly = true;
        this.iTime = 0L;
        this.iMsgType = 0L;
        this.iPatternType = 0L;
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
        this.iType = iType;
        this.sContent = sContent;
        this.iExpireTime = iExpireTime;
    }

    public NotifyMsg(int iType, String sContent, long iExpireTime, long iMsgId) {
        this.isWifiOnly = true;
        this.iTime = 0L;
        this.iMsgType = 0L;
        this.iPatternType = 0L;
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
        this.iType = iType;
        this.sContent = sContent;
        this.iExpireTime = iExpireTime;
        this.iMsgId = iMsgId;
    }

    public NotifyMsg(int iType, String sContent, long iExpireTime, long iMsgId, boolean isWifiOnly) {
        this.iTime = 0L;
        this.iMsgType = 0L;
        this.iPatternType = 0L;
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
        this.iType = iType;
        this.sContent = sContent;
        this.iExpireTime = iExpireTime;
        this.iMsgId = iMsgId;
        this.isWifiOnly = isWifiOnly;
    }

    public NotifyMsg(int iType, String sContent, long iExpireTime, long iMsgId, boolean isWifiOnly, long iTime) {
        this.iMsgType = 0L;
        this.iPatternType = 0L;
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
        this.iType = iType;
        this.sContent = sContent;
        this.iExpireTime = iExpireTime;
        this.iMsgId = iMsgId;
        this.isWifiOnly = isWifiOnly;
        this.iTime = iTime;
    }

    public NotifyMsg(int iType, String sContent, long iExpireTime, long iMsgId, boolean isWifiOnly, long iTime, long iMsgType) {
        this.iPatternType = 0L;
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
        this.iType = iType;
        this.sContent = sContent;
        this.iExpireTime = iExpireTime;
        this.iMsgId = iMsgId;
        this.isWifiOnly = isWifiOnly;
        this.iTime = iTime;
        this.iMsgType = iMsgType;
    }

    public NotifyMsg(int iType, String sContent, long iExpireTime, long iMsgId, boolean isWifiOnly, long iTime, long iMsgType, long iPatternType) {
        this.signin_reward_alert = 0L;
        this.premium_type = 0L;
        this.iType = iType;
        this.sContent = sContent;
        this.iExpireTime = iExpireTime;
        this.iMsgId = iMsgId;
        this.isWifiOnly = isWifiOnly;
        this.iTime = iTime;
        this.iMsgType = iMsgType;
        this.iPatternType = iPatternType;
    }

    public NotifyMsg(int iType, String sContent, long iExpireTime, long iMsgId, boolean isWifiOnly, long iTime, long iMsgType, long iPatternType, long signin_reward_alert) {
        this.premium_type = 0L;
        this.iType = iType;
        this.sContent = sContent;
        this.iExpireTime = iExpireTime;
        this.iMsgId = iMsgId;
        this.isWifiOnly = isWifiOnly;
        this.iTime = iTime;
        this.iMsgType = iMsgType;
        this.iPatternType = iPatternType;
        this.signin_reward_alert = signin_reward_alert;
    }

    /**
     * Assigns every field from its argument, including a null sContent, which writeTo then leaves
     * out.
     */
    public NotifyMsg(int iType, String sContent, long iExpireTime, long iMsgId, boolean isWifiOnly, long iTime, long iMsgType, long iPatternType, long signin_reward_alert, long premium_type) {
        this.iType = iType;
        this.sContent = sContent;
        this.iExpireTime = iExpireTime;
        this.iMsgId = iMsgId;
        this.isWifiOnly = isWifiOnly;
        this.iTime = iTime;
        this.iMsgType = iMsgType;
        this.iPatternType = iPatternType;
        this.signin_reward_alert = signin_reward_alert;
        this.premium_type = premium_type;
    }

    /**
     * The tags must stay aligned with writeTo: tag 4 is a boolean, and every tag from 2 upward
     * except 4 is a long. Changing a tag or its type breaks the match with writeTo and with any
     * peer that encodes this layout.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is the only field read as required, so decoding fails on a stream without it
        // instead of keeping the current iType; writeTo always emits it.
        this.iType = jceInputStream.readInt(this.iType, 0, true);
        // Unlike the other reads, this string read takes no default from the current field value.
        this.sContent = jceInputStream.readString(1, false);
        // Long and boolean reads pass the current value as their default. A missing tag therefore
        // leaves the constructor default in place, such as isWifiOnly staying true on a message
        // built with new NotifyMsg().
        this.iExpireTime = jceInputStream.readLong(this.iExpireTime, 2, false);
        this.iMsgId = jceInputStream.readLong(this.iMsgId, 3, false);
        this.isWifiOnly = jceInputStream.readBoolean(this.isWifiOnly, 4, false);
        this.iTime = jceInputStream.readLong(this.iTime, 5, false);
        this.iMsgType = jceInputStream.readLong(this.iMsgType, 6, false);
        this.iPatternType = jceInputStream.readLong(this.iPatternType, 7, false);
        this.signin_reward_alert = jceInputStream.readLong(this.signin_reward_alert, 8, false);
        this.premium_type = jceInputStream.readLong(this.premium_type, 9, false);
    }

    /**
     * Every primitive field is written on each call, so zeros and false still appear in the
     * output; only a null sContent is left out.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.iType, 0);
        String sContent = this.sContent;
        if (sContent != null) {
            jceOutputStream.writeString(sContent, 1);
        }
        jceOutputStream.writeLong(this.iExpireTime, 2);
        jceOutputStream.writeLong(this.iMsgId, 3);
        jceOutputStream.writeBoolean(this.isWifiOnly, 4);
        jceOutputStream.writeLong(this.iTime, 5);
        jceOutputStream.writeLong(this.iMsgType, 6);
        jceOutputStream.writeLong(this.iPatternType, 7);
        jceOutputStream.writeLong(this.signin_reward_alert, 8);
        jceOutputStream.writeLong(this.premium_type, 9);
    }
}
