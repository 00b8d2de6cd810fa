/*
 * Returns a mike id at tag 0, an int error code at tag 1, a message at tag 2 and a
 * MikeExtraPlayInfo at tag 3. readFrom uses the static cache_stExtraPlay for the struct read, and
 * writeTo writes the tags in the same order, skipping null strings and a null play info.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class MikeAnswerRsp extends JceStruct {
    public String strMikeId;
    public int iErrCode;
    public String strErrMsg;
    public MikeExtraPlayInfo stExtraPlay;

    public MikeAnswerRsp() {
        this.strMikeId = "";
        this.iErrCode = 0;
        this.strErrMsg = "";
        // stExtraPlay starts null, so a fresh reply writes tags 0, 1 and 2 but not 3.
        this.stExtraPlay = null;
    }

    public MikeAnswerRsp(String strMikeId, int iErrCode, String strErrMsg, MikeExtraPlayInfo stExtraPlay) {
        this.strMikeId = strMikeId;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.stExtraPlay = stExtraPlay;
    }

    // 序列化读取方法
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
        this.iErrCode = jceInputStream.e(this.iErrCode, 1, false);
        this.strErrMsg = jceInputStream.y(2, false);
        // cache_stExtraPlay is a single static instance shared by every call to readFrom.
        this.stExtraPlay = (MikeExtraPlayInfo) jceInputStream.g(cache_stExtraPlay, 3, false);
    }

    // 序列化写入方法
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String mikeId = this.strMikeId;
        if (mikeId != null) {
            jceOutputStream.m(mikeId, 0);
        }
        jceOutputStream.i(this.iErrCode, 1);
        String errMsg = this.strErrMsg;
        if (errMsg != null) {
            jceOutputStream.m(errMsg, 2);
        }
        MikeExtraPlayInfo extraPlay = this.stExtraPlay;
        if (extraPlay != null) {
            jceOutputStream.k(extraPlay, 3);
        }
    }

    // 缓存成员变量
    public static MikeExtraPlayInfo cache_stExtraPlay = new MikeExtraPlayInfo();

}
