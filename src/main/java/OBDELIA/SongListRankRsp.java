/*
 * Response struct pairing a SongListGift under tag 0 with a list of Long values under tag 1;
 * either is optional on read and skipped on write when null.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SongListRankRsp extends JceStruct {
  private static final long serialVersionUID = 0L;
  public SongListGift stSongList = null;
  public ArrayList<Long> vctSupportNum = null;
  public static SongListGift cache_stSongList = new SongListGift();
  public static ArrayList<Long> cache_vctSupportNum = new ArrayList<>();

  static {
    // The cast yields a primitive zero that is autoboxed to Long, so the template list holds
    // exactly one Long element.
    long value = (long) 0;
    cache_vctSupportNum.add(value);
  }

  public SongListRankRsp() {
  }

  public SongListRankRsp(SongListGift arrSong) {
    this.stSongList = arrSong;
  }

  public SongListRankRsp(SongListGift arrSong, ArrayList<Long> vecSup) {
    this.stSongList = arrSong;
    this.vctSupportNum = vecSup;
  }

  public void readFrom(c_2 jceinputstream) {
    // Both static templates are handed to the reader, and its results are assigned to the two
    // fields unconditionally.
    this.stSongList = (SongListGift) jceinputstream.g(cache_stSongList, 0, false);
    this.vctSupportNum = (ArrayList<Long>) jceinputstream.h(cache_vctSupportNum, 1, false);
  }

  public void writeTo(d_2 jceoutputstream) {
    if (this.stSongList != null) {
      jceoutputstream.k(this.stSongList, 0);
    }
    if (this.vctSupportNum != null) {
      jceoutputstream.n(this.vctSupportNum, 1);
    }
  }
}
