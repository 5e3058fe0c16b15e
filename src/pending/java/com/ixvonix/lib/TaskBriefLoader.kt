/*
 * Suspends on repository.load for the given request with a fixed second argument of 1.
 */
package com.ixvonix.lib

class TaskBriefLoader(
    private val repository: BitmapHolder,
    private val request: CoroutineScopeHolder,
) {
    suspend operator fun invoke() = repository.load(request, 1)
}
