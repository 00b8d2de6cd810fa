/*
 * Maps each user id to a language string and encodes that map under JCE tag 0, leaving it out when
 * it is null. readFrom decodes the tag using cache_languages, a static map whose one entry sets
 * the key type to Long and the value type to String.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class BatchGetUserLanguagesRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, String> languages;
    public BatchGetUserLanguagesRsp() {
        languages = null;
    }

    public BatchGetUserLanguagesRsp(Map<Long, String> languages) {
        this.languages = languages;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.languages) {
            _os.write(this.languages, 0);
        }
    }

    public static Map<Long, String> cache_languages;

    @Override
    public void readFrom(JceInputStream _is) {
        this.languages = (Map)_is.read(cache_languages, 0, false);
    }

    static {
        // The key and value of this sample entry only supply types to the reader, and the class
        // loader builds them before any readFrom call.
        cache_languages = new HashMap();
        Long uid = 0L;
        String language = "";
        cache_languages.put(uid, language);
    }
}
