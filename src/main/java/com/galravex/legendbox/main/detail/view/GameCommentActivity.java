/*
 * Lets the user write a text review with a 1-to-5 star rating for one game and post it to the
 * server. The game id, name and cover arrive as intent extras. onCreate inflates the view binding
 * first, then fills the header from those extras and wires the close, text, star and send
 * listeners. A send tap validates the text length and the rating before submitComment builds the
 * request. On success the created comment goes back to the caller as the activity result and the
 * screen closes; an error only shows the server message.
 */
package com.galravex.legendbox.main.detail.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.common.core.base.BaseActivity;
import app.gamedetail.request.AddCommentRequest;
import app.network.base.BaseRequest;
import app.ui.binding.GameCommentActivityBinding;
import app.util.ToastUtil;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentInfo;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.galravex.legendbox.view.CustomRatingBar2;

import java.util.HashMap;
import java.util.Map;

public class GameCommentActivity extends BaseActivity {

    /**
     * Set from the intent extras by readIntentExtras; gameId is later sent as box_game_id in the
     * request.
     */
    public String gameCoverUrl;
    public String gameName;
    public int gameId;
    public GameCommentActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before readIntentExtras and bindListeners run, since both write
        // to its views.
        binding = GameCommentActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //读取页面intent参数并初始化界面
        readIntentExtras();

        bindListeners();
    }

    /**
     * Checks run in order, each returning on failure: the text must be 10 to 800 characters
     * inclusive, then at least one star must be chosen. For example, a 9-character review shows
     * the input hint toast and never reaches the rating check.
     */
    private void onSubmitClick(View view) {

        String comment = binding.etCommentInput.getText().toString();
        int length = comment.length();

        if (length < 10 || length > 800) {
            ToastUtil.showResIdToast(R.string.game_comment_input_hint);
            return;
        }

        if(binding.ratingBar.getSelectedStarCount() <= 0){
            ToastUtil.showResIdToast(R.string.game_comment_selecte_rating);
            return;
        }

        submitComment();


    }

    public final void bindListeners() {

        binding.tvClose.setOnClickListener(view -> onCloseClick(view));

        binding.etCommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String comment = s.toString();

                // The send button only tracks whether the text is non-empty. Length and rating
                // limits are checked on tap, so a 5-character review enables the button but is
                // then rejected in onSubmitClick.
                boolean canSend =  !TextUtils.isEmpty(comment);

                binding.btnSend.setEnabled(canSend);

            }
        });

        //评价评星点击事件
        binding.ratingBar.setOnClicklistener(new CustomRatingBar2.OnStarClickListener() {
            @Override
            public void onStarSelected(int selectCount) {
                // Counts 1 and 2 share one hint color, 3 and 4 another, and 5 a third. Any other
                // count leaves the previous hint text and color in place.
                if ( 1== selectCount  ){
                    binding.tvRatingHint.setText(R.string.game_comment_very_bad);
                    binding.tvRatingHint.setTextColor(ContextCompat.getColor(GameCommentActivity.this, R.color.color_E0E0E0));
                } else if (2 == selectCount){
                    binding.tvRatingHint.setText(R.string.game_comment_bad);
                    binding.tvRatingHint.setTextColor(ContextCompat.getColor(GameCommentActivity.this, R.color.color_E0E0E0));
                } else if ( 3 == selectCount ) {
                    binding.tvRatingHint.setText(R.string.game_comment_common);
                    binding.tvRatingHint.setTextColor(ContextCompat.getColor(GameCommentActivity.this, R.color.color_FFD41E));
                } else if (4 == selectCount ){
                    binding.tvRatingHint.setText(R.string.game_comment_statisfy);
                    binding.tvRatingHint.setTextColor(ContextCompat.getColor(GameCommentActivity.this, R.color.color_FFD41E));
                } else if (5 == selectCount ){
                    binding.tvRatingHint.setText(R.string.game_comment_very_statisfy);
                    binding.tvRatingHint.setTextColor(ContextCompat.getColor(GameCommentActivity.this, R.color.color_F7701F));
                }
            }
        });

        binding.btnSend.setOnClickListener(view -> onSubmitClick(view));

    }

    /**
     *  读取intent参数
     */
    public final void readIntentExtras() {

        Bundle bundle = getIntent().getExtras();

        gameCoverUrl = bundle.getString("game_cover_url");
        gameName = bundle.getString("game_name");
        gameId = bundle.getInt("game_id");

        binding.ivGameCover.setImageURI(gameCoverUrl);
        binding.tvGameName.setText(gameName);

    }

    public final void submitComment() {
        //1.构建请求参数
        Map<String, Object> param = new HashMap<>();
        param.put("box_game_id", gameId);
        param.put("stars_score", binding.ratingBar.getSelectedStarCount());
        param.put("content", binding.etCommentInput.getText().toString());

        // Callback2 hands back an untyped Object, so onSuccess casts it to the response type
        // declared here.
        BaseRequest<ResponseBean<GameDetailCommentInfo>> request = new AddCommentRequest();
        request.setCallback(new BaseRequest.Callback2() {
            @Override
            public void onSuccess(Object o) {
                ResponseBean<GameDetailCommentInfo> responseBean = (ResponseBean<GameDetailCommentInfo>) o;
                handleSuccess(responseBean);
            }

            @Override
            public void onError(ResponseBean responseBean) {
                ToastUtil.showToast(responseBean.getMsg());
            }
        });

        request.send(param);
    }

    /**
     * Returns the server's comment object under my_comment_data with RESULT_OK. The close button
     * finishes without calling setResult, so in that case the caller gets the default canceled
     * result.
     */
    private void handleSuccess(ResponseBean<GameDetailCommentInfo> data) {
        ToastUtil.showResIdToast(R.string.game_comment_send_success);
        Intent intent = new Intent();
        intent.putExtra("my_comment_data", data.getData());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
}
