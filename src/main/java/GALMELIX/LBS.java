/*
 * Stores two doubles, fLat and fLon, and the string strPoiId as JCE fields at tags 0, 1 and 2.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LBS extends JceStruct
{
    private static final long serialVersionUID = 0L;
    
	public double fLat;
	public double fLon;
	public String strPoiId;
    public LBS()
    {
    	fLat=0.0;
    	fLon=0.0;
    	strPoiId="";
    }
    public LBS(double fLat,double fLon,String strPoiId) 
    {
    	this.fLat=fLat;
    	this.fLon=fLon;
    	this.strPoiId=strPoiId;
    }
    /**
     * Shorter constructors default the fields they omit: LBS(1.5) yields fLon 0.0 and strPoiId "".
     */
    public LBS(double fLat,double fLon) 
    {
    	strPoiId="";
    	this.fLat=fLat;
    	this.fLon=fLon;
    }
    public LBS(double fLat) 
    {
    	fLon=0.0;
    	strPoiId="";
    	this.fLat=fLat;
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
		// All three reads are optional, each numeric field passing its current value as the
		// default.
		this.fLat=jceInputStream.read(this.fLat, 0, false);
		this.fLon=jceInputStream.read(this.fLon, 1, false);
		this.strPoiId=jceInputStream.readString(2, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
    	jceOutputStream.write(this.fLat, 0);
    	jceOutputStream.write(this.fLon, 1);
        // strPoiId is the only field that can be null, so tag 2 alone is conditional.
        if(strPoiId != null)
            jceOutputStream.write(this.strPoiId, 2);
    }
}
