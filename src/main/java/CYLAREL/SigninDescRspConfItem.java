/*
 * SigninDescRspConfItem carries an int id and three strings, and moves them to and from a
 * JceStruct stream with numbers 0 to 3, in the same order in writeTo and readFrom.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SigninDescRspConfItem extends JceStruct {
   public int confId;
   public String desc;
   public String festivalName;
   public String boardDesc;
   private static final long serialVersionUID = 0L;

   /**
    * Constructors with fewer arguments set the remaining strings to empty, not null. writeTo
    * therefore passes all four numbers unless a caller sets a string to null.
    */
   public SigninDescRspConfItem() {
      this.confId = 0;
      this.desc = "";
      this.festivalName = "";
      this.boardDesc = "";
   }

   public SigninDescRspConfItem(int confId) {
      this.desc = "";
      this.festivalName = "";
      this.boardDesc = "";
      this.confId = confId;
   }

   public SigninDescRspConfItem(int confId, String desc) {
      this.festivalName = "";
      this.boardDesc = "";
      this.confId = confId;
      this.desc = desc;
   }

   public SigninDescRspConfItem(int confId, String desc, String festivalName) {
      this.boardDesc = "";
      this.confId = confId;
      this.desc = desc;
      this.festivalName = festivalName;
   }

   public SigninDescRspConfItem(int confId, String desc, String festivalName, String boardDesc) {
      this.confId = confId;
      this.desc = desc;
      this.festivalName = festivalName;
      this.boardDesc = boardDesc;
   }

   @Override
   public void writeTo(d_2 outputStream) {
      // confId is passed unconditionally. Each string below is skipped when null, which leaves its
      // number absent from the output.
      outputStream.i(this.confId, 0);
      if (this.desc != null) {
         outputStream.m(this.desc, 1);
      }

      if (this.festivalName != null) {
         outputStream.m(this.festivalName, 2);
      }

      if (this.boardDesc != null) {
         outputStream.m(this.boardDesc, 3);
      }

   }

   @Override
   public void readFrom(c_2 inputStream) {
      // Only the int read gets the current confId passed in. The string reads take just the number
      // and false.
      this.confId = inputStream.e(this.confId, 0, false);
      this.desc = inputStream.y(1, false);
      this.festivalName = inputStream.y(2, false);
      this.boardDesc = inputStream.y(3, false);
   }
}
