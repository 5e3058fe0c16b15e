/*
 * Bundles an executor, backend registry, config provider, event tracker and clock, each final and
 * set once in the constructor; the shared static logger is named after the TransportFactory class.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DependencyHolder implements MarkerInterface
{
    public final Executor executor;
    public final EventTracker eventTracker;
    public static final Logger logger = Logger.getLogger(TransportFactory.class.getName());
    public final ConfigProvider configProvider;
    public final BackendRegistry dataSource;
    public final ClockSource clock;

    public DependencyHolder(Executor executor, BackendRegistry dataSource, ConfigProvider configProvider, EventTracker eventTracker, ClockSource clock)
    {
        this.executor = executor;
        this.dataSource = dataSource;
        this.configProvider = configProvider;
        this.eventTracker = eventTracker;
        this.clock = clock;
    }
}
