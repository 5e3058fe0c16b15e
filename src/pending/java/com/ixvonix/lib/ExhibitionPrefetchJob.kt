package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

internal class ExhibitionPrefetchJob(
    private val forceRefresh: Boolean,
    private val repository: PaintingTaskViewModel,
) {
    suspend fun run() {
        // A forced refresh skips local loading and always goes to the network.
        if (!forceRefresh) {
            CoroutineLauncher.runInContext(Defaults3.tertiaryDefault, DiscoverPictureLoader(repository))
            val briefs = CoroutineLauncher.runInContext<List<PaintingTaskBrief>?>(Defaults3.tertiaryDefault, ExhibitionListLoader(2))
            // A non-empty local list is published and ends the job, and an empty or null one falls
            // through to the network.
            if (briefs != null && briefs.isNotEmpty()) {
                repository.briefsLiveData.update(briefs)
                return
            }
        }
        val statsCall = ApiClientProvider.getApi().getDiscoverExhibitionList(forceRefresh)
        statsCall.enqueue(DiscoverExhibitionCallback(repository, forceRefresh))
    }
}
