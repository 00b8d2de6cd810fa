/*
 * Pairs a numeric group id with the list of user accounts in that group, encoded as JCE tags 0 and
 * 1.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class GroupConfItemDo extends JceStruct {
    public static ArrayList<MikeUserAccount> cache_vctUser = new ArrayList();
    public long uGroupId;
    public ArrayList<MikeUserAccount> vctUser;

    static {
        cache_vctUser.add(new MikeUserAccount());
    }

    public GroupConfItemDo() {
        this.uGroupId = 0;
        this.vctUser = null;
    }

    public GroupConfItemDo(long uGroupId, ArrayList<MikeUserAccount> vctUser) {
        this.uGroupId = uGroupId;
        this.vctUser = vctUser;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uGroupId = inputStream.read(this.uGroupId, 0, false);
        this.vctUser = (ArrayList) inputStream.read(cache_vctUser, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // uGroupId is always written, even when it is 0, while the list at tag 1 is skipped when
        // null.
        outputStream.write(this.uGroupId, 0);
        if (this.vctUser != null) {
            outputStream.write(this.vctUser, 1);
        }
    }
}
