/*
 * Hosts one home sub-page, chosen by the pageType read from the launch intent. It sets the title
 * text, adds the matching fragment into the frame layout and shows the more or search icon
 * according to pageType. The more icon opens GameFilterAtcivity for a result, and the version and
 * label ids that come back are applied to the ranking fragment. onCreate must inflate the binding
 * and read pageType before initPage, which uses both.
 */
package com.galravex.legendbox.main.home.view;

import app.core.BaseActivity;

import app.feedback.image.RankingFragment;
import app.home.adapter2.GameListFragment;
import app.home.ui.HomeExtras;
import app.transaction.TransactionFragment;
import app.ui.ViewExtKt;
import app.ui.binding.ActivityChoicenessBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.transaction.select_game.SelectTransactionGameActivity;


/**
 * 首页子界面类，比如精选、排行榜、交易
 *
 */
public class HomeChildActivity extends BaseActivity {

    /**
     * Inflated in onCreate before initPage wires any view.
     */
    public ActivityChoicenessBinding binding;
    /**
     * 0 when the intent has no extra; a value with no case below adds no fragment, and the
     * transaction commits empty.
     */
    public int pageType = 0;
    /**
     * Assigned only in the pageType 3 branch; onActivityResult checks it for null before applying
     * a filter.
     */
    public RankingFragment rankingFragment;

    private void onBackClick(View v) {
        finish();
    }

    public final void initPage() {
        binding.titlebar.back.setOnClickListener(v -> onBackClick(v));
        // Icon visibility compares pageType with the HomeExtras mode constants, so at most one of
        // the two icons appears unless those constants are equal.
        binding.ivMore.setVisibility(pageType == HomeExtras.MODE_MULTI ? View.VISIBLE : View.GONE);
        binding.ivSearch.setVisibility(pageType == HomeExtras.MODE_ALL ? View.VISIBLE : View.GONE);
        //筛选
        ViewExtKt.setOnThrottleClickListener(binding.ivMore, new Runnable() {
            @Override
            public void run() {
                // Setting the static flag to 1 makes the filter screen's confirm return a result
                // instead of opening the result list. The current version and label ids are passed
                // along.
                HomeExtras.MODE_SINGLE = 1;
                Intent intent = new Intent(HomeChildActivity.this, GameFilterAtcivity.class);
                intent.putExtra(HomeExtras.KEY_VERSION_ID, rankingFragment.getVersionId());
                intent.putExtra(HomeExtras.KEY_LABEL_ID, rankingFragment.getLabelId());
                // Request code 1 is the one that onActivityResult checks.
                startActivityForResult(intent, 1);
            }
        });

        ViewExtKt.setOnThrottleClickListener(binding.ivSearch, new Runnable() {
            @Override
            public void run() {
                SelectTransactionGameActivity.Companion.start(HomeChildActivity.this);
            }
        });

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 2 adds the game list, 3 the ranking page, 4 the transaction page, each with its own
        // title string.
        switch (pageType) {
            case 2:
                binding.titlebar.title.setText(getString(R.string.recommend));
                GameListFragment palyGamesFragment = new GameListFragment();
                transaction.add(R.id.framelayout, palyGamesFragment);
                break;
            case 3:
                binding.titlebar.title.setText(getString(R.string.main_title_ranking));
                rankingFragment = new RankingFragment();
                transaction.add(R.id.framelayout, rankingFragment);
                break;
            case 4:
                binding.titlebar.title.setText(getString(R.string.transaction));
                TransactionFragment tradeFragment = new TransactionFragment();
                transaction.add(R.id.framelayout, tradeFragment);
                break;
        }
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1 is handled. A null intent or bundle is ignored, and
        // a missing key falls back to HomeExtras.NONE before both ids go to the ranking fragment.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int versionIds = bundle.getInt(HomeExtras.KEY_VERSION_ID, HomeExtras.NONE);
                int labelIds = bundle.getInt(HomeExtras.KEY_LABEL_ID, HomeExtras.NONE);
                if (rankingFragment != null) {
                    rankingFragment.applyFilter(versionIds, labelIds);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChoicenessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before initPage, since initPage branches on it.
        pageType = getIntent().getIntExtra(HomeExtras.KEY_SHOW_FRAGMENT, 0);
        initPage();
    }
}
