package ABTEST;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * JCE struct whose tags 0 to 12 follow the field declaration order. readFrom and writeTo must use
 * the same tag and type for each field, and those numbers are what the peer decodes. Renumbering,
 * reordering or reusing a tag breaks the exchange.
 */
public class AbtestInfoGroupItem
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String testGroupId;
  public long businessId;
  public long channelId;
  public long moduleId;
  public String beginTime;
  public String endTime;
  public String appVersion;
  public long strategyId;
  public String dataRange;
  public String parameter;
  public long groupType;
  public String moduleType;
  public String hashType;
  
  /**
   * Strings start as "" and numbers as 0, so a fresh instance writes all thirteen tags.
   */
  public AbtestInfoGroupItem()
  {
    this.testGroupId = "";
    this.businessId = 0L;
    this.channelId = 0L;
    this.moduleId = 0L;
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.strategyId = 0L;
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
  }
  
  /**
   * Each longer constructor takes the fields in tag order up to some point and gives the rest the
   * no-arg defaults. A null string passed in is stored as is, and writeTo then leaves that tag
   * out.
   */
  public AbtestInfoGroupItem(String testGroupId) {
    this.businessId = 0L;
    this.channelId = 0L;
    this.moduleId = 0L;
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.strategyId = 0L;
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId) {
    this.channelId = 0L;
    this.moduleId = 0L;
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.strategyId = 0L;
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId) {
    this.moduleId = 0L;
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.strategyId = 0L;
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId) {
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.strategyId = 0L;
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime) {
    this.endTime = "";
    this.appVersion = "";
    this.strategyId = 0L;
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime, String endTime) {
    this.appVersion = "";
    this.strategyId = 0L;
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime, String endTime, String appVersion) {
    this.strategyId = 0L;
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.appVersion = appVersion;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime, String endTime, String appVersion, long strategyId) {
    this.dataRange = "";
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.appVersion = appVersion;
    this.strategyId = strategyId;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime, String endTime, String appVersion, long strategyId, String dataRange) {
    this.parameter = "";
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.appVersion = appVersion;
    this.strategyId = strategyId;
    this.dataRange = dataRange;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime, String endTime, String appVersion, long strategyId, String dataRange, String parameter) {
    this.groupType = 0L;
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.appVersion = appVersion;
    this.strategyId = strategyId;
    this.dataRange = dataRange;
    this.parameter = parameter;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime, String endTime, String appVersion, long strategyId, String dataRange, String parameter, long groupType) {
    this.moduleType = "";
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.appVersion = appVersion;
    this.strategyId = strategyId;
    this.dataRange = dataRange;
    this.parameter = parameter;
    this.groupType = groupType;
  }
  
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime, String endTime, String appVersion, long strategyId, String dataRange, String parameter, long groupType, String moduleType) {
    this.hashType = "";
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.appVersion = appVersion;
    this.strategyId = strategyId;
    this.dataRange = dataRange;
    this.parameter = parameter;
    this.groupType = groupType;
    this.moduleType = moduleType;
  }
  
  /**
   * Every field comes from the arguments, so no defaults apply here.
   */
  public AbtestInfoGroupItem(String testGroupId, long businessId, long channelId, long moduleId, String beginTime, String endTime, String appVersion, long strategyId, String dataRange, String parameter, long groupType, String moduleType, String hashType) {
    this.testGroupId = testGroupId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.appVersion = appVersion;
    this.strategyId = strategyId;
    this.dataRange = dataRange;
    this.parameter = parameter;
    this.groupType = groupType;
    this.moduleType = moduleType;
    this.hashType = hashType;
  }
  
  /**
   * Every tag is optional. Each numeric read passes the field's current value as its fallback, so
   * an absent tag keeps whatever the field already held, not necessarily 0.
   */
  @Override
  public void readFrom(JceInputStream paramJceInputStream) {
    // Unlike the numeric reads, string reads get no fallback, so an earlier value in the field
    // cannot survive an absent tag.
    this.testGroupId = paramJceInputStream.readString(0, false);
    this.businessId = paramJceInputStream.read(this.businessId, 1, false);
    this.channelId = paramJceInputStream.read(this.channelId, 2, false);
    this.moduleId = paramJceInputStream.read(this.moduleId, 3, false);
    this.beginTime = paramJceInputStream.readString(4, false);
    this.endTime = paramJceInputStream.readString(5, false);
    this.appVersion = paramJceInputStream.readString(6, false);
    this.strategyId = paramJceInputStream.read(this.strategyId, 7, false);
    this.dataRange = paramJceInputStream.readString(8, false);
    this.parameter = paramJceInputStream.readString(9, false);
    this.groupType = paramJceInputStream.read(this.groupType, 10, false);
    this.moduleType = paramJceInputStream.readString(11, false);
    this.hashType = paramJceInputStream.readString(12, false);
  }
  
  /**
   * Tags are written in ascending order, the same order readFrom asks for them. A null string
   * field is skipped and its tag is missing from the output. Numeric fields are always written,
   * even when 0.
   */
  @Override
  public void writeTo(JceOutputStream paramJceOutputStream) {
    if (this.testGroupId != null) {
      paramJceOutputStream.write(this.testGroupId, 0);
    }
    // Primitive longs cannot be null, so no guard is needed.
    paramJceOutputStream.write(this.businessId, 1);
    paramJceOutputStream.write(this.channelId, 2);
    paramJceOutputStream.write(this.moduleId, 3);
    if (this.beginTime != null) {
      paramJceOutputStream.write(this.beginTime, 4);
    }
    if (this.endTime != null) {
      paramJceOutputStream.write(this.endTime, 5);
    }
    if (this.appVersion != null) {
      paramJceOutputStream.write(this.appVersion, 6);
    }
    paramJceOutputStream.write(this.strategyId, 7);
    if (this.dataRange != null) {
      paramJceOutputStream.write(this.dataRange, 8);
    }
    if (this.parameter != null) {
      paramJceOutputStream.write(this.parameter, 9);
    }
    paramJceOutputStream.write(this.groupType, 10);
    if (this.moduleType != null) {
      paramJceOutputStream.write(this.moduleType, 11);
    }
    // The last guard covers tag 12. A field added later needs a new, higher tag in both readFrom
    // and writeTo.
    if (this.hashType != null)
      paramJceOutputStream.write(this.hashType, 12);
  }
}
