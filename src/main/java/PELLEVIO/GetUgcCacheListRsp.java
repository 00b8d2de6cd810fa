/*
 * Carries a cache list result as JCE tags 0 to 3: a total, a node count, a list of TopicCache
 * entries and an error code. Every tag is optional on read. writeTo always emits the three numbers
 * but writes the list only when it is not null.
 */
package PELLEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 获取缓存列表的返回值
public class GetUgcCacheListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default TopicCache so read knows the element type for tag 2; it is static, shared
     * by all instances and never written out.
     */
    public static ArrayList<TopicCache> cache_vec_topic_cache;    
    static 
    {
        cache_vec_topic_cache = new ArrayList<>();
        TopicCache topicCache = new TopicCache();
        cache_vec_topic_cache.add(topicCache);
    }

    /**
     * The no-arg constructor leaves the list null, so a default response writes only tags 0, 1 and
     * 3.
     */
    public GetUgcCacheListRsp()
    {
        total = 0L;
        cache_node_num = 0L;
        vec_topic_cache = null;
        iRet = 0;
    }

    public GetUgcCacheListRsp(long total)
    {
        cache_node_num = 0L;
        vec_topic_cache = null;
        iRet = 0;
        this.total = total;
    }

    public GetUgcCacheListRsp(long total, long cache_node_num)
    {
        vec_topic_cache = null;
        iRet = 0;
        this.total = total;
        this.cache_node_num = cache_node_num;
    }

    public GetUgcCacheListRsp(long total, long cache_node_num, ArrayList<TopicCache> vec_topic_cache)
    {
        iRet = 0;
        this.total = total;
        this.cache_node_num = cache_node_num;
        this.vec_topic_cache = vec_topic_cache;
    }

    public GetUgcCacheListRsp(long total, long cache_node_num, ArrayList<TopicCache> vec_topic_cache, int iRet)
    {
        this.total = total;
        this.cache_node_num = cache_node_num;
        this.vec_topic_cache = vec_topic_cache;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        total = inputStream.read(total, 0, false);
        cache_node_num = inputStream.read(cache_node_num, 1, false);
        // The raw cast narrows read's result to the list field's type.
        vec_topic_cache = (ArrayList)inputStream.read(cache_vec_topic_cache, 2, false);
        iRet = inputStream.read(iRet, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(total, 0);
        outputStream.write(cache_node_num, 1);
        // A null list leaves tag 2 out of the output entirely; a peer reading it then keeps its
        // own current value for that tag.
        if(vec_topic_cache != null)
            outputStream.write(vec_topic_cache, 2);
        outputStream.write(iRet, 3);
    }

    // 总数
    public long total;
    // 结果缓存节点数
    public long cache_node_num;
    // 缓存内容列表
    public ArrayList<TopicCache> vec_topic_cache;
    // 错误码
    public int iRet;
}
