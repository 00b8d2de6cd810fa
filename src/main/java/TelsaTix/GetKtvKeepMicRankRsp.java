/*
 * Carries one page of KtvKeepMicRankItem entries, a bHasMore flag and a long uNextOffset under JCE
 * tags 0 to 2, all optional on read. The list is written only when non-null; the flag and offset
 * are always written.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import fenlaro.KtvKeepMicRankItem;

public class GetKtvKeepMicRankRsp extends JceStruct
{
  /**
   * Shared one-element list whose KtvKeepMicRankItem serves as the prototype the reader uses to
   * decode every entry of tag 0.
   */
  public static ArrayList<KtvKeepMicRankItem> cache_vctRank;
    static {
        cache_vctRank = new ArrayList<KtvKeepMicRankItem>();
        KtvKeepMicRankItem ktv_keepRank = new KtvKeepMicRankItem();
        cache_vctRank.add(ktv_keepRank);
    }
  private static final long serialVersionUID = 0L;
  public ArrayList<KtvKeepMicRankItem> vctRank = null;
  public boolean bHasMore = false;
  /**
   * Defaults to 0 and stays 0 after decoding a message without tag 2.
   */
  public long uNextOffset = 0L;

  public GetKtvKeepMicRankRsp()
  {
  }

  public GetKtvKeepMicRankRsp(ArrayList<KtvKeepMicRankItem> vctRank)  {
    this.vctRank = vctRank;
  }

  public GetKtvKeepMicRankRsp(ArrayList<KtvKeepMicRankItem> vctRank, boolean bHasMore) {
    this.vctRank = vctRank;
    this.bHasMore = bHasMore;
  }

  public GetKtvKeepMicRankRsp(ArrayList<KtvKeepMicRankItem> vctRank, boolean bHasMore, long uNextOffset) {
    this.vctRank = vctRank;
    this.bHasMore = bHasMore;
    this.uNextOffset = uNextOffset;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.vctRank = ((ArrayList)_is.read(cache_vctRank, 0, false));
    this.bHasMore = _is.read(this.bHasMore, 1, false);
    this.uNextOffset = _is.read(this.uNextOffset, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    if (this.vctRank != null)
      _os.write(this.vctRank, 0);
    _os.write(this.bHasMore, 1);
    _os.write(this.uNextOffset, 2);
  }
}
