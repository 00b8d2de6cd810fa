/*
 * Response struct wrapping one KTVPkNotifyData under tag 0. writeTo omits that tag when the data
 * is null.
 */
package alrinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import lanvitix.KTVPkNotifyData;

public class QueryPKRedDotsRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
	
    /**
     * Shared template instance that readFrom hands to the input stream so it knows which struct
     * type to decode. Being static, it is the same object for every response.
     */
    public static KTVPkNotifyData cache_ktv_pk_notify_data = new KTVPkNotifyData();
    public KTVPkNotifyData ktv_pk_notify_data = null;							//红点数据

    public QueryPKRedDotsRsp()
    {

    }

    public QueryPKRedDotsRsp(KTVPkNotifyData ktv_pk_notify_data)
    {
        this.ktv_pk_notify_data = ktv_pk_notify_data;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.ktv_pk_notify_data = (KTVPkNotifyData) _os.read(cache_ktv_pk_notify_data, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.ktv_pk_notify_data) {
            _os.write(this.ktv_pk_notify_data, 0);
        }
    }

}
