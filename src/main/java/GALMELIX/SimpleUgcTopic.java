/*
 * Describes one UGC record as a JCE struct with uid at tag 0 and the strings ugc_id, cover and
 * songname at tags 1 to 3. It is the value type in BatchGetLatestUgcRsp's map and the nested field
 * of GetLastUgcRsp, and its empty default instance serves as their decode sample.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SimpleUgcTopic extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public long uid;
	public String ugc_id;
	public String cover;
	public String songname;
    public SimpleUgcTopic()
    {
    	uid=0L;
    	ugc_id="";
    	cover="";
    	songname="";
    }
    public SimpleUgcTopic(long uid,String ugc_id,String cover,String songname) 
    {
    	this.uid=uid;
    	this.ugc_id=ugc_id;
    	this.cover=cover;
    	this.songname=songname;
    }
    public SimpleUgcTopic(long uid,String ugc_id,String cover) 
    {
    	songname="";
    	this.uid=uid;
    	this.ugc_id=ugc_id;
    	this.cover=cover;
    }
    /**
     * Constructors taking fewer arguments set the omitted strings to "", e.g. SimpleUgcTopic(5)
     * leaves ugc_id, cover and songname empty.
     */
    public SimpleUgcTopic(long uid,String ugc_id) 
    {
    	cover="";
    	songname="";
    	this.uid=uid;
    	this.ugc_id=ugc_id;
    }
    public SimpleUgcTopic(long uid) 
    {
    	ugc_id="";
    	cover="";
    	songname="";
    	this.uid=uid;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
		this.uid=jceInputStream.read(this.uid, 0, false);
        this.ugc_id=jceInputStream.readString(1, false);
        this.cover=jceInputStream.readString(2, false);
        this.songname=jceInputStream.readString(3, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uid, 0);
        // Each string tag is written only when non-null, while uid always is.
        if(ugc_id != null)
            jceOutputStream.write(this.ugc_id, 1);
        if(cover != null)
            jceOutputStream.write(this.cover, 2);
        if(songname != null)
            jceOutputStream.write(this.songname, 3);
    }
    
}
