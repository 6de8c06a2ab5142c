// Stand-in for the app's backend (not the real server): the community (issue: communities, posts, comments, writing and upload, my posts, collections) paths.
package standin.server;

/**
 * The community part's paths; its state lives in the store's "community" section (seed.json).
 */
final class CommunityApi extends Api {

    CommunityApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
    }
}
