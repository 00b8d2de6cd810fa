/*
 * Holds a list of RecommendUserInfo entries and an opaque pass-back byte array, encoded under Jce
 * tags 0 and 1. writeTo skips either field when it is null, and readFrom decodes both through the
 * static templates filled in by the static initializer.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetHotUserListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RecommendUserInfo> cache_stUserInfo = new ArrayList<>();
    public static byte[] cache_stPassBack;
    public ArrayList<RecommendUserInfo> stUserInfo;
    public byte[] stPassBack;

    public GetHotUserListRsp() {
        this.stUserInfo = null;
        this.stPassBack = null;
    }

    public GetHotUserListRsp(ArrayList<RecommendUserInfo> stUserInfo) {
        this.stPassBack = null;
        this.stUserInfo = stUserInfo;
    }

    public GetHotUserListRsp(ArrayList<RecommendUserInfo> stUserInfo, byte[] stPassBack) {
        this.stUserInfo = stUserInfo;
        this.stPassBack = stPassBack;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The raw ArrayList cast is unchecked. The list's element type comes from the single
        // RecommendUserInfo held in cache_stUserInfo.
        this.stUserInfo = (ArrayList) input.read(cache_stUserInfo, 0, false);
        this.stPassBack = input.read(cache_stPassBack, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.stUserInfo) {
            output.write(this.stUserInfo, 0);
        }

        if (null != this.stPassBack) {
            output.write(this.stPassBack, 1);
        }

    }

    static {
        // The template list needs this element so the list read knows what to decode. An empty
        // template would leave it with no element type.
        cache_stUserInfo.add(new RecommendUserInfo());
        cache_stPassBack = new byte[1];
        cache_stPassBack[0] = 0;
    }

}
