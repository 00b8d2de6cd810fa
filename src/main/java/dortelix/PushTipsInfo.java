/*
 * Carries one tip record of thirteen fields: ids, display strings, country, language and gender
 * values, two double rates, a show count and a weight, which readFrom and writeTo move under fixed
 * numbers 0 to 12. Both methods must use the same number for each field. The order of these
 * numbers is also the parameter order of the longest constructor. Every shorter constructor takes
 * a leading run of that order and fills the rest with 0, 0.0 or the empty string, so a string that
 * is not passed starts as "".
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PushTipsInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Fields are declared grouped by type, and declaration order does not fix the layout. The stream
   * numbers follow lTipId, strTipLibId, strTitle, strContent, strButton, iCountryId, strLang,
   * iGender, strAttribute, dPVClickRate, dUVClickRate, lShowNums, lWeight, numbered 0 to 12.
   */
  public String strAttribute;
  public String strButton;
  public String strContent;
  public String strLang;
  public String strTipLibId;
  public String strTitle;
  /**
   * The two doubles are numbers 9 and 10 on the stream, and parameters ten and eleven of the
   * constructors.
   */
  public double dPVClickRate;
  public double dUVClickRate;
  public int iCountryId;
  public int iGender;
  public long lShowNums;
  /**
   * lShowNums and lWeight are numbers 11 and 12, the last two on the stream and the last two
   * constructor parameters.
   */
  public long lTipId;
  public long lWeight;
  
  /**
   * Every field is set explicitly and no string is null, so writeTo emits all thirteen numbers for
   * a fresh instance.
   */
  public PushTipsInfo()
  {
    this.lTipId = 0L;
    this.strTipLibId = "";
    this.strTitle = "";
    this.strContent = "";
    this.strButton = "";
    this.iCountryId = 0;
    this.strLang = "";
    this.iGender = 0;
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
  }
  
  /**
   * The argument is assigned after the defaults, and it sets only number 0. Constructing with 7
   * gives a record equal to the no-argument one except that lTipId is 7.
   */
  public PushTipsInfo(long lTipId)
  {
    this.strTipLibId = "";
    this.strTitle = "";
    this.strContent = "";
    this.strButton = "";
    this.iCountryId = 0;
    this.strLang = "";
    this.iGender = 0;
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId)
  {
    this.strTitle = "";
    this.strContent = "";
    this.strButton = "";
    this.iCountryId = 0;
    this.strLang = "";
    this.iGender = 0;
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle)
  {
    this.strContent = "";
    this.strButton = "";
    this.iCountryId = 0;
    this.strLang = "";
    this.iGender = 0;
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent)
  {
    this.strButton = "";
    this.iCountryId = 0;
    this.strLang = "";
    this.iGender = 0;
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton)
  {
    this.iCountryId = 0;
    this.strLang = "";
    this.iGender = 0;
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
  }
  
  /**
   * With six arguments, numbers 0 to 5 come from the caller and numbers 6 to 12 keep their
   * defaults: "" for strLang and strAttribute, 0 for iGender, 0.0 for both rates and 0 for
   * lShowNums and lWeight.
   */
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton, int iCountryId)
  {
    this.strLang = "";
    this.iGender = 0;
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
    this.iCountryId = iCountryId;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton, int iCountryId, String strLang)
  {
    this.iGender = 0;
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
    this.iCountryId = iCountryId;
    this.strLang = strLang;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton, int iCountryId, String strLang, int iGender)
  {
    this.strAttribute = "";
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
    this.iCountryId = iCountryId;
    this.strLang = strLang;
    this.iGender = iGender;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton, int iCountryId, String strLang, int iGender, String strAttribute)
  {
    this.dPVClickRate = 0.0D;
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
    this.iCountryId = iCountryId;
    this.strLang = strLang;
    this.iGender = iGender;
    this.strAttribute = strAttribute;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton, int iCountryId, String strLang, int iGender, String strAttribute, double dPVClickRate)
  {
    this.dUVClickRate = 0.0D;
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
    this.iCountryId = iCountryId;
    this.strLang = strLang;
    this.iGender = iGender;
    this.strAttribute = strAttribute;
    this.dPVClickRate = dPVClickRate;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton, int iCountryId, String strLang, int iGender, String strAttribute, double dPVClickRate, double dUVClickRate)
  {
    this.lShowNums = 0L;
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
    this.iCountryId = iCountryId;
    this.strLang = strLang;
    this.iGender = iGender;
    this.strAttribute = strAttribute;
    this.dPVClickRate = dPVClickRate;
    this.dUVClickRate = dUVClickRate;
  }
  
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton, int iCountryId, String strLang, int iGender, String strAttribute, double dPVClickRate, double dUVClickRate, long lShowNums)
  {
    this.lWeight = 0L;
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
    this.iCountryId = iCountryId;
    this.strLang = strLang;
    this.iGender = iGender;
    this.strAttribute = strAttribute;
    this.dPVClickRate = dPVClickRate;
    this.dUVClickRate = dUVClickRate;
    this.lShowNums = lShowNums;
  }
  
  /**
   * Sets all thirteen fields from arguments, with none defaulted. Passing null for a string makes
   * writeTo skip that number.
   */
  public PushTipsInfo(long lTipId, String strTipLibId, String strTitle, String strContent, String strButton, int iCountryId, String strLang, int iGender, String strAttribute, double dPVClickRate, double dUVClickRate, long lShowNums, long lWeight)
  {
    this.lTipId = lTipId;
    this.strTipLibId = strTipLibId;
    this.strTitle = strTitle;
    this.strContent = strContent;
    this.strButton = strButton;
    this.iCountryId = iCountryId;
    this.strLang = strLang;
    this.iGender = iGender;
    this.strAttribute = strAttribute;
    this.dPVClickRate = dPVClickRate;
    this.dUVClickRate = dUVClickRate;
    this.lShowNums = lShowNums;
    this.lWeight = lWeight;
  }
  
  /**
   * Reads numbers 0 to 12 in ascending order, the same order writeTo uses. Each numeric read
   * passes the field's current value together with its number, while each string read passes only
   * the number and the flag.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.lTipId = inputStream.f(this.lTipId, 0, false);
    this.strTipLibId = inputStream.y(1, false);
    this.strTitle = inputStream.y(2, false);
    this.strContent = inputStream.y(3, false);
    this.strButton = inputStream.y(4, false);
    this.iCountryId = inputStream.e(this.iCountryId, 5, false);
    this.strLang = inputStream.y(6, false);
    this.iGender = inputStream.e(this.iGender, 7, false);
    this.strAttribute = inputStream.y(8, false);
    // Both rates go through the same call and differ only in number. Swapping 9 and 10 here, or in
    // writeTo, would exchange the two rates between writer and reader.
    this.dPVClickRate = inputStream.c(this.dPVClickRate, 9, false);
    this.dUVClickRate = inputStream.c(this.dUVClickRate, 10, false);
    this.lShowNums = inputStream.f(this.lShowNums, 11, false);
    this.lWeight = inputStream.f(this.lWeight, 12, false);
  }
  
  /**
   * Writes in ascending number order. The long numbers 0, 11 and 12 go through j, the ints 5 and 7
   * through i, the doubles 9 and 10 through g, and the strings through m.
   */
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(this.lTipId, 0);
    String str = this.strTipLibId;
    // Each string is written only when non-null. A null leaves its number absent, while "" still
    // writes it. Numeric fields are always written, whatever their value.
    if (str != null) {
      outputStream.m(str, 1);
    }
    str = this.strTitle;
    if (str != null) {
      outputStream.m(str, 2);
    }
    str = this.strContent;
    if (str != null) {
      outputStream.m(str, 3);
    }
    str = this.strButton;
    if (str != null) {
      outputStream.m(str, 4);
    }
    outputStream.i(this.iCountryId, 5);
    str = this.strLang;
    if (str != null) {
      outputStream.m(str, 6);
    }
    outputStream.i(this.iGender, 7);
    str = this.strAttribute;
    if (str != null) {
      outputStream.m(str, 8);
    }
    outputStream.g(this.dPVClickRate, 9);
    outputStream.g(this.dUVClickRate, 10);
    outputStream.j(this.lShowNums, 11);
    outputStream.j(this.lWeight, 12);
  }
}
