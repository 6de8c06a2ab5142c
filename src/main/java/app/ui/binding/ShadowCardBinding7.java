/*
 * Binds the shadow-card layout from ResourceIdTable.shadowCard, whose root is a ShadowLayout. bind
 * resolves nine child views in a fixed nested order and throws with the resource name of the first
 * one absent. Several fields hold views found under differently named ids, so the lookups below,
 * not the field names, define what each field refers to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ShadowCardBinding7 {
    public final ShadowLayout root;

    public final View divider;

    public final TextView titleView;
    public final TextView actionView;

    public final TextView subtitleView;
    public final TextView countView;
    public final SimpleDraweeView avatarView;

    public final TextView priceView;

    public final TextView statusView;

    public ShadowCardBinding7(ShadowLayout root, View divider, TextView titleView,
            TextView subtitleView, SimpleDraweeView avatarView, TextView tagView, TextView priceView,
            TextView countView, TextView statusView, TextView actionView) {
        this.root = root;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.priceView = priceView;
        this.countView = countView;
        this.statusView = statusView;
        this.actionView = actionView;
    }

    public ShadowLayout getRoot() {
        return root;
    }

    public static ShadowCardBinding7 bind(View rootView) {
        int id;
        // No break is needed here, because no statement follows the outer if inside the block. Any
        // failed lookup, first or later, simply falls to the end of the block and on to the throw,
        // with id set to the failing lookup.
        missingId: {
            id = ViewIds.divider;
            View divider = rootView.findViewById(id);
            if (divider != null) {
                // titleView and subtitleView come from ViewIds.cardTitle and ViewIds.cardSubtitle.
                id = ViewIds.cardTitle;
                TextView titleView = rootView.findViewById(id);
                if (titleView != null) {
                    id = ViewIds.cardSubtitle;
                    TextView subtitleView = rootView.findViewById(id);
                    if (subtitleView != null) {
                        id = ViewIds.coverImage;
                        // The avatarView field holds the view found under ViewIds.coverImage.
                        SimpleDraweeView avatarView = rootView.findViewById(id);
                        if (avatarView != null) {
                            id = ViewIds.textView;
                            // This view must be present for bind to succeed, since it sits in the
                            // chain like the others.
                            TextView tagView = rootView.findViewById(id);
                            if (tagView != null) {
                                id = ViewIds.cardPrice;
                                TextView priceView = rootView.findViewById(id);
                                if (priceView != null) {
                                    id = ViewIds.valueView;
                                    // The countView field holds the view found under
                                    // ViewIds.valueView.
                                    TextView countView = rootView.findViewById(id);
                                    if (countView != null) {
                                        id = ViewIds.statusView;
                                        TextView statusView = rootView.findViewById(id);
                                        if (statusView != null) {
                                            id = ViewIds.cardAction;
                                            TextView actionView = rootView.findViewById(id);
                                            if (actionView != null) {
                                                // The root must be a ShadowLayout; this cast runs
                                                // only after all nine lookups succeed.
                                                return new ShadowCardBinding7((ShadowLayout) rootView,
                                                        divider, titleView, subtitleView, avatarView,
                                                        tagView,
                                                        priceView, countView, statusView, actionView);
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
        // The resource name of the id that failed becomes part of the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static ShadowCardBinding7 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and attached by hand only when requested; a true flag with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(ResourceIdTable.shadowCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
