/*
 * Carries the recall-friend activity configuration as a JCE struct: an int country id, eleven
 * strings and a boolean flag, thirteen fields in all. Callers fill it with one of the telescoping
 * constructors or by assigning the public fields. writeTo then encodes each field under a fixed
 * tag from 0 to 12, and readFrom decodes the same tags back into the same fields. The tag numbers
 * are the contract between the two methods and any peer that reads or writes this message, so both
 * sides must agree on them.
 */
package talnenia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 活动配置
public class GetRecallFriendActivityConfigRsp extends JceStruct {

    /**
     * Fixed at 0, so Java serialization uses this constant instead of an ID computed from the
     * class shape, and adding or reordering fields does not change it.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Encoded under tag 0; an instance built with the no-argument constructor sends country 0
     * unless the field is assigned.
     */
    public int iCountryId = 0;  // 国家id
    /**
     * Strings start as the empty string rather than null, so writeTo emits them unless a caller
     * stores null.
     */
    public String strActivityHeadIcon = "";
    public String strPrizePoolBackgroundIcon = "";
    public String strFriendValueTitle = "";
    public String strValueName = "";
    public String strAwardEnvelope = "";
    public String strInviterWord = "";
    public String strShareTitle = "";   // 邀请分享文案
    public String strShareSubTitle = "";    // 邀请分享文案

    /**
     * These three fields take tags 9, 10 and 11, following strShareSubTitle at tag 8 in both
     * readFrom and writeTo.
     */
    public String strActivityHeadIconMask = "";

    public String strBodyColor = "";

    public String strShareHeadIcon = "";

    /**
     * Defaults to false and is always written under tag 12, the last tag in the encoding.
     */
    public boolean bIsOpen = false;

    /**
     * Leaves every field at its initializer: country 0, all eleven strings empty and bIsOpen
     * false.
     */
    public GetRecallFriendActivityConfigRsp() {
    }

    /**
     * Each constructor from here on sets the first N fields in declaration order and leaves the
     * rest at their initializers. For example, the three-argument form sets iCountryId,
     * strActivityHeadIcon and strPrizePoolBackgroundIcon, while strFriendValueTitle through
     * bIsOpen stay empty or false. Arguments are stored as given, so a null string passed here is
     * kept and later skipped by writeTo.
     */
    public GetRecallFriendActivityConfigRsp(int iCountryId) {
        this.iCountryId = iCountryId;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName, String strAwardEnvelope) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
        this.strAwardEnvelope = strAwardEnvelope;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName, String strAwardEnvelope, String strInviterWord) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
        this.strAwardEnvelope = strAwardEnvelope;
        this.strInviterWord = strInviterWord;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName, String strAwardEnvelope, String strInviterWord, String strShareTitle) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
        this.strAwardEnvelope = strAwardEnvelope;
        this.strInviterWord = strInviterWord;
        this.strShareTitle = strShareTitle;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName, String strAwardEnvelope, String strInviterWord, String strShareTitle, String strShareSubTitle) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
        this.strAwardEnvelope = strAwardEnvelope;
        this.strInviterWord = strInviterWord;
        this.strShareTitle = strShareTitle;
        this.strShareSubTitle = strShareSubTitle;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName, String strAwardEnvelope, String strInviterWord, String strShareTitle, String strShareSubTitle, String strActivityHeadIconMask) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
        this.strAwardEnvelope = strAwardEnvelope;
        this.strInviterWord = strInviterWord;
        this.strShareTitle = strShareTitle;
        this.strShareSubTitle = strShareSubTitle;
        this.strActivityHeadIconMask = strActivityHeadIconMask;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName, String strAwardEnvelope, String strInviterWord, String strShareTitle, String strShareSubTitle, String strActivityHeadIconMask, String strBodyColor) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
        this.strAwardEnvelope = strAwardEnvelope;
        this.strInviterWord = strInviterWord;
        this.strShareTitle = strShareTitle;
        this.strShareSubTitle = strShareSubTitle;
        this.strActivityHeadIconMask = strActivityHeadIconMask;
        this.strBodyColor = strBodyColor;
    }

    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName, String strAwardEnvelope, String strInviterWord, String strShareTitle, String strShareSubTitle, String strActivityHeadIconMask, String strBodyColor, String strShareHeadIcon) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
        this.strAwardEnvelope = strAwardEnvelope;
        this.strInviterWord = strInviterWord;
        this.strShareTitle = strShareTitle;
        this.strShareSubTitle = strShareSubTitle;
        this.strActivityHeadIconMask = strActivityHeadIconMask;
        this.strBodyColor = strBodyColor;
        this.strShareHeadIcon = strShareHeadIcon;
    }

    /**
     * The only constructor that sets bIsOpen; it assigns all thirteen fields. A new field
     * therefore needs a new parameter here as well as a matching tag in readFrom and writeTo.
     */
    public GetRecallFriendActivityConfigRsp(int iCountryId, String strActivityHeadIcon, String strPrizePoolBackgroundIcon, String strFriendValueTitle, String strValueName, String strAwardEnvelope, String strInviterWord, String strShareTitle, String strShareSubTitle, String strActivityHeadIconMask, String strBodyColor, String strShareHeadIcon, boolean bIsOpen) {
        this.iCountryId = iCountryId;
        this.strActivityHeadIcon = strActivityHeadIcon;
        this.strPrizePoolBackgroundIcon = strPrizePoolBackgroundIcon;
        this.strFriendValueTitle = strFriendValueTitle;
        this.strValueName = strValueName;
        this.strAwardEnvelope = strAwardEnvelope;
        this.strInviterWord = strInviterWord;
        this.strShareTitle = strShareTitle;
        this.strShareSubTitle = strShareSubTitle;
        this.strActivityHeadIconMask = strActivityHeadIconMask;
        this.strBodyColor = strBodyColor;
        this.strShareHeadIcon = strShareHeadIcon;
        this.bIsOpen = bIsOpen;
    }

    /**
     * Decodes by tag, mirroring writeTo: tag 0 is the country id, tags 1 to 11 are the strings in
     * declaration order, and tag 12 is the flag. Every read passes false as the required flag, so
     * no tag is treated as mandatory.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed in as the default, so if tag 0 is absent iCountryId
        // keeps the value it had before the call.
        this.iCountryId = jceInputStream.read(this.iCountryId, 0, false);
        this.strActivityHeadIcon = jceInputStream.readString(1, false);
        this.strPrizePoolBackgroundIcon = jceInputStream.readString(2, false);
        this.strFriendValueTitle = jceInputStream.readString(3, false);
        this.strValueName = jceInputStream.readString(4, false);
        this.strAwardEnvelope = jceInputStream.readString(5, false);
        this.strInviterWord = jceInputStream.readString(6, false);
        this.strShareTitle = jceInputStream.readString(7, false);
        this.strShareSubTitle = jceInputStream.readString(8, false);
        this.strActivityHeadIconMask = jceInputStream.readString(9, false);
        this.strBodyColor = jceInputStream.readString(10, false);
        this.strShareHeadIcon = jceInputStream.readString(11, false);
        // Same pattern as tag 0: if tag 12 is absent, bIsOpen keeps its prior value.
        this.bIsOpen = jceInputStream.read(this.bIsOpen, 12, false);
    }

    /**
     * Encodes fields in ascending tag order from 0 to 12. The int and boolean fields are always
     * written, while each string is handed to m with its tag only when it is non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCountryId, 0);
        // Each string has its own null check. For example, with only strBodyColor null, tag 10 is
        // skipped, so the output goes from tag 9 straight to tag 11, and tag 12 is still written.
        if (this.strActivityHeadIcon != null) {
            jceOutputStream.m(this.strActivityHeadIcon, 1);
        }
        if (this.strPrizePoolBackgroundIcon != null) {
            jceOutputStream.m(this.strPrizePoolBackgroundIcon, 2);
        }
        if (this.strFriendValueTitle != null) {
            jceOutputStream.m(this.strFriendValueTitle, 3);
        }
        if (this.strValueName != null) {
            jceOutputStream.m(this.strValueName, 4);
        }
        if (this.strAwardEnvelope != null) {
            jceOutputStream.m(this.strAwardEnvelope, 5);
        }
        if (this.strInviterWord != null) {
            jceOutputStream.m(this.strInviterWord, 6);
        }
        if (this.strShareTitle != null) {
            jceOutputStream.m(this.strShareTitle, 7);
        }
        if (this.strShareSubTitle != null) {
            jceOutputStream.m(this.strShareSubTitle, 8);
        }
        if (this.strActivityHeadIconMask != null) {
            jceOutputStream.m(this.strActivityHeadIconMask, 9);
        }
        if (this.strBodyColor != null) {
            jceOutputStream.m(this.strBodyColor, 10);
        }
        if (this.strShareHeadIcon != null) {
            jceOutputStream.m(this.strShareHeadIcon, 11);
        }
        // Written unconditionally, so a reader always finds tag 12, even when bIsOpen is false.
        jceOutputStream.write(this.bIsOpen, 12);
    }
}
