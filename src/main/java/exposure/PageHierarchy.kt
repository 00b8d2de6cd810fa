/*
 * Describes a page whose id may be null, along with its root view, its parent page and its
 * container's PageInfo.
 */
package exposure

import android.view.View

public interface PageHierarchy {
    // 页面信息
    public val pageId: String?

    public val pageName: String

    public val pageRootView: View

    public fun isWebPage(): Boolean

    public val exposurePageId: String?

    // 层级关系
    public val parentPage: PageHierarchy?
    public val containerPage: PageInfo?
}
