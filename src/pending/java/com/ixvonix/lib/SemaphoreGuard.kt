/*
 * Loader that holds a semaphore permit while reading the result on WorkContext. The finally
 * releases the permit even when reading throws.
 */
package com.ixvonix.lib

import kotlinx.coroutines.withContext

class SemaphoreGuard(val source: LoadSource, val options: RequestOptions, val semaphore: SemaphoreImpl, val permits: Int) :
        ResultLoader {

    override suspend fun load(): LoadResult {
        semaphore.acquire()
        try {
            val context = WorkContext
            return withContext(context) {
                readResult()
            }
        } finally {
            semaphore.release()
        }
    }
}
