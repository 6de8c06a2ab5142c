/*
 * Touch handler for TextViews with clickable spans. On a down or up it maps the touch to a
 * character offset. If a ClickableSpan covers that offset, it highlights the span on down, clicks
 * it on up, and consumes the event. Any other touch falls back to LinkMovementMethod or Touch.
 */
package app.ui.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.galravex.legendbox.view.textview.ExpandableTextview;

public class ClickableTextMovement extends LinkMovementMethod {

    public static ClickableTextMovement instance;

    /**
     * Lazily creates one shared instance, and every TextView that asks gets that same object.
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableTextMovement();
        }
        return instance;
    }

    /**
     * 按下或抬起时命中 {@link ClickableSpan} 则处理点击并消费事件，其余事件交给 {@link Touch} 处理。
     */
    @Override
    public boolean onTouchEvent(TextView view, Spannable text, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates into layout coordinates. A touch at x=120 with 20 px of
            // total left padding and scrollX 30 gives 120-20+30=130.
            x -= view.getTotalPaddingLeft();
            y -= view.getTotalPaddingTop();

            x += view.getScrollX();
            y += view.getScrollY();

            Layout layout = view.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = text.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(view);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(text, text.getSpanStart(link[0]), text.getSpanEnd(link[0]));
                }

                if (view instanceof ExpandableTextview) {
                    ((ExpandableTextview) view).spanTouched = true;
                }

                return true;
            } else {
                Selection.removeSelection(text);
                super.onTouchEvent(view, text, event);
                // Returns false so the TextView's own click handling still runs for touches
                // outside a span, even though the selection was cleared and the superclass has
                // seen the event.
                return false;
            }
        }

        // Moves and cancels go to Touch, which scrolls the text.
        return Touch.onTouchEvent(view, text, event);
    }
}
