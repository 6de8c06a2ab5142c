/*
 * Holds the version and label filter choices for a game list screen, along with the lists its view
 * shows. Starting ids come from the launching intent in onCreate. The model sends both lists to
 * dataCallback, which rebuilds them and pre-selects the entries that match those ids. Taps then go
 * to onVersionSelected (at most one version) and selectLabel (a capped set of labels, oldest
 * dropped first), which update the id lists and display text before asking the view to redraw. The
 * view reads the results back through the getters.
 */
package app.home.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.galravex.legendbox.main.home.bean.LabelsData;
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean;
import com.galravex.legendbox.main.home.bean.VersionData;
import com.galravex.legendbox.main.home.model.GameFilterModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.home.ui.ExtraKeys;
import app.home.contract.VersionLabelCallback;
import app.home.contract.VersionLabelListener;
import app.home.contract.VersionLabelView;
import app.home.contract.VersionView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class GameFilterPresenterImpl extends BasePresenter<VersionLabelView> implements
        VersionView {

    /**
     * Receives model results once the constructor has registered it through bindCallback; a
     * failure leaves the current lists untouched.
     */
    public final VersionLabelCallback dataCallback = new VersionLabelCallback() {
        @Override
        public void onFailure(ResponseBean response) {

        }

        @Override
        public void onVersionAndLabelLoaded(ResponseBean<VersionAndLabelBean> response) {

            // All three lists are cleared first, so a repeated load replaces entries instead of
            // appending, and selectedLabels is rebuilt only from the flags set below.
            versions.clear();
            labels.clear();
            selectedLabels.clear();
            versions.addAll(response.getData().getVersionList());
            labels.addAll(response.getData().getLabelList());

            /*区服与标签默认选中状态*/
            for (int i = 0; i < versions.size(); i++) {
                // Only entries whose id equals the id read in onCreate are marked here; with no
                // extras that id stays at 0.
                if (versions.get(i).getVersionId() == selectedVersionId) {
                    versions.get(i).setSelected(true);
                }
            }
            for (int j = 0; j < labels.size(); j++) {
                if (labels.get(j).getLabelId() == selectedLabelId) {
                    labels.get(j).setSelected(true);
                }
            }
            //将所有已选中的标签加入selectedLabels
            for (int j = 0; j < labels.size(); j++) {
                // Flags are collected from the whole list, so any label already flagged in the
                // loaded data also lands in selectedLabels, not just the one matching
                // selectedLabelId.
                if (labels.get(j).isSelected()) {
                    selectedLabels.add(labels.get(j));
                }
            }
            getView().notifyVersionChanged();
            getView().notifyLabelChanged();
        }
    };
    /**
     * Typed as the listener interface but built as GameFilterModel, which the constructor's
     * lifecycle cast depends on.
     */
    public final VersionLabelListener filterModel;
    public final List<VersionData> versions = new ArrayList<>();
    public final List<LabelsData> labels = new ArrayList<>();
    public String selectedVersionName = "";
    public String selectedLabelsText = "";
    /**
     * Kept in tap order: index 0 is the oldest pick, and selectLabel evicts it when the cap is
     * reached.
     */
    public List<LabelsData> selectedLabels = new ArrayList<>();
    /**
     * Last version chosen; it keeps its value after that version is deselected, while
     * selectedVersionIds empties.
     */
    public int selectedVersionId;
    public int selectedLabelId;
    /**
     * Rebuilt from selectedLabels after every label tap, so it follows that list's order.
     */
    public ArrayList<Integer> selectedLabelIds = new ArrayList<>();
    public ArrayList<Integer> selectedVersionIds = new ArrayList<>();

    public GameFilterPresenterImpl(LifecycleOwner owner) {
        filterModel = new GameFilterModel();
        // The model is registered as an observer before the callback is bound, so it follows the
        // owner's lifecycle from construction on.
        owner.getLifecycle().addObserver((GameFilterModel) filterModel);
        filterModel.bindCallback(dataCallback);
    }

    @Override
    public void onCreate() {
        /*接收活动跳转携带的数据*/
        Intent intent = getView().getData();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt falls back to INVALID_ID when a key is absent; with no intent or no
                // extras, both ids keep their default of 0.
                selectedVersionId = bundle.getInt(ExtraKeys.EXTRA_VERSION_ID,
                        ExtraKeys.INVALID_ID);
                selectedLabelId = bundle.getInt(ExtraKeys.EXTRA_LABEL_ID, ExtraKeys.INVALID_ID);
            }
        }
    }

    @Override
    public void onViewReady() {
        filterModel.clearSelection();
    }

    @Override
    public ArrayList<Integer> getVersionIds() {
        return selectedVersionIds;
    }

    @Override
    public List<VersionData> getVersions() {
        return versions;
    }

    @Override
    public String getVersionName() {
        return selectedVersionName;
    }

    @Override
    public List<LabelsData> getLabels() {
        return labels;
    }

    @Override
    public ArrayList<Integer> getLabelIds() {
        return selectedLabelIds;
    }

    @Override
    public void onVersionSelected(int pos) {
        // Single-choice toggle: tapping the selected entry clears it, and tapping another selects
        // it and clears the rest. For example, with version 1 selected, tapping 3 leaves only 3
        // selected.
        for (int i = 0; i < versions.size(); i++) {
            if (i == pos) {
                versions.get(i)
                        .setSelected(!versions.get(i).isSelected());
            } else {
                versions.get(i).setSelected(false);
            }
        }
        selectedVersionIds.clear();
        // After the clear above, the id list holds at most this one id, so the else branch always
        // ends with the list empty and a blank name.
        if (versions.get(pos).isSelected()) {
            selectedVersionId = versions.get(pos).getVersionId();
            selectedVersionName = versions.get(pos).getVersionName();
            selectedVersionIds.add(selectedVersionId);
        } else {
            if (selectedVersionIds.size() == 1) {
                selectedVersionIds.remove(0);
            } else {
                selectedVersionIds.clear();
            }
            selectedVersionName = "";
        }
        getView().notifyVersionChanged();
    }

    @Override
    public void selectLabel(int pos) {
        //先处理数据
        if (selectedLabels.contains(labels.get(pos))) {           //在已选中的属性集合中是否包含
            // Tapping a label that is already chosen flips its flag off and removes it from the
            // ordered picks.
            labels.get(pos).setSelected(!labels.get(pos).isSelected());
            selectedLabels.remove(labels.get(pos));
        } else {
            // Below the ExtraKeys.TYPE_1 cap, the label is simply appended and flagged.
            if (selectedLabels.size() < ExtraKeys.TYPE_1) {
                selectedLabels.add(labels.get(pos));
                labels.get(pos).setSelected(!labels.get(pos).isSelected());
            } else {
                // At the cap, the new label is appended first and the oldest at index 0 is dropped
                // afterwards, so [A, B] at the cap becomes [B, C], with A unflagged and C flagged.
                selectedLabels.add(labels.get(pos));  /*领头的元素要被删除，这里提前处理好*/
                //从所有属性中找到该元素,把状态置为false
                for (int i = 0; i < labels.size(); i++) {
                    // The evicted entry is found in the full list by label text, not by id, and
                    // the toggle of pos runs inside each match.
                    if (labels.get(i).getLabel().equals(selectedLabels.get(0).getLabel())) {
                        labels.get(i).setSelected(false);
                        //设置当前条目相反的选中状态
                        labels.get(pos)
                                .setSelected(!labels.get(pos).isSelected());
                    }
                }
                selectedLabels.remove(0);//对第0个进行删除
            }
        }

        if (labels.get(pos).isSelected()) {
            // selectedLabelId only moves when the tapped label ends up selected; removing a label
            // leaves the previous id in place.
            selectedLabelId = labels.get(pos).getLabelId();//传回活动的属性必须是已经选中的
        }
        selectedLabelIds.clear();
        //将所有已选中的标签id置入集合
        if (selectedLabels != null) {
            for (int i = 0; i < selectedLabels.size(); i++) {
                selectedLabelIds.add(selectedLabels.get(i).getLabelId());
            }
            // The text joins the first two picks with a middle dot, e.g. "A·B"; a single pick
            // shows alone, and no picks give an empty string.
            if (selectedLabels.size() == 2) {
                selectedLabelsText =
                        selectedLabels.get(0).getLabel() + "·" + selectedLabels.get(1).getLabel();
            } else if (selectedLabels.size() == 1) {
                selectedLabelsText = selectedLabels.get(0).getLabel();
            } else {
                selectedLabelsText = "";
            }
        }
        getView().notifyLabelChanged();
    }

    @Override
    public String getLabelName() {
        return selectedLabelsText;
    }

    @Override
    public int getPage() {
        // Returns the label id chosen in the filter through the page accessor of the view
        // interface.
        return selectedLabelId;
    }

    @Override
    public int getPageSize() {
        // Returns the chosen version id through the page size accessor.
        return selectedVersionId;
    }
}
