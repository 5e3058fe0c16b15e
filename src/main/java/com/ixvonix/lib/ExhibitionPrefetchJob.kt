/*
 * Fills the exhibition brief list from local loaders when possible and from the network otherwise.
 * Unless forceRefresh is set, it runs both loaders on Defaults3.tertiaryDefault and posts a
 * non-empty list, then returns. A null or empty list, or a forced refresh, falls through to an
 * asynchronous API request.
 */
package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.withContext

internal class ExhibitionPrefetchJob(
    private val forceRefresh: Boolean,
    private val repository: PaintingTaskViewModel,
) {
    suspend fun run() {
        if (!forceRefresh) {
            withContext(Defaults3.tertiaryDefault) { DiscoverPictureLoader(repository, null).invokeSuspend(Unit) }
            val briefs = withContext<List<PaintingTaskBrief>?>(Defaults3.tertiaryDefault) { ExhibitionListLoader().load() }
            if (briefs != null && briefs.isNotEmpty()) {
                repository.briefsLiveData.postValue(briefs)
                return
            }
        }
        val statsCall = ApiClientProvider.INSTANCE.getApi().getDiscoverExhibitionList(forceRefresh)
        statsCall.enqueue(DiscoverExhibitionCallback(repository, forceRefresh))
    }
}
