/*
 * Holds the extended details of a share as ten public fields and moves them through the JceStruct
 * writeTo/readFrom pair. Every constructor sets every field: each one takes a leading run of
 * fields as arguments and sets the remaining fields to an empty string or zero. writeTo hands each
 * field to the output object with a fixed number from 0 to 9, in declaration order. readFrom asks
 * the input object for the same numbers in the same order, so the field order and the numbering in
 * both methods must change together.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareExtendInfo extends JceStruct
{
  /**
   * Fixed Java serialization version; changing it makes instances serialized under the old value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 0L;
  public String sFullText;
  public String sSendParam;
  public String sAction;
  public String sContentFlag;
  public String sPingurl;
  public long iUrlOwner;
  public int iStorePlatform;
  public String str3GParm;
  public String sActionUrl;
  public String sResharetype;

  /**
   * Every String starts as an empty string rather than null, so writeTo passes all ten fields for
   * an instance built this way.
   */
  public ShareExtendInfo()
  {
    this.sFullText = "";
    this.sSendParam = "";
    this.sAction = "";
    this.sContentFlag = "";
    this.sPingurl = "";
    this.iUrlOwner = 0L;
    this.iStorePlatform = 0;
    this.str3GParm = "";
    this.sActionUrl = "";
    this.sResharetype = "";
  }

  /**
   * Each shorter constructor takes the fields in declaration order up to its last parameter and
   * defaults the rest; for example the three-argument form sets sFullText, sSendParam and sAction
   * and leaves six strings empty and both numbers zero. A null String argument is stored as null,
   * and writeTo then skips that field.
   */
  public ShareExtendInfo(String sFullText) {
    this.sSendParam = "";
    this.sAction = "";
    this.sContentFlag = "";
    this.sPingurl = "";
    this.iUrlOwner = 0L;
    this.iStorePlatform = 0;
    this.str3GParm = "";
    this.sActionUrl = "";
    this.sResharetype = "";
    this.sFullText = sFullText;
  }

  public ShareExtendInfo(String sFullText, String sSendParam) {
    this.sAction = "";
    this.sContentFlag = "";
    this.sPingurl = "";
    this.iUrlOwner = 0L;
    this.iStorePlatform = 0;
    this.str3GParm = "";
    this.sActionUrl = "";
    this.sResharetype = "";
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
  }

  public ShareExtendInfo(String sFullText, String sSendParam, String sAction) {
    this.sContentFlag = "";
    this.sPingurl = "";
    this.iUrlOwner = 0L;
    this.iStorePlatform = 0;
    this.str3GParm = "";
    this.sActionUrl = "";
    this.sResharetype = "";
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
    this.sAction = sAction;
  }

  public ShareExtendInfo(String sFullText, String sSendParam, String sAction, String sContentFlag) {
    this.sPingurl = "";
    this.iUrlOwner = 0L;
    this.iStorePlatform = 0;
    this.str3GParm = "";
    this.sActionUrl = "";
    this.sResharetype = "";
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
    this.sAction = sAction;
    this.sContentFlag = sContentFlag;
  }

  public ShareExtendInfo(String sFullText, String sSendParam, String sAction, String sContentFlag, String sPingurl) {
    this.iUrlOwner = 0L;
    this.iStorePlatform = 0;
    this.str3GParm = "";
    this.sActionUrl = "";
    this.sResharetype = "";
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
    this.sAction = sAction;
    this.sContentFlag = sContentFlag;
    this.sPingurl = sPingurl;
  }

  public ShareExtendInfo(String sFullText, String sSendParam, String sAction, String sContentFlag, String sPingurl, long iUrlOwner) {
    this.iStorePlatform = 0;
    this.str3GParm = "";
    this.sActionUrl = "";
    this.sResharetype = "";
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
    this.sAction = sAction;
    this.sContentFlag = sContentFlag;
    this.sPingurl = sPingurl;
    this.iUrlOwner = iUrlOwner;
  }

  public ShareExtendInfo(String sFullText, String sSendParam, String sAction, String sContentFlag, String sPingurl, long iUrlOwner, int iStorePlatform)
  {
    this.str3GParm = "";
    this.sActionUrl = "";
    this.sResharetype = "";
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
    this.sAction = sAction;
    this.sContentFlag = sContentFlag;
    this.sPingurl = sPingurl;
    this.iUrlOwner = iUrlOwner;
    this.iStorePlatform = iStorePlatform;
  }

  public ShareExtendInfo(String sFullText, String sSendParam, String sAction, String sContentFlag, String sPingurl, long iUrlOwner, int iStorePlatform, String str3GParm)
  {
    this.sActionUrl = "";
    this.sResharetype = "";
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
    this.sAction = sAction;
    this.sContentFlag = sContentFlag;
    this.sPingurl = sPingurl;
    this.iUrlOwner = iUrlOwner;
    this.iStorePlatform = iStorePlatform;
    this.str3GParm = str3GParm;
  }

  public ShareExtendInfo(String sFullText, String sSendParam, String sAction, String sContentFlag, String sPingurl, long iUrlOwner, int iStorePlatform, String str3GParm, String sActionUrl)
  {
    this.sResharetype = "";
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
    this.sAction = sAction;
    this.sContentFlag = sContentFlag;
    this.sPingurl = sPingurl;
    this.iUrlOwner = iUrlOwner;
    this.iStorePlatform = iStorePlatform;
    this.str3GParm = str3GParm;
    this.sActionUrl = sActionUrl;
  }

  /**
   * Full constructor: all ten fields come from the arguments with nothing defaulted, so any null
   * String argument stays null.
   */
  public ShareExtendInfo(String sFullText, String sSendParam, String sAction, String sContentFlag, String sPingurl, long iUrlOwner, int iStorePlatform, String str3GParm, String sActionUrl, String sResharetype)
  {
    this.sFullText = sFullText;
    this.sSendParam = sSendParam;
    this.sAction = sAction;
    this.sContentFlag = sContentFlag;
    this.sPingurl = sPingurl;
    this.iUrlOwner = iUrlOwner;
    this.iStorePlatform = iStorePlatform;
    this.str3GParm = str3GParm;
    this.sActionUrl = sActionUrl;
    this.sResharetype = sResharetype;
  }

  /**
   * The numbers 0 to 9 follow the field declaration order and must match the ones readFrom uses.
   * Each String field is passed only when non-null, so a null field is left out of the output
   * entirely instead of being written as an empty string.
   */
  @Override
  public void writeTo(d_2 _os) {
    if (null != this.sFullText) {
      _os.m(this.sFullText, 0);
    }
    if (null != this.sSendParam) {
      _os.m(this.sSendParam, 1);
    }
    if (null != this.sAction) {
      _os.m(this.sAction, 2);
    }
    if (null != this.sContentFlag) {
      _os.m(this.sContentFlag, 3);
    }
    if (null != this.sPingurl) {
      _os.m(this.sPingurl, 4);
    }
    // The two numeric fields are passed on every call because primitives have no null state; the
    // long goes through j and the int through i, the same pairing ShareID uses.
    _os.j(this.iUrlOwner, 5);
    _os.i(this.iStorePlatform, 6);
    if (null != this.str3GParm) {
      _os.m(this.str3GParm, 7);
    }
    if (null != this.sActionUrl) {
      _os.m(this.sActionUrl, 8);
    }
    if (null != this.sResharetype)
      _os.m(this.sResharetype, 9);
  }

  /**
   * Reads the fields back by the numbers writeTo uses, passing false as the last argument each
   * time. For the long and the int, the field's current value is passed along with its number:
   * zero for a freshly constructed instance, or whatever an earlier call left there.
   */
  @Override
  public void readFrom(c_2 _is)
  {
    // Each String field is replaced by whatever y returns for its number; unlike the numeric
    // fields, no prior value is passed in.
    this.sFullText = _is.y(0, false);

    this.sSendParam = _is.y(1, false);

    this.sAction = _is.y(2, false);

    this.sContentFlag = _is.y(3, false);

    this.sPingurl = _is.y(4, false);

    this.iUrlOwner = _is.f(this.iUrlOwner, 5, false);

    this.iStorePlatform = _is.e(this.iStorePlatform, 6, false);

    this.str3GParm = _is.y(7, false);

    this.sActionUrl = _is.y(8, false);

    this.sResharetype = _is.y(9, false);
  }
}
