/*
 * Holds one order record and converts it to and from the JCE tagged format. Tags 0 and 1 are
 * required when reading, tags 3 to 7 are optional and tag 2 is not used; readFrom and writeTo must
 * agree on these numbers. The constructors set a leading run of fields in declaration order and
 * leave the rest at their initial values.
 */
package solroro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Order extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String strPayItem = "";
   public long llTs = 0L;
   public int iPackageId = 0;
   public short sPlatform = 0;
   public String strPayMode = "";
   public int iStatus = 0;
   public String strHavePayItem = "";

   public Order() {
   }

   public Order(String strPayItem) {
      this.strPayItem = strPayItem;
   }

   public Order(String strPayItem, long llTs) {
      this.strPayItem = strPayItem;
      this.llTs = llTs;
   }

   public Order(String strPayItem, long llTs, int iPackageId) {
      this.strPayItem = strPayItem;
      this.llTs = llTs;
      this.iPackageId = iPackageId;
   }

   public Order(String strPayItem, long llTs, int iPackageId, short sPlatform) {
      this.strPayItem = strPayItem;
      this.llTs = llTs;
      this.iPackageId = iPackageId;
      this.sPlatform = sPlatform;
   }

   public Order(String strPayItem, long llTs, int iPackageId, short sPlatform, String strPayMode) {
      this.strPayItem = strPayItem;
      this.llTs = llTs;
      this.iPackageId = iPackageId;
      this.sPlatform = sPlatform;
      this.strPayMode = strPayMode;
   }

   public Order(String strPayItem, long llTs, int iPackageId, short sPlatform, String strPayMode, int iStatus) {
      this.strPayItem = strPayItem;
      this.llTs = llTs;
      this.iPackageId = iPackageId;
      this.sPlatform = sPlatform;
      this.strPayMode = strPayMode;
      this.iStatus = iStatus;
   }

   public Order(String strPayItem, long llTs, int iPackageId, short sPlatform, String strPayMode, int iStatus, String strHavePayItem) {
      this.strPayItem = strPayItem;
      this.llTs = llTs;
      this.iPackageId = iPackageId;
      this.sPlatform = sPlatform;
      this.strPayMode = strPayMode;
      this.iStatus = iStatus;
      this.strHavePayItem = strHavePayItem;
   }

   public void readFrom(JceInputStream jceInputStream) {
      // The required flag is true for strPayItem and llTs, so the reader rejects input that lacks
      // tag 0 or 1 instead of falling back.
      this.strPayItem = jceInputStream.readString(0, true);
      this.llTs = jceInputStream.readLong(this.llTs, 1, true);
      // Optional numeric tags pass the current value as the fallback, so an absent tag keeps the
      // value already in the field.
      this.iPackageId = jceInputStream.readInt(this.iPackageId, 3, false);
      this.sPlatform = jceInputStream.readShort(this.sPlatform, 4, false);
      this.strPayMode = jceInputStream.readString(5, false);
      this.iStatus = jceInputStream.readInt(this.iStatus, 6, false);
      this.strHavePayItem = jceInputStream.readString(7, false);
   }

   public void writeTo(JceOutputStream jceOutputStream) {
      // Tags 0 and 1 are written unconditionally, matching their required status on the reading
      // side; only strPayMode and strHavePayItem are skipped when null.
      jceOutputStream.writeString(this.strPayItem, 0);
      jceOutputStream.writeLong(this.llTs, 1);
      jceOutputStream.writeInt(this.iPackageId, 3);
      jceOutputStream.writeShort(this.sPlatform, 4);
      if (this.strPayMode != null) {
         jceOutputStream.writeString(this.strPayMode, 5);
      }

      jceOutputStream.writeInt(this.iStatus, 6);
      if (this.strHavePayItem != null) {
         jceOutputStream.writeString(this.strHavePayItem, 7);
      }

   }
}
