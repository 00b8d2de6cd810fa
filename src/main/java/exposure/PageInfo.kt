/*
 * Describes one page: a non-null id, name, root view, web check and exposure id.
 */
package exposure

import android.view.View

public interface PageInfo {
    // 页面信息
    public val pageId: String

    public val pageName: String

    public val pageRootView: View

    public fun isWebPage(): Boolean

    public val exposurePageId: String?
}
