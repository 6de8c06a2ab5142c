/*
 * Saves one draft post in "sp_rich_text" and hands it back through three getters. An empty file
 * yields category -1 and an empty title and body.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

/*
    保存富文本的数据，包括分类id，标题，内容
 */
public class RichTextPrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_rich_text", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    public static int getPostCateId() {
        return prefs().getInt("post_cate_id", -1);
    }

    public static String getPostTitle() {
        return prefs().getString("post_title", "");
    }

    public static String getPostRichText() {
        return prefs().getString("post_rich_text", "");
    }

    /**
     * The category, title and body are committed together, so a later read returns all three from
     * the same save.
     */
    public static void saveRichPost(int postCateId, String postTitle, String postRichText) {
        SharedPreferences.Editor editor = editor();
        editor.putInt("post_cate_id", postCateId);
        editor.putString("post_title", postTitle);
        editor.putString("post_rich_text", postRichText);
        editor.commit();
    }

    /**
     * clear() removes every key in this file, which here are the three draft fields, so the
     * getters return -1 and empty strings afterwards.
     */
    public static void clearRichPost() {
        SharedPreferences.Editor editor = editor();
        editor.clear();
        editor.commit();
    }

}
