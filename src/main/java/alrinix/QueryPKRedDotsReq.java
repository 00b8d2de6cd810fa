/*
 * Request struct carrying a user id and a cache-deletion flag, encoded through JCE with uid under
 * tag 0 and delete_cache under tag 1. readFrom and writeTo must keep these tag numbers in step.
 */
package alrinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryPKRedDotsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uid = 0L;
    public long delete_cache = 1L;										//是否删除Cache


    public QueryPKRedDotsReq()
    {

    }

    public QueryPKRedDotsReq(long uid)
    {
        this.uid = uid;
    }

    public QueryPKRedDotsReq(long uid, long delete_cache)
    {
        this.uid = uid;
        this.delete_cache = delete_cache;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // Passing the current value as the default means an absent tag leaves the field unchanged,
        // so delete_cache stays 1 unless the input sets it.
        this.uid = _os.read(this.uid, 0, false);
        this.delete_cache = _os.read(this.delete_cache, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uid, 0);
        _os.write(this.delete_cache, 1);
    }

}
