/*
 * Pairs one SongListRankItem under tag 0 with a list of RankItem entries under tag 1 as a Jce
 * struct; both are optional on read and skipped on write when null.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SongListItem extends JceStruct {
  private static final long serialVersionUID = 0L;
  public SongListRankItem stSongListRankItem = null;
  public ArrayList<RankItem> vctRank = null;
  /**
   * Static templates shared by all instances; the nested struct and the list are passed to the
   * reader rather than newly built objects.
   */
  public static SongListRankItem cache_stSongListRankItem = new SongListRankItem();
  public static ArrayList<RankItem> cache_vctRank = new ArrayList<>();

  static {
    // The template list is seeded once at class load with a single RankItem as its sample element.
    RankItem item = new RankItem();
    cache_vctRank.add(item);
  }

  public SongListItem() {
  }

  public SongListItem(SongListRankItem stItem) {
    this.stSongListRankItem = stItem;
  }

  public SongListItem(SongListRankItem stItem, ArrayList<RankItem> arrRank) {
    this.stSongListRankItem = stItem;
    this.vctRank = arrRank;
  }

  @Override
  public void readFrom(c_2 jceinputstream) {
    this.stSongListRankItem = (SongListRankItem) jceinputstream.g(cache_stSongListRankItem, 0, false);
    this.vctRank = (ArrayList<RankItem>) jceinputstream.h(cache_vctRank, 1, false);
  }

  @Override
  public void writeTo(d_2 jceoutputstream) {
    if (this.stSongListRankItem != null) {
      jceoutputstream.k(this.stSongListRankItem, 0);
    }
    if (this.vctRank != null) {
      jceoutputstream.n(this.vctRank, 1);
    }
  }
}
