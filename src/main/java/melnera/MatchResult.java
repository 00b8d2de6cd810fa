/*
 * Describes a match outcome: a process type at tag 0 and the list of matched users at tag 1, with
 * each element a MatchUserInfo.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MatchResult extends JceStruct {
    public static ArrayList<MatchUserInfo> cache_vctPKUserList = new ArrayList();
    public long uPKProcessType;
    public ArrayList<MatchUserInfo> vctPKUserList;

    static {
        // One empty MatchUserInfo in the template list lets readFrom decode tag 1 as a list of
        // that struct type.
        cache_vctPKUserList.add(new MatchUserInfo());
    }

    public MatchResult() {
        this.uPKProcessType = 0;
        this.vctPKUserList = null;
    }

    public MatchResult(long uPKProcessType, ArrayList<MatchUserInfo> vctPKUserList) {
        this.uPKProcessType = uPKProcessType;
        this.vctPKUserList = vctPKUserList;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uPKProcessType = inputStream.read(this.uPKProcessType, 0, false);
        this.vctPKUserList = (ArrayList) inputStream.read(cache_vctPKUserList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null user list is omitted, but an empty list is still written.
        outputStream.write(this.uPKProcessType, 0);
        if (this.vctPKUserList != null) {
            outputStream.write(this.vctPKUserList, 1);
        }
    }
}
