/*
 * Loads a community list and a recently played list through CommunityListModel and passes both to
 * a CommunityRefreshView. On success, callback keeps at most three recent games, replaces the
 * communities when the response has any, and resets refreshing. onFailure keeps earlier data.
 * getRecentItems and getCommunities return the presenter's own lists, which the callback changes
 * in place.
 */
package app.home.presenter;

import com.galravex.legendbox.main.home.bean.CommunityInfoData;
import com.galravex.legendbox.main.home.bean.CommunityListBean;
import com.galravex.legendbox.main.home.bean.RecentlyInfoData;
import com.galravex.legendbox.main.home.model.CommunityListModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.home.contract.CommunityListCallback;
import app.home.contract.CommunityRefreshView;
import app.home.contract.CommunityView;
import app.util.NetworkUtils2;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class CommunityPresenter extends BasePresenter<CommunityRefreshView> implements CommunityView
{
    private List<CommunityInfoData> communities;
    private List<RecentlyInfoData> recentGames;
    /**
     * Set only by loadMore and cleared by either callback path.
     */
    private boolean refreshing;

    private CommunityListModel model;
    /**
     * This field initializer runs before the constructor body, so setPresenter receives this
     * object; it reads communities and recentGames only when a response arrives.
     */
    private final CommunityListCallback callback = new CommunityListCallback() {
        @Override
        public void onCommunityListLoaded( ResponseBean<CommunityListBean> responseBean ) {
            if ( refreshing ) {
                getView().setErrorVisible( true );
            }

            // A null response calls hideLoading and showEmpty. A non-null response is read without
            // checking getData for null.
            if ( responseBean != null ) {
                List<RecentlyInfoData> games = responseBean.getData()
                                                           .getRecentlyList();
                List<CommunityInfoData> comms = responseBean.getData()
                                                            .getCommList();

                if ( games != null && games.size() > 0 ) {
                    // recent played games.
                    recentGames.clear();
                    // Keeps at most the first three, e.g. five games give the first three and two
                    // games give both.
                    if ( games.size() >= 3 ) {
                        for ( int i = 0; i < 3; i++ ) {
                            recentGames.add( games.get( i ) );
                        }
                    }
                    else {
                        recentGames.addAll( games );
                    }
                    getView().showLoading();
                }
                else {
                    // The previous recent games stay in the list when the response has none.
                    getView().hideLoading();
                }

                // An empty list leaves the previous communities in place while showEmpty is
                // called.
                if ( comms != null && comms.size() > 0 ) {
                    communities.clear();
                    communities.addAll( comms );
                    getView().showError();
                    getView().onLoadFinished();
                }
                else {
                    getView().showEmpty();
                }
            }
            else {
                getView().hideLoading();
                getView().showEmpty();
            }

            refreshing = false;
        }

        @Override
        public void onFailure( ResponseBean responseBean ) {
            // showEmpty is called only when nothing has been loaded before.
            if ( recentGames.size() == 0 && communities.size() == 0 ) {
                getView().showEmpty();
            }
            if ( refreshing ) {
                getView().setErrorVisible( false );
            }
            refreshing = false;
        }
    };

    public CommunityPresenter( LifecycleOwner owner ) {
        communities = new ArrayList<>();
        recentGames = new ArrayList<>();

        model = new CommunityListModel();
        owner.getLifecycle().addObserver( model );
        model.setPresenter( callback );
    }

    @Override
    public List<RecentlyInfoData> getRecentItems() {
        return recentGames;
    }

    @Override
    public List<CommunityInfoData> getCommunities() {
        return communities;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume while the network is available, not only until the first
        // success.
        if ( NetworkUtils2.isNetworkAvailable() ) {
            getView().setRefreshing( true );
            model.loadCommunityList();
        }
        else {
            getView().setRefreshing( false );
        }
    }

    @Override
    public void loadData() {
        // Leaves refreshing false, so a success skips setErrorVisible(true).
        model.loadCommunityList();
    }

    @Override
    public void loadMore() {
        // Set so the next success calls setErrorVisible(true) and a failure calls
        // setErrorVisible(false).
        refreshing = true;
        model.loadCommunityList();
    }
}
