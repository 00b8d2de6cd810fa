/*
 * Holds a response made of a status code, a message, a nested QnuUploadParam, a business ID, a
 * jump URL, a platform value and an upload status, and converts it to and from a JceStruct tagged
 * stream. writeTo emits the seven fields under tags 0 to 6, and readFrom reads those same tags
 * back into the same fields, so a tag change has to be made in both methods. Strings and the
 * nested object are left out of the output when null, while the numeric fields are written every
 * time. The constructors differ only in how many leading fields they take from arguments; the
 * others get the values the no-argument constructor sets.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuPreUploadRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * A single static instance shared by every object of this class and handed to the reader at tag
    * 2; readFrom casts whatever comes back to QnuUploadParam.
    */
   public static QnuUploadParam cache_stParam = new QnuUploadParam();
   public int iCode;
   public int iPlatForm;
   public String sJumpUrl;
   public String sMsg;
   public QnuUploadParam stParam;
   public long uBizID;
   public int iUploadStatus;

   @Override
   public void readFrom(c_2 input) {
      // Reads go in tag order 0 to 6; numeric reads also pass the field's present value, while
      // string reads take only the tag.
      this.iCode = input.e(this.iCode, 0, false);
      this.sMsg = input.y(1, false);
      this.stParam = (QnuUploadParam)input.g(cache_stParam, 2, false);
      this.uBizID = input.f(this.uBizID, 3, false);
      this.sJumpUrl = input.y(4, false);
      this.iPlatForm = input.e(iPlatForm, 5, false);
      this.iUploadStatus = input.e(iUploadStatus, 6, false);
   }

   @Override
   public void writeTo(d_2 output) {
      output.i(this.iCode, 0);
      if (null != this.sMsg) {
         output.m(this.sMsg, 1);
      }

      // stParam starts as null in every constructor that doesn't take it, so tag 2 is absent from
      // the output unless a parameter object is supplied or read in.
      if (null != this.stParam) {
         output.k(this.stParam, 2);
      }

      output.j(this.uBizID, 3);
      if (null != this.sJumpUrl) {
         output.m(this.sJumpUrl, 4);
      }
      // Tags 5 and 6 come after the optional tag 4 string, which keeps the output in the same
      // ascending tag order that readFrom follows.
      output.i(this.iPlatForm, 5);
      output.i(this.iUploadStatus, 6);
   }

   public QnuPreUploadRsp() {
      this.iCode = 0;
      this.sMsg = "";
      this.stParam = null;
      this.uBizID = 0L;
      this.sJumpUrl = "";
      this.iPlatForm = 0;
      this.iUploadStatus = 0;
   }

   /**
    * Each longer constructor takes one more leading field in tag order; for example, new
    * QnuPreUploadRsp(5, "x") gives iCode 5, sMsg "x", a null stParam and zero or empty values for
    * the rest.
    */
   public QnuPreUploadRsp(int iCode) {
      this.sMsg = "";
      this.stParam = null;
      this.uBizID = 0L;
      this.sJumpUrl = "";
      this.iPlatForm = 0;
      this.iUploadStatus = 0;
      this.iCode = iCode;
   }

   public QnuPreUploadRsp(int iCode, String sMsg) {
      this.stParam = null;
      this.uBizID = 0L;
      this.sJumpUrl = "";
      this.iPlatForm = 0;
      this.iUploadStatus = 0;
      this.iCode = iCode;
      this.sMsg = sMsg;
   }

   public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam) {
      this.uBizID = 0L;
      this.sJumpUrl = "";
      this.iPlatForm = 0;
      this.iUploadStatus = 0;
      this.iCode = iCode;
      this.sMsg = sMsg;
      this.stParam = stParam;
   }

   public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam, long uBizID) {
      this.sJumpUrl = "";
      this.iPlatForm = 0;
      this.iUploadStatus = 0;
      this.iCode = iCode;
      this.sMsg = sMsg;
      this.stParam = stParam;
      this.uBizID = uBizID;
   }

   public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam, long uBizID, String sJumpUrl) {
      this.iPlatForm = 0;
      this.iUploadStatus = 0;
      this.iCode = iCode;
      this.sMsg = sMsg;
      this.stParam = stParam;
      this.uBizID = uBizID;
      this.sJumpUrl = sJumpUrl;
   }

   public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam, long uBizID, String sJumpUrl, int iPlatForm) {
      iUploadStatus = 0;
      this.iCode = iCode;
      this.sMsg = sMsg;
      this.stParam = stParam;
      this.uBizID = uBizID;
      this.sJumpUrl = sJumpUrl;
      this.iPlatForm = iPlatForm;
   }

   public QnuPreUploadRsp(int iCode, String sMsg, QnuUploadParam stParam, long uBizID, String sJumpUrl, int iPlatForm, int iUploadStatus) {
      this.iCode = iCode;
      this.sMsg = sMsg;
      this.stParam = stParam;
      this.uBizID = uBizID;
      this.sJumpUrl = sJumpUrl;
      this.iPlatForm = iPlatForm;
      this.iUploadStatus = iUploadStatus;
   }
}
