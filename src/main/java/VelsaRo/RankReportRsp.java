/*
 * Carries one long, curtime, at JCE tag 0. readFrom keeps the current value when the tag is
 * absent, and writeTo writes it on every call, even when 0.
 */
package VelsaRo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RankReportRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long curtime;

   public RankReportRsp() {
      this.curtime = 0L;
   }
   public RankReportRsp(final long curtime) {
      this.curtime = curtime;
   }

   @Override
   public void readFrom(final JceInputStream jceInputStream) {
      this.curtime = jceInputStream.read(this.curtime, 0, false);
   }

   @Override
   public void writeTo(final JceOutputStream jceOutputStream) {
      jceOutputStream.write(this.curtime, 0);
   }
}
