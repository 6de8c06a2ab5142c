/*
 * A long, centred toast whose view comes from a fixed layout, so callers only construct it and
 * call show.
 */
package app.message.list;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.galravex.legendbox.R;

public class EmptyToast extends Toast {

    public EmptyToast(Context c) {
        super(c);
        setView(LayoutInflater.from(c).inflate(R.layout.message_toast_layout, null, false));
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(LENGTH_LONG);
    }
}
