/*
 * Shares a title, content and link either as a link or as text; each text argument is nullable.
 */
package app.share.api

import android.content.Context
import com.lordaren.micro.service.ISimpleService

interface ShareLinkService : ISimpleService {

    fun shareByLink(context: Context, title: String?, content: String?, linkUrl: String?)

    fun shareByText(context: Context, title: String?, content: String?, linkUrl: String?)
}
