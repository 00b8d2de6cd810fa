package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Wraps a list of SongListRankItem entries as a Jce struct under tag 0, skipped on write when null
 * and optional on read.
 */
public class SongListGiftRank extends JceStruct {
  private static final long serialVersionUID = 0L;
  public ArrayList<SongListRankItem> vctSongListRank = null;
  /**
   * Static template shared by every instance, holding one empty SongListRankItem as its sample
   * element and passed to the reader instead of a fresh list.
   */
  public static ArrayList<SongListRankItem> cache_vctSongListRank = new ArrayList<>();

  static {
    SongListRankItem item = new SongListRankItem();
    cache_vctSongListRank.add(item);
  }

  public SongListGiftRank() {
  }

  public SongListGiftRank(ArrayList<SongListRankItem> vctSongListRank) {
    this.vctSongListRank = vctSongListRank;
  }

  @Override
  public void readFrom(c_2 jceinputstream) {
    this.vctSongListRank = (ArrayList<SongListRankItem>) jceinputstream.h(cache_vctSongListRank, 0, false);
  }

  @Override
  public void writeTo(d_2 jceoutputstream) {
    if (this.vctSongListRank != null) {
      jceoutputstream.n(this.vctSongListRank, 0);
    }
  }
}
