/*
 * Wraps one inflated avatar-info layout as a set of typed view references. inflate loads the
 * layout and passes its root to bind. bind looks up five child views by int ID and hands them,
 * with the root, to the constructor. If any lookup fails it throws a NullPointerException that
 * names the missing ID, so a binding from bind holds only non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Class: `AvatarInfoBinding`
 * 主要功能：提供头像 DraweeView 与四个文本。
 */
public final class AvatarInfoBinding {
    public final ConstraintLayout root;
    public final SimpleDraweeView avatarImage;
    public final TextView hostName;
    public final TextView gradeText;
    /**
     * Filled from the view whose ID is ViewIds.headline, the same ID other bindings in this
     * package also read.
     */
    public final TextView countdownText;
    public final TextView levelLabel;

    public AvatarInfoBinding(ConstraintLayout root, SimpleDraweeView avatarImage, TextView hostName, TextView gradeText, TextView countdownText, TextView levelLabel) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.hostName = hostName;
        this.gradeText = gradeText;
        this.countdownText = countdownText;
        this.levelLabel = levelLabel;
    }

    /**
     * The IDs are checked in a fixed order and the chain stops at the first null. id is reassigned
     * before each lookup, so at the throw it still holds the ID that failed. Example: if gradeText
     * is absent, the host check passes, the grade check fails, and the message carries gradeText's
     * resource name. A child of the wrong type throws ClassCastException at its assignment. The
     * root cast needs a ConstraintLayout.
     */
    public static AvatarInfoBinding bind(View view) {
        int id = ViewIds.avatarImage;
        SimpleDraweeView image = view.findViewById(id);
        if (image != null) {
            id = ViewIds.hostName;
            TextView host = view.findViewById(id);
            if (host != null) {
                id = ViewIds.gradeText;
                TextView grade = view.findViewById(id);
                if (grade != null) {
                    id = ViewIds.headline;
                    TextView countdown = view.findViewById(id);
                    if (countdown != null) {
                        id = ViewIds.levelLabel;
                        TextView level = view.findViewById(id);
                        if (level != null) {
                            return new AvatarInfoBinding((ConstraintLayout) view, image, host, grade, countdown, level);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params, then adds the view
     * itself when attach is true. attach true with a null parent throws NullPointerException at
     * addView.
     */
    public static AvatarInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(ResourceIdTable.avatarInfoLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
