/*
 * Mutable login context; @Volatile covers only swapping the Bundle reference, not its contents.
 */
package app.login.data

import android.os.Bundle

class LoginExtras{
    var source:String?=null;
    var scene:String?=null;
    var resultCode:Int=-1;
    @Volatile
    var extras :Bundle = Bundle()
}
