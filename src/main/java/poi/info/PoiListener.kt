package poi.info

import services.Service2

/**
 * 功能概述：POI 相关监听器接口。
 * 主要流程：空接口，仅作为监听器类型声明，不声明任何方法。
 */
interface PoiListener : Service2
