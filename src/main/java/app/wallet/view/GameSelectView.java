package app.wallet.view;

import android.content.Intent;

import com.galravex.legendbox.main.wallet.bean.GameSelectData;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;

import app.base.mvp.Presenter;

import java.util.List;

/**
 * Presenter contract behind the game selection dialog, holding the game data, server names and
 * chosen title.
 */
public interface GameSelectView extends Presenter<GameSelectDialogView> {

    void setSelectedGame(String matchGameTitle);

    List<GameSelectData> getGameSelectData();

    List<GameSelectInfo> getGameSelectInfos();

    List<String> getServerNames();

    /**
     * Looks up a game id either by a flat list position or by a group and child position in the
     * grouped data.
     */
    int getGameId(int position);

    int getGameId(int groupPosition, int childPosition);

    /**
     * Both attach methods write the chosen index or indexes into the given intent and return an
     * intent.
     */
    Intent attachSelectedIndex(Intent intent, int position);

    Intent attachSelectedIndexes(Intent intent, int groupPosition, int childPosition);

    void setTitle(String title);
}
