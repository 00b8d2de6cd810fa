/*
 * UploadTask with upload type 604 carrying one mutable string value.
 */
package config

import app.config2.UploadTask

class StringRequest : UploadTask() {

    init {
        uploadType = 604
    }

    var value = ""
}
