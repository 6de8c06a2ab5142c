/*
 * Binds the verification-code entry screen: four single-digit OneNumberEditText fields, a back
 * icon, a get-code button, a countdown text, a resend hint and a phone number text. Either inflate
 * overload ends in bind, which resolves eleven children by id and builds the binding only when all
 * of them are present. bind also requires the title and hint views alongside the exposed ones.
 * Reaching a missing id ends the lookup sequence and raises an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.view.OneNumberEditText;

/** 
 *  Binding class for the {@code R.layout.input_code_activity} layout file.
 */
public final class InputCodeActivityBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final ConstraintLayout root;
  
  /** 
   *  The {@code @+id/again_get_code_hint} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final TextView againGetCodeHint;
  
  /** 
   *  The {@code @+id/code_input_four} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final OneNumberEditText codeInputFour;
  
  /** 
   *  The {@code @+id/code_input_one} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final OneNumberEditText codeInputOne;
  
  /** 
   *  The {@code @+id/code_input_three} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final OneNumberEditText codeInputThree;
  
  /** 
   *  The {@code @+id/code_input_two} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final OneNumberEditText codeInputTwo;
  
  /** 
   *  The {@code @+id/get_code_btn} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final Button getCodeBtn;
  
  /** 
   *  The {@code @+id/iv_back} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final ImageView ivBack;
  
  /** 
   *  The {@code @+id/tv_countdown_time} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final TextView tvCountdownTime;
  
  /** 
   *  The {@code @+id/tv_phone_num} from the layout file {@code R.layout.input_code_activity}.
   */
  @NonNull
  public final TextView tvPhoneNum;
  
  /**
   * Parameters follow bind's lookup order, which is alphabetical by id, so the digit fields arrive
   * as four, one, three, two rather than in reading order. Swapping two arguments of the same type
   * would still compile and would assign views to the wrong fields.
   */
  public InputCodeActivityBinding(@NonNull ConstraintLayout root,
      @NonNull TextView againGetCodeHint, @NonNull OneNumberEditText codeInputFour,
      @NonNull OneNumberEditText codeInputOne, @NonNull OneNumberEditText codeInputThree,
      @NonNull OneNumberEditText codeInputTwo, @NonNull Button getCodeBtn,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvCountdownTime,
      @NonNull TextView tvHint, @NonNull TextView tvPhoneNum) {
    this.root = root;
    this.againGetCodeHint = againGetCodeHint;
    this.codeInputFour = codeInputFour;
    this.codeInputOne = codeInputOne;
    this.codeInputThree = codeInputThree;
    this.codeInputTwo = codeInputTwo;
    this.getCodeBtn = getCodeBtn;
    this.ivBack = ivBack;
    this.tvCountdownTime = tvCountdownTime;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the explicit branch below decides attachment
    // and requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.input_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so the break path below can report exactly which
    // child failed.
    missingId: {
      id = R.id.again_get_code_hint;
      TextView againGetCodeHint = rootView.findViewById(id);
      if (againGetCodeHint == null) {
        break missingId;
      }

      // The digit fields are checked in the order four, one, three, two; if both code_input_one
      // and code_input_three are absent, code_input_one is reported because it comes first.
      id = R.id.code_input_four;
      OneNumberEditText codeInputFour = rootView.findViewById(id);
      if (codeInputFour == null) {
        break missingId;
      }

      id = R.id.code_input_one;
      OneNumberEditText codeInputOne = rootView.findViewById(id);
      if (codeInputOne == null) {
        break missingId;
      }

      id = R.id.code_input_three;
      OneNumberEditText codeInputThree = rootView.findViewById(id);
      if (codeInputThree == null) {
        break missingId;
      }

      id = R.id.code_input_two;
      OneNumberEditText codeInputTwo = rootView.findViewById(id);
      if (codeInputTwo == null) {
        break missingId;
      }

      id = R.id.get_code_btn;
      Button getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The title and hint views are required here too, and bind fails without them.
      id = R.id.title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the root must be a ConstraintLayout
      // for the cast to pass.
      return new InputCodeActivityBinding((ConstraintLayout) rootView, againGetCodeHint,
          codeInputFour, codeInputOne, codeInputThree, codeInputTwo, getCodeBtn, ivBack, tvTitle,
          tvCountdownTime, tvHint, tvPhoneNum);
    }
    // Turns the failed id into its resource name and throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
