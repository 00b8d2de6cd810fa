/*
 * Response carrying a list of OpenPlatformAccountInfo entries as field 0, plus a long more-data
 * flag as field 1 and a long total as field 2. The list is optional on the wire, while both longs
 * are always written.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.OpenPlatformAccountInfo;

public final class GetAccountFromOpenPlatformRsp extends JceStruct
{
    /**
     * Static list with one default OpenPlatformAccountInfo, built at class load, shared by all
     * instances and passed into the read for field 0.
     */
    public static ArrayList<OpenPlatformAccountInfo> cache_vctOpenPlatformAccountInfo = new ArrayList<OpenPlatformAccountInfo>();
    static 
    {
        cache_vctOpenPlatformAccountInfo.add( new OpenPlatformAccountInfo() );
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        vctOpenPlatformAccountInfo = (ArrayList<OpenPlatformAccountInfo>)_os.h( cache_vctOpenPlatformAccountInfo, 0, false );
		
        uHasMore = _os.f( uHasMore, 1, false );
		
        uTotalSize = _os.f( uTotalSize, 2, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        if ( vctOpenPlatformAccountInfo != null )
        {
            _os.n( vctOpenPlatformAccountInfo, 0 );
        }
        // uHasMore is a long, not a boolean, and nothing here limits it to 0 or 1.
        _os.j( uHasMore, 1 );
        // uTotalSize is sent as set and is not derived from the list length, so the two can
        // differ, for example a total of 50 with 10 entries in this list.
        _os.j( uTotalSize, 2 );
    }
    //开放平台账号信息
    public  ArrayList< OpenPlatformAccountInfo >  vctOpenPlatformAccountInfo = null;
    //是否还有更多数据
    public long uHasMore = 0L;
    //返回总数
    public long uTotalSize = 0L;


    public GetAccountFromOpenPlatformRsp()
    {

    }

    public GetAccountFromOpenPlatformRsp(   ArrayList<OpenPlatformAccountInfo> vctOpenPlatformAccountInfo,   long uHasMore,   long uTotalSize )
    {
		
        this.vctOpenPlatformAccountInfo = vctOpenPlatformAccountInfo;
		
        this.uHasMore = uHasMore;
		
        this.uTotalSize = uTotalSize;
    }
}
