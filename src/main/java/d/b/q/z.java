package d.b.q;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Obfuscated name of androidx AppCompatTextView; bridges to the real class.
 */
public class z extends AppCompatTextView {

    public z(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
