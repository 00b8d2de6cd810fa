package ABTEST;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * JCE struct with tags 0 to 6, using the same numbers and types as the first seven tags of
 * AbtestInfoGroupItem. Here tag 0 carries testId.
 */
public class AbtestInfoItem
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String testId;
  public long businessId;
  public long channelId;
  public long moduleId;
  public String beginTime;
  public String endTime;
  public String appVersion;
  
  /**
   * Strings start as "" and numbers as 0, so a default instance writes every tag.
   */
  public AbtestInfoItem()
  {
    this.testId = "";
    this.businessId = 0L;
    this.channelId = 0L;
    this.moduleId = 0L;
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
  }
  
  /**
   * Each longer constructor sets the fields up to its last argument and gives the rest the no-arg
   * defaults. A null string argument is kept and its tag is omitted on write.
   */
  public AbtestInfoItem(String testId) {
    this.businessId = 0L;
    this.channelId = 0L;
    this.moduleId = 0L;
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.testId = testId;
  }
  
  public AbtestInfoItem(String testId, long businessId) {
    this.channelId = 0L;
    this.moduleId = 0L;
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.testId = testId;
    this.businessId = businessId;
  }
  
  public AbtestInfoItem(String testId, long businessId, long channelId) {
    this.moduleId = 0L;
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.testId = testId;
    this.businessId = businessId;
    this.channelId = channelId;
  }
  
  public AbtestInfoItem(String testId, long businessId, long channelId, long moduleId) {
    this.beginTime = "";
    this.endTime = "";
    this.appVersion = "";
    this.testId = testId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
  }
  
  public AbtestInfoItem(String testId, long businessId, long channelId, long moduleId, String beginTime) {
    this.endTime = "";
    this.appVersion = "";
    this.testId = testId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
  }
  
  public AbtestInfoItem(String testId, long businessId, long channelId, long moduleId, String beginTime, String endTime) {
    this.appVersion = "";
    this.testId = testId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
  }
  
  public AbtestInfoItem(String testId, long businessId, long channelId, long moduleId, String beginTime, String endTime, String appVersion) {
    this.testId = testId;
    this.businessId = businessId;
    this.channelId = channelId;
    this.moduleId = moduleId;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.appVersion = appVersion;
  }
  
  /**
   * All tags are optional. Numeric reads fall back to the field's current value when their tag is
   * absent. String reads do not.
   */
  @Override
  public void readFrom(JceInputStream paramJceInputStream) {
    this.testId = paramJceInputStream.readString(0, false);
    this.businessId = paramJceInputStream.read(this.businessId, 1, false);
    this.channelId = paramJceInputStream.read(this.channelId, 2, false);
    this.moduleId = paramJceInputStream.read(this.moduleId, 3, false);
    this.beginTime = paramJceInputStream.readString(4, false);
    this.endTime = paramJceInputStream.readString(5, false);
    this.appVersion = paramJceInputStream.readString(6, false);
  }
  
  /**
   * Tags go out in ascending order. Null strings are skipped, and the longs are always written.
   */
  @Override
  public void writeTo(JceOutputStream paramJceOutputStream) {
    if (this.testId != null) {
      paramJceOutputStream.write(this.testId, 0);
    }
    paramJceOutputStream.write(this.businessId, 1);
    paramJceOutputStream.write(this.channelId, 2);
    paramJceOutputStream.write(this.moduleId, 3);
    if (this.beginTime != null) {
      paramJceOutputStream.write(this.beginTime, 4);
    }
    if (this.endTime != null) {
      paramJceOutputStream.write(this.endTime, 5);
    }
    if (this.appVersion != null)
      paramJceOutputStream.write(this.appVersion, 6);
  }
}
