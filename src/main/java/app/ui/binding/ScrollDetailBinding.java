/*
 * Binds a scrolling detail page whose root is a NestedScrollView holding a top section, three
 * recycler lists, a shadowed card, text views and a WebView. bind checks eleven children in a
 * fixed order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing id. Because the root is a NestedScrollView,
 * getRootView and the cast in bind use that type. Only the three-argument inflate is defined.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.lihang.ShadowLayout;

public final class ScrollDetailBinding {

    /**
     * Typed as NestedScrollView to match the cast in bind; a root of another type fails there with
     * ClassCastException.
     */
    public final NestedScrollView rootView;

    public final ShadowLayout cardLayout;
    /**
     * Filled from the secondList constructor argument, which bind reads from ViewIds.middleList.
     */
    public final RecyclerView middleList;
    public final ViewStub emptyStub;
    public final RecyclerView bottomList;
    public final RecyclerView topList;
    public final WebView webView;

    /**
     * Parameters follow the lookup order in bind. Three RecyclerView arguments share a type, so
     * swapping topList, secondList or bottomList compiles but misassigns the list fields.
     */
    public ScrollDetailBinding(NestedScrollView rootView, ConstraintLayout constraintLayout, ImageView image, ViewStub emptyStub, TextView textView, RecyclerView topList, RecyclerView secondList, RecyclerView bottomList, ShadowLayout cardLayout, TextView textView2, TextView textView3, WebView webView) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.middleList = secondList;
        this.emptyStub = emptyStub;
        this.bottomList = bottomList;
        this.topList = topList;
        this.webView = webView;
    }

    public NestedScrollView getRootView() {
        return rootView;
    }

    public static ScrollDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the scroll root for bind. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(ResourceIdTable.scrollDetailLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollDetailBinding bind(View rootView) {
        // id holds the latest id looked up. If everything through topList exists but middleList is
        // missing, id equals ViewIds.middleList at the throw.
        int id;
        id = ViewIds.topLayout;
        ConstraintLayout constraintLayout = rootView.findViewById(id);
        if (constraintLayout != null) {
            id = ViewIds.topImage;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = ViewIds.detailStub;
                // The emptyStub field is taken from the view with id ViewIds.detailStub.
                ViewStub emptyStub = rootView.findViewById(id);
                if (emptyStub != null) {
                    id = ViewIds.headerText;
                    TextView textView = rootView.findViewById(id);
                    if (textView != null) {
                        id = ViewIds.topList;
                        RecyclerView topList = rootView.findViewById(id);
                        if (topList != null) {
                            id = ViewIds.middleList;
                            RecyclerView secondList = rootView.findViewById(id);
                            if (secondList != null) {
                                id = ViewIds.bottomList;
                                RecyclerView bottomList = rootView.findViewById(id);
                                if (bottomList != null) {
                                    id = ViewIds.cardLayout;
                                    ShadowLayout cardLayout = rootView.findViewById(id);
                                    if (cardLayout != null) {
                                        id = ViewIds.footerText;
                                        TextView textView2 = rootView.findViewById(id);
                                        if (textView2 != null) {
                                            id = ViewIds.descText;
                                            TextView textView3 = rootView.findViewById(id);
                                            if (textView3 != null) {
                                                id = ViewIds.webView;
                                                WebView webView = rootView.findViewById(id);
                                                if (webView != null) {
                                                    // The cast requires the layout's root to be a
                                                    // NestedScrollView.
                                                    return new ScrollDetailBinding((NestedScrollView) rootView, constraintLayout, image, emptyStub, textView, topList, secondList, bottomList, cardLayout, textView2, textView3, webView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view through the id stored last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
