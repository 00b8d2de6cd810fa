/*
 * Holds one progress record as a tagged struct: a sequence id, current and total scores, a style
 * code, an optional nested TipInfo, an icon URL string and three timestamps. readFrom and writeTo
 * bind each field to a fixed tag from 0 to 8, and the tag numbers must stay paired on both sides
 * for bytes to round-trip. The constructors only preset fields, and JceEncoder can turn an
 * instance into bytes and back.
 */
package garbezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ProgressActData extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long lSeqID = 0L;
   public long lCurrScore = 0L;
   public long lTotalScore = 0L;
   public long uScoreStyle = 0L;
   public TipInfo stTipInfo = null;
   public String strIconUrl = "";
   public long uBeginTimestamp = 0L;
   public long uEndTimestamp = 0L;
   public long uNextTimestamp = 0L;
   /**
    * Static template handed to the stream when reading tag 4, shared by every instance of this
    * class.
    */
   public static TipInfo cache_stTipInfo = new TipInfo();

   public ProgressActData() {
   }

   /**
    * Each longer constructor sets one more field in tag order; anything not passed keeps its
    * declared default of 0, an empty string, or null for stTipInfo.
    */
   public ProgressActData(long lSeqID) {
      this.lSeqID = lSeqID;
   }

   public ProgressActData(long lSeqID, long lCurrScore) {
      this.lSeqID = lSeqID;
      this.lCurrScore = lCurrScore;
   }

   public ProgressActData(long lSeqID, long lCurrScore, long lTotalScore) {
      this.lSeqID = lSeqID;
      this.lCurrScore = lCurrScore;
      this.lTotalScore = lTotalScore;
   }

   public ProgressActData(long lSeqID, long lCurrScore, long lTotalScore, long uScoreStyle) {
      this.lSeqID = lSeqID;
      this.lCurrScore = lCurrScore;
      this.lTotalScore = lTotalScore;
      this.uScoreStyle = uScoreStyle;
   }

   public ProgressActData(long lSeqID, long lCurrScore, long lTotalScore, long uScoreStyle, TipInfo stTipInfo) {
      this.lSeqID = lSeqID;
      this.lCurrScore = lCurrScore;
      this.lTotalScore = lTotalScore;
      this.uScoreStyle = uScoreStyle;
      this.stTipInfo = stTipInfo;
   }

   public ProgressActData(long lSeqID, long lCurrScore, long lTotalScore, long uScoreStyle, TipInfo stTipInfo, String strIconUrl) {
      this.lSeqID = lSeqID;
      this.lCurrScore = lCurrScore;
      this.lTotalScore = lTotalScore;
      this.uScoreStyle = uScoreStyle;
      this.stTipInfo = stTipInfo;
      this.strIconUrl = strIconUrl;
   }

   public ProgressActData(long lSeqID, long lCurrScore, long lTotalScore, long uScoreStyle, TipInfo stTipInfo, String strIconUrl, long uBeginTimestamp) {
      this.lSeqID = lSeqID;
      this.lCurrScore = lCurrScore;
      this.lTotalScore = lTotalScore;
      this.uScoreStyle = uScoreStyle;
      this.stTipInfo = stTipInfo;
      this.strIconUrl = strIconUrl;
      this.uBeginTimestamp = uBeginTimestamp;
   }

   public ProgressActData(long lSeqID, long lCurrScore, long lTotalScore, long uScoreStyle, TipInfo stTipInfo, String strIconUrl, long uBeginTimestamp, long uEndTimestamp) {
      this.lSeqID = lSeqID;
      this.lCurrScore = lCurrScore;
      this.lTotalScore = lTotalScore;
      this.uScoreStyle = uScoreStyle;
      this.stTipInfo = stTipInfo;
      this.strIconUrl = strIconUrl;
      this.uBeginTimestamp = uBeginTimestamp;
      this.uEndTimestamp = uEndTimestamp;
   }

   public ProgressActData(long lSeqID, long lCurrScore, long lTotalScore, long uScoreStyle, TipInfo stTipInfo, String strIconUrl, long uBeginTimestamp, long uEndTimestamp, long uNextTimestamp) {
      this.lSeqID = lSeqID;
      this.lCurrScore = lCurrScore;
      this.lTotalScore = lTotalScore;
      this.uScoreStyle = uScoreStyle;
      this.stTipInfo = stTipInfo;
      this.strIconUrl = strIconUrl;
      this.uBeginTimestamp = uBeginTimestamp;
      this.uEndTimestamp = uEndTimestamp;
      this.uNextTimestamp = uNextTimestamp;
   }

   /**
    * Every field is read as optional, so a tag missing from the input does not fail the read; for
    * the long fields the current value is passed as the default and is kept when its tag is
    * absent.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.lSeqID = input.read(this.lSeqID, 0, false);
      this.lCurrScore = input.read(this.lCurrScore, 1, false);
      this.lTotalScore = input.read(this.lTotalScore, 2, false);
      this.uScoreStyle = input.read(this.uScoreStyle, 3, false);
      this.stTipInfo = (TipInfo)input.read((JceStruct)cache_stTipInfo, 4, false);
      // Unlike the other fields, no current value is passed here, so the result depends only on
      // what the stream returns for tag 5.
      this.strIconUrl = input.readString(5, false);
      this.uBeginTimestamp = input.read(this.uBeginTimestamp, 6, false);
      this.uEndTimestamp = input.read(this.uEndTimestamp, 7, false);
      this.uNextTimestamp = input.read(this.uNextTimestamp, 8, false);
   }

   /**
    * Writes tags 0 to 8 in ascending order; the long fields are always written, even when zero.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.lSeqID, 0);
      output.write(this.lCurrScore, 1);
      output.write(this.lTotalScore, 2);
      output.write(this.uScoreStyle, 3);
      // A null tip or icon URL is skipped rather than written, so that tag is missing from the
      // output; for example, with stTipInfo null the stream holds tags 0 to 3 and 5 to 8.
      if(this.stTipInfo != null) {
         output.write((JceStruct)this.stTipInfo, 4);
      }

      if(this.strIconUrl != null) {
         output.write(this.strIconUrl, 5);
      }

      output.write(this.uBeginTimestamp, 6);
      output.write(this.uEndTimestamp, 7);
      output.write(this.uNextTimestamp, 8);
   }
}
