/*
 * Gives typed access to the views of activity_member_buy_record: two ViewStub placeholders, a
 * RecyclerView, a SmartRefreshLayout and a title bar. bind looks up the five ids in order and
 * throws with the resource name of the first missing one. Otherwise it builds the binding, which
 * keeps every found view except the title bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * @ClassName: MemberBuyRecordActivityBinding
 * @Description: 会员购买记录
 */
public final class MemberBuyRecordActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * After ViewStub.inflate the stub is removed from the hierarchy, so this field keeps the stub
     * and the inflated empty page must be taken from the call's return value.
     */
    @NonNull
    public final ViewStub emptyPageStub;

    @NonNull
    public final ViewStub noNetworkStub;

    /**
     * Filled from R.id.recyclerview, passed in as rvPayRecord.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public MemberBuyRecordActivityBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ViewStub emptyPageViewstub,
                                          @NonNull ViewStub noNetworkViewstub,
                                          @NonNull RecyclerView rvPayRecord,
                                          @NonNull SmartRefreshLayout refreshLayout,
                                          @NonNull TitleBar title) {
        this.rootView = rootView;
        this.emptyPageStub = emptyPageViewstub;
        this.noNetworkStub = noNetworkViewstub;
        this.recyclerView = rvPayRecord;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberBuyRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberBuyRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root; the parent only supplies layout
        // params, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_member_buy_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberBuyRecordActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.empty_page_viewstub;
            ViewStub emptyPageViewstub = rootView.findViewById(id);
            if (emptyPageViewstub == null) {
                break missingId;
            }

            id = R.id.no_network_viewstub;
            ViewStub noNetworkViewstub = rootView.findViewById(id);
            if (noNetworkViewstub == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView rvPayRecord = rootView.findViewById(id);
            if (rvPayRecord == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Both stubs are ViewStub, so swapping the two arguments would compile and bind each
            // field to the other placeholder.
            return new MemberBuyRecordActivityBinding((ConstraintLayout) rootView,

                    emptyPageViewstub, noNetworkViewstub,
                    rvPayRecord,
                    refreshLayout, title);
        }
        // id still holds the failing id, because every lookup assigns id before it searches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
