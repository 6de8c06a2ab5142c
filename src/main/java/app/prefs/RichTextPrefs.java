/*
 * Keeps a post draft in the private file sp_rich_text: a category id, a title and a rich-text
 * body. savePostDraft writes all three in one commit, savePostRichText writes only the category
 * and body, and clearRichText removes the whole draft. The key names are public constants, so
 * other code can address the same entries.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class RichTextPrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_rich_text", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++清除☆++++++++++++++++++++++++++++*/
    public static void clearRichText() {
        SharedPreferences.Editor editor = getEditor();
        editor.clear();
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++帖子分类☆++++++++++++++++++++++++++++*/
    public static final String POST_CATE_ID = "post_cate_id";

    public static int getPostCateId() {
        // -1 means no category is saved, which is also the result after clearRichText.
        return getPreferences().getInt(POST_CATE_ID, -1);
    }

    /*+++++++++++++++++++++++++++++++++++标题☆++++++++++++++++++++++++++++*/
    public static final String POST_TITLE = "post_title";

    public static String getPostTitle() {
        return getPreferences().getString(POST_TITLE, "");
    }

    /*+++++++++++++++++++++++++++++++++++富文本☆++++++++++++++++++++++++++++*/
    public static final String POST_RICH_TEXT = "post_rich_text";

    public static String getPostRichText() {
        return getPreferences().getString(POST_RICH_TEXT, "");
    }

    /**
     * The title is not touched here. For example, after savePostDraft(2, "T", "A") and then
     * savePostRichText(5, "B"), the getters return 5, "T" and "B".
     */
    public static void savePostRichText(int postCateId, String postRichText) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(POST_CATE_ID, postCateId);
        editor.putString(POST_RICH_TEXT, postRichText);
        editor.commit();
    }

    public static void savePostDraft(int postCateId, String postTitle, String postRichText) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(POST_CATE_ID, postCateId);
        editor.putString(POST_TITLE, postTitle);
        editor.putString(POST_RICH_TEXT, postRichText);
        editor.commit();
    }

}
