package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareMusicInfo extends JceStruct
{
  /**
   * Fixed Java serialization version; changing it breaks deserialization of instances serialized
   * under the old value.
   */
  private static final long serialVersionUID = 0L;
  public long iOwnerUin;
  public String sOwnerNick;
  public String sOwnerid;
  public String sMusicTime;
  public String sShareForm;
  public String sExtString;
  public String sSongId;
  public String sSongName;
  public String sSongJump;
  public String sSingerName;
  public String sAlbumName;
  public String sPublishTime;
  public String sLanguage;
  public String sType;

  /**
   * Every String defaults to an empty string, so an instance built this way holds no null in the
   * four strings that writeTo passes without a check.
   */
  public ShareMusicInfo() {
    this.iOwnerUin = 0L;
    this.sOwnerNick = "";
    this.sOwnerid = "";
    this.sMusicTime = "";
    this.sShareForm = "";
    this.sExtString = "";
    this.sSongId = "";
    this.sSongName = "";
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
  }

  /**
   * Each shorter constructor takes the fields in declaration order up to its last parameter and
   * defaults the remainder. For example, the two-argument form sets iOwnerUin and sOwnerNick and
   * leaves the other twelve strings empty. A null passed for sOwnerNick, sOwnerid, sMusicTime or
   * sShareForm is stored as is and reaches writeTo unchecked.
   */
  public ShareMusicInfo(long iOwnerUin) {
    this.sOwnerNick = "";
    this.sOwnerid = "";
    this.sMusicTime = "";
    this.sShareForm = "";
    this.sExtString = "";
    this.sSongId = "";
    this.sSongName = "";
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick) {
    this.sOwnerid = "";
    this.sMusicTime = "";
    this.sShareForm = "";
    this.sExtString = "";
    this.sSongId = "";
    this.sSongName = "";
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid) {
    this.sMusicTime = "";
    this.sShareForm = "";
    this.sExtString = "";
    this.sSongId = "";
    this.sSongName = "";
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime) {
    this.sShareForm = "";
    this.sExtString = "";
    this.sSongId = "";
    this.sSongName = "";
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm) {
    this.sExtString = "";
    this.sSongId = "";
    this.sSongName = "";
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString) {
    this.sSongId = "";
    this.sSongName = "";
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString, String sSongId) {
    this.sSongName = "";
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
    this.sSongId = sSongId;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString, String sSongId, String sSongName) {
    this.sSongJump = "";
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
    this.sSongId = sSongId;
    this.sSongName = sSongName;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString, String sSongId, String sSongName, String sSongJump)
  {
    this.sSingerName = "";
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
    this.sSongId = sSongId;
    this.sSongName = sSongName;
    this.sSongJump = sSongJump;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString, String sSongId, String sSongName, String sSongJump, String sSingerName)
  {
    this.sAlbumName = "";
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
    this.sSongId = sSongId;
    this.sSongName = sSongName;
    this.sSongJump = sSongJump;
    this.sSingerName = sSingerName;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString, String sSongId, String sSongName, String sSongJump, String sSingerName, String sAlbumName)
  {
    this.sPublishTime = "";
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
    this.sSongId = sSongId;
    this.sSongName = sSongName;
    this.sSongJump = sSongJump;
    this.sSingerName = sSingerName;
    this.sAlbumName = sAlbumName;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString, String sSongId, String sSongName, String sSongJump, String sSingerName, String sAlbumName, String sPublishTime)
  {
    this.sLanguage = "";
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
    this.sSongId = sSongId;
    this.sSongName = sSongName;
    this.sSongJump = sSongJump;
    this.sSingerName = sSingerName;
    this.sAlbumName = sAlbumName;
    this.sPublishTime = sPublishTime;
  }

  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString, String sSongId, String sSongName, String sSongJump, String sSingerName, String sAlbumName, String sPublishTime, String sLanguage)
  {
    this.sType = "";
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
    this.sSongId = sSongId;
    this.sSongName = sSongName;
    this.sSongJump = sSongJump;
    this.sSingerName = sSingerName;
    this.sAlbumName = sAlbumName;
    this.sPublishTime = sPublishTime;
    this.sLanguage = sLanguage;
  }

  /**
   * Full constructor: all fourteen fields come from the arguments with nothing defaulted.
   */
  public ShareMusicInfo(long iOwnerUin, String sOwnerNick, String sOwnerid, String sMusicTime, String sShareForm, String sExtString, String sSongId, String sSongName, String sSongJump, String sSingerName, String sAlbumName, String sPublishTime, String sLanguage, String sType)
  {
    this.iOwnerUin = iOwnerUin;
    this.sOwnerNick = sOwnerNick;
    this.sOwnerid = sOwnerid;
    this.sMusicTime = sMusicTime;
    this.sShareForm = sShareForm;
    this.sExtString = sExtString;
    this.sSongId = sSongId;
    this.sSongName = sSongName;
    this.sSongJump = sSongJump;
    this.sSingerName = sSingerName;
    this.sAlbumName = sAlbumName;
    this.sPublishTime = sPublishTime;
    this.sLanguage = sLanguage;
    this.sType = sType;
  }

  /**
   * Numbers 0 to 4 are always passed to the output object, with no null test on the four strings
   * among them. Whatever those fields hold, null included, is handed to m as it stands, so these
   * four need a value whenever writeTo runs.
   */
  @Override
  public void writeTo(d_2 _os) {
    // iOwnerUin goes through j while every String goes through m, the same pairing the long fields
    // in ShareExtendInfo and ShareID use.
    _os.j(this.iOwnerUin, 0);
    _os.m(this.sOwnerNick, 1);
    _os.m(this.sOwnerid, 2);
    _os.m(this.sMusicTime, 3);
    _os.m(this.sShareForm, 4);

    // From number 5 on, each string is passed only when non-null. Setting one of these fields to
    // null drops it from the output rather than writing an empty string.
    if (null != this.sExtString) {
      _os.m(this.sExtString, 5);
    }
    if (null != this.sSongId) {
      _os.m(this.sSongId, 6);
    }
    if (null != this.sSongName) {
      _os.m(this.sSongName, 7);
    }
    if (null != this.sSongJump) {
      _os.m(this.sSongJump, 8);
    }
    if (null != this.sSingerName) {
      _os.m(this.sSingerName, 9);
    }
    if (null != this.sAlbumName) {
      _os.m(this.sAlbumName, 10);
    }
    if (null != this.sPublishTime) {
      _os.m(this.sPublishTime, 11);
    }
    // These last two checks use braceless ifs; each guards only the single call directly below it.
    if (null != this.sLanguage)
      _os.m(this.sLanguage, 12);
    if (null != this.sType)
      _os.m(this.sType, 13);
  }

  /**
   * Reads the numbers 0 to 13 in the order writeTo writes them. The first five reads pass true and
   * the rest pass false, mirroring writeTo's split between fields passed unconditionally and
   * fields passed only when non-null. For iOwnerUin the current value is passed along with the
   * number, as the long and int reads do in the other structs here.
   */
  @Override
  public void readFrom(c_2 _is)
  {
    this.iOwnerUin = _is.f(this.iOwnerUin, 0, true);

    this.sOwnerNick = _is.y(1, true);

    this.sOwnerid = _is.y(2, true);

    this.sMusicTime = _is.y(3, true);

    this.sShareForm = _is.y(4, true);

    // From here on every read passes false, matching the null-checked writes for numbers 5 to 13;
    // keep the two lists aligned when adding a field.
    this.sExtString = _is.y(5, false);

    this.sSongId = _is.y(6, false);

    this.sSongName = _is.y(7, false);

    this.sSongJump = _is.y(8, false);

    this.sSingerName = _is.y(9, false);

    this.sAlbumName = _is.y(10, false);

    this.sPublishTime = _is.y(11, false);

    this.sLanguage = _is.y(12, false);

    this.sType = _is.y(13, false);
  }
}
