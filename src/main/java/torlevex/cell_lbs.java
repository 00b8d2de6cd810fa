/*
 * Holds an id, a double and a string distance field, a nested GPS struct, a name and a city, and
 * converts them to and from JCE tags 0 to 5. Constructors take the leading fields in tag order and
 * default the rest to empty strings, 0.0 and a null GPS. readFrom and writeTo must keep the same
 * tag per field.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class cell_lbs
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Shared template passed to readStruct so the reader knows which struct type to build for tag 2.
   */
  public static GPS cache_stGps = new GPS();
  public String strCity;
  public double fDistance;
  public String strDistance;
  public String strName;
  public String strPoiId;
  /**
   * Null by default, so tag 2 is left out of the output until a GPS is set or read.
   */
  public GPS stGps;
  
  public cell_lbs()
  {
    this.strPoiId = "";
    
    this.fDistance = 0.0D;
    
    this.stGps = null;
    
    this.strName = "";
    
    this.strCity = "";
    
    this.strDistance = "";
  }
  
  public cell_lbs(String strPoiId)
  {
    this.fDistance = 0.0D;
    
    this.stGps = null;
    
    this.strName = "";
    
    this.strCity = "";
    
    this.strDistance = "";
    
    this.strPoiId = strPoiId;
  }
  
  public cell_lbs(String strPoiId, double fDistance)
  {
    this.stGps = null;
    
    this.strName = "";
    
    this.strCity = "";
    
    this.strDistance = "";
    
    this.strPoiId = strPoiId;
    this.fDistance = fDistance;
  }
  
  public cell_lbs(String strPoiId, double fDistance, GPS stGps)
  {
    this.strName = "";
    
    this.strCity = "";
    
    this.strDistance = "";
    
    this.strPoiId = strPoiId;
    this.fDistance = fDistance;
    this.stGps = stGps;
  }
  
  public cell_lbs(String strPoiId, double fDistance, GPS stGps, String strName)
  {
    this.strCity = "";
    
    this.strDistance = "";
    
    this.strPoiId = strPoiId;
    this.fDistance = fDistance;
    this.stGps = stGps;
    this.strName = strName;
  }
  
  public cell_lbs(String strPoiId, double fDistance, GPS stGps, String strName, String strCity)
  {
    this.strDistance = "";
    
    this.strPoiId = strPoiId;
    this.fDistance = fDistance;
    this.stGps = stGps;
    this.strName = strName;
    this.strCity = strCity;
  }
  
  public cell_lbs(String strPoiId, double fDistance, GPS stGps, String strName, String strCity, String strDistance)
  {
    this.strPoiId = strPoiId;
    this.fDistance = fDistance;
    this.stGps = stGps;
    this.strName = strName;
    this.strCity = strCity;
    this.strDistance = strDistance;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.strPoiId = inputStream.readString(0, false);
    // A missing tag 1 keeps the current value, 0.0 on a default instance.
    this.fDistance = inputStream.readDouble(this.fDistance, 1, false);
    this.stGps = ((GPS)inputStream.readStruct(cache_stGps, 2, false));
    this.strName = inputStream.readString(3, false);
    this.strCity = inputStream.readString(4, false);
    this.strDistance = inputStream.readString(5, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    String str = this.strPoiId;
    if (str != null) {
      outputStream.writeString(str, 0);
    }
    // The double is written unconditionally, so tag 1 is present even at 0.0.
    outputStream.writeDouble(this.fDistance, 1);
    GPS gps = this.stGps;
    // The nested struct is written under tag 2 only when it is set. A null GPS produces no tag.
    if (gps != null) {
      outputStream.writeStruct(gps, 2);
    }
    str = this.strName;
    if (str != null) {
      outputStream.writeString(str, 3);
    }
    str = this.strCity;
    if (str != null) {
      outputStream.writeString(str, 4);
    }
    str = this.strDistance;
    if (str != null) {
      outputStream.writeString(str, 5);
    }
  }
}
