/*
 * A response with one int error code under JCE tag 0, encoded the same way as
 * SetMusicCollectListRsp. A fresh instance keeps 0 if readFrom finds no tag 0.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 添加、删除、列出播放历史单曲返回错误码
public class SetPlayHistoryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;  //错误码

    public SetPlayHistoryRsp() {

    }

    public SetPlayHistoryRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // This field is written even when it is 0.
        jceOutputStream.write(this.iRet, 0);
    }

}
