/*
 * Pairs a cache config with a page loader; the constructor sets both, and neither can change
 * afterwards.
 */
package app.factory;

import app.common.CacheConfig;

public class PageCache {
    public final CacheConfig config;
    public final PageLoader loader;

    public PageCache(CacheConfig config, PageLoader loader) {
        this.config = config;
        this.loader = loader;
    }
}
