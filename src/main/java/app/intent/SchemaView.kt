/*
 * Marker view type for SchemaNavigator, adding nothing to Service2.
 */
package app.intent

import services.Service2

interface SchemaView : Service2 {
    // 空接口，无任何方法和属性
}
