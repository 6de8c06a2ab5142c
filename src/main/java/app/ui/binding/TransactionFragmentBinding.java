/*
 * Binds a screen with a function area, four action rows, a message list, a no-network placeholder
 * and several text views. inflate loads the layout, optionally attaches it, then calls bind. bind
 * resolves eleven ids in order, throwing with the name of the first one missing, and passes every
 * found view to the constructor. Fields are final and set only there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class TransactionFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appointMeLayout;

  @NonNull
  public final TextView allGameText;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * The stub is held as found; once inflated it leaves the hierarchy, so this reference stays on
   * the stub rather than the view replacing it.
   */
  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final LinearLayout saleLayout;

  @NonNull
  public final TextView transactionRulesText;

  /**
   * Parameters follow bind's lookup order, clFunction first and tvTransactionFunction before the
   * rules text; a new view must be added here and in bind's final call alike.
   */
  public TransactionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFunction, @NonNull LinearLayout appointMeLayout,
      @NonNull LinearLayout buyLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout saleLayout, @NonNull ViewStub noNetworkStub,
      @NonNull RecyclerView messageList, @NonNull TextView allGameText,
      @NonNull TextView tvGameArea, @NonNull TextView tvTransactionFunction,
      @NonNull TextView transactionRulesText) {
    this.rootView = rootView;
    this.appointMeLayout = appointMeLayout;
    this.allGameText = allGameText;
    this.buyLayout = buyLayout;
    this.feedbackLayout = feedbackLayout;
    this.noNetworkStub = noNetworkStub;
    this.messageList = messageList;
    this.saleLayout = saleLayout;
    this.transactionRulesText = transactionRulesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies the root's layout params; the root is attached only by
    // addView below.
    View root = inflater.inflate(R.layout.transaction_fragment, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the exception below.
    int id;
    // A break from any lookup skips the constructor call and goes straight to the exception code
    // after this block.
    missingId: {
      // The nested ConstraintLayout is found by id beneath the root; the root's own type is
      // checked only by the cast at the end.
      id = R.id.cl_function;
      ConstraintLayout clFunction = rootView.findViewById(id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.ll_appoint_me;
      LinearLayout appointMeLayout = rootView.findViewById(id);
      if (appointMeLayout == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout buyLayout = rootView.findViewById(id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout saleLayout = rootView.findViewById(id);
      if (saleLayout == null) {
        break missingId;
      }

      // Has the same id name as in MyPostBinding, but findViewById searches only within this root,
      // so the two lookups do not interfere.
      id = R.id.no_network_viewstub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.tv_all_game;
      TextView allGameText = rootView.findViewById(id);
      if (allGameText == null) {
        break missingId;
      }

      id = R.id.tv_game_area;
      TextView tvGameArea = rootView.findViewById(id);
      if (tvGameArea == null) {
        break missingId;
      }

      id = R.id.tv_transaction_function;
      TextView tvTransactionFunction = rootView.findViewById(id);
      if (tvTransactionFunction == null) {
        break missingId;
      }

      id = R.id.tv_transaction_rules;
      TextView transactionRulesText = rootView.findViewById(id);
      if (transactionRulesText == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; a root that is not a ConstraintLayout then
      // throws ClassCastException rather than the missing-id error.
      return new TransactionFragmentBinding((ConstraintLayout) rootView, clFunction,
          appointMeLayout, buyLayout, feedbackLayout, saleLayout, noNetworkStub, messageList,
          allGameText, tvGameArea, tvTransactionFunction, transactionRulesText);
    }
    // The message names only the first missing id in lookup order, for example cl_function when
    // several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
