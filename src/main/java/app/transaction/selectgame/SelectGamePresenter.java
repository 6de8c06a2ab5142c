/*
 * Creates its GameListModel in the constructor and attaches the inherited gameSelectCallback
 * before any load starts. Results from loadGameList, triggered in onViewCreated, therefore reach
 * that callback.
 */
package app.transaction.selectgame;

import app.wallet.presenter.GameSelectPresenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.transaction.select_game.model.GameListModel;

public class SelectGamePresenter extends GameSelectPresenter {

    public GameListModel model;

    public SelectGamePresenter(LifecycleOwner viewLifecycle) {
        super(viewLifecycle);

        model = new GameListModel();
        model.attachCallback(gameSelectCallback);
    }

    @Override
    public void onViewCreated() {
        model.loadGameList();
    }

}
