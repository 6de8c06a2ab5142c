/*
 * Holds typed references to the thirteen views of the city-list layout under a ConstraintLayout
 * root: a search field, two lists, three images, a letter index, a linear container, a view stub,
 * tabs and two text labels. inflate builds the view tree from ResourceIdTable.cityListLayout,
 * attaches it to a parent only when asked, and hands the root to bind. bind finds each child by
 * its ViewIds entry in a fixed order. It either returns a fully populated binding or throws an
 * exception naming the first id it could not find. The fields are final and are set once, in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.galravex.legendbox.view.LetterIndexView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class CityListBinding {

    /**
     * The top view of the layout, the same object bind received; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LetterIndexView letterIndex;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public CityListBinding(@NonNull ConstraintLayout root,
            @NonNull EditText searchInput,
            @NonNull RecyclerView list,
            @NonNull ImageView avatarView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull LetterIndexView letterIndex,
            @NonNull LinearLayout container,
            @NonNull ViewStub emptyStub,
            @NonNull RecyclerView secondaryList,
            @NonNull TabLayout tabs,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.searchInput = searchInput;
        this.list = list;
        this.avatarView = avatarView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.letterIndex = letterIndex;
        this.container = container;
        this.emptyStub = emptyStub;
        this.secondaryList = secondaryList;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater ignores the root's layout_ attributes and returns a detached
     * root, which the caller must add to a hierarchy itself.
     */
    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params suited to the
        // parent from the root's layout attributes. Attaching is done separately just below, and
        // only when requested.
        View root = inflater.inflate(ResourceIdTable.cityListLayout, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityListBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup. After a break it is the id of the missing view, so a
        // missing letter index reports the resource name of ViewIds.letterIndex.
        int id;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            id = ViewIds.searchEdit;
            // findViewById searches rootView and its descendants. A view found under this id but
            // of another class fails the cast with a ClassCastException, not with the missing-view
            // exception.
            EditText searchInput = (EditText) rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = ViewIds.cityList;
            RecyclerView list = (RecyclerView) rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = ViewIds.avatarImage;
            ImageView avatarView = (ImageView) rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }
            id = ViewIds.leftIcon;
            ImageView leftIcon = (ImageView) rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }
            id = ViewIds.rightIcon;
            ImageView rightIcon = (ImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }
            id = ViewIds.letterIndex;
            LetterIndexView letterIndex = (LetterIndexView) rootView.findViewById(id);
            if (letterIndex == null) {
                break missingId;
            }
            id = ViewIds.containerLayout;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = ViewIds.emptyStub;
            ViewStub emptyStub = (ViewStub) rootView.findViewById(id);
            if (emptyStub == null) {
                break missingId;
            }
            id = ViewIds.secondaryList;
            RecyclerView secondaryList = (RecyclerView) rootView.findViewById(id);
            if (secondaryList == null) {
                break missingId;
            }
            id = ViewIds.tabs;
            TabLayout tabs = (TabLayout) rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }
            id = ViewIds.titleText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.subtitleText;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root itself is cast, so bind only accepts a tree whose top view is a
            // ConstraintLayout. Any other root type throws a ClassCastException even when every
            // child is present.
            return new CityListBinding((ConstraintLayout) rootView, searchInput, list, avatarView, leftIcon, rightIcon,
                    letterIndex, container, emptyStub, secondaryList, tabs, titleText, subtitleText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
