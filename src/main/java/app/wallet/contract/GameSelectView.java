/*
 * Presenter contract for choosing a game, bound to a LoadingView. A game id can be looked up
 * either by a flat position or by section and row. The putSelection methods write the chosen item
 * into the given Intent and return that Intent.
 */
package app.wallet.contract;

import android.content.Intent;

import com.galravex.legendbox.main.wallet.bean.GameSelectData;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;

import core.base.Presenter;

import java.util.List;

public interface GameSelectView extends Presenter<LoadingView> {
    List<GameSelectData> getSelectData();

    List<String> getSelectNames();

    List<GameSelectInfo> getSelectInfos();

    int getGameId(int section, int row);

    int getGameId(int position);

    void setSelectName(String title);

    void selectByName(String id);

    Intent putSelection(Intent intent, int position);

    Intent putSelectionRange(Intent intent, int sectionPos, int rowPos);
}
