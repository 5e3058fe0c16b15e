package com.ixvonix.lib;

/**
 * Media source factory that creates {@link ManifestMediaSource}s from a data source factory and an
 * extractor factory.
 */
public final class ProgressiveMediaSourceFactory implements os2 {

  public final DataSourceFactory dataSourceFactory;
  public final CallbackAdapter extractorsFactory;
  public dr0 drmSessionManagerProvider;
  public ToastUtils loadErrorHandlingPolicy;
  public final int bufferSize;

  /**
   * Creates a new factory.
   *
   * @param dataSourceFactory factory passed to every created media source.
   * @param extractorsFactory extractor factory, wrapped in a {@link CallbackAdapter}.
   */
  public ProgressiveMediaSourceFactory(
      DataSourceFactory dataSourceFactory, ContainerRef extractorsFactory) {
    this.dataSourceFactory = dataSourceFactory;
    // The number 22 selects the adapter's behavior, and this factory uses it for every source it
    // creates.
    this.extractorsFactory = new CallbackAdapter(extractorsFactory, 22);
    this.drmSessionManagerProvider = new dr0();
    this.loadErrorHandlingPolicy = new ToastUtils();
    // Buffer size of 1 MiB (1024 * 1024 = 1048576 bytes), passed to every created source.
    this.bufferSize = 1024 * 1024;
  }

  @Override
  public StorageHandle createMediaSource(AdConfig2 mediaItem) {
    // This fails fast with a NullPointerException if the media item has no cue.
    mediaItem.cue.getClass();
    Object tag = mediaItem.cue.tag;
    DataSourceFactory dataSourceFactory = this.dataSourceFactory;
    CallbackAdapter extractorsFactory = this.extractorsFactory;
    dr0 drmProvider = this.drmSessionManagerProvider;
    drmProvider.getClass();
    mediaItem.cue.getClass();
    DrmConfig drmConfiguration = mediaItem.cue.drmConfiguration;
    DrmHandler drmSessionManager;
    // A cached manager is reused until the DRM configuration changes.
    if (drmConfiguration != null && PlatformUtil.sdkInt >= 18) {
      // The lock keeps the comparison and the replacement atomic, so concurrent callers never see
      // a configuration paired with another configuration's manager.
      synchronized (drmProvider.lock) {
        if (!PlatformUtil.areEqual(drmConfiguration, drmProvider.lastConfiguration)) {
          drmProvider.lastConfiguration = drmConfiguration;
          drmProvider.manager = dr0.createManager(drmConfiguration);
        }
        drmSessionManager = drmProvider.manager;
        // The cached manager must be non-null; a null manager throws here instead of being passed
        // on.
        drmSessionManager.getClass();
      }
    } else {
      drmSessionManager = DrmHandler.defaultInstance;
    }
    return new ManifestMediaSource(
        mediaItem,
        dataSourceFactory,
        extractorsFactory,
        drmSessionManager,
        loadErrorHandlingPolicy,
        bufferSize);
  }

  /**
   * {@inheritDoc}
   *
   * <p>The default value is a new {@link ToastUtils}.
   *
   * @param loadErrorHandlingPolicy A {@link ToastUtils}.
   * @return This factory, for convenience.
   */
  @Override
  public os2 setLoadErrorHandlingPolicy(ToastUtils loadErrorHandlingPolicy) {
    // Null is rejected instead of being replaced with a default, so the previous policy stays in
    // place.
    if (loadErrorHandlingPolicy == null) {
      throw new NullPointerException(
          "MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by"
              + " instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and"
              + " pass an instance in order to retain the old behavior.");
    }
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    return this;
  }

  @Override
  public os2 setDrmSessionManagerProvider(dr0 drmSessionManagerProvider) {
    // Null is rejected here too, so the current provider is kept.
    if (drmSessionManagerProvider == null) {
      throw new NullPointerException(
          "MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by"
              + " instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct"
              + " and pass an instance in order to retain the old behavior.");
    }
    this.drmSessionManagerProvider = drmSessionManagerProvider;
    return this;
  }
}
