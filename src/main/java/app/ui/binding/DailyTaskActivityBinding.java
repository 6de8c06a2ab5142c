/*
 * Gives typed access to the views of activity_daily_task. inflate builds the layout and passes its
 * root to bind. bind looks up nine ids in a fixed order and reuses the root itself as rootLayout.
 * It throws with the resource name of the first id it cannot find. Only the root and six of the
 * found views are kept in fields. The collection-times container, the title bar and the hint text
 * are required but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

/**
 * @ClassName: DailyTaskActivityBinding
 * @Description: 【日常任务】活动
 */
public final class DailyTaskActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, because bind passes the cast root to both parameters; no
     * separate lookup stands behind it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bottomBgImage;

    @NonNull
    public final TextView collectionCountText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ExpandRecyclerView dailyTaskList;

    /**
     * Keeps pointing at the stub; once ViewStub.inflate runs the stub leaves the hierarchy, so
     * work with the view that inflate returns.
     */
    @NonNull
    public final ViewStub noNetworkStub;

    @NonNull
    public final NestedScrollView scrollView;

    public DailyTaskActivityBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clCollectionTimes,
                                    @NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView ivBottomBg,
                                    @NonNull ViewStub noNetworkViewstub,
                                    @NonNull ExpandRecyclerView rvDailyTask,
                                    @NonNull NestedScrollView scrollView,
                                    @NonNull TitleBar title,
                                    @NonNull TextView tvCollectionCount,
                                    @NonNull TextView tvCollectionTimesHint,
                                    @NonNull TextView tvDetail) {
        // clCollectionTimes, title and tvCollectionTimesHint arrive as arguments but get no field.
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.bottomBgImage = ivBottomBg;
        this.collectionCountText = tvCollectionCount;
        this.detailText = tvDetail;

        this.dailyTaskList = rvDailyTask;
        this.noNetworkStub = noNetworkViewstub;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyTaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_daily_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyTaskActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cl_collection_times;
            ConstraintLayout clCollectionTimes = rootView.findViewById(id);
            if (clCollectionTimes == null) {
                break missingId;
            }

            // The root is cast instead of looked up, so a root of another type throws
            // ClassCastException once cl_collection_times has been found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.iv_bottomBg;
            ImageView ivBottomBg = rootView.findViewById(id);
            if (ivBottomBg == null) {
                break missingId;
            }

            id = R.id.no_network_viewstub;
            ViewStub noNetworkViewstub = rootView.findViewById(id);
            if (noNetworkViewstub == null) {
                break missingId;
            }

            id = R.id.rv_dailyTask;
            // The view under R.id.rv_dailyTask must be an ExpandRecyclerView or a subclass; any
            // other type throws ClassCastException, not the missing-view exception.
            ExpandRecyclerView rvDailyTask = rootView.findViewById(id);
            if (rvDailyTask == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_collection_count;
            TextView tvCollectionCount = rootView.findViewById(id);
            if (tvCollectionCount == null) {
                break missingId;
            }

            id = R.id.tv_collection_times_hint;
            TextView tvCollectionTimesHint = rootView.findViewById(id);
            if (tvCollectionTimesHint == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            // Arguments are positional, and several share a type; swapping tvCollectionCount and
            // tvCollectionTimesHint, for example, would compile and bind the wrong text.
            return new DailyTaskActivityBinding(rootLayout, clCollectionTimes, rootLayout, ivBottomBg,
                    noNetworkViewstub, rvDailyTask, scrollView, title, tvCollectionCount, tvCollectionTimesHint,

                    tvDetail);
        }
        // Here id holds the first of the nine ids, in lookup order, whose view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
