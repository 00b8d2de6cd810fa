/*
 * Holds a JCE-encoded struct with uin at tag 0, defaultid at tag 1 and the lst of UserAddrInfo
 * records at tag 2. readFrom and writeTo use the same tags, so the two stay in step.
 */
package belvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class UserAddrListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared one-element list built once in the static block; readList takes it as the template
     * for decoding tag 2.
     */
    public static ArrayList<UserAddrInfo> cache_lst;
    public long uin = 0;
    public long defaultid = 0;
    public ArrayList<UserAddrInfo> lst = null;

    public UserAddrListRsp() {
    }

    public UserAddrListRsp(long uin) {
        this.uin = uin;
    }

    public UserAddrListRsp(long uin, long defaultid) {
        this.uin = uin;
        this.defaultid = defaultid;
    }

    public UserAddrListRsp(long uin, long defaultid, ArrayList<UserAddrInfo> lst) {
        this.uin = uin;
        this.defaultid = defaultid;
        this.lst = lst;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each tag is read as optional, so a missing long keeps its current value.
        this.uin = input.readLong(this.uin, 0, false);
        this.defaultid = input.readLong(this.defaultid, 1, false);
        this.lst = (ArrayList) input.readList(cache_lst, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeLong(this.uin, 0);
        output.writeLong(this.defaultid, 1);
        ArrayList<UserAddrInfo> lst = this.lst;
        // A null list leaves tag 2 out entirely.
        if (lst != null) {
            output.writeList(lst, 2);
        }
    }

    static {
        // Prototype element that tells the reader which type the list holds
        UserAddrInfo info = new UserAddrInfo();
        ArrayList<UserAddrInfo> list = new ArrayList<>();
        cache_lst = list;
        list.add(info);
    }
}
