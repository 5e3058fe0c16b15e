package com.ixvonix.lib

import kotlinx.coroutines.Job

class ActiveCheckedCall(private val owner: SubscriptionRegistry, private val request: ActiveRequest) {
    suspend fun invoke(): Any? {
        // The call only goes through while the owner's job is still active.
        if ((owner as HttpClientConfig).coroutineContext[Job]?.isActive ?: false) return (owner as Substitutor).subscribe(request)
        else throw InactiveException()
    }
}
