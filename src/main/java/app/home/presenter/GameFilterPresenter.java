/*
 * Presenter for a screen that picks at most one version and at most one label. onCreate reads
 * preset ids from the view's intent. When the model later delivers the version and label lists,
 * the callback replaces both lists and marks the entries whose ids match the presets. Tapping an
 * entry toggles it, clears the others in that list and stores its id or INVALID_ID. getPage and
 * getPageSize return the stored label and version ids. onCreate must run before the response
 * arrives for the presets to show as selected.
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

public class GameFilterPresenter extends BasePresenter<VersionLabelView> implements VersionView {

    private int selectedLabelId = ExtraKeys.INVALID_ID;
    private int selectedVersionId = ExtraKeys.INVALID_ID;

    /**
     * Marking compares ids, not positions, so a preset with no matching entry leaves everything
     * unselected. The data in the response is used without a null check.
     */
    private final VersionLabelCallback filterCallback = new VersionLabelCallback() {
        @Override
        public void onVersionAndLabelLoaded(ResponseBean<VersionAndLabelBean> responseBean) {
            versions.clear();
            labels.clear();
            versions.addAll(responseBean.getData().getVersionList());
            labels.addAll(responseBean.getData().getLabelList());
            for (int i = 0; i < versions.size(); i++) {
                if (versions.get(i).getVersionId() == selectedVersionId) {
                    versions.get(i).setSelected(true);
                }
            }
            for (int i = 0; i < labels.size(); i++) {
                if (labels.get(i).getLabelId() == selectedLabelId) {
                    labels.get(i).setSelected(true);
                }
            }
            getView().notifyVersionChanged();
            getView().notifyLabelChanged();
        }

        // Failure leaves both lists and the selections untouched.
        @Override
        public void onFailure(ResponseBean responseBean) {

        }
    };

    @Override
    public void onCreate() {
        Intent intent = getView().getData();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                selectedVersionId = bundle.getInt(ExtraKeys.EXTRA_VERSION_ID, ExtraKeys.INVALID_ID);
                selectedLabelId = bundle.getInt(ExtraKeys.EXTRA_LABEL_ID, ExtraKeys.INVALID_ID);
            }
        }
    }

    /**
     * Declared after the callback, but the callback reads these only at call time, so they are
     * initialised by then.
     */
    private final List<VersionData> versions = new ArrayList<>();
    private final List<LabelsData> labels = new ArrayList<>();

    private final VersionLabelListener filterModel;

    public GameFilterPresenter(LifecycleOwner lifecycleOwner) {
        filterModel = new GameFilterModel();
        // The model must be a GameFilterModel, both for this cast and so that it observes the
        // lifecycle.
        lifecycleOwner.getLifecycle().addObserver((GameFilterModel) filterModel);
        filterModel.bindCallback(filterCallback);
    }

    @Override
    public List<LabelsData> getLabels() {
        return labels;
    }

    @Override
    public void selectLabel(int position) {
        for (int i = 0; i < labels.size(); i++) {
            if (i == position) {
                labels.get(i).setSelected(!labels.get(i).isSelected());
            } else {
                labels.get(i).setSelected(false);
            }
        }
        if (labels.get(position).isSelected()) {
            selectedLabelId = labels.get(position).getLabelId();
        } else {
            selectedLabelId = ExtraKeys.INVALID_ID;
        }
        getView().notifyLabelChanged();
    }

    @Override
    public List<VersionData> getVersions() {
        return versions;
    }

    @Override
    public void onViewReady() {
        filterModel.clearSelection();
    }

    @Override
    public void onVersionSelected(int position) {
        for (int i = 0; i < versions.size(); i++) {
            if (i == position) {
                versions.get(i).setSelected(!versions.get(i).isSelected());
            } else {
                versions.get(i).setSelected(false);
            }
        }
        if (versions.get(position).isSelected()) {
            selectedVersionId = versions.get(position).getVersionId();
        } else {
            selectedVersionId = ExtraKeys.INVALID_ID;
        }
        getView().notifyVersionChanged();
    }

    /**
     * Returns the selected label id, or INVALID_ID when none is chosen.
     */
    @Override
    public int getPage() {
        return selectedLabelId;
    }

    @Override
    public int getPageSize() {
        return selectedVersionId;
    }

    @Override
    public String getVersionName() {
        return null;
    }


    @Override
    public ArrayList<Integer> getLabelIds() {
        return null;
    }

    @Override
    public ArrayList<Integer> getVersionIds() {
        return null;
    }

    @Override
    public String getLabelName() {
        return null;
    }

}
