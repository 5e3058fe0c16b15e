package com.ixvonix.lib

/** Stores the global bucket count, as it was when this was created. */
class SaveBucketCountCoroutine(val viewModel: BucketCountViewModel, val count: Int) {

    suspend fun run() {
        AnalyticsLogger.putIntPref(viewModel.application, count, "prefGlobalBucketCount")
    }
}
