package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 作用：带刷新功能的列表布局ViewBinding类
 */
public final class RefreshListBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ViewStub emptyStub;
    @NonNull public final ViewStub errorStub;
    @NonNull public final RecyclerView listView;
    @NonNull public final SmartRefreshLayout refreshLayout;

    /**
     * rootFrame is accepted in addition to rootView; bind passes the same FrameLayout for both.
     */
    public RefreshListBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout rootFrame,
            @NonNull ViewStub emptyStub,
            @NonNull ViewStub errorStub,
            @NonNull RecyclerView listView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 作用：从原始XML布局文件中绑定视图
     * @param view 根视图
     * @return 绑定后的RefreshListBinding实例
     */
    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        int id;
        // The cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException even when all the children exist.
        FrameLayout rootView = (FrameLayout) view;
        
        // 依次查找必需的子视图，任一缺失则跳出并按其ID抛出异常
        missingId: {
            // A ViewStub leaves the hierarchy once inflated, so bind is expected to run while both
            // stubs are still in place.
            id = ViewIds.emptyStub;
            ViewStub emptyStub = view.findViewById(id);
            if (emptyStub == null) break missingId;
            
            id = ViewIds.errorStub;
            ViewStub errorStub = view.findViewById(id);
            if (errorStub == null) break missingId;

            id = ViewIds.listView;
            RecyclerView listView = view.findViewById(id);
            if (listView == null) break missingId;
            
            id = ViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) break missingId;

            // The root is passed twice on purpose, once for each of the two FrameLayout
            // parameters.
            return new RefreshListBinding(
                rootView,
                rootView, 
                emptyStub,
                errorStub,
                listView,
                refreshLayout
            );
        }
        // Only reached through a break, with id naming the first view that was missing.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static RefreshListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root. When attachToParent is true, parent
        // must be non-null.
        View view = inflater.inflate(ResourceIdTable.refreshListLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
