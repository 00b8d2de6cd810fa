/*
 * Holds a three-field reply, two longs and a string at tags 0 to 2, and moves it through readFrom
 * and writeTo in that tag order. Constructors take fields left to right and default the rest to 0
 * or the empty string.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftSongListRsp extends JceStruct {
    public long uResult;
    public String strTips;
    public long uConsumeKBNum;
    private static final long serialVersionUID = 0L;

   public GiftSongListRsp()
   {
      this.uResult = 0L;

      this.strTips = "";

      this.uConsumeKBNum = 0L;
   }
   public GiftSongListRsp(long uResult) {
      this.strTips = "";

      this.uConsumeKBNum = 0L;
      this.uResult = uResult; } 
   public GiftSongListRsp(long uResult, String strTips) {
      this.uConsumeKBNum = 0L;
      this.uResult = uResult;
      this.strTips = strTips; } 
   public GiftSongListRsp(long uResult, String strTips, long uConsumeKBNum) {
      this.uResult = uResult;
      this.strTips = strTips;
      this.uConsumeKBNum = uConsumeKBNum;
   }

    @Override
    public void readFrom(c_2 _os) {
        this.uResult = _os.f(this.uResult, 0, false);
        this.strTips = _os.y(1, false);
        this.uConsumeKBNum = _os.f(this.uConsumeKBNum, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // uResult and uConsumeKBNum are always written; strTips is written only when non-null, so
        // setting it to null drops tag 1.
        _os.j(this.uResult, 0);
        if (null != this.strTips) {
            _os.m(this.strTips, 1);
        }
        _os.j(this.uConsumeKBNum, 2);
    }
}
