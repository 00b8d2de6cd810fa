/*
 * Answers a friends request with a nested error struct, a total count, a paging cursor and a list
 * of FbUser entries, under JCE tags 0 to 3. readFrom hands the stream two static prototype objects
 * so it knows which types to build for the struct and for the list elements. writeTo skips the
 * error and the list while they are null, and both start as null.
 */
package BRAVITRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Title: FbFriendsRsp
 */
public class FbFriendsRsp extends JceStruct {

    public FbFriendsRsp() {
    }

    public FbFriendsRsp(FbError stFbError) {
        this.stFbError = stFbError;
    }
    public FbFriendsRsp(FbError stFbError, int iTotalCount) {
        this.stFbError = stFbError;
        this.iTotalCount = iTotalCount;
    }
    public FbFriendsRsp(FbError stFbError, int iTotalCount, String strAfter) {
        this.stFbError = stFbError;
        this.iTotalCount = iTotalCount;
        this.strAfter = strAfter;
    }
    public FbFriendsRsp(FbError stFbError, int iTotalCount, String strAfter, ArrayList<FbUser> vecFbUser) {
        this.stFbError = stFbError;
        this.iTotalCount = iTotalCount;
        this.strAfter = strAfter;
        this.vecFbUser = vecFbUser;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_stFbError is passed as the type template for tag 0, and the result is cast back to
        // FbError.
        this.stFbError = (FbError) jceInputStream.read(cache_stFbError, 0, false);
        this.iTotalCount = jceInputStream.read(this.iTotalCount, 1, false);
        this.strAfter = jceInputStream.readString(2, false);
        // cache_vecFbUser plays the same role for tag 3; the raw ArrayList cast holds FbUser
        // elements built from that template.
        this.vecFbUser = (ArrayList) jceInputStream.read(cache_vecFbUser, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.stFbError) {
            jceOutputStream.write(this.stFbError, 0);
        }
        jceOutputStream.write(this.iTotalCount, 1);
        if (null != this.strAfter) {
            jceOutputStream.write(this.strAfter, 2);
        }
        if (null != this.vecFbUser) {
            jceOutputStream.write(this.vecFbUser, 3);
        }
    }

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public FbError stFbError = null;  // facebook错误信息
    public int iTotalCount = 0;  // 总人数
    public String strAfter = "";  // 当前用于翻页id
    public ArrayList<FbUser> vecFbUser = null;  // 好友列表
    /**
     * These two prototypes are static and shared by every instance, so changing them affects every
     * later decode.
     */
    public static FbError cache_stFbError = new FbError();
    public static ArrayList<FbUser> cache_vecFbUser = new ArrayList();


    static {
        // The list prototype gets one FbUser so the stream can learn the element type from its
        // first entry; an empty list would give it no element type.
        cache_vecFbUser.add(new FbUser());
    }
}
