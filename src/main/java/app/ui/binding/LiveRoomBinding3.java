/*
 * Binds the live room layout, a large tree of frames, groups, images, radio options and text
 * views, to typed references. inflate builds ResourceIdTable.liveRoom and passes the result to
 * bind, which looks up 41 required views by ID in a fixed order. bind constructs the binding only
 * after all of them are found, and the root is cast to ConstraintLayout only at that point. A
 * missing view stops the chain and raises an exception that names its resource. Several fields are
 * bound from IDs whose names differ from the field names, so the lookups in bind, not the field
 * names, show where each view comes from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.live.chat.barrage.SingleBarrageView;
import com.galravex.legendbox.view.GradualColor5;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LiveRoomBinding3 {
  /**
   * Bound from ViewIds.barrage. This is the first lookup in bind, so a layout without it reports
   * that ID before any other.
   */
  @NonNull
  public final SingleBarrageView barrage;

  /**
   * Holds whatever findViewById returns for ViewIds.container under the root. The root argument
   * reaches the constructor separately, as its first parameter.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  /**
   * Bound from ViewIds.iconImage, the same ID name that InputDialogBinding uses for its icon, not
   * from an ID named after this field.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSeven;

  /**
   * Bound from ViewIds.imageButton, not from an ID named after this field.
   */
  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  /**
   * Bound from ViewIds.avatar and typed as SimpleDraweeView. A plain ImageView under that ID would
   * fail with a ClassCastException in bind.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * imageEight and imageNine are looked up after imageSix and before imageSeven, so the numbering
   * of these fields does not follow lookup order.
   */
  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Looked up after its three RadioButtons. Each lookup starts from the root, so the buttons are
   * found wherever they sit in the tree.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout thirdFrame;

  /**
   * Bound from ViewIds.labelText, while titleText below is bound from ViewIds.titleText.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * Takes 42 views: the root first, then the 41 views bind finds, in lookup order, with the
   * container child third. Many arguments share a type (fourteen ImageViews, twelve TextViews,
   * three FrameLayouts, three Groups), so a caller building this by hand must keep the order
   * exactly. A swap compiles but binds the wrong views. Assignment order below has no effect,
   * since each field is set independently.
   */
  public LiveRoomBinding3(@NonNull final ConstraintLayout container2,
      @NonNull final SingleBarrageView barrage2, @NonNull final ConstraintLayout container3,
      @NonNull final FrameLayout firstFrame2, @NonNull final FrameLayout secondFrame2,
      @NonNull final FrameLayout thirdFrame2, @NonNull final Group firstGroup2,
      @NonNull final Group secondGroup2, @NonNull final ImageView imageOne2,
      @NonNull final ImageView imageTwo2, @NonNull final ImageView imageThree2,
      @NonNull final ImageView imageFour2, @NonNull final ImageView imageFive2,
      @NonNull final ImageView extraImage, @NonNull final SimpleDraweeView avatar2,
      @NonNull final GradualColor5 levelBg, @NonNull final ImageView imageSix,
      @NonNull final ImageView imageEight2, @NonNull final ImageView imageNine,
      @NonNull final ImageView imageSeven2, @NonNull final Group thirdGroup2,
      @NonNull final LinearLayout leftPanel2, @NonNull final LinearLayout rightPanel2,
      @NonNull final RadioButton optionOne2, @NonNull final RadioButton optionTwo2,
      @NonNull final RadioButton optionThree2, @NonNull final RadioGroup optionGroup2,
      @NonNull final ImageView imageSixteen, @NonNull final ImageView imageSeventeen,
      @NonNull final TextView titleText2, @NonNull final TextView subtitleText2,
      @NonNull final TextView infoText, @NonNull final TextView tagText,
      @NonNull final TextView nameText, @NonNull final TextView contentText2,
      @NonNull final TextView descText, @NonNull final TextView timeText2,
      @NonNull final TextView priceText2, @NonNull final TextView unitText,
      @NonNull final TextView countText2, @NonNull final TextView statusText2,
      @NonNull final TextView tipText) {
    this.thirdFrame = thirdFrame2;
    this.barrage = barrage2;
    this.container = container3;
    this.firstFrame = firstFrame2;
    this.secondFrame = secondFrame2;
    this.thirdGroup = thirdGroup2;
    this.firstGroup = firstGroup2;
    this.secondGroup = secondGroup2;
    this.imageOne = imageOne2;
    this.imageTwo = imageTwo2;
    this.imageThree = imageThree2;
    this.imageFour = imageFour2;
    this.imageFive = imageFive2;
    this.imageSeven = imageSeven2;
    this.avatar = avatar2;
    this.imageNine = imageNine;
    this.imageEight = imageEight2;
    this.optionThree = optionThree2;
    this.leftPanel = leftPanel2;
    this.rightPanel = rightPanel2;
    this.optionOne = optionOne2;
    this.optionTwo = optionTwo2;
    this.optionGroup = optionGroup2;
    this.subtitleText = subtitleText2;
    this.titleText = titleText2;
    this.contentText = contentText2;
    this.timeText = timeText2;
    this.priceText = priceText2;
    this.countText = countText2;
    this.statusText = statusText2;
  }

  @NonNull
  public static LiveRoomBinding3 bind(@NonNull final View rootView) {
    // id is overwritten before each of the 41 lookups. When a null stops the chain, it still holds
    // the ID that failed. Lookups run from barrage through tipText in this order, so only the
    // first missing view is reported, even if several are absent.
    int id = ViewIds.barrage;
    final SingleBarrageView barrage = rootView.findViewById(id);
    if (barrage != null) {
      id = ViewIds.container;
      final ConstraintLayout container = rootView.findViewById(id);
      if (container != null) {
        id = ViewIds.firstFrame;
        final FrameLayout firstFrame = rootView.findViewById(id);
        if (firstFrame != null) {
          id = ViewIds.secondFrame;
          final FrameLayout secondFrame = rootView.findViewById(id);
          if (secondFrame != null) {
            id = ViewIds.thirdFrame;
            final FrameLayout thirdFrame = rootView.findViewById(id);
            if (thirdFrame != null) {
              id = ViewIds.firstGroup;
              final Group firstGroup = rootView.findViewById(id);
              if (firstGroup != null) {
                id = ViewIds.secondGroup;
                final Group secondGroup = rootView.findViewById(id);
                if (secondGroup != null) {
                  // imageOne comes from ViewIds.iconImage, and imageThree below from
                  // ViewIds.imageButton. Renaming these resources in the layout means editing
                  // these lines, which a search by field name will not find.
                  id = ViewIds.iconImage;
                  final ImageView imageOne = rootView.findViewById(id);
                  if (imageOne != null) {
                    id = ViewIds.imageTwo;
                    final ImageView imageTwo = rootView.findViewById(id);
                    if (imageTwo != null) {
                      id = ViewIds.imageButton;
                      final ImageView imageThree = rootView.findViewById(id);
                      if (imageThree != null) {
                        id = ViewIds.imageFour;
                        final ImageView imageFour = rootView.findViewById(id);
                        if (imageFour != null) {
                          id = ViewIds.imageFive;
                          final ImageView imageFive = rootView.findViewById(id);
                          if (imageFive != null) {
                            id = ViewIds.extraImage;
                            final ImageView extraImage = rootView.findViewById(id);
                            if (extraImage != null) {
                              id = ViewIds.avatar;
                              final SimpleDraweeView avatar = rootView.findViewById(id);
                              if (avatar != null) {
                                // levelBg is typed as GradualColor5 through findViewById's generic
                                // return. A view of another class under this ID fails here with
                                // ClassCastException, not with the missing-view error below.
                                id = ViewIds.levelBg;
                                final GradualColor5 levelBg = rootView.findViewById(id);
                                if (levelBg != null) {
                                  // imageSix is looked up before imageEight, imageNine and
                                  // imageSeven. The lookup order, not the numbering, decides which
                                  // missing image is reported first.
                                  id = ViewIds.imageSix;
                                  final ImageView imageSix = rootView.findViewById(id);
                                  if (imageSix != null) {
                                    id = ViewIds.imageEight;
                                    final ImageView imageEight = rootView.findViewById(id);
                                    if (imageEight != null) {
                                      id = ViewIds.imageNine;
                                      final ImageView imageNine = rootView.findViewById(id);
                                      if (imageNine != null) {
                                        id = ViewIds.imageSeven;
                                        final ImageView imageSeven = rootView.findViewById(id);
                                        if (imageSeven != null) {
                                          id = ViewIds.thirdGroup;
                                          final Group thirdGroup = rootView.findViewById(id);
                                          if (thirdGroup != null) {
                                            id = ViewIds.leftPanel;
                                            final LinearLayout leftPanel = rootView.findViewById(id);
                                            if (leftPanel != null) {
                                              id = ViewIds.rightPanel;
                                              final LinearLayout rightPanel = rootView.findViewById(id);
                                              if (rightPanel != null) {
                                                // The three RadioButtons are searched from the root
                                                // rather than from optionGroup, so this works
                                                // whether or not they are children of that group.
                                                id = ViewIds.optionOne;
                                                final RadioButton optionOne = rootView.findViewById(id);
                                                if (optionOne != null) {
                                                  id = ViewIds.optionTwo;
                                                  final RadioButton optionTwo = rootView.findViewById(id);
                                                  if (optionTwo != null) {
                                                    id = ViewIds.optionThree;
                                                    final RadioButton optionThree = rootView.findViewById(id);
                                                    if (optionThree != null) {
                                                      id = ViewIds.optionGroup;
                                                      final RadioGroup optionGroup = rootView.findViewById(id);
                                                      if (optionGroup != null) {
                                                        // imageSixteen and imageSeventeen are required like
                                                        // every other view here. Removing either from the
                                                        // layout makes bind throw, even though the
                                                        // constructor keeps no field for them.
                                                        id = ViewIds.imageSixteen;
                                                        final ImageView imageSixteen = rootView.findViewById(id);
                                                        if (imageSixteen != null) {
                                                          id = ViewIds.imageSeventeen;
                                                          final ImageView imageSeventeen = rootView.findViewById(id);
                                                          if (imageSeventeen != null) {
                                                            // titleText uses ViewIds.titleText, while the local
                                                            // subtitleText below comes from ViewIds.labelText.
                                                            id = ViewIds.titleText;
                                                            final TextView titleText = rootView.findViewById(id);
                                                            if (titleText != null) {
                                                              id = ViewIds.labelText;
                                                              final TextView subtitleText = rootView.findViewById(id);
                                                              if (subtitleText != null) {
                                                                id = ViewIds.infoText;
                                                                final TextView infoText = rootView.findViewById(id);
                                                                if (infoText != null) {
                                                                  id = ViewIds.tagText;
                                                                  final TextView tagText = rootView.findViewById(id);
                                                                  if (tagText != null) {
                                                                    id = ViewIds.nameText;
                                                                    final TextView nameText = rootView.findViewById(id);
                                                                    if (nameText != null) {
                                                                    id = ViewIds.contentText;
                                                                    final TextView contentText = rootView.findViewById(id);
                                                                    if (contentText != null) {
                                                                    id = ViewIds.descText;
                                                                    final TextView descText = rootView.findViewById(id);
                                                                    if (descText != null) {
                                                                    id = ViewIds.timeText;
                                                                    final TextView timeText = rootView.findViewById(id);
                                                                    if (timeText != null) {
                                                                    id = ViewIds.priceText;
                                                                    final TextView priceText = rootView.findViewById(id);
                                                                    if (priceText != null) {
                                                                    id = ViewIds.unitText;
                                                                    final TextView unitText = rootView.findViewById(id);
                                                                    if (unitText != null) {
                                                                    id = ViewIds.countText;
                                                                    final TextView countText = rootView.findViewById(id);
                                                                    if (countText != null) {
                                                                    id = ViewIds.statusText;
                                                                    final TextView statusText = rootView.findViewById(id);
                                                                    if (statusText != null) {
                                                                    // tipText is the last lookup, so the constructor
                                                                    // runs only after it is found.
                                                                    id = ViewIds.tipText;
                                                                    final TextView tipText = rootView.findViewById(id);
                                                                    if (tipText != null) {
                                                                      // rootView is cast to ConstraintLayout only here,
                                                                      // after every lookup. A root of another type passes
                                                                      // all 41 lookups and then fails with
                                                                      // ClassCastException.
                                                                      return new LiveRoomBinding3((ConstraintLayout) rootView, barrage, container, firstFrame, secondFrame, thirdFrame, firstGroup, secondGroup, imageOne, imageTwo, imageThree, imageFour, imageFive, extraImage, avatar, levelBg, imageSix, imageEight, imageNine, imageSeven, thirdGroup, leftPanel, rightPanel, optionOne, optionTwo, optionThree, optionGroup, imageSixteen, imageSeventeen, titleText, subtitleText, infoText, tagText, nameText, contentText, descText, timeText, priceText, unitText, countText, statusText, tipText);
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
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric ID held in id
    // into its resource name, so the message points at the layout entry to add or fix.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveRoomBinding3 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params, and the flag below
    // decides attachment. If that flag is true, parent must not be null, because addView is called
    // on it.
    final View root = inflater.inflate(ResourceIdTable.liveRoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
