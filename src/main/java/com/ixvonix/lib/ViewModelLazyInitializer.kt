package com.ixvonix.lib

/**
 * Lazy parts of a painting's view model, by kind: 0 is the task's live data (loading, then the
 * loaded task), 1 its download progress.
 */
class ViewModelLazyInitializer(val viewModel: PaintingTaskViewModel2, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ImageLoader.getPaintingTaskLiveData(viewModel.appContext, viewModel.id)
            else -> ImageLoader.getPaintingTaskProgress(viewModel.appContext, viewModel.id, 0)
        }
    }
}
