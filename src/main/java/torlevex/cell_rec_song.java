/*
 * Holds a titled list of s_rec_song items with a link and a display count, and converts it to and
 * from JCE at tags 0 to 3. A one-element static template, built once, tells readFrom how to decode
 * the item list. writeTo skips null strings and a null list but always writes iShowNum.
 */
package torlevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class cell_rec_song
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static ArrayList<s_rec_song> cache_vecItems;
  /**
   * Defaults to 1, not 0. Because readFrom passes the current value as its fallback, a fresh
   * object that receives no tag 3 keeps 1.
   */
  public int iShowNum = 1;
  public String strMoreJumpUrl = "";
  public String strTitle = "";
  public ArrayList<s_rec_song> vecItems = null;
  
  /**
   * The single s_rec_song element gives the decoder the element type for tag 1; an empty template
   * would leave that type unknown.
   */
  static
  {
    cache_vecItems = new ArrayList();
    cache_vecItems.add(new s_rec_song());
  }
  
  public cell_rec_song() {}
  
  public cell_rec_song(String strTitle)
  {
    this.strTitle = strTitle;
  }
  
  public cell_rec_song(String strTitle, ArrayList<s_rec_song> vecItems)
  {
    this.strTitle = strTitle;
    this.vecItems = vecItems;
  }
  
  public cell_rec_song(String strTitle, ArrayList<s_rec_song> vecItems, String strMoreJumpUrl)
  {
    this.strTitle = strTitle;
    this.vecItems = vecItems;
    this.strMoreJumpUrl = strMoreJumpUrl;
  }
  
  public cell_rec_song(String strTitle, ArrayList<s_rec_song> vecItems, String strMoreJumpUrl, int iShowNum)
  {
    this.strTitle = strTitle;
    this.vecItems = vecItems;
    this.strMoreJumpUrl = strMoreJumpUrl;
    this.iShowNum = iShowNum;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.strTitle = inputStream.readString(0, false);
    // The decoded list replaces vecItems, and the shared template itself is not assigned to the
    // field.
    this.vecItems = ((ArrayList)inputStream.read(cache_vecItems, 1, false));
    this.strMoreJumpUrl = inputStream.readString(2, false);
    this.iShowNum = inputStream.read(this.iShowNum, 3, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    String str = this.strTitle;
    if (str != null) {
      outputStream.write(str, 0);
    }
    ArrayList items = this.vecItems;
    if (items != null) {
      outputStream.write(items, 1);
    }
    str = this.strMoreJumpUrl;
    if (str != null) {
      outputStream.write(str, 2);
    }
    // Always written, even when it still holds the default of 1.
    outputStream.write(this.iShowNum, 3);
  }
}
