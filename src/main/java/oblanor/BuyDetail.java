/*
 * A JceStruct of four int fields at indices 0 to 3. The constructors take a leading run of fields
 * in declaration order and zero the rest, and readFrom and writeTo handle each field under the
 * same index, in the same order.
 */
package oblanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyDetail extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int num;
   public int province;
   public int city;
   public int time;

   public BuyDetail() {
      this.num = 0;
      this.province = 0;
      this.city = 0;
      this.time = 0;
   }

   public BuyDetail(int num) {
      this.province = 0;
      this.city = 0;
      this.time = 0;
      this.num = num;
   }

   /**
    * For example, BuyDetail(2, 11) sets num to 2 and province to 11, leaving city and time at 0.
    */
   public BuyDetail(int num, int province) {
      this.city = 0;
      this.time = 0;
      this.num = num;
      this.province = province;
   }

   public BuyDetail(int num, int province, int city) {
      this.time = 0;
      this.num = num;
      this.province = province;
      this.city = city;
   }

   public BuyDetail(int num, int province, int city, int time) {
      this.num = num;
      this.province = province;
      this.city = city;
      this.time = time;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.num = input.e(this.num, 0, false);
      this.province = input.e(this.province, 1, false);
      this.city = input.e(this.city, 2, false);
      this.time = input.e(this.time, 3, false);
   }

   /**
    * There are no null checks: all four fields are ints, so each is always written, zero included.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      output.i(this.num, 0);
      output.i(this.province, 1);
      output.i(this.city, 2);
      output.i(this.time, 3);
   }
}
