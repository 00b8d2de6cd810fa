/*
 * Base request holding a search keyword and a weak callback reference; its protected constructor
 * passes null to Request.
 */
package usersearch;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SearchBaseRequest extends Request {
    public String keyword;
    public WeakReference<SearchKUserBusiness.SearchKUserCallback> listener;

    public String getKeyword() {
        return keyword;
    }

    protected SearchBaseRequest(){
        super(null);
    }
}
