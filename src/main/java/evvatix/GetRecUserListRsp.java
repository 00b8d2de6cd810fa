/*
 * Holds a list of RecommendUserInfo entries, an opaque pass-back byte array and a has-next flag,
 * encoded under Jce tags 0, 1 and 2. writeTo skips the list and the array when they are null but
 * always writes the flag. readFrom decodes the list and the array through static templates set in
 * the static initializer.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecUserListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RecommendUserInfo> cache_stUserInfo = new ArrayList<>();
    public static byte[] cache_stPassBack;
    public ArrayList<RecommendUserInfo> stUserInfo;
    public byte[] stPassBack;
    public boolean bHaveNext;

    /**
     * bHaveNext defaults to true in every constructor that does not take it. Decoding a response
     * that lacks tag 2 into a fresh instance therefore reports true.
     */
    public GetRecUserListRsp() {
        this.stUserInfo = null;
        this.stPassBack = null;
        this.bHaveNext = true;
    }

    public GetRecUserListRsp(ArrayList<RecommendUserInfo> stUserInfo) {
        this.stPassBack = null;
        this.bHaveNext = true;
        this.stUserInfo = stUserInfo;
    }

    public GetRecUserListRsp(ArrayList<RecommendUserInfo> stUserInfo, byte[] stPassBack) {
        this.bHaveNext = true;
        this.stUserInfo = stUserInfo;
        this.stPassBack = stPassBack;
    }

    public GetRecUserListRsp(ArrayList<RecommendUserInfo> stUserInfo, byte[] stPassBack, boolean bHaveNext) {
        this.stUserInfo = stUserInfo;
        this.stPassBack = stPassBack;
        this.bHaveNext = bHaveNext;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.stUserInfo = (ArrayList) input.read(cache_stUserInfo, 0, false);
        this.stPassBack = input.read(cache_stPassBack, 1, false);
        this.bHaveNext = input.read(this.bHaveNext, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.stUserInfo) {
            output.write(this.stUserInfo, 0);
        }

        if (null != this.stPassBack) {
            output.write(this.stPassBack, 1);
        }

        output.write(this.bHaveNext, 2);
    }

    static {
        // As in GetHotUserListRsp, the one template element gives the list read its element type.
        cache_stUserInfo.add(new RecommendUserInfo());
        cache_stPassBack = new byte[1];
        cache_stPassBack[0] = 0;
    }

}
