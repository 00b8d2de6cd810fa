/*
 * Per-user record inside a match: the operator account, nickname, avatar URL and qualifying rank
 * info at JCE tags 0 to 3. Every field is a reference, so writeTo checks each one for null. A
 * default-constructed instance has null nested structs and empty strings, so it encodes only the
 * two empty strings.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class MatchUserInfo extends JceStruct {
    /**
     * Both static templates are shared by every MatchUserInfo and are used only as type hints when
     * decoding tags 0 and 3.
     */
    public static MikeUserAccount cache_stOperator = new MikeUserAccount();
    public static PKQualifyAnchorRankInfo cache_stRankInfo = new PKQualifyAnchorRankInfo();
    public MikeUserAccount stOperator;
    public String strNick;
    public String strFaceUrl;
    public PKQualifyAnchorRankInfo stRankInfo;

    public MatchUserInfo() {
        this.stOperator = null;
        this.strNick = "";
        this.strFaceUrl = "";
        this.stRankInfo = null;
    }

    public MatchUserInfo(MikeUserAccount stOperator, String strNick, String strFaceUrl, PKQualifyAnchorRankInfo stRankInfo) {
        this.stOperator = stOperator;
        this.strNick = strNick;
        this.strFaceUrl = strFaceUrl;
        this.stRankInfo = stRankInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stOperator = (MikeUserAccount) inputStream.read(cache_stOperator, 0, false);
        this.strNick = inputStream.readString(1, false);
        this.strFaceUrl = inputStream.readString(2, false);
        this.stRankInfo = (PKQualifyAnchorRankInfo) inputStream.read(cache_stRankInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.stOperator != null) {
            outputStream.write(this.stOperator, 0);
        }
        if (this.strNick != null) {
            outputStream.write(this.strNick, 1);
        }
        if (this.strFaceUrl != null) {
            outputStream.write(this.strFaceUrl, 2);
        }
        if (this.stRankInfo != null) {
            outputStream.write(this.stRankInfo, 3);
        }
    }
}
