/*
 * Binds a screen layout that combines a pull-to-refresh container, a RecyclerView, a title, an
 * action button, and a ShadowLayout with a ProgressBar named for certification. inflate builds the
 * tree and forwards it to bind. bind resolves seven ids in order: action button, certification
 * button, certification progress bar, pull header, refresh view, item recycler and page title. It
 * either builds the binding or throws naming the first id not found. Every lookup starts from the
 * root, so where a view sits inside the refresh layout does not affect finding it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.PullHeaderView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProgressRefreshBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    /**
     * This field is typed as ShadowLayout rather than Button, so callers get the container under
     * certification_button, not a button widget.
     */
    @NonNull
    public final ShadowLayout certificationButton;

    @NonNull
    public final ProgressBar certificationProgressBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public ProgressRefreshBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ShadowLayout certificationButton,
            @NonNull ProgressBar certificationProgressBar, @NonNull PullHeaderView headerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.certificationButton = certificationButton;
        this.certificationProgressBar = certificationProgressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ProgressRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params during inflation. If attachToParent is true, the view
        // is added afterwards, which requires parent to be non-null.
        View root = inflater.inflate(ResourceIdTable.function_activity_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressRefreshBinding bind(@NonNull View rootView) {
        int id;
        // Field names differ from their ids: button comes from action_button, recyclerView from
        // item_recycler and titleText from page_title_text. If refresh_view is absent, the break
        // leaves id at ViewIds.refresh_view and item_recycler and page_title_text are never
        // searched.
        missingId: {
            id = ViewIds.action_button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.certification_button;
            ShadowLayout certificationButton = rootView.findViewById(id);
            if (certificationButton == null) {
                break missingId;
            }

            id = ViewIds.certification_progress_bar;
            ProgressBar certificationProgressBar = rootView.findViewById(id);
            if (certificationProgressBar == null) {
                break missingId;
            }

            // pull_header must be present and be a PullHeaderView for bind to succeed. A view of
            // another type under that id fails at this assignment with ClassCastException.
            id = ViewIds.pull_header;
            PullHeaderView headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.refresh_view;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.item_recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.page_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The arguments follow the lookup order, which matches the constructor's parameters.
            // The root cast runs only here, after all seven lookups pass.
            return new ProgressRefreshBinding((ConstraintLayout) rootView, button,
                    certificationButton, certificationProgressBar, headerView, refreshLayout,
                    recyclerView, titleText);
        }
        // The id left over from the last lookup is converted to its resource name, so the message
        // names the first missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
