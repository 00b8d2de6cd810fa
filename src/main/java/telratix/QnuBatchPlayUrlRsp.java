/*
 * JCE struct carrying the batch play-address reply as a map from file id to URL under tag 0.
 * readFrom and writeTo must agree on that tag, and a null map is not written at all.
 */
package telratix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 批量拉取播放地址
 */
public class QnuBatchPlayUrlRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapFileId2URL;
    public Map<String, String> mapFileId2URL = null;

    public QnuBatchPlayUrlRsp()
    {

    }

    public QnuBatchPlayUrlRsp(Map<String, String> mapFileId2URL)
    {
        this.mapFileId2URL = mapFileId2URL;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.mapFileId2URL =
                (Map<String, String>)_os.read(cache_mapFileId2URL, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (this.mapFileId2URL != null)
            _os.write(this.mapFileId2URL, 0);
    }

    /**
     * Seeds the template map with one empty-string pair so the decoder sees String keys and String
     * values.
     */
    static
    {
        cache_mapFileId2URL = new HashMap<String, String>();
        cache_mapFileId2URL.put("", "");
    }
}
