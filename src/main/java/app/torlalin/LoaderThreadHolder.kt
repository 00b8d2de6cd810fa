package app.torlalin

import worker.WorkThread

/**
 * Holds one shared "evvivo-loader-thread" worker, created on first request.
 */
object LoaderThreadHolder {

    @Volatile
    private var thread: WorkThread? = null

   fun getThread():WorkThread{
        if (thread == null){
            synchronized(this){
                if (thread == null){
                    thread = WorkThread("evvivo-loader-thread", 2)
                }
            }
        }
        return thread!!
    }
}
