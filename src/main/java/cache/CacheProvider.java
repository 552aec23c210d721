/*
 * Lazily builds one shared Cache, a 400-entry LruCache; the second null check inside the lock
 * makes createCache run once even when first calls race.
 */
package cache;

public class CacheProvider {
    private static Cache cache;

    public static Cache getInstance() {
        if (cache == null) {
            synchronized (CacheProvider.class) {
                if (cache == null) {
                    cache = createCache();
                }
            }
        }
        return cache;
    }

    private static Cache createCache() {
        return new LruCache(400);
    }

}
