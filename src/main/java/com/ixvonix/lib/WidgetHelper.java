package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.widget.PaintingWidgetProvider;

/**
 * Refreshes the home-screen widget.
 */
public final class WidgetHelper {

    /**
     * Puts the task (with the status and progress already filled in) on the placed widgets. The
     * view model's processing flag is set while the refresh runs.
     */
    public static final class RefreshWidgetTask implements Runnable {
        private final PaintingTaskBrief brief;
        private final WidgetViewModel viewModel;

        public RefreshWidgetTask(PaintingTaskBrief brief, WidgetViewModel viewModel) {
            this.brief = brief;
            this.viewModel = viewModel;
        }

        @Override
        public void run() {
            viewModel.getProcessing().setValue(Boolean.TRUE);
            try {
                PaintingWidgetProvider.showTask(AppContext.getContext(), brief);
            } finally {
                viewModel.getProcessing().setValue(Boolean.FALSE);
            }
        }
    }
}
