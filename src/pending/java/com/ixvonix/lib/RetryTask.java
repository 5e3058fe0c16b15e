/*
 * Runnable with two stages. With event_id 0 it submits a copy tagged 1 to the controller's common
 * worker. With any other id it writes time_HI and event_from to the log store, unless the active
 * config's handling flag is set.
 */
package com.ixvonix.lib;

public final class RetryTask implements Runnable {
    public final int event_id;
    public final SessionController controller;
    public final long time_HI;
    public final String event_from;

    public RetryTask(SessionController controller, long time_HI, String event_from, int event_id) {
        this.event_id = event_id;
        this.controller = controller;
        this.time_HI = time_HI;
        this.event_from = event_from;
    }

    @Override
    public final void run() {
        switch (event_id) {
            case 0:
                controller.workers.common.submit(new RetryTask(controller, time_HI, event_from, 1));
                break;
            default:
                SessionConfig config = controller.handler.activeConfig;
                // A missing config counts as not handling, so the write still happens.
                if (config == null || !config.handling.get()) {
                    controller.handler.logStore.writer.write(time_HI, event_from);
                }
                break;
        }
    }
}
