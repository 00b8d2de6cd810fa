/*
 * Describes one asset as a JCE struct: its type, balance, amount, exchange rate, country id, a
 * has-ever-owned flag, and nested GroupInfo and AgingAssetInfo structs. The constructors take the
 * fields in that order. readFrom and writeTo map them to tags 1, 10–14 and 20–21. The two nested
 * structs are decoded through static templates and are written only when they are not null.
 */
package velmerex;

import o7.c_2;
import o7.d_2;

public class AssetInfo extends com.qq.taf.jce.JceStruct
{
  public static AgingAssetInfo cache_stAgingAssetInfo;
  public static GroupInfo cache_stGroupInfo;
  private static final long serialVersionUID = 0L;
  /**
   * Defaults to true, unlike every other field. Constructors with fewer than six arguments leave
   * it true, and writeTo emits it under tag 14 whatever its value.
   */
  public boolean bHasEverOwned = true;
  public double fExchageRate = 0.0D;
  public long uAmount = 0L;
  public long uAssetType = 0L;
  public long uBalance = 0L;
  public long uCountryId = 0L;
  public AgingAssetInfo stAgingAssetInfo = null;
  public GroupInfo stGroupInfo = null;

  // Template instances that tell the reader which types to decode.
  static
  {
    cache_stGroupInfo = new GroupInfo();
    cache_stAgingAssetInfo = new AgingAssetInfo();
  }

  public AssetInfo()
  {
  }

  /**
   * The overloads form a chain in which each one adds one field. For example, AssetInfo(5, 100, 2)
   * sets type 5, balance 100 and amount 2, and leaves the rate at 0.0, the country at 0,
   * bHasEverOwned true and both nested structs null.
   */
  public AssetInfo(long uAssetType)
  {
    this.uAssetType = uAssetType;
  }

  public AssetInfo(long uAssetType, long uBalance)
  {
    this.uAssetType = uAssetType;
    this.uBalance = uBalance;
  }

  public AssetInfo(long uAssetType, long uBalance, long uAmount)
  {
    this.uAssetType = uAssetType;
    this.uBalance = uBalance;
    this.uAmount = uAmount;
  }

  public AssetInfo(long uAssetType, long uBalance, long uAmount, double fExchageRate)
  {
    this.uAssetType = uAssetType;
    this.uBalance = uBalance;
    this.uAmount = uAmount;
    this.fExchageRate = fExchageRate;
  }

  public AssetInfo(long uAssetType, long uBalance, long uAmount, double fExchageRate, long uCountryId)
  {
    this.uAssetType = uAssetType;
    this.uBalance = uBalance;
    this.uAmount = uAmount;
    this.fExchageRate = fExchageRate;
    this.uCountryId = uCountryId;
  }

  public AssetInfo(long uAssetType, long uBalance, long uAmount, double fExchageRate, long uCountryId, boolean bHasEverOwned)
  {
    this.uAssetType = uAssetType;
    this.uBalance = uBalance;
    this.uAmount = uAmount;
    this.fExchageRate = fExchageRate;
    this.uCountryId = uCountryId;
    this.bHasEverOwned = bHasEverOwned;
  }

  public AssetInfo(long uAssetType, long uBalance, long uAmount, double fExchageRate, long uCountryId, boolean bHasEverOwned, GroupInfo stGroupInfo)
  {
    this.uAssetType = uAssetType;
    this.uBalance = uBalance;
    this.uAmount = uAmount;
    this.fExchageRate = fExchageRate;
    this.uCountryId = uCountryId;
    this.bHasEverOwned = bHasEverOwned;
    this.stGroupInfo = stGroupInfo;
  }

  public AssetInfo(long uAssetType, long uBalance, long uAmount, double fExchageRate, long uCountryId, boolean bHasEverOwned, GroupInfo stGroupInfo, AgingAssetInfo stAgingAssetInfo)
  {
    this.uAssetType = uAssetType;
    this.uBalance = uBalance;
    this.uAmount = uAmount;
    this.fExchageRate = fExchageRate;
    this.uCountryId = uCountryId;
    this.bHasEverOwned = bHasEverOwned;
    this.stGroupInfo = stGroupInfo;
    this.stAgingAssetInfo = stAgingAssetInfo;
  }

  @Override
  public void readFrom(c_2 inputStream)
  {
    // Numbering starts at tag 1, not 0, and skips 2–9 and 15–19. writeTo uses the same numbers, so
    // the two methods must stay in step.
    this.uAssetType = inputStream.f(this.uAssetType, 1, false);
    this.uBalance = inputStream.f(this.uBalance, 10, false);
    this.uAmount = inputStream.f(this.uAmount, 11, false);
    this.fExchageRate = inputStream.c(this.fExchageRate, 12, false);
    this.uCountryId = inputStream.f(this.uCountryId, 13, false);
    this.bHasEverOwned = inputStream.j(this.bHasEverOwned, 14, false);
    // Both nested reads pass the static templates shared by every AssetInfo, and the casts require
    // those templates to be GroupInfo and AgingAssetInfo instances.
    this.stGroupInfo = ((GroupInfo)inputStream.g(cache_stGroupInfo, 20, false));
    this.stAgingAssetInfo = ((AgingAssetInfo)inputStream.g(cache_stAgingAssetInfo, 21, false));
  }

  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.j(this.uAssetType, 1);
    outputStream.j(this.uBalance, 10);
    outputStream.j(this.uAmount, 11);
    outputStream.g(this.fExchageRate, 12);
    outputStream.j(this.uCountryId, 13);
    outputStream.q(this.bHasEverOwned, 14);
    // The group and aging info are the only optional parts of the output. An AssetInfo built with
    // the one-argument constructor writes only tags 1 and 10–14.
    if (this.stGroupInfo != null)
      outputStream.k(this.stGroupInfo, 20);
    if (this.stAgingAssetInfo != null)
      outputStream.k(this.stAgingAssetInfo, 21);
  }
}
