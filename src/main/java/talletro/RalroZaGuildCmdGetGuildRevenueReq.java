/*
 * Paged request for guild revenue with six fields at tags 0 to 5: guild number, query type, begin
 * and end time strings, start index and page size. readFrom and writeTo visit them in the same tag
 * order, which the peer must share.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGuildCmdGetGuildRevenueReq extends JceStruct {

    public static int cache_emQueryType;
    public int iGuildId = 0;
    public int emQueryType = 0;
    public String strBeginTime = "";
    public String strEndTime = "";
    public long uStartIndex = 0L;
    public long uPageSize = 0L;

    public RalroZaGuildCmdGetGuildRevenueReq() {
    }

    public RalroZaGuildCmdGetGuildRevenueReq(int iGuildId, int emQueryType, String strBeginTime, String strEndTime, long uStartIndex, long uPageSize) {
        this.iGuildId = iGuildId;
        this.emQueryType = emQueryType;
        this.strBeginTime = strBeginTime;
        this.strEndTime = strEndTime;
        this.uStartIndex = uStartIndex;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iGuildId = jceInputStream.readInt(this.iGuildId, 0, false);
        this.emQueryType = jceInputStream.readInt(this.emQueryType, 1, false);
        // The two time strings take no fallback; each read result replaces the field outright.
        this.strBeginTime = jceInputStream.readString(2, false);
        this.strEndTime = jceInputStream.readString(3, false);
        this.uStartIndex = jceInputStream.readLong(this.uStartIndex, 4, false);
        this.uPageSize = jceInputStream.readLong(this.uPageSize, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.iGuildId, 0);
        jceOutputStream.writeInt(this.emQueryType, 1);
        // Each time string is written only when non-null, while the four numeric fields are always
        // written, so a null begin time leaves only tag 2 out.
        String str = this.strBeginTime;
        if (str != null) {
            jceOutputStream.writeString(str, 2);
        }
        String str2 = this.strEndTime;
        if (str2 != null) {
            jceOutputStream.writeString(str2, 3);
        }
        jceOutputStream.writeLong(this.uStartIndex, 4);
        jceOutputStream.writeLong(this.uPageSize, 5);
    }
}
