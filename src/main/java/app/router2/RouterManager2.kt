/*
 * Keeps the router's path-replace services in a priority-ordered list that is built once, lazily,
 * and registers the base pretreatment and path-replace providers in the warehouse's provider
 * index. initPathReplaceServices loads every route group, collects each provider route whose
 * destination implements PathReplaceService, sorts them by descending priority and publishes the
 * list; getPathReplaceServices triggers that build before returning it. Both builders lock on the
 * object, and toPairList gives them snapshots of the shared warehouse maps.
 */
package app.router2

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.component.utils.LogUtil
import com.lordaren.base.router.BasePretreatmentService
import kotlin.collections.ArrayList
import java.util.ConcurrentModificationException
import router.Router
import com.tencent.karaoke.util.StringUtil

object RouterManager2 {
    @JvmField
    var pathReplaceServices: List<PathReplaceService> = ArrayList<PathReplaceService>()

    /**
     * Volatile so a thread outside the lock sees the flag; it is set only after the list is
     * published.
     */
    @Volatile
    @JvmField
    var initialized = false
    /**
     * Returns false for a null path, an unknown route or a route without destination; otherwise
     * true when clazz is the destination class or a supertype of it, so a route to a
     * PathReplaceService implementation passes for PathReplaceService::class.java.
     */
    fun isDestinationAssignable(path: String?, clazz: Class<*>): Boolean {
        if (path == null) {
            return false
        }
        val destination = Warehouse.routes[path]?.destination
        return (destination?.run { clazz.isAssignableFrom(this) }) ?: false
    }
    fun initPathReplaceServices() {
        synchronized(this) {
            // A second call returns at once; a call that threw in the provider loop never set the
            // flag, so the next call builds again.
            if (initialized) {
                return
            }
            // Load every group first; groups that fail to load are skipped.
            for ((groupName, _) in Warehouse.groupsIndex.toPairList()) {
                try {
                    PostcardProcessor.complete(Postcard("", groupName))
                } catch (e: Exception) {
                }
            }
            val providers = ArrayList<Pair<Int, IProvider>>()
            for ((_, rm) in Warehouse.routes.toPairList()) {
                // The base path-replace route is skipped, so that provider is never collected into
                // its own list.
                if (rm.path != "/base/path_replace" && rm.type == RouteType.PROVIDER) {
                    if (PathReplaceService::class.java.isAssignableFrom(rm.destination)) {
                        val postcard = Postcard(rm.path, rm.group)
                        PostcardProcessor.complete(postcard)
                        val provider = postcard.provider
                        // The completed postcard's provider is kept only if it is an instance,
                        // paired with the route's priority for sorting.
                        if (provider is PathReplaceService) {
                            providers.add(Pair(rm.priority, provider))
                        }
                    }
                }
            }
            // Higher priority services come first.
            if (providers.size > 1) {
                providers.sortWith(PriorityComparator())
            }
            val services = ArrayList<PathReplaceService>(providers.size)
            val iterator = providers.iterator()
            while (iterator.hasNext()) {
                services.add(iterator.next().second as PathReplaceService)
            }
            // The list is published before initialized is set, so a reader who sees the flag true
            // also finds the finished list.
            pathReplaceServices = services
            initialized = true
        }
    }
    private class PriorityComparator : Comparator<Pair<Int, IProvider>> {
        override fun compare(pair: Pair<Int, IProvider>, pair2: Pair<Int, IProvider>): Int {
            val intValue = pair.first as Int
            val intValue2 = pair2.first as Int
            // Comparing negated values sorts in descending order: priorities 5 and 2 give -5 < -2,
            // so -1, and 5 comes first; equal priorities give 0, and the stable sort keeps them in
            // route order.
            return if (-intValue == -intValue2) 0 else if (-intValue < -intValue2) -1 else 1
        }
    }
    fun extractDefaultGroup(path: String?): String? {
        val message = if (path == null) {
            "Extract the default group failed, path null!"
        } else if (StringUtil.isEmpty(path) || !path.startsWith("/")) {
            "Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!"
        } else {
            try {
                // For "/music/play" the second slash is at 6, giving "music"; "//play" gives an
                // empty group and returns null; "/music" has no second slash, so substring(1, -1)
                // throws and the catch turns the exception message into the logged message.
                val substring = path.substring(1, path.indexOf("/", 1))
                if (StringUtil.isEmpty(substring)) {
                    LogUtil.w(
                        "BaseRouter",
                        "Extract the default group failed! There's nothing between 2 '/'!"
                    )
                    return null
                }
                return substring
            } catch (e: Exception) {
                "Failed to extract default group! " + e.message
            }
        }
        // Null, empty, slash-less and failing paths all end here with a warning and a null result.
        LogUtil.w("BaseRouter", message)
        return null
    }
    fun getPathReplaceServices(): List<PathReplaceService> {
        initPathReplaceServices()
        return pathReplaceServices
    }
    fun registerProviders() {
        synchronized(this) {
            val rm = Warehouse.providersIndex[PretreatmentService::class.java.name]
            // A missing entry also passes this test, so the base pretreatment postcard is
            // installed whenever the index does not already hold it.
            if (rm?.path != "/base/pretreatment") {
                val pretreatmentPostcard = Router.getInstance().build("/base/pretreatment")
                PostcardProcessor.complete(pretreatmentPostcard)
                Warehouse.providersIndex[PretreatmentService::class.java.name] = pretreatmentPostcard
                // When another pretreatment route was registered, the new base service gets that
                // route's navigated instance as originService, if the instance is a
                // PretreatmentService.
                if (rm != null) {
                    (pretreatmentPostcard.provider as? BasePretreatmentService)?.also { basePretreatmentService ->
                        val originService = Router.getInstance().build(rm.path).navigation()
                        basePretreatmentService.originService = originService as? PretreatmentService
                    }
                }
            }
            // The path-replace postcard is registered on every call, whatever the pretreatment
            // branch did.
            val postcard = Router.getInstance().build("/base/path_replace")
            PostcardProcessor.complete(postcard)
            Warehouse.providersIndex[PathReplaceService::class.java.name] = postcard
        }
    }

    // Copies the map, retrying while another thread modifies it during the copy.
    fun <K, V> Map<K, V>.toPairList(): List<Pair<K, V>> {
        // A failed attempt discards its partial copy, so the returned list comes from one
        // uninterrupted pass over the map.
        while (true) {
            try {
                return this.toList()
            } catch (e: ConcurrentModificationException) {
            }
        }
    }

}
