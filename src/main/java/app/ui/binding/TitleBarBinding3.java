/*
 * Binds the titlePage layout: an ImageView, a TitleBar and seven TextViews under a
 * ConstraintLayout root. inflate produces the tree from ResourceIdTable.titlePage, adds it to
 * viewGroup only when asked, and passes it to bind. bind looks up all nine children in order, with
 * one nested null check each. It returns a binding only when every lookup succeeds; the first
 * missing child ends the search with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TitleBarBinding3 {
    public final ConstraintLayout root;

    public final TextView firstText;

    public final TextView thirdText;

    public final TextView sixthText;

    /**
     * Receives all nine views from bind in lookup order. The fields keep the root and the first,
     * third and sixth texts.
     */
    public TitleBarBinding3(ConstraintLayout root, ImageView imageView,
                            TitleBar titleBar, TextView firstText, TextView textView2,
                            TextView thirdText, TextView textView4,
                            TextView textView5, TextView sixthText,
                            TextView textView7) {
        this.root = root;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.sixthText = sixthText;
    }

    public static TitleBarBinding3 inflate(LayoutInflater layoutInflater) {
        // A null parent and false leave the inflated root detached and without parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static TitleBarBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                           boolean attachToParent) {
        // The inflater never attaches the view; doing that through addView below keeps the return
        // value as the layout root, which bind casts to ConstraintLayout.
        View view = layoutInflater.inflate(ResourceIdTable.titlePage, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TitleBarBinding3 bind(View view) {
        // Example: if pageFourthText is absent, the lookups from pageImage through pageThirdText
        // succeed, id becomes pageFourthText, its null check fails, and the message names it.
        int id = ViewIds.pageImage;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            // ViewIds.title is the same constant used for a TitleBar in TabLayoutBinding and for a
            // TextView in ButtonEditBinding. Each layout must give that id a view of the type cast
            // here.
            id = ViewIds.title;
            TitleBar titleBar = (TitleBar) view.findViewById(id);
            if (titleBar != null) {
                id = ViewIds.pageFirstText;
                TextView firstText = (TextView) view.findViewById(id);
                if (firstText != null) {
                    id = ViewIds.pageSecondText;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        id = ViewIds.pageThirdText;
                        TextView thirdText = (TextView) view.findViewById(id);
                        if (thirdText != null) {
                            id = ViewIds.pageFourthText;
                            TextView textView4 = (TextView) view.findViewById(id);
                            if (textView4 != null) {
                                id = ViewIds.pageFifthText;
                                TextView textView5 = (TextView) view.findViewById(id);
                                if (textView5 != null) {
                                    id = ViewIds.pageSixthText;
                                    TextView sixthText = (TextView) view.findViewById(id);
                                    if (sixthText != null) {
                                        id = ViewIds.pageSeventhText;
                                        TextView textView7 = (TextView) view.findViewById(id);
                                        if (textView7 != null) {
                                            // All nine lookups succeeded, but a root that is not a
                                            // ConstraintLayout still throws ClassCastException
                                            // here.
                                            return new TitleBarBinding3(
                                                    (ConstraintLayout) view, imageView, titleBar,
                                                    firstText, textView2, thirdText, textView4,
                                                    textView5, sixthText, textView7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first one missing.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
