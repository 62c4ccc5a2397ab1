package threading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Runs [work] once off the main thread; its result is not awaited. */
fun rxWork(work: () -> Unit) {
    GlobalScope.launch(Dispatchers.IO) { work() }
}
