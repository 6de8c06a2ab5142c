/*
 * Presents version and label filters where at most one item per list is chosen. The launch intent
 * supplies preselected ids in onCreate; GameFilterModel then delivers both lists to the callback,
 * which marks the matching items and asks the view to redraw. Tapping an item toggles it and
 * clears every other item in its list, leaving one selected id per list or HomeExtras.NONE. The
 * chosen ids are read back through getPageSize for the version and getPageIndex for the label, and
 * the title and id-list getters return null.
 */
package app.home.choiceness;

import app.home.contract.FilterActivityView;
import app.home.contract.VersionLabelCallback;
import app.home.contract.VersionLabelFilterView;
import app.home.contract.VersionLabelListener;
import app.home.ui.HomeExtras;
import core.base.BasePresenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.home.bean.LabelsData;
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean;
import com.galravex.legendbox.main.home.bean.VersionData;
import com.galravex.legendbox.main.home.model.GameFilterModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class GameFilterPresenter
        extends BasePresenter<FilterActivityView>
        implements VersionLabelFilterView {

    private final List<VersionData> versionList;
    private final List<LabelsData> labelList;
    private final VersionLabelListener model;
    /**
     * Both ids start as NONE, so nothing is preselected when the intent carries no extras.
     */
    private int selectedVersionId = HomeExtras.NONE;
    private int selectedLabelId = HomeExtras.NONE;
    /**
     * Rebuilds both lists from the response and re-marks the stored ids, so a reload keeps the
     * current choice; getData() must be non-null. On failure nothing happens and the previous
     * lists stay.
     */
    private final VersionLabelCallback callback = new VersionLabelCallback() {
        @Override
        public void onVersionAndLabelLoaded(ResponseBean<VersionAndLabelBean> response) {
            versionList.clear();
            labelList.clear();
            versionList.addAll(response.getData().getVersionList());
            labelList.addAll(response.getData().getLabelList());
            for (int i = 0; i < versionList.size(); i++) {
                if (versionList.get(i).getVersionId() == selectedVersionId) {
                    versionList.get(i).setSelected(true);
                }
            }
            for (int i = 0; i < labelList.size(); i++) {
                if (labelList.get(i).getLabelId() == selectedLabelId) {
                    labelList.get(i).setSelected(true);
                }
            }
            getView().showFilterResult();
            getView().refreshFilters();
        }

        @Override
        public void onFailure(ResponseBean response) {

        }
    };

    /**
     * Registers the model for lifecycle events and routes its results to callback; the cast holds
     * because the line before creates a GameFilterModel.
     */
    public GameFilterPresenter(LifecycleOwner lifecycleOwner) {
        versionList = new ArrayList<>();
        labelList = new ArrayList<>();
        model = new GameFilterModel();
        lifecycleOwner.getLifecycle().addObserver((GameFilterModel) model);
        model.bindCallback(callback);
    }

    /**
     * Must run before the model's response arrives, or the callback will not preselect the ids
     * from the intent.
     */
    @Override
    public void onCreate() {
        Intent intent = getView().getLaunchIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                selectedVersionId = bundle.getInt(HomeExtras.KEY_VERSION_ID, HomeExtras.NONE);
                selectedLabelId = bundle.getInt(HomeExtras.KEY_LABEL_ID, HomeExtras.NONE);
            }
        }
    }

    /**
     * Delegates to the model's clearSelection; the lists held here are not touched.
     */
    @Override
    public void onViewCreated() {
        model.clearSelection();
    }

    @Override
    public int getPageSize() {
        return selectedVersionId;
    }

    /**
     * Tapping the selected label deselects it and resets the id to NONE; tapping another selects
     * only that one. position must be a valid labelList index.
     */
    @Override
    public void selectLabel(int position) {

        for (int i = 0; i < labelList.size(); i++) {
            if (i == position) {
                labelList.get(i).setSelected(!labelList.get(i).isSelected());
            } else {
                labelList.get(i).setSelected(false);
            }

        }
        if (labelList.get(position).isSelected()) {
            selectedLabelId = labelList.get(position).getLabelId();
        } else {
            selectedLabelId = HomeExtras.NONE;
        }

        getView().refreshFilters();

    }

    /**
     * Same toggle as selectLabel but for versions, ending with showFilterResult instead of
     * refreshFilters.
     */
    @Override
    public void selectVersion(int position) {
        for (int i = 0; i < versionList.size(); i++) {
            if (i == position) {
                versionList.get(i).setSelected(!versionList.get(i).isSelected());
            } else {
                versionList.get(i).setSelected(false);
            }

        }
        if (versionList.get(position).isSelected()) {
            selectedVersionId = versionList.get(position).getVersionId(); ;
        } else {
            selectedVersionId = HomeExtras.NONE;
        }

        getView().showFilterResult();

    }

    @Override
    public int getPageIndex() {
        return selectedLabelId;
    }

    @Override
    public List<LabelsData> getLabels() {
        return labelList;
    }

    @Override
    public List<VersionData> getVersions() {
        return versionList;
    }

    /**
     * This getter and the three below return null, so callers of this presenter must handle null
     * titles and id lists.
     */
    @Override
    public String getVersionTitle() {
        return null;
    }

    @Override
    public ArrayList<Integer> getSelectedVersionIds() {
        return null;
    }

    @Override
    public ArrayList<Integer> getSelectedLabelIds() {
        return null;
    }

    @Override
    public String getLabelTitle() {
        return null;
    }

}
