package app.core.box;

import android.content.Context;

import app.context.ContextHolder;
import com.galravex.legendbox.main.BoxMainActivity;

/**
 * The application context, and the main screen as a context to start screens from.
 */
public class AppGlobal {

    public static Context getApplicationContext() {
        return ContextHolder.getContext();
    }

    /**
     * The running BoxMainActivity, or the application context when there is none.
     */
    public static Context getMainActivityContext() {
        BoxMainActivity main = BoxMainActivity.instance;
        return main != null ? main : ContextHolder.getContext();
    }
}
