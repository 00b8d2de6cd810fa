/*
 * Holds one guild notice as a JCE struct: id, title, content, modified-time text, status, a pinned
 * flag and a source app id, under tags 0 to 6 in that order. GetNoticeListRsp decodes its list
 * elements as this type, so changing a tag here changes how every notice in a list is read. Null
 * strings are left out on write, and numeric fields are always written.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GuildNotice extends JceStruct
{
    /// 公告索引id
    public long uIndex = 0L;// 公告id自增
    /// 公告标题
    public String strTitle = "";// 公告名
    /// 公告内容
    public String strContent = "";// 公告内容
    /// 公告修改时间
    public String strModifyTime = "";
    /// 公告状态
    public int iStatus = 0; // 公告状态
    /// 是否置顶
    public long uIsTop = 0L;// 是否置顶
    public long uAppId = 0L;// 公告来源appid

    public GuildNotice() {
    }

    public GuildNotice(long uIndex, String strTitle, String strContent, String strModifyTime, int iStatus, long uIsTop, long uAppId) {
        this.uIndex = uIndex;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strModifyTime = strModifyTime;
        this.iStatus = iStatus;
        this.uIsTop = uIsTop;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uIndex = inputStream.read(this.uIndex, 0, false);
        this.strTitle = inputStream.readString(1, false);
        this.strContent = inputStream.readString(2, false);
        // The modification time is carried as a string rather than a number, so its format is
        // whatever the writer put in.
        this.strModifyTime = inputStream.readString(3, false);
        this.iStatus = inputStream.read(this.iStatus, 4, false);
        this.uIsTop = inputStream.read(this.uIsTop, 5, false);
        // Each numeric read passes the current value as the fallback for an absent tag.
        this.uAppId = inputStream.read(this.uAppId, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uIndex, 0);
        if (this.strTitle != null) {
            outputStream.write(this.strTitle, 1);
        }

        if (this.strContent != null) {
            outputStream.write(this.strContent, 2);
        }

        if (this.strModifyTime != null) {
            outputStream.write(this.strModifyTime, 3);
        }

        outputStream.write(this.iStatus, 4);
        outputStream.write(this.uIsTop, 5);
        outputStream.write(this.uAppId, 6);
    }
}
