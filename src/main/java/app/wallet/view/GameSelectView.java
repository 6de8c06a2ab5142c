package app.wallet.view;

import android.content.Intent;

import com.galravex.legendbox.main.wallet.bean.GameSelectData;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;

import app.base.mvp.Presenter;

import java.util.List;

/**
 * Presenter contract for the game and server picker, driving a GameSelectDialogView. Server names
 * are plain strings for the popup.
 */
public interface GameSelectView extends Presenter<GameSelectDialogView> {

    void setSelectedGame(String matchGameTitle);

    List<GameSelectData> getGameSelectData();

    List<GameSelectInfo> getGameSelectInfos();

    List<String> getServerNames();

    int getSelectedIndex(int selectedIndexInPopup);

    int getItemPosition(int resultCode, int value2);

    Intent attachSelectedIndex(Intent data, int currentTab);

    Intent attachSelectedIndexes(Intent data, int resultCode, int value2);

    void setTitle(String title);
}
