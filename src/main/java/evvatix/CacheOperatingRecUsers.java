/*
 * Caches a list of operator-recommended users with a time value and converts both to and from JCE
 * tagged binary data, the list under tag 0 and the time under tag 1. readFrom and writeTo must
 * keep these tags in step.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 运营推荐用户列表缓存
 */
public class CacheOperatingRecUsers extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 缓存的用户列表
     */
    public ArrayList<OperatingRecUser> vctUsers = null;
    /**
     * 缓存时间
     */
    public long uTime = 0;

    public CacheOperatingRecUsers() {

    }

    public CacheOperatingRecUsers(ArrayList<OperatingRecUser> vctUsers) {
        this.vctUsers = vctUsers;
    }

    public CacheOperatingRecUsers(ArrayList<OperatingRecUser> vctUsers, long uTime) {
        this.vctUsers = vctUsers;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static sample list with one default OperatingRecUser tells the reader which element
        // type to decode for tag 0.
        this.vctUsers = (ArrayList<OperatingRecUser>) jceInputStream.read(cache_vctUsers, 0, false);
        this.uTime = jceInputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped, so tag 0 is simply absent from the output, while tag 1 is always
        // written.
        if (null != this.vctUsers) {
            jceOutputStream.write(this.vctUsers, 0);
        }
        jceOutputStream.write(this.uTime, 1);
    }

    public static ArrayList<OperatingRecUser> cache_vctUsers = new ArrayList<>();

    static {
        cache_vctUsers.add(new OperatingRecUser());
    }
}
