package threading

/** MainThread.post, in the top-level form the party's chorus stage calls. */
fun postMain(block: () -> Unit) = MainThread.post(block)
