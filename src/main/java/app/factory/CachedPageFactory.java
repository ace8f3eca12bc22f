/*
 * Builds a PageCache on demand from a cache configuration and a page loader supplied by providers.
 */
package app.factory;

import app.common.CacheConfig;

import javax.inject.Provider;

public final class CachedPageFactory implements Provider<PageCache> {
  public final Provider<CacheConfig> configProvider;

  public final Provider<PageLoader> pageLoaderProvider;

  public CachedPageFactory(
      Provider<CacheConfig> configProvider, Provider<PageLoader> pageLoaderProvider) {
    this.configProvider = configProvider;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public PageCache get() {
    // Both providers are queried on every call, so each get returns a new PageCache.
    return new PageCache(configProvider.get(), pageLoaderProvider.get());
  }
}
