/*
 * Carries a keyword, an index and a weakly held SearchListener, none set by the protected
 * constructor, which passes a null command.
 */
package app.search;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SearchTaskRequest extends Request {


    public int getIndex() {
        return index;
    }

    public String getKeyword() {
        return keyword;
    }

    public int index;
    public String keyword;
    public WeakReference<SearchBusiness.SearchListener> listener;

    protected SearchTaskRequest() {
        super(null);
    }

}
