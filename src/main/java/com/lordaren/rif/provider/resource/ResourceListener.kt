/*
 * Callback invoked with the resource info once a resource has been downloaded.
 */
package com.lordaren.rif.provider.resource

import com.lordaren.rif.provider.resource.model.ResourceInfo

interface ResourceListener {
    fun onResourceDownloaded(resource: ResourceInfo)
}
