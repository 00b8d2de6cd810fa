/*
 * Response struct that holds the current play permission at tag 0 and a list of per-user
 * permission answers at tag 1, both optional. readFrom and writeTo must agree on these tags.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CheckPlayPermissionRsp extends JceStruct {
    public static UserPlayPermission cache_stCurPermission = new UserPlayPermission();
    public static ArrayList<UserPlayPermission> cache_vctAns = new ArrayList();
    public UserPlayPermission stCurPermission;
    public ArrayList<UserPlayPermission> vctAns;

    static {
        // Seeding the template list with one UserPlayPermission gives readFrom the element type
        // for tag 1.
        cache_vctAns.add(new UserPlayPermission());
    }

    public CheckPlayPermissionRsp() {
        this.stCurPermission = null;
        this.vctAns = null;
    }

    public CheckPlayPermissionRsp(UserPlayPermission stCurPermission, ArrayList<UserPlayPermission> vctAns) {
        this.stCurPermission = stCurPermission;
        this.vctAns = vctAns;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stCurPermission = (UserPlayPermission) inputStream.read(cache_stCurPermission, 0, false);
        this.vctAns = (ArrayList) inputStream.read(cache_vctAns, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Both fields are references, so writeTo writes nothing for a default-constructed
        // instance.
        if (this.stCurPermission != null) {
            outputStream.write(this.stCurPermission, 0);
        }
        if (this.vctAns != null) {
            outputStream.write(this.vctAns, 1);
        }
    }
}
