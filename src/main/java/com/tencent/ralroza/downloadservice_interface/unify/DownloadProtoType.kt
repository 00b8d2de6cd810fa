/*
 * Transport choices for a download, carried as integer codes 0 to 2.
 */
package com.tencent.ralroza.downloadservice_interface.unify

enum class DownloadProtoType(val value:Int) {
    TCP(0),
    QUIC(1),
    QUIC_TCP(2);
}
