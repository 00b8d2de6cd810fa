/*
 * Subclasses UrlParameterInfo without adding members, keeping an empty companion object.
 */
package com.lordaren.rif.business.init.registry.web.helper

import com.lordaren.rif.service.webpage.core.urlparse.UrlParameterInfo

class BizUrlParameterInfo : UrlParameterInfo() {

    companion object

}
