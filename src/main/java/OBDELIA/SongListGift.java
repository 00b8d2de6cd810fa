/*
 * Wraps a list of SongListItem entries as a Jce struct under tag 0, read through the c_2 reader
 * and written through the d_2 writer.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SongListGift extends JceStruct {
  private static final long serialVersionUID = 0L;
  public ArrayList<SongListItem> vctSongListGift = null;
  /**
   * Static template shared by all instances and seeded with one empty item at class load; readFrom
   * hands it to the reader for tag 0.
   */
  public static ArrayList<SongListItem> cache_vctSongListGift = new ArrayList<>();

  static {
    SongListItem item = new SongListItem();
    cache_vctSongListGift.add(item);
  }

  public SongListGift() {
  }

  public SongListGift(ArrayList<SongListItem> vctSongListGift) {
    this.vctSongListGift = vctSongListGift;
  }

  @Override
  public void readFrom(c_2 jceinputstream) {
    this.vctSongListGift = (ArrayList<SongListItem>) jceinputstream.h(cache_vctSongListGift, 0, false);
  }

  @Override
  public void writeTo(d_2 jceoutputstream) {
    // A null list writes nothing, leaving tag 0 absent, which readFrom accepts because it passes
    // false.
    if (this.vctSongListGift != null) {
      jceoutputstream.n(this.vctSongListGift, 0);
    }
  }
}
