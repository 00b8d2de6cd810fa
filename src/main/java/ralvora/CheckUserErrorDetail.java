/*
 * Holds one user's error result, a MikeUserAccount with an int code and a message, and moves it to
 * and from the JCE streams through readFrom and writeTo. Both methods use tags 0, 1 and 2 in the
 * same order, so the two sides must change together.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckUserErrorDetail extends JceStruct {
    public MikeUserAccount stUser;
    public int iErrCode;
    public String strErrMsg;


    // 构造函数
    public CheckUserErrorDetail() {
        // The no-arg form leaves stUser null but strErrMsg empty, so writeTo skips only tag 0 for
        // a fresh object.
        this.stUser = null;
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public CheckUserErrorDetail(MikeUserAccount stUser, int iErrCode, String strErrMsg) {
        this.stUser = stUser;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    // 序列化读取方法
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        this.iErrCode = jceInputStream.e(this.iErrCode, 1, false);
        this.strErrMsg = jceInputStream.y(2, false);
    }

    // 序列化写入方法
    @Override
    public void writeTo(d_2 jceOutputStream) {
        MikeUserAccount userAccount = this.stUser;
        if (userAccount != null) {
            jceOutputStream.k(userAccount, 0);
        }
        jceOutputStream.i(this.iErrCode, 1);
        String errMsg = this.strErrMsg;
        if (errMsg != null) {
            jceOutputStream.m(errMsg, 2);
        }
    }

    // 缓存成员变量
    public static MikeUserAccount cache_stUser = new MikeUserAccount();
}
