/*
 * Holds a keyword and a weakly held SearchboxListener; the constructor sets neither, passes a null
 * command and builds no payload.
 */
package app.search;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SearchHintRequest extends Request {
    public WeakReference<SearchBusiness.SearchboxListener> listener;


    public String getKeyword() {
        return keyword;
    }

    public String keyword;


    protected SearchHintRequest() {
        super(null);
    }


}
