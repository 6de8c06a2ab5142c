// Stand-in for the app's backend (not the real server): the community (issue: communities, posts, comments, writing and upload, my posts, collections) paths.
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The community part's paths; its state lives in the store's "community" section (seed.json):
 * communities, their post categories, posts (rich HTML content, upvoting uids), comments and
 * replies (parent_id 0 = a comment on the post), each user's visited communities, and the credit
 * a user needs to publish and to comment. Likes, replies and follows reach the other user as
 * store messages; collections of posts are the store's (kind "post").
 */
final class CommunityApi extends Api {

    /** The user's credit is below what publishing or commenting needs. */
    static final int CREDIT_TOO_LOW = 40031;
    /** No community, category, post or comment of that id. */
    static final int NOT_FOUND = 40402;
    /** The post or comment is another user's. */
    static final int NOT_OWNER = 40301;

    private static final int POST_PAGE = 10;
    private static final int COMMENT_PAGE = 10;
    private static final int REPLY_PAGE = 5;
    /** Replies shown under each comment of a comment page. */
    private static final int REPLY_PREVIEW = 2;
    /** Upvote type of a comment; any other type is a post. */
    private static final int TYPE_COMMENT = 3;

    CommunityApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
        on("/v1/Community/getCommunityList", this::communityList);
        on("/v1/Category/getPostNavBar", this::navBar);
        on("/v1/Category/getPostCategory", this::categories);
        on("/v1/Post/getPostByCategory", this::postsByCategory);
        on("/v1/Post/postDetail", this::postDetail);
        on("/v1/Post/getUserPost", this::userPosts);
        on("/v1/Post/uploadImg", request -> upload(request, "community/images", "img_url"));
        on("/v1/Post/uploadVideo", request -> upload(request, "community/videos", "url"));
        on("/v1/Post/publishPost", this::publish);
        on("/v1/Post/modifyPost", this::modify);
        on("/v1/Post/deletePost", this::deletePost);
        on("/v1/Post/sharePage", this::sharePage);
        on("/v1/Upvote/doUpvote", this::upvote);
        on("/v1/Collect/doCollect", this::collect);
        on("/v1/Collect/collectionList", this::collectionList);
        on("/v1/User/getCredit", this::credit);
        on("/v1/Comment/getComment", this::comments);
        on("/v1/Comment/getChildComment", this::replies);
        on("/v1/Comment/doComment", this::comment);
        on("/v1/Comment/deleteComment", this::deleteComment);
        on("/v1/Game/androidGameList", this::gameList);
        on("/v1/Game/getGamesInfo", this::gamesInfo);
    }

    /*--------------------------------------------------------------------------- communities */

    /**
     * Every community with its post count, and the ones the user opened lately (latest first).
     */
    private Object communityList(Request request) {
        Store.User user = request.user();
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> community : rows("communities")) {
                Map<String, Object> row = communityRow(request, community);
                row.put("postnum", postsWhere("community_id", community.get("id")).size());
                list.add(row);
            }
            List<Map<String, Object>> recently = new ArrayList<>();
            if (user != null) {
                for (Object id : visits(user)) {
                    Map<String, Object> community = find("communities", id);
                    if (community != null) {
                        recently.add(communityRow(request, community));
                    }
                }
            }
            return ok(row("list", list, "recently", recently));
        }
    }

    /**
     * The community's categories as its tab bar; opening it counts as a visit of the user.
     */
    private Object navBar(Request request) {
        Map<String, Object> missing = missing(request, "community_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> community = find("communities", request.num("community_id", 0));
            if (community == null) {
                return fail(NOT_FOUND, "no such community");
            }
            Store.User user = request.user();
            if (user != null) {
                List<Object> visits = visits(user);
                visits.removeIf(id -> same(id, community.get("id")));
                visits.add(0, community.get("id"));
            }
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Map<String, Object> category : categoriesOf(community.get("id"))) {
                tabs.add(row("id", category.get("id"), "name", category.get("name")));
            }
            return ok(tabs);
        }
    }

    /**
     * The categories a post of the community can be filed under.
     */
    private Object categories(Request request) {
        Map<String, Object> missing = missing(request, "community_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : categoriesOf(request.num("community_id", 0))) {
                list.add(row("id", category.get("id"), "is_default", category.get("is_default"),
                        "name", category.get("name")));
            }
            return ok(list);
        }
    }

    /*------------------------------------------------------------------------------- posts */

    /**
     * One category's posts, latest first, page next_page (from 1); the first page also carries the
     * category's top posts, which the list leaves out.
     */
    private Object postsByCategory(Request request) {
        Map<String, Object> missing = missing(request, "community_id", "cate_id");
        if (missing != null) {
            return missing;
        }
        Store.User viewer = request.user();
        long page = Math.max(request.num("next_page", 1), 1);
        synchronized (store) {
            List<Map<String, Object>> top = new ArrayList<>();
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> post : postsWhere("cate_id", request.num("cate_id", 0))) {
                if (same(post.get("community_id"), request.num("community_id", 0))) {
                    (Boolean.TRUE.equals(post.get("top")) ? top : posts).add(post);
                }
            }
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> post : page(posts, page, POST_PAGE)) {
                shown.add(postRow(request, post, viewer));
            }
            List<Map<String, Object>> topRows = new ArrayList<>();
            if (page == 1) {
                for (Map<String, Object> post : top) {
                    topRows.add(row("id", post.get("id"), "content", post.get("title"),
                            "tag", List.of(row("name", "Top", "color", "#C18F3A")), "time", time(post)));
                }
            }
            boolean end = page * POST_PAGE >= posts.size();
            return ok(row("next_page", end ? 0 : page + 1, "posts", shown, "top_posts", topRows, "is_end", end));
        }
    }

    private Object postDetail(Request request) {
        Map<String, Object> missing = missing(request, "post_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> post = find("posts", request.num("post_id", 0));
            if (post == null) {
                return fail(NOT_FOUND, "the post was deleted");
            }
            Map<String, Object> row = postRow(request, post, request.user());
            row.put("browse_num", "0");
            row.put("is_official", 0);
            return ok(row);
        }
    }

    /**
     * The user's own posts, latest first; next_page is the page after this one, 0 after the last.
     */
    private Object userPosts(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        long page = Math.max(request.num("next_page", 1), 1);
        synchronized (store) {
            List<Map<String, Object>> mine = postsWhere("uid", user.uid);
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> post : page(mine, page, POST_PAGE)) {
                shown.add(postRow(request, post, user));
            }
            boolean end = page * POST_PAGE >= mine.size();
            return ok(row("next_page", end ? 0 : page + 1, "posts", shown, "is_end", end));
        }
    }

    /**
     * Keeps the uploaded file and answers the URL it is served at under the key the app reads.
     */
    private Object upload(Request request, String folder, String urlKey) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Request.Upload file = request.uploads.get("file");
        if (file == null || file.bytes.length == 0) {
            return fail(StandinServer.MISSING_PARAM, "file is required");
        }
        String type = folder.endsWith("videos") ? "video/mp4" : file.type;
        String path = store.keepFile(folder, file.filename, file.bytes, type);
        Map<String, Object> data = row(urlKey, request.absolute(path));
        if (folder.endsWith("videos")) {
            data.put("filename", path.substring(path.lastIndexOf('/') + 1));
        }
        return ok(data);
    }

    /**
     * A new post in the category's community, shown at once (no review here).
     */
    private Object publish(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "cate_id", "title", "content");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> category = find("categories", request.num("cate_id", 0));
            if (category == null) {
                return fail(NOT_FOUND, "no such category");
            }
            if (user.num("credit") < num(store.section("community").get("publish_credit"))) {
                return fail(CREDIT_TOO_LOW, "not enough credit to post");
            }
            Map<String, Object> post = row("id", store.nextId(), "community_id", category.get("community_id"),
                    "cate_id", category.get("id"), "uid", user.uid, "status", 1, "top", false,
                    "time", System.currentTimeMillis() / 1000, "upvotes", new ArrayList<>(),
                    "title", request.str("title"), "rich_content", request.str("content"));
            rows("posts").add(0, post);
            return ok(row("post_id", post.get("id")));
        }
    }

    private Object modify(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "post_id", "title", "content");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> post = find("posts", request.num("post_id", 0));
            if (post == null) {
                return fail(NOT_FOUND, "the post was deleted");
            }
            if (num(post.get("uid")) != user.uid) {
                return fail(NOT_OWNER, "only the author can edit the post");
            }
            post.put("title", request.str("title"));
            post.put("rich_content", request.str("content"));
            return ok(row("post_id", post.get("id")));
        }
    }

    /**
     * The author deletes the post with its comments.
     */
    private Object deletePost(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "post_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> post = find("posts", request.num("post_id", 0));
            if (post == null) {
                return fail(NOT_FOUND, "the post was deleted");
            }
            if (num(post.get("uid")) != user.uid) {
                return fail(NOT_OWNER, "only the author can delete the post");
            }
            rows("posts").remove(post);
            rows("comments").removeIf(c -> same(c.get("post_id"), post.get("id")));
            return ok(null);
        }
    }

    /**
     * The page a shared post link opens: its title and content.
     */
    private Object sharePage(Request request) {
        synchronized (store) {
            Map<String, Object> post = find("posts", request.num("post_id", 0));
            if (post == null) {
                return Raw.html("<html><body><p>The post was deleted.</p></body></html>");
            }
            return Raw.html("<html><head><meta charset=\"utf-8\"><title>" + escape(post.get("title"))
                    + "</title></head><body><h3>" + escape(post.get("title")) + "</h3>"
                    + post.get("rich_content") + "</body></html>");
        }
    }

    /*---------------------------------------------------------------- likes, collects, follows */

    /**
     * status 1 likes, 0 takes the like back; type 3 is a comment, any other a post. A new like
     * reaches the author as a "like" message.
     */
    private Object upvote(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "subject_id", "status");
        if (missing != null) {
            return missing;
        }
        boolean onComment = request.num("type", 1) == TYPE_COMMENT;
        synchronized (store) {
            Map<String, Object> subject = find(onComment ? "comments" : "posts", request.num("subject_id", 0));
            if (subject == null) {
                return fail(NOT_FOUND, onComment ? "the comment was deleted" : "the post was deleted");
            }
            List<Object> upvotes = upvotes(subject);
            boolean had = upvotes.removeIf(uid -> num(uid) == user.uid);
            boolean on = request.num("status", 0) == 1;
            if (on) {
                upvotes.add(user.uid);
            }
            int author = (int) num(subject.get("uid"));
            if (on && !had && author != user.uid) {
                Map<String, Object> post = onComment ? find("posts", num(subject.get("post_id"))) : subject;
                Map<String, Object> fields = messageFields(post, store.user(author), user);
                fields.put("type", onComment ? 2 : 1);
                fields.put("content", onComment ? "liked your comment" : "liked your post");
                if (onComment) {
                    fields.put("comment_id", subject.get("id"));
                    fields.put("comment_content", subject.get("content"));
                }
                store.addMessage(author, "like", user.uid, fields);
            }
            return ok(row("upvote_num", upvotes.size(), "upvote_status", on));
        }
    }

    /**
     * status 1 collects the post, 0 takes it out of the user's collection.
     */
    private Object collect(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "subject_id", "status");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> post = find("posts", request.num("subject_id", 0));
            boolean on = request.num("status", 0) == 1;
            if (post == null && on) {
                return fail(NOT_FOUND, "the post was deleted");
            }
            store.collect(user.uid, "post", request.num("subject_id", 0), on);
            return ok(row("collect_status", on));
        }
    }

    /**
     * The posts the user collected, latest first; next_page counts pages from 0 and the answer's
     * next_page is the page it holds.
     */
    private Object collectionList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        long index = Math.max(request.num("next_page", 0), 0);
        synchronized (store) {
            List<Map<String, Object>> posts = new ArrayList<>();
            for (String id : store.collectedIds(user.uid, "post")) {
                Map<String, Object> post = find("posts", Long.parseLong(id));
                if (post != null) {
                    posts.add(post);
                }
            }
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Map<String, Object> post : page(posts, index + 1, POST_PAGE)) {
                Map<String, Object> row = postRow(request, post, user);
                row.put("collect_id", row.remove("id"));
                lists.add(row);
            }
            boolean end = (index + 1) * POST_PAGE >= posts.size();
            return ok(row("next_page", index, "lists", lists, "is_end", end));
        }
    }

    /**
     * The user's credit and the credit that publishing and commenting need.
     */
    private Object credit(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> section = store.section("community");
        return ok(row("credit", user.num("credit"), "publish_credit", num(section.get("publish_credit")),
                "comment_credit", num(section.get("comment_credit"))));
    }

    /*---------------------------------------------------------------------------- comments */

    /**
     * The post's comments, oldest first for order_type asc, else latest first, page next_page
     * (from 1); each with its reply count and its latest replies.
     */
    private Object comments(Request request) {
        Map<String, Object> missing = missing(request, "subject_id");
        if (missing != null) {
            return missing;
        }
        Store.User viewer = request.user();
        long page = Math.max(request.num("next_page", 1), 1);
        synchronized (store) {
            if (find("posts", request.num("subject_id", 0)) == null) {
                return fail(NOT_FOUND, "the post was deleted");
            }
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> comment : rows("comments")) {
                if (same(comment.get("post_id"), request.num("subject_id", 0)) && num(comment.get("parent_id")) == 0) {
                    top.add(comment);
                }
            }
            top.sort((a, b) -> Long.compare(num(a.get("id")), num(b.get("id"))));
            if (!"asc".equals(request.str("order_type"))) {
                java.util.Collections.reverse(top);
            }
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> comment : page(top, page, COMMENT_PAGE)) {
                List<Map<String, Object>> replies = repliesOf(comment);
                List<Map<String, Object>> preview = new ArrayList<>();
                for (Map<String, Object> reply : replies.subList(0, Math.min(REPLY_PREVIEW, replies.size()))) {
                    preview.add(commentRow(request, reply, viewer));
                }
                Map<String, Object> row = commentRow(request, comment, viewer);
                row.put("child_comment", row("count", replies.size(), "list", preview));
                shown.add(row);
            }
            boolean end = page * COMMENT_PAGE >= top.size();
            return ok(row("comments", shown, "next_page", end ? 0 : page + 1, "is_end", end));
        }
    }

    /**
     * A comment's replies, latest first, after the reply whose id is next_page (from the latest
     * when absent); next_page of the answer is the last reply's id.
     */
    private Object replies(Request request) {
        Map<String, Object> missing = missing(request, "comment_id");
        if (missing != null) {
            return missing;
        }
        Store.User viewer = request.user();
        long after = request.num("next_page", 0);
        synchronized (store) {
            Map<String, Object> comment = find("comments", request.num("comment_id", 0));
            if (comment == null) {
                return fail(NOT_FOUND, "the comment was deleted");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> reply : repliesOf(comment)) {
                if ((after <= 0 || num(reply.get("id")) < after) && list.size() < REPLY_PAGE) {
                    list.add(commentRow(request, reply, viewer));
                }
            }
            return ok(row("comments", list, "next_page", list.isEmpty() ? after : list.get(list.size() - 1).get("id")));
        }
    }

    /**
     * A comment on the post (parent_id 0) or a reply under comment parent_id to reply_uid. It
     * reaches the post's author, or the user replied to, as a "reply" message.
     */
    private Object comment(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "subject_id", "content");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> post = find("posts", request.num("subject_id", 0));
            if (post == null) {
                return fail(NOT_FOUND, "the post was deleted");
            }
            if (user.num("credit") < num(store.section("community").get("comment_credit"))) {
                return fail(CREDIT_TOO_LOW, "not enough credit to comment");
            }
            long parentId = request.num("parent_id", 0);
            Map<String, Object> parent = parentId == 0 ? null : find("comments", parentId);
            if (parentId != 0 && parent == null) {
                return fail(NOT_FOUND, "the comment was deleted");
            }
            long replyUid = parent == null ? 0 : request.num("reply_uid", num(parent.get("uid")));
            Map<String, Object> comment = row("id", store.nextId(), "post_id", post.get("id"), "uid", user.uid,
                    "parent_id", parentId, "reply_uid", replyUid, "time", System.currentTimeMillis() / 1000,
                    "upvotes", new ArrayList<>(), "content", request.str("content"));
            rows("comments").add(comment);
            int to = (int) (parent == null ? num(post.get("uid")) : replyUid);
            if (to != user.uid && store.user(to) != null) {
                Map<String, Object> fields = messageFields(post, store.user(to), user);
                fields.put("type", parent == null ? 1 : 2);
                fields.put("parent_id", parentId);
                fields.put("comment_id", comment.get("id"));
                // a comment on the post shows as itself, a reply under the comment it answers
                fields.put("comment_content", (parent == null ? comment : parent).get("content"));
                fields.put("reply_content", comment.get("content"));
                store.addMessage(to, "reply", user.uid, fields);
            }
            return ok(commentRow(request, comment, user));
        }
    }

    /**
     * The author deletes a comment with its replies, or one reply.
     */
    private Object deleteComment(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "comment_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> comment = find("comments", request.num("comment_id", 0));
            if (comment == null) {
                return fail(NOT_FOUND, "the comment was deleted");
            }
            if (num(comment.get("uid")) != user.uid) {
                return fail(NOT_OWNER, "only the author can delete the comment");
            }
            rows("comments").removeIf(c -> c == comment || same(c.get("parent_id"), comment.get("id")));
            return ok(null);
        }
    }

    /*------------------------------------------------------------------------------- games */

    /**
     * Every game, grouped under the first letter of its name (A..Z, else #).
     */
    private Object gameList(Request request) {
        Map<String, List<Map<String, Object>>> groups = new TreeMap<>();
        for (Map<String, Object> game : store.games()) {
            String name = String.valueOf(game.get("game_name"));
            char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(gameRow(request, game));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            list.add(row("rank", group.getKey(), "games", group.getValue()));
        }
        return ok(row("game_list", list));
    }

    /**
     * The games of the comma-separated ids, in that order; unknown ids are left out.
     */
    private Object gamesInfo(Request request) {
        Map<String, Object> missing = missing(request, "ids");
        if (missing != null) {
            return missing;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : request.str("ids").split(",")) {
            Map<String, Object> game = store.game(id.trim());
            if (game != null) {
                list.add(gameRow(request, game));
            }
        }
        return ok(row("list", list));
    }

    private static Map<String, Object> gameRow(Request request, Map<String, Object> game) {
        return row("game_id", Long.parseLong(String.valueOf(game.get("game_id"))),
                "game_name", game.get("game_name"),
                "game_logo", request.absolute((String) game.get("game_logo")),
                "game_popular", game.getOrDefault("game_popular", 0),
                "tag_name", game.getOrDefault("tag_name", ""), "version_name", game.getOrDefault("version_name", ""));
    }

    /*------------------------------------------------------------------------------- rows */

    /**
     * A post as the feed, detail, my-posts and collection beans read it, seen by viewer (or null).
     */
    private Map<String, Object> postRow(Request request, Map<String, Object> post, Store.User viewer) {
        Store.User author = store.user((int) num(post.get("uid")));
        String html = String.valueOf(post.get("rich_content"));
        String text = html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        List<String> images = new ArrayList<>();
        Matcher m = Pattern.compile("<img[^>]*src=\"([^\"]*)\"").matcher(html);
        while (m.find()) {
            images.add(m.group(1));
        }
        long comments = rows("comments").stream().filter(c -> same(c.get("post_id"), post.get("id"))).count();
        Map<String, Object> row = row("id", post.get("id"), "community_id", post.get("community_id"),
                "uid", post.get("uid"), "cate_id", post.get("cate_id"), "time", time(post),
                "nickname", author == null ? "" : author.nickname,
                "head_img", author == null ? "" : request.absolute(author.str("avatar")),
                "title", post.get("title"), "content", text, "rich_content", html, "content_type", 1,
                "image", images, "comment_num", comments, "upvote_num", upvotes(post).size(),
                "status", post.get("status"),
                "share", List.of(row("client_type", 2, "url", request.absolute("/v1/Post/sharePage?post_id=" + post.get("id")))),
                "share_subtitle", text.length() > 60 ? text.substring(0, 60) : text);
        row.put("upvote_status", viewer != null && upvoted(post, viewer));
        row.put("follow_status", viewer != null && author != null && store.follows(viewer.uid, author.uid) ? 1 : 0);
        row.put("collect_status", viewer != null && store.collected(viewer.uid, "post", post.get("id")));
        return row;
    }

    private Map<String, Object> commentRow(Request request, Map<String, Object> comment, Store.User viewer) {
        Store.User author = store.user((int) num(comment.get("uid")));
        Store.User replied = store.user((int) num(comment.get("reply_uid")));
        return row("id", comment.get("id"), "subject_id", comment.get("post_id"), "type", 1,
                "parent_id", comment.get("parent_id"), "uid", comment.get("uid"),
                "nickname", author == null ? "" : author.nickname,
                "head_img", author == null ? "" : request.absolute(author.str("avatar")),
                "reply_uid", comment.get("reply_uid"), "reply_name", replied == null ? "" : replied.nickname,
                "content", comment.get("content"), "time", time(comment),
                "upvote_num", upvotes(comment).size(), "upvote_status", viewer != null && upvoted(comment, viewer));
    }

    private Map<String, Object> communityRow(Request request, Map<String, Object> community) {
        return row("id", community.get("id"), "name", community.get("name"),
                "logo", request.absolute((String) community.get("logo")));
    }

    /**
     * The message fields the user part lists: whose post, who did it (reply_*), to whom (my_*);
     * post_content is the post's rich content, which the message screens flatten and take the
     * cover image from.
     */
    private static Map<String, Object> messageFields(Map<String, Object> post, Store.User to, Store.User from) {
        return row("my_uid", to.uid, "my_name", to.nickname, "reply_uid", from.uid, "reply_name", from.nickname,
                "post_id", post == null ? 0 : post.get("id"), "post_title", post == null ? "" : post.get("title"),
                "post_content", post == null ? "" : String.valueOf(post.get("rich_content")));
    }

    /*---------------------------------------------------------------------------- helpers */

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rows(String name) {
        return (List<Map<String, Object>>) store.section("community").computeIfAbsent(name, k -> new ArrayList<>());
    }

    private Map<String, Object> find(String name, Object id) {
        for (Map<String, Object> row : rows(name)) {
            if (same(row.get("id"), id)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Posts whose field holds the value, latest first.
     */
    private List<Map<String, Object>> postsWhere(String field, Object value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> post : rows("posts")) {
            if (same(post.get(field), value)) {
                list.add(post);
            }
        }
        list.sort((a, b) -> Long.compare(num(b.get("time")), num(a.get("time"))));
        return list;
    }

    private List<Map<String, Object>> categoriesOf(Object communityId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> category : rows("categories")) {
            if (same(category.get("community_id"), communityId)) {
                list.add(category);
            }
        }
        return list;
    }

    /**
     * The comment's replies, latest first.
     */
    private List<Map<String, Object>> repliesOf(Map<String, Object> comment) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> reply : rows("comments")) {
            if (same(reply.get("parent_id"), comment.get("id"))) {
                list.add(reply);
            }
        }
        list.sort((a, b) -> Long.compare(num(b.get("id")), num(a.get("id"))));
        return list;
    }

    @SuppressWarnings("unchecked")
    private List<Object> visits(Store.User user) {
        Map<String, Object> visits = (Map<String, Object>) store.section("community")
                .computeIfAbsent("visits", k -> new LinkedHashMap<>());
        return (List<Object>) visits.computeIfAbsent(String.valueOf(user.uid), k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> upvotes(Map<String, Object> row) {
        return (List<Object>) row.computeIfAbsent("upvotes", k -> new ArrayList<>());
    }

    private static boolean upvoted(Map<String, Object> row, Store.User user) {
        return upvotes(row).stream().anyMatch(uid -> num(uid) == user.uid);
    }

    private static String time(Map<String, Object> row) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(num(row.get("time")) * 1000));
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && num(a) == num(b);
    }

    private static long num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : (long) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String escape(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
