/*
 * Presenter over a VersionLabelView that holds version and label lists with their id lists and
 * names. Selection by position goes through selectLabel and onVersionSelected, and getPage and
 * getPageSize report paging.
 */
package app.home.contract;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.home.bean.LabelsData;
import com.galravex.legendbox.main.home.bean.VersionData;

import java.util.ArrayList;
import java.util.List;

public interface VersionView extends Presenter<VersionLabelView> {
     ArrayList<Integer> getLabelIds();

     ArrayList<Integer> getVersionIds();

     List<LabelsData> getLabels();

     void selectLabel(int position);

     List<VersionData> getVersions();

     String getVersionName();

     void onVersionSelected(int position);

     int getPage();

     int getPageSize();

     String getLabelName();
}
