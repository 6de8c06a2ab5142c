/*
 * Binds the recyclerStub layout, whose ConstraintLayout root holds three icons, a banner image, a
 * ViewStub, a RecyclerView, a RelativeLayout, an EditText and two TextViews. inflate builds the
 * tree detached, adds it to viewGroup when attachToParent is set, and passes it to bind. bind
 * looks up ten children in a fixed order, with one nested null check per lookup. It constructs the
 * binding only when all ten are present and otherwise throws with the id of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RecyclerStubBinding {
    public final ConstraintLayout root;

    public final EditText editText;

    public final ImageView firstIcon;

    public final ImageView banner;

    public final TextView secondText;

    public final RecyclerView recyclerView;

    /**
     * Holds the ViewStub as found at bind time. After ViewStub.inflate the stub is removed from
     * its parent, so this reference no longer sits in the tree.
     */
    public final ViewStub viewStub;

    public final ImageView thirdIcon;

    public final ImageView secondIcon;

    public final TextView firstText;

    /**
     * Argument order follows bind's lookup order, not the field order above. When a view is added,
     * both this list and the call in bind must change together.
     */
    public RecyclerStubBinding(ConstraintLayout root, ImageView firstIcon,
                               ImageView secondIcon, ViewStub viewStub,
                               RecyclerView recyclerView, ImageView thirdIcon,
                               RelativeLayout relativeLayout,
                               ImageView banner, EditText editText, TextView firstText,
                               TextView secondText) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.viewStub = viewStub;
        this.recyclerView = recyclerView;
        this.thirdIcon = thirdIcon;
        this.banner = banner;
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static RecyclerStubBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and false, the inflated root gets no parent layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static RecyclerStubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                              boolean attachToParent) {
        // Because attachToRoot is false, bind receives the layout root itself and not viewGroup.
        View view = layoutInflater.inflate(ResourceIdTable.recyclerStub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static RecyclerStubBinding bind(View view) {
        // id is set before every lookup, so the exception always names the id that failed.
        int id = ViewIds.stubFirstIcon;
        ImageView firstIcon = (ImageView) view.findViewById(id);
        if (firstIcon != null) {
            id = ViewIds.stubSecondIcon;
            ImageView secondIcon = (ImageView) view.findViewById(id);
            if (secondIcon != null) {
                id = ViewIds.stubViewStub;
                // The stub is required like any other child. It must not have been inflated yet,
                // because after inflation it leaves the tree and this lookup returns null.
                ViewStub viewStub = (ViewStub) view.findViewById(id);
                if (viewStub != null) {
                    id = ViewIds.stubRecycler;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                    if (recyclerView != null) {
                        id = ViewIds.stubThirdIcon;
                        ImageView thirdIcon = (ImageView) view.findViewById(id);
                        if (thirdIcon != null) {
                            id = ViewIds.stubRelativeLayout;
                            RelativeLayout relativeLayout =
                                    (RelativeLayout) view.findViewById(id);
                            if (relativeLayout != null) {
                                id = ViewIds.stubBanner;
                                ImageView banner = (ImageView) view.findViewById(id);
                                if (banner != null) {
                                    id = ViewIds.stubEditText;
                                    EditText editText = (EditText) view.findViewById(id);
                                    if (editText != null) {
                                        id = ViewIds.stubFirstText;
                                        TextView firstText = (TextView) view.findViewById(id);
                                        if (firstText != null) {
                                            id = ViewIds.stubSecondText;
                                            TextView secondText = (TextView) view.findViewById(id);
                                            if (secondText != null) {
                                                // All ten locals are non-null here. The only failure
                                                // left is a ClassCastException if the root is not a
                                                // ConstraintLayout.
                                                return new RecyclerStubBinding(
                                                        (ConstraintLayout) view,
                                                        firstIcon,
                                                        secondIcon,
                                                        viewStub,
                                                        recyclerView,
                                                        thirdIcon,
                                                        relativeLayout,
                                                        banner,
                                                        editText,
                                                        firstText,
                                                        secondText);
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
        // Example: if every lookup up to stubBanner succeeds but stubEditText is absent, id holds
        // stubEditText when control falls out of the nesting, and the message names that resource.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
