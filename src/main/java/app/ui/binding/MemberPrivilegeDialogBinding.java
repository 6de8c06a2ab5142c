/*
 * Binds the dialog_member_privilege layout, whose root is a FrameLayout, to typed references for a
 * close button, a page text, a title and a view pager. inflate builds the tree and passes it to
 * bind, which requires six children to exist before it builds the holder. The content layout and
 * background image must be present for binding to succeed, but they get no field of their own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

public final class MemberPrivilegeDialogBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView ivClose;

    public final TextView tvPage;

    public final TextView tvTitle;

    public final ViewPager viewPager;

    /**
     * tvPager is stored as tvPage and viewpage as viewPager; clContent and ivBg are received but
     * not stored.
     */
    public MemberPrivilegeDialogBinding(FrameLayout rootView, ConstraintLayout clContent,
            ImageView ivBg, ImageView ivClose, TextView tvPager,
            TextView tvTitle, ViewPager viewpage) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.tvPage = tvPager;
        this.tvTitle = tvTitle;
        this.viewPager = viewpage;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static MemberPrivilegeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MemberPrivilegeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false lets parent supply layout params only, and addView does the attaching, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_member_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MemberPrivilegeDialogBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_page;
            TextView tvPager = rootView.findViewById(id);
            if (tvPager == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpage;
            ViewPager viewpage = rootView.findViewById(id);
            if (viewpage == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout-rooted bindings, the root here is cast to FrameLayout,
            // after all six lookups succeed.
            return new MemberPrivilegeDialogBinding((FrameLayout) rootView, clContent, ivBg, ivClose, tvPager,
                    tvTitle, viewpage);
        }
        // Example: if iv_close is absent, id holds R.id.iv_close when the break lands here, and
        // tv_page, tv_title and viewpage are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
