/*
 * Drives a filter screen where one version and a bounded set of labels can be chosen. Preselected
 * ids come from the launch intent in onCreate. The GameFilterModel response fills both lists and
 * seeds the selection state: the names, the id lists and the ordered selectedLabel list.
 * selectLabel keeps at most HomeExtras.MODE_SINGLE labels, dropping the oldest when a new one is
 * added at the limit, and rebuilds the label id list and the caption joined with "·". The view
 * reads the results through getSelectedVersionIds, getSelectedLabelIds and the two title getters.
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

public class GameTagFilterPresenter extends BasePresenter<FilterActivityView> implements VersionLabelFilterView {

    private final List<VersionData> versionList;
    private final List<LabelsData> labelList;
    private final VersionLabelListener model;
    /**
     * These have no initializer, so they stay 0 when the intent has no extras, and a version or
     * label whose id is 0 is then preselected.
     */
    private int selectedVersionId;
    private int selectedLabelId;
    /**
     * Caption of the chosen version, empty when none is chosen; getLabelTitle returns it.
     */
    private String selectedVersionName = "";
    /**
     * Label caption, returned by getVersionTitle: a single label's name, or two names joined with
     * "·".
     */
    private String selectedLabelParentName = "";

    private ArrayList<Integer> selectedLabelChildIds = new ArrayList<>();
    private ArrayList<Integer> selectedVersionIds = new ArrayList<>();

    /**
     * Selected labels in the order they were chosen; index 0 is the oldest and is the one dropped
     * at the limit.
     */
    private List<LabelsData> selectedLabel = new ArrayList<>();
    /**
     * Besides marking the intent ids, this collects every label flagged selected after that pass
     * into selectedLabel and selectedLabelChildIds, including any label the response already
     * marked as selected.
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
                    selectedVersionName = versionList.get(i).getVersionName();
                    selectedVersionIds.add(selectedVersionId);
                }
            }
            for (int i = 0; i < labelList.size(); i++) {
                if (labelList.get(i).getLabelId() == selectedLabelId) {
                    labelList.get(i).setSelected(true);
                    selectedLabelParentName = labelList.get(i).getLabel();
                }
            }
            for (int i = 0; i < labelList.size(); i++) {
                if (labelList.get(i).isSelected()) {
                    selectedLabel.add(labelList.get(i));
                    selectedLabelChildIds.add(labelList.get(i).getLabelId());
                }
            }
            getView().showFilterResult();
            getView().refreshFilters();
        }

        @Override
        public void onFailure(ResponseBean response) {

        }
    };

    public GameTagFilterPresenter(LifecycleOwner lifecycleOwner) {
        versionList = new ArrayList<>();
        labelList = new ArrayList<>();
        model = new GameFilterModel();
        lifecycleOwner.getLifecycle().addObserver((GameFilterModel) model);
        model.bindCallback(callback);
    }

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

    @Override
    public void onViewCreated() {
        model.clearSelection();
    }

    @Override
    public int getPageSize() {
        return selectedVersionId;
    }

    /**
     * Handles three cases: a label already chosen is unselected and removed; below the limit, the
     * label is added and selected; at the limit, it is appended and the oldest is dropped. With a
     * limit of two and A then B chosen, tapping C leaves B and C and the caption "B·C".
     */
    @Override
    public void selectLabel(int position) {
        if (selectedLabel.contains(labelList.get(position))) {
            labelList.get(position).setSelected(!labelList.get(position).isSelected());
            selectedLabel.remove(labelList.get(position));
        } else if (selectedLabel.size() < HomeExtras.MODE_SINGLE) {
            selectedLabel.add(labelList.get(position));
            labelList.get(position).setSelected(!labelList.get(position).isSelected());
        } else if (selectedLabel.size() >= HomeExtras.MODE_SINGLE) {
            // at the limit: drop the oldest selected label
            selectedLabel.add(labelList.get(position));
            // Labels whose name matches the oldest are cleared, and the tapped label's flag is
            // flipped once per match, so a single match turns it on.
            for (int i = 0; i < labelList.size(); i++) {
                if (labelList.get(i).getLabel().equals(selectedLabel.get(0).getLabel())) {
                    labelList.get(i).setSelected(false);
                    labelList.get(position).setSelected(!labelList.get(position).isSelected());
                }
            }
            selectedLabel.remove(0);
        }
        // selectedLabelId follows the last label turned on; unselecting a label leaves the
        // previous id in place.
        if (labelList.get(position).isSelected()) {
                selectedLabelId = labelList.get(position).getLabelId();
        }
        selectedLabelChildIds.clear();
        if (selectedLabel != null) {
            for (int i = 0; i < selectedLabel.size(); i++) {
                selectedLabelChildIds.add(selectedLabel.get(i).getLabelId());
            }
            // The caption covers only zero, one or two labels; any other size keeps the previous
            // caption.
            if (selectedLabel.size() == 2) {
                selectedLabelParentName = selectedLabel.get(0).getLabel() + "·" + selectedLabel.get(1).getLabel();
            } else if (selectedLabel.size() == 1) {
                selectedLabelParentName = selectedLabel.get(0).getLabel();
            } else if (selectedLabel.size() == 0) {
                selectedLabelParentName = "";
            }
        }
        getView().refreshFilters();

    }

    /**
     * Only one version can be chosen; selectedVersionIds is rebuilt to hold the chosen id or
     * nothing. Unselecting clears the name but leaves selectedVersionId at its last value.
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
        selectedVersionIds.clear();
        if (versionList.get(position).isSelected()) {
            selectedVersionId = versionList.get(position).getVersionId();
            selectedVersionName = versionList.get(position).getVersionName();
            selectedVersionIds.add(selectedVersionId);
        } else {
            if (selectedVersionIds.size() == 1) {
                selectedVersionIds.remove(0);
            } else {
                selectedVersionIds.clear();
            }
            selectedVersionName = "";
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
     * getVersionTitle returns the label caption, and getLabelTitle below returns the version name.
     */
    @Override
    public String getVersionTitle() {
        return selectedLabelParentName;
    }

    /**
     * The live lists are returned, so later selections change what a caller already holds.
     */
    @Override
    public ArrayList<Integer> getSelectedVersionIds() {
        return selectedVersionIds;
    }


    @Override
    public ArrayList<Integer> getSelectedLabelIds() {
        return selectedLabelChildIds;
    }

    @Override
    public String getLabelTitle() {
        return selectedVersionName;
    }
}
