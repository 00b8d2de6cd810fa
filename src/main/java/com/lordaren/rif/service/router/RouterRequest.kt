/*
 * Describes one routing call as a snapshot of a Builder. Callers set values through chained
 * Builder methods, build copies each into a read-only property, and newBuilder seeds a fresh
 * Builder from an existing request so it can be altered and rebuilt. Only references are copied,
 * so the JSON object, extra map and info object are shared between a request and any builder made
 * from it.
 */
package com.lordaren.rif.service.router

import android.content.Context
import com.lordaren.rif.service.router.data.RouterBaseRequest
import interceptor.Interceptor2
import org.json.JSONObject

/**
 * 路由信息 && 外部调用
 */
class RouterRequest(builder: Builder) {
    /**
     * 路由路径
     */
    val path = builder.path
    /**
     * 上下文
     */
    val context = builder.context
    /**
     * 路由节点
     */
    val rootNode = builder.node
    /**
     * 路由类型
     */
    val type = builder.type
    /**
     * 路由参数 [json格式]
     */
    val jsonParams = builder.jsonParams
    /**
     * 附加信息
     */
    val extra = builder.extra
    /**
     * 路由数据
     */
    val info = builder.info
    /**
     * 路由回调
     */
    val callback = builder.callback
    /**
     * 拦截器
     */
    val interceptors = builder.interceptors

    val enterRoomState = builder.enterRoom

    fun newBuilder() = Builder(this)

    /**
     * The text leaves out the context, root node, callback and interceptors.
     */
    override fun toString(): String {
        return "RouterRequest:(" +
                "path=$path," +
                "type=$type," +
                "jsonParams=$jsonParams," +
                "extra=$extra," +
                "info=$info," +
                "enterRoom:$enterRoomState)"
    }

    class Builder {
        var path: String? = null
        var context: Context? = null
        var node: RouterNode? = null
        var type: Int? = null
        var jsonParams: JSONObject? = null
        var extra: HashMap<String, String>? = null
        var info: RouterBaseRequest? = null
        var callback: RouterCallback? = null
        /**
         * By default every nullable field is null, enterRoom is false, and interceptors is an
         * empty list owned by this builder.
         */
        var enterRoom: Boolean = false
        var interceptors: ArrayList<Interceptor2> = arrayListOf()

        constructor()

        /**
         * It is internal, so code outside the module reaches it only through newBuilder.
         */
        internal constructor(request: RouterRequest) {
            this.context = request.context
            this.path = request.path
            this.node = request.rootNode
            this.type = request.type
            this.jsonParams = request.jsonParams
            this.extra = request.extra
            this.info = request.info
            this.callback = request.callback
            this.enterRoom = request.enterRoomState
            // This copies into the builder's own new list, so interceptors added here do not
            // change the source request.
            if (!request.interceptors.isNullOrEmpty()){
                this.interceptors.addAll(request.interceptors)
            }
        }

        fun path(path: String?) = apply {
            this.path = path
        }

        fun context(context: Context?) = apply {
            this.context = context
        }

        fun rootNode(node: RouterNode?) = apply {
            this.node = node
        }

        /**
         * 设置路由类型
         */
        fun routerType(type: Int?) = apply {
            this.type = type
        }

        /**
         * 设置路由参数
         */
        fun jsonParams(jsonParams: JSONObject?) = apply {
            this.jsonParams = jsonParams
        }

        /**
         * 设置附加参数
         */
        fun extra(extra: HashMap<String, String>?) = apply {
            this.extra = extra
        }

        /**
         * 设置路由信息
         */
        fun info(info: RouterBaseRequest?) = apply {
            this.info = info
        }

        /**
         * 设置回调
         */
        fun callback(callback: RouterCallback?) = apply {
            this.callback = callback
        }

        /**
         * 设置是否在房间内
         * @param state true表示在房间内
         */
        fun enterRoom(state: Boolean = false) = apply {
            this.enterRoom = state
        }

        /**
         * It appends rather than replaces, and null is ignored, so repeated calls build an ordered
         * list.
         */
        fun interceptors( interceptor: Interceptor2?) = apply {
            interceptor?.let {
                this.interceptors.add(it)
            }
        }

        /**
         * The request takes this builder's interceptor list by reference, so interceptors added to
         * the same builder after build also appear in the built request.
         */
        fun build() = RouterRequest(this)

    }

}
