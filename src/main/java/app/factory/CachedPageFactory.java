package app.factory;

import app.common.CacheConfig;

/**
 * Each get call builds a new PageCache, pulling config and loader from their providers at that
 * moment rather than at construction.
 */
public final class CachedPageFactory implements Provider<PageCache> {
  public final SourceProvider<CacheConfig> configProvider;

  public final SourceProvider<PageLoader> pageLoaderProvider;

  public CachedPageFactory(
      SourceProvider<CacheConfig> configProvider, SourceProvider<PageLoader> pageLoaderProvider) {
    this.configProvider = configProvider;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public PageCache get() {
    return new PageCache(configProvider.get(), pageLoaderProvider.get());
  }
}
