/*
 * Receives search results with their total hit count, or an error message and code.
 */
package app.search2;

import app.sword.RecordInfo;
import base.ErrorListener;

import java.util.List;

public interface SearchView extends ErrorListener {
    void setSearchData(List<RecordInfo> list, long totalHit);
    void setSearchError(String errMsg,String code);
}
