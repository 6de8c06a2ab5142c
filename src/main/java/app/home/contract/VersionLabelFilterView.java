/*
 * Presenter contract for the version and label filter screen, bound to FilterActivityView. It
 * exposes the versions, labels, titles and paging values, plus the selected version and label ids
 * as ArrayList instances.
 */
package app.home.contract;

import com.galravex.legendbox.main.home.bean.LabelsData;
import com.galravex.legendbox.main.home.bean.VersionData;

import core.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public interface VersionLabelFilterView  extends Presenter<FilterActivityView> {

    /**
     * 选择版本
     */
    void selectVersion(int index);

    /**
     * 选择标签
     */
    void selectLabel(int index);


    String getVersionTitle();

    ArrayList<Integer> getSelectedVersionIds();



    List<VersionData> getVersions();

    ArrayList<Integer> getSelectedLabelIds();

    String getLabelTitle();


    int getPageIndex();

    List<LabelsData> getLabels();


    int getPageSize();

}
