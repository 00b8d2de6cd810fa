/*
 * Wraps a single nested list, a list of UserNickInfo lists, as one JceStruct field at tag 0 that
 * stays null until it is set or read.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CPPairUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ArrayList<UserNickInfo>> cache_vctPairInfo;
    public ArrayList<ArrayList<UserNickInfo>> vctPairInfo = null;

    static {
        // Builds a static sample with the same nesting, one inner list holding one default
        // UserNickInfo, which readFrom passes to the list read call for tag 0.
        cache_vctPairInfo = new ArrayList<>();
        ArrayList<UserNickInfo> list = new ArrayList<>();
        list.add(new UserNickInfo());
        cache_vctPairInfo.add(list);
    }

    public CPPairUserInfo() {
    }

    public CPPairUserInfo(ArrayList<ArrayList<UserNickInfo>> vctPairInfo) {
        this.vctPairInfo = vctPairInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctPairInfo = (ArrayList) jceInputStream.h(cache_vctPairInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<ArrayList<UserNickInfo>> vctPairInfo = this.vctPairInfo;
        if (vctPairInfo != null) {
            jceOutputStream.n(vctPairInfo, 0);
        }
    }
}
