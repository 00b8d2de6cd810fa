/*
 * Request struct that pairs one user account and a user list with an operation type and a 64-bit
 * permission mask, under JCE tags 0 to 3. readFrom decodes each tag as optional and uses the
 * static cache objects as type templates. writeTo emits the tags in the same order and skips null
 * references.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvora.MikeUserAccount;

public final class CheckPlayPermissionReq extends JceStruct {
    public static MikeUserAccount cache_stUser = new MikeUserAccount();
    /**
     * The one placeholder element added in the static block tells the decoder the list's element
     * type. This static template is shared by every instance and is used only as a type hint.
     */
    public static ArrayList<MikeUserAccount> cache_vctUser = new ArrayList();
    public long llPermissionMask;
    public MikeUserAccount stUser;
    public long uOperateType;
    public ArrayList<MikeUserAccount> vctUser;

    static {
        cache_vctUser.add(new MikeUserAccount());
    }

    public CheckPlayPermissionReq() {
        this.stUser = null;
        this.uOperateType = 0;
        this.llPermissionMask = 0;
        this.vctUser = null;
    }

    public CheckPlayPermissionReq(MikeUserAccount stUser, long uOperateType, long llPermissionMask, ArrayList<MikeUserAccount> vctUser) {
        this.stUser = stUser;
        this.uOperateType = uOperateType;
        this.llPermissionMask = llPermissionMask;
        this.vctUser = vctUser;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stUser = (MikeUserAccount) inputStream.read(cache_stUser, 0, false);
        // The current field is passed as the fallback, so an absent tag keeps the value already
        // held, which is 0 after the default constructor.
        this.uOperateType = inputStream.read(this.uOperateType, 1, false);
        this.llPermissionMask = inputStream.read(this.llPermissionMask, 2, false);
        this.vctUser = (ArrayList) inputStream.read(cache_vctUser, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.stUser != null) {
            outputStream.write(this.stUser, 0);
        }
        outputStream.write(this.uOperateType, 1);
        outputStream.write(this.llPermissionMask, 2);
        if (this.vctUser != null) {
            outputStream.write(this.vctUser, 3);
        }
    }
}
