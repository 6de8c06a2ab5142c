package app.media;

/**
 * The media cache under the package some live screens import; see app.cache.MediaCache.
 */
public class MediaCache extends app.cache.MediaCache {
}
