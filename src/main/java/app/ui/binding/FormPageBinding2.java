/*
 * Binds the views of a form page whose root is a ConstraintLayout and which mixes a text input, a
 * list, images, dividers and many labels. inflate loads the layout and hands its root to bind.
 * bind walks a fixed sequence of lookups, one nested null check per view, and builds the binding
 * only when every one is present. If any lookup returns null, control falls out of the nest and
 * the method throws a NullPointerException carrying the resource name of that id. Several fields
 * are filled from ids whose names differ from the field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

/**
 * Every field is final and assigned once by the constructor; the binding holds no other state.
 */
public final class FormPageBinding2 {
    public final Button actionButton;
    public final View contentBackground;
    public final TextView extraText;
    public final TextView hintLabel;
    public final View infoDivider;
    public final RecyclerView listView;
    public final TextView megLabel;
    public final SimpleDraweeView rightView2;
    public final ConstraintLayout rootView;
    public final TextView subTitleText;
    public final ConstraintLayout titleLayout;
    public final TextView titleText;
    public final TextView topText;
    public final ImageView tvClientStatus;
    public final EditText vName;
    public final FrameLayout vTitle;
    public final View xzhong2;
    public final TextView yingkuiValue;

    /**
     * Parameters are positional and many share a type (five ConstraintLayout or View runs, eleven
     * TextViews in a row), so swapping two of them compiles but binds the wrong views. bind passes
     * the same root object as both rootView and rootLayout.
     */
    public FormPageBinding2(ConstraintLayout rootView, Button actionButton, ConstraintLayout infoLayout, ConstraintLayout titleLayout, ConstraintLayout rootLayout, EditText vName, FrameLayout vTitle, ImageView tvClientStatus, ImageView avatar, SimpleDraweeView rightView2, View contentBackground, View infoDivider, View xzhong2, ShadowLayout rightView, RecyclerView listView, NestedScrollView tvClientFree, TextView infoLabel, TitleBar titleBar, TextView topView, TextView extraText, TextView subTitleText, TextView titleText, TextView hintLabel, TextView hintValue, TextView megLabel, TextView megValue, TextView yingkuiValue, TextView topText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleLayout = titleLayout;
        this.vName = vName;
        this.vTitle = vTitle;
        this.tvClientStatus = tvClientStatus;
        this.rightView2 = rightView2;
        this.contentBackground = contentBackground;
        this.infoDivider = infoDivider;
        this.xzhong2 = xzhong2;
        this.listView = listView;
        this.extraText = extraText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.hintLabel = hintLabel;
        this.megLabel = megLabel;
        this.yingkuiValue = yingkuiValue;
        this.topText = topText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams generated from a parent and is not
     * attached anywhere.
     */
    public static FormPageBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still lets the inflater build LayoutParams from
     * that parent. Attaching is done separately with addView, so a null parent combined with
     * attachToParent true throws NullPointerException.
     */
    public static FormPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The last argument stays false so inflate returns the layout root itself rather than the
        // parent, which is the view bind must receive.
        View root = inflater.inflate(ResourceIdTable.formPage2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout with a missing view throws only after its root
        // has already been added to parent.
        return bind(root);
    }

    public static FormPageBinding2 bind(View rootView) {
        // id always holds the last looked-up view so the error names the missing one
        int id = ViewIds.actionButton;
        // The order of the lookups below decides which id is reported when several views are
        // absent; reordering them changes the error message but not the result on success.
        Button actionButton = (Button) rootView.findViewById(id);
        if (actionButton != null) {
            // The view with id contentLayout is held as infoLayout, and the one with id formLayout
            // becomes titleLayout; the error message always uses the id name, not the field name.
            id = ViewIds.contentLayout;
            ConstraintLayout infoLayout = (ConstraintLayout) rootView.findViewById(id);
            if (infoLayout != null) {
                id = ViewIds.formLayout;
                ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
                if (titleLayout != null) {
                    // The root is cast here, after three lookups and before the rest, so a root
                    // that is not a ConstraintLayout throws ClassCastException at this point even
                    // when later views are also missing.
                    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                    id = ViewIds.nameInput;
                    // From here the id and the local differ: nameInput fills vName, frameContainer
                    // fills vTitle, statusImage fills tvClientStatus, and draweeImage fills
                    // rightView2.
                    EditText vName = (EditText) rootView.findViewById(id);
                    if (vName != null) {
                        id = ViewIds.frameContainer;
                        FrameLayout vTitle = (FrameLayout) rootView.findViewById(id);
                        if (vTitle != null) {
                            id = ViewIds.statusImage;
                            ImageView tvClientStatus = (ImageView) rootView.findViewById(id);
                            if (tvClientStatus != null) {
                                id = ViewIds.avatarImage;
                                ImageView avatar = (ImageView) rootView.findViewById(id);
                                if (avatar != null) {
                                    id = ViewIds.draweeImage;
                                    SimpleDraweeView rightView2 = (SimpleDraweeView) rootView.findViewById(id);
                                    if (rightView2 != null) {
                                        id = ViewIds.divider;
                                        // The view with id divider is stored as contentBackground,
                                        // and bottomDivider as xzhong2; these are fetched as plain
                                        // View, so any widget class passes this check.
                                        View contentBackground = rootView.findViewById(id);
                                        if (contentBackground != null) {
                                            id = ViewIds.infoDivider;
                                            View infoDivider = rootView.findViewById(id);
                                            if (infoDivider != null) {
                                                id = ViewIds.bottomDivider;
                                                View xzhong2 = rootView.findViewById(id);
                                                if (xzhong2 != null) {
                                                    id = ViewIds.shadowLayout;
                                                    // The view under id shadowLayout must be a
                                                    // ShadowLayout or a subclass of it, or the cast
                                                    // throws before the null check runs.
                                                    ShadowLayout rightView = (ShadowLayout) rootView.findViewById(id);
                                                    if (rightView != null) {
                                                        id = ViewIds.listView;
                                                        RecyclerView listView = (RecyclerView) rootView.findViewById(id);
                                                        if (listView != null) {
                                                            id = ViewIds.scrollView;
                                                            // The NestedScrollView under id scrollView is held
                                                            // in a local named tvClientFree and passed to the
                                                            // constructor under that name.
                                                            NestedScrollView tvClientFree = (NestedScrollView) rootView.findViewById(id);
                                                            if (tvClientFree != null) {
                                                                id = ViewIds.infoLabel;
                                                                TextView infoLabel = (TextView) rootView.findViewById(id);
                                                                if (infoLabel != null) {
                                                                    id = ViewIds.titleBar;
                                                                    // The TitleBar under id titleBar is held as
                                                                    // infoValue2 and goes into the constructor's
                                                                    // titleBar parameter.
                                                                    TitleBar infoValue2 = (TitleBar) rootView.findViewById(id);
                                                                    if (infoValue2 != null) {
                                                                        id = ViewIds.topLabel;
                                                                        // topLabel fills topView, secondaryText fills
                                                                        // subTitleText, and formTitleText fills titleText,
                                                                        // so a search by field name will not find these ids
                                                                        // in the layout.
                                                                        TextView topView = (TextView) rootView.findViewById(id);
                                                                        if (topView != null) {
                                                                            id = ViewIds.extraText;
                                                                            TextView extraText = (TextView) rootView.findViewById(id);
                                                                            if (extraText != null) {
                                                                                id = ViewIds.secondaryText;
                                                                                TextView subTitleText = (TextView) rootView.findViewById(id);
                                                                                if (subTitleText != null) {
                                                                                    id = ViewIds.formTitleText;
                                                                                    TextView titleText = (TextView) rootView.findViewById(id);
                                                                                    if (titleText != null) {
                                                                                        id = ViewIds.hintLabel;
                                                                                        TextView hintLabel = (TextView) rootView.findViewById(id);
                                                                                        if (hintLabel != null) {
                                                                                            id = ViewIds.hintValue;
                                                                                            // Example: a layout missing both hintValue and
                                                                                            // megValue reports only hintValue, because the nest
                                                                                            // stops at the first null and megValue is never
                                                                                            // looked up.
                                                                                            TextView hintValue = (TextView) rootView.findViewById(id);
                                                                                            if (hintValue != null) {
                                                                                                id = ViewIds.megLabel;
                                                                                                TextView megLabel = (TextView) rootView.findViewById(id);
                                                                                                if (megLabel != null) {
                                                                                                    id = ViewIds.megValue;
                                                                                                    TextView megValue = (TextView) rootView.findViewById(id);
                                                                                                    if (megValue != null) {
                                                                                                        id = ViewIds.yingkuiValue;
                                                                                                        TextView yingkuiValue = (TextView) rootView.findViewById(id);
                                                                                                        if (yingkuiValue != null) {
                                                                                                            id = ViewIds.topText;
                                                                                                            TextView topText = (TextView) rootView.findViewById(id);
                                                                                                            if (topText != null) {
                                                                                                                // rootView2 appears twice, as rootView and
                                                                                                                // rootLayout, so both arguments refer to the same
                                                                                                                // root object.
                                                                                                                return new FormPageBinding2(rootView2, actionButton, infoLayout, titleLayout, rootView2, vName, vTitle, tvClientStatus, avatar, rightView2, contentBackground, infoDivider, xzhong2, rightView, listView, tvClientFree, infoLabel, infoValue2, topView, extraText, subTitleText, titleText, hintLabel, hintValue, megLabel, megValue, yingkuiValue, topText);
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
                    }
                }
            }
        }
        // Reached with id set to the first lookup that failed; getResourceName gives its full
        // package:type/entry name, and throws Resources.NotFoundException if id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
