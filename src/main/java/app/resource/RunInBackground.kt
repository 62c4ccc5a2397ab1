package app.resource

import androidx.arch.core.executor.ArchTaskExecutor

/** Runs [work] on the disk-I/O thread and returns at once. */
fun runInBackground(work: () -> Unit) {
    ArchTaskExecutor.getInstance().executeOnDiskIO(work)
}
