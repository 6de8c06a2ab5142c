/*
 * Gives typed access to the views of the detail_page layout, so callers need no lookups of their
 * own. A binding comes either from inflate, which builds the layout and passes its root to bind,
 * or from bind alone on a view tree that already exists. bind runs 36 id lookups in a fixed order
 * inside one chain of null checks, and calls the constructor only when all of them succeed. The
 * fields are final and set once, so a binding keeps the view objects found when it was made, even
 * if the tree changes later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Beyond building itself and exposing the root, the class has no behavior: callers read the public
 * final fields directly and configure the views themselves.
 */
public final class DetailPageBinding7 {
    /**
     * bind casts the view it is given to ConstraintLayout, so the outermost element of detail_page
     * must be one or binding fails with a ClassCastException.
     */
    public final ConstraintLayout root;
    /**
     * Found under ViewIds.card, which is the first lookup in bind, so a tree without it fails
     * before any other id is checked.
     */
    public final ShadowLayout shadowLayout;
    /**
     * The four sections come from cons_1 to cons_4, looked up in that order; if several are
     * missing, the exception names the lowest numbered one, for example cons_2 when cons_2 and
     * cons_4 are both absent.
     */
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    /**
     * Looked up by ViewIds.avatar_view, the same constant WebPageBinding10 uses for its iconView;
     * this works because each lookup only searches below the root passed to bind.
     */
    public final ImageView avatarView;
    /**
     * Bound to ViewIds.main_img. The logo_two lookup just before it must also succeed, or bind
     * throws before main_img is ever checked.
     */
    public final ImageView logoView;
    /**
     * listView comes from recycler and gridView from recycler_container; bind only finds these
     * RecyclerViews and sets no adapter or layout manager on them.
     */
    public final RecyclerView listView;
    public final RecyclerView gridView;
    /**
     * Bound to ViewIds.game_des, the first text lookup; every view before it in the chain must
     * already have been found.
     */
    public final TextView titleText;
    /**
     * Bound to ViewIds.player_data. findViewById is generic, so assigning its result to an
     * ImageTextView local compiles, and the check happens at run time: a different view class
     * under that id throws ClassCastException, not the missing-view exception.
     */
    public final ImageTextView firstActionButton;
    /**
     * labelOne to labelThree come from desc_data, blessing_data and title_data; from labelFour on,
     * the label fields use ids named label_four and onward.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    /**
     * Bound to second_action. Between it and thirdActionButton (third_action), bind also requires
     * extra_label_two, so that id must exist in the layout too.
     */
    public final ImageTextView secondActionButton;
    public final ImageTextView thirdActionButton;
    /**
     * labelEight to labelFourteen come from label_eight to label_fourteen. Between label_eleven
     * and label_twelve, bind also requires extra_label_three and extra_label_four.
     */
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    /**
     * The three WebViews are the last three lookups, so a missing one is only reported once all 33
     * earlier views have been found; the binding loads nothing into them.
     */
    public final WebView firstWebView;
    public final WebView secondWebView;
    public final WebView thirdWebView;

    /**
     * Parameters follow bind's lookup order. Long runs of them share a type (labelOne to labelFive
     * are all TextView), so swapping two arguments still compiles and binds the wrong views
     * without any error.
     */
    public DetailPageBinding7(ConstraintLayout root,
                              ShadowLayout shadowLayout,
                              ConstraintLayout sectionOne,
                              ConstraintLayout sectionTwo,
                              ConstraintLayout sectionThree,
                              ConstraintLayout sectionFour,
                              ConstraintLayout extra,
                              ImageView avatarView,
                              ImageView logoTwo,
                              ImageView logoView,
                              RecyclerView listView,
                              RecyclerView gridView,
                              TextView titleText,
                              ImageTextView firstActionButton,
                              TextView labelOne,
                              TextView labelTwo,
                              TextView labelThree,
                              TextView labelFour,
                              TextView labelFive,
                              TextView extraLabelOne,
                              TextView labelSix,
                              TextView labelSeven,
                              ImageTextView secondActionButton,
                              TextView extraLabelTwo,
                              ImageTextView thirdActionButton,
                              TextView labelEight,
                              TextView labelNine,
                              TextView labelTen,
                              TextView labelEleven,
                              TextView extraLabelThree,
                              TextView extraLabelFour,
                              TextView labelTwelve,
                              TextView labelThirteen,
                              TextView labelFourteen,
                              WebView firstWebView,
                              WebView secondWebView,
                              WebView thirdWebView) {
        // Plain assignments with no null checks: the views are guaranteed non-null only when the
        // instance comes from bind.
        this.root = root;
        this.shadowLayout = shadowLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.avatarView = avatarView;
        this.logoView = logoView;
        this.listView = listView;
        this.gridView = gridView;
        this.titleText = titleText;
        this.firstActionButton = firstActionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.firstWebView = firstWebView;
        this.secondWebView = secondWebView;
        this.thirdWebView = thirdWebView;
    }

    /**
     * Passing no parent means the root element's layout_ attributes are not turned into layout
     * params during inflation. The returned root stays detached until the caller adds it to a
     * container.
     */
    @NonNull
    public static DetailPageBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so parent only supplies layout params for the root,
     * then adds the root itself when attachToParent is true. Passing true with a null parent ends
     * in a NullPointerException at addView.
     */
    @NonNull
    public static DetailPageBinding7 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than
        // parent, and that root is what bind expects.
        View root = inflater.inflate(ResourceIdTable.detail_page, parent, false);
        if (attachToParent) {
            // Attaching happens before bind. If bind then throws, the incomplete tree has already
            // been added to parent.
            parent.addView(root);
        }
        // Either returns a binding with every view found or throws, so callers never receive a
        // partly filled binding.
        return bind(root);
    }

    /**
     * Works on any tree that holds all required ids, for example a view inflated elsewhere.
     * findViewById tests the view itself and then its descendants, so the lookups are limited to
     * this root's subtree.
     */
    @NonNull
    public static DetailPageBinding7 bind(@NonNull View root) {
        // Every view is required; the first one that is missing is reported below.
        int id = ViewIds.card;
        // Each step first stores the id it is about to look up in id. When a lookup returns null,
        // control drops out of the chain with id still naming that view, which is why the throw
        // below can report it.
        ShadowLayout shadowLayout = root.findViewById(id);
        if (shadowLayout != null) {
            id = ViewIds.cons_1;
            ConstraintLayout sectionOne = root.findViewById(id);
            if (sectionOne != null) {
                id = ViewIds.cons_2;
                ConstraintLayout sectionTwo = root.findViewById(id);
                if (sectionTwo != null) {
                    id = ViewIds.cons_3;
                    ConstraintLayout sectionThree = root.findViewById(id);
                    if (sectionThree != null) {
                        id = ViewIds.cons_4;
                        ConstraintLayout sectionFour = root.findViewById(id);
                        if (sectionFour != null) {
                            id = ViewIds.media;
                            // The media view must be a ConstraintLayout and must be present, even
                            // though it is passed on under the name extra.
                            ConstraintLayout extra = root.findViewById(id);
                            if (extra != null) {
                                id = ViewIds.avatar_view;
                                ImageView avatarView = root.findViewById(id);
                                if (avatarView != null) {
                                    id = ViewIds.logo_two;
                                    ImageView logoTwo = root.findViewById(id);
                                    if (logoTwo != null) {
                                        id = ViewIds.main_img;
                                        ImageView logoView = root.findViewById(id);
                                        if (logoView != null) {
                                            id = ViewIds.recycler;
                                            RecyclerView listView = root.findViewById(id);
                                            if (listView != null) {
                                                id = ViewIds.recycler_container;
                                                RecyclerView gridView = root.findViewById(id);
                                                if (gridView != null) {
                                                    id = ViewIds.game_des;
                                                    TextView titleText = root.findViewById(id);
                                                    if (titleText != null) {
                                                        id = ViewIds.player_data;
                                                        ImageTextView firstActionButton = root.findViewById(id);
                                                        if (firstActionButton != null) {
                                                            id = ViewIds.desc_data;
                                                            TextView labelOne = root.findViewById(id);
                                                            if (labelOne != null) {
                                                                id = ViewIds.blessing_data;
                                                                TextView labelTwo = root.findViewById(id);
                                                                if (labelTwo != null) {
                                                                    id = ViewIds.title_data;
                                                                    TextView labelThree = root.findViewById(id);
                                                                    if (labelThree != null) {
                                                                        id = ViewIds.label_four;
                                                                        TextView labelFour = root.findViewById(id);
                                                                        if (labelFour != null) {
                                                                            id = ViewIds.label_five;
                                                                            TextView labelFive = root.findViewById(id);
                                                                            if (labelFive != null) {
                                                                                id = ViewIds.extra_label_one;
                                                                                // extra_label_one is looked up between label_five
                                                                                // and label_six, so if it is absent the exception
                                                                                // names it before label_six is checked.
                                                                                TextView extraLabelOne = root.findViewById(id);
                                                                                if (extraLabelOne != null) {
                                                                                    id = ViewIds.label_six;
                                                                                    TextView labelSix = root.findViewById(id);
                                                                                    if (labelSix != null) {
                                                                                        id = ViewIds.label_seven;
                                                                                        TextView labelSeven = root.findViewById(id);
                                                                                        if (labelSeven != null) {
                                                                                            id = ViewIds.second_action;
                                                                                            ImageTextView secondActionButton = root.findViewById(id);
                                                                                            if (secondActionButton != null) {
                                                                                                id = ViewIds.extra_label_two;
                                                                                                TextView extraLabelTwo = root.findViewById(id);
                                                                                                if (extraLabelTwo != null) {
                                                                                                    id = ViewIds.third_action;
                                                                                                    ImageTextView thirdActionButton = root.findViewById(id);
                                                                                                    if (thirdActionButton != null) {
                                                                                                        id = ViewIds.label_eight;
                                                                                                        TextView labelEight = root.findViewById(id);
                                                                                                        if (labelEight != null) {
                                                                                                            id = ViewIds.label_nine;
                                                                                                            TextView labelNine = root.findViewById(id);
                                                                                                            if (labelNine != null) {
                                                                                                                id = ViewIds.label_ten;
                                                                                                                TextView labelTen = root.findViewById(id);
                                                                                                                if (labelTen != null) {
                                                                                                                    id = ViewIds.label_eleven;
                                                                                                                    TextView labelEleven = root.findViewById(id);
                                                                                                                    if (labelEleven != null) {
                                                                                                                        id = ViewIds.extra_label_three;
                                                                                                                        TextView extraLabelThree = root.findViewById(id);
                                                                                                                        if (extraLabelThree != null) {
                                                                                                                            id = ViewIds.extra_label_four;
                                                                                                                            TextView extraLabelFour = root.findViewById(id);
                                                                                                                            if (extraLabelFour != null) {
                                                                                                                                id = ViewIds.label_twelve;
                                                                                                                                TextView labelTwelve = root.findViewById(id);
                                                                                                                                if (labelTwelve != null) {
                                                                                                                                    id = ViewIds.label_thirteen;
                                                                                                                                    TextView labelThirteen = root.findViewById(id);
                                                                                                                                    if (labelThirteen != null) {
                                                                                                                                        id = ViewIds.label_fourteen;
                                                                                                                                        TextView labelFourteen = root.findViewById(id);
                                                                                                                                        if (labelFourteen != null) {
                                                                                                                                            id = ViewIds.first_web_view;
                                                                                                                                            WebView firstWebView = root.findViewById(id);
                                                                                                                                            if (firstWebView != null) {
                                                                                                                                                id = ViewIds.second_web_view;
                                                                                                                                                WebView secondWebView = root.findViewById(id);
                                                                                                                                                if (secondWebView != null) {
                                                                                                                                                    id = ViewIds.third_web_view;
                                                                                                                                                    WebView thirdWebView = root.findViewById(id);
                                                                                                                                                    if (thirdWebView != null) {
                                                                                                                                                        // Reached only after all 36 lookups succeed. The
                                                                                                                                                        // root cast happens here, after the lookups, so a
                                                                                                                                                        // root of the wrong type passes every check and only
                                                                                                                                                        // then throws ClassCastException.
                                                                                                                                                        return new DetailPageBinding7((ConstraintLayout) root,
                                                                                                                                                                shadowLayout,
                                                                                                                                                                sectionOne,
                                                                                                                                                                sectionTwo,
                                                                                                                                                                sectionThree,
                                                                                                                                                                sectionFour,
                                                                                                                                                                extra,
                                                                                                                                                                avatarView,
                                                                                                                                                                logoTwo,
                                                                                                                                                                logoView,
                                                                                                                                                                listView,
                                                                                                                                                                gridView,
                                                                                                                                                                titleText,
                                                                                                                                                                firstActionButton,
                                                                                                                                                                labelOne,
                                                                                                                                                                labelTwo,
                                                                                                                                                                labelThree,
                                                                                                                                                                labelFour,
                                                                                                                                                                labelFive,
                                                                                                                                                                extraLabelOne,
                                                                                                                                                                labelSix,
                                                                                                                                                                labelSeven,
                                                                                                                                                                secondActionButton,
                                                                                                                                                                extraLabelTwo,
                                                                                                                                                                thirdActionButton,
                                                                                                                                                                labelEight,
                                                                                                                                                                labelNine,
                                                                                                                                                                labelTen,
                                                                                                                                                                labelEleven,
                                                                                                                                                                extraLabelThree,
                                                                                                                                                                extraLabelFour,
                                                                                                                                                                labelTwelve,
                                                                                                                                                                labelThirteen,
                                                                                                                                                                labelFourteen,
                                                                                                                                                                firstWebView,
                                                                                                                                                                secondWebView,
                                                                                                                                                                thirdWebView);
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
        // Reached only through a failed lookup, so id holds the first missing view's id.
        // getResourceName returns it in package:type/entry form: a missing cons_3 gives a name
        // ending in id/cons_3. An id with no resource entry throws Resources.NotFoundException
        // here instead.
        String missingId = root.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause. The message names one view
        // only, so supplying that id can expose the next missing one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction, already typed as ConstraintLayout, so callers need
     * no cast.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
