/*
 * Binds a ConstraintLayout-rooted layout that holds an inner ConstraintLayout, three
 * RelativeLayouts, a TitleBar and two text views. inflate and inflateAndAttach inflate
 * ResourceIdTable.titleBarLayout and pass the root to bind. bind resolves the seven child ids in
 * order and throws on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

public final class TitleBarBinding2 {
    public final ConstraintLayout rootView;
    public final RelativeLayout layoutFirst;
    public final RelativeLayout layoutSecond;
    public final RelativeLayout layoutThird;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Argument order matches bind's lookup order. The three RelativeLayouts and two TextViews
     * share types, so a swap compiles and binds the wrong view.
     */
    public TitleBarBinding2(ConstraintLayout rootView, ConstraintLayout constraintLayout2, RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird, TitleBar titleBar, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TitleBarBinding2 inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so viewGroup only supplies layout params. The view is added
     * afterwards only when attachToParent is true, and attachToParent true with a null viewGroup throws at addView.
     */
    public static TitleBarBinding2 inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.titleBarLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TitleBarBinding2 bind(View view) {
        // id tracks the lookup in progress, so the throw names the first absent view. For example,
        // if layoutRoot and layoutFirst resolve but layoutSecond does not, the message names
        // ViewIds.layoutSecond.
        int id = ViewIds.layoutRoot;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
        if (constraintLayout != null) {
            id = ViewIds.layoutFirst;
            RelativeLayout layoutFirst = (RelativeLayout) view.findViewById(id);
            if (layoutFirst != null) {
                id = ViewIds.layoutSecond;
                RelativeLayout layoutSecond = (RelativeLayout) view.findViewById(id);
                if (layoutSecond != null) {
                    id = ViewIds.layoutThird;
                    RelativeLayout layoutThird = (RelativeLayout) view.findViewById(id);
                    if (layoutThird != null) {
                        // The view at ViewIds.titleBar must be a TitleBar, or the cast throws
                        // ClassCastException before the text lookups run.
                        id = ViewIds.titleBar;
                        TitleBar titleBar = (TitleBar) view.findViewById(id);
                        if (titleBar != null) {
                            id = ViewIds.primaryText;
                            TextView primaryText = (TextView) view.findViewById(id);
                            if (primaryText != null) {
                                id = ViewIds.secondaryText;
                                TextView secondaryText = (TextView) view.findViewById(id);
                                if (secondaryText != null) {
                                    // The root is cast to ConstraintLayout only here, after every
                                    // child lookup has succeeded.
                                    return new TitleBarBinding2((ConstraintLayout) view, constraintLayout, layoutFirst, layoutSecond, layoutThird, titleBar, primaryText, secondaryText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the id's resource name for the message, and itself throws
        // Resources.NotFoundException when the id has no entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
