/*
 * Response struct carrying three tagged fields: a map of StarVote entries keyed by long at tag 0,
 * a list of UserVote entries at tag 1, and a long count at tag 2. Either container may be null.
 * writeTo then omits that tag entirely, while readFrom decodes each container using a static
 * sample instance to learn its element types.
 */
package TORVANO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRankRsp
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
  
    public Map<Long, StarVote> mapStarVote;
    public ArrayList<UserVote> vctUserVoteRank;
    public long lPv;
    public GetRankRsp()
    {
      this.mapStarVote = null;
      this.vctUserVoteRank = null;
      this.lPv = 0L;
    }
    public GetRankRsp(Map<Long, StarVote> mapStarVote) { this.vctUserVoteRank = null;
      this.lPv = 0L;
      this.mapStarVote = mapStarVote; }

    public GetRankRsp(Map<Long, StarVote> mapStarVote, ArrayList<UserVote> vctUserVoteRank) {
      this.lPv = 0L;
      this.mapStarVote = mapStarVote;
      this.vctUserVoteRank = vctUserVoteRank; }

    public GetRankRsp(Map<Long, StarVote> mapStarVote, ArrayList<UserVote> vctUserVoteRank, long lPv) {
      this.mapStarVote = mapStarVote;
      this.vctUserVoteRank = vctUserVoteRank;
      this.lPv = lPv;
    }
    /**
     * Shared by all instances and handed to the stream only as templates, so emptying either one
     * would leave the reader without the element types it needs.
     */
    public static Map<Long, StarVote> cache_mapStarVote = new HashMap<Long, StarVote>();
    public static ArrayList<UserVote> cache_vctUserVoteRank;

    // Sample entries that tell the reader the element types of the containers
    static {
      Long key = Long.valueOf(0L);
      StarVote starVote = new StarVote();
      cache_mapStarVote.put(key, starVote);
      cache_vctUserVoteRank = new ArrayList<UserVote>();
      UserVote userVote = new UserVote();
      cache_vctUserVoteRank.add(userVote);
    }

    @Override
    public void readFrom(JceInputStream _is) {
      // Tag 0 is read as optional, matching writeTo, which skips it when the map is null; the
      // casts to Map and ArrayList are unchecked.
      this.mapStarVote = ((Map)_is.read(cache_mapStarVote, 0, false));

      this.vctUserVoteRank = ((ArrayList)_is.read(cache_vctUserVoteRank, 1, false));

      // Read last, keeping ascending tag order after both containers.
      this.lPv = _is.read(this.lPv, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      // A null container is left out rather than written, so a reader sees tag 0 or 1 as absent.
      // lPv at tag 2 is always written, zero included.
      if (this.mapStarVote != null) {
        _os.write(this.mapStarVote, 0);
      }
      if (this.vctUserVoteRank != null) {
        _os.write(this.vctUserVoteRank, 1);
      }
      _os.write(this.lPv, 2);
    }
  }
