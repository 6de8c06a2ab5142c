/*
 * Shows a paged, filterable list of games to a LoadingView and keeps one GameInfo record per
 * listed game id, which holds download and launch state for the view. Requests go through
 * ChoicenessModel: loadTodayServices for the unfiltered list and loadTodayServicesFiltered for
 * filter changes and further pages. Results come back through modelCallback, which either replaces
 * gameList or appends to it, depending on loadingMore. It then fills gameItems from the local game
 * database or from the server rows. The flags refreshing, loadingMore and filterChanged are set
 * before a request and reset when the callback ends, on success or failure. Download, package and
 * install events are matched to rows by game id, and each matching row is redrawn through
 * setTabIndex.
 */
package app.home.presenter;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.main.home.bean.ChoicenessGameBean;
import com.galravex.legendbox.main.home.bean.ChoicenessGameData;
import com.galravex.legendbox.main.home.model.ChoicenessModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.cache.model.GameInfo;
import app.core.AppDatabaseProvider;
import app.event.PackageEvent;
import app.home.contract.ChoicenessGameCallback;
import app.home.contract.ChoicenessView;
import app.home.contract.LoadingView;
import app.home.ui.ExtraKeys;
import app.ids.StringRes;
import app.install.AppInstaller;
import app.install.DownloadEvent;
import app.install.DownloadHelper;
import app.install.InstallItem;
import app.login.ui.LoginManager;
import app.stat.EventCodes;
import app.stat.EventReporter;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoicenessPresenter extends BasePresenter<LoadingView>
        implements ChoicenessView
{
    /**
     * Kept for DownloadHelper.download and the analytics event sent when a game is launched in
     * loadData.
     */
    private Context context;

    /**
     * Current filter values; ExtraKeys.INVALID_ID means unset, and an unset value leaves its key
     * out of the request parameters.
     */
    private int tag;
    private int versionId;

    private boolean filterChanged;
    private boolean loadingMore;
    private boolean refreshing;
    /**
     * Never reset to false anywhere in this class.
     */
    private boolean loaded;

    /**
     * Rows in display order. indexesOfGame collects every row with a given id rather than stopping
     * at the first.
     */
    private final List<ChoicenessGameData> gameList;
    /**
     * Keyed by game id, so rows sharing an id share one record. The view reads this map through
     * getDownloadStates, and onDownloadEvent and loadData change its records in place.
     */
    private final Map<Integer, GameInfo> gameItems;

    private final ChoicenessModel model;

    public ChoicenessPresenter( Context context, LifecycleOwner owner ) {
        this.context = context;

        gameList = new ArrayList<>();
        gameItems = new HashMap<>();

        // The model is registered on the owner's lifecycle and given modelCallback before the
        // first request is sent.
        model = new ChoicenessModel();
        owner.getLifecycle().addObserver( model );
        model.setPresenter( modelCallback );

        resetQuery();
    }

    private void resetQuery() {
        tag = ExtraKeys.INVALID_ID;
        versionId = ExtraKeys.INVALID_ID;
    }

    /**
     * Maps each incoming row's game id to a record. It uses a stored game whose sortIndex equals
     * the id if there is one, and otherwise builds a new record from the row. An id that is
     * already mapped is never overwritten.
     */
    private void syncGameItems( List<ChoicenessGameData> datum ) {
        List<GameInfo> locals = loadLocalGames();

        for ( int i = 0; i < datum.size(); i++ ) {
            int j;
            for ( j = 0; j < locals.size(); j++ ) {
                if ( datum.get( i ).getGameId() != locals.get( j ).getSortIndex() ) {
                    continue;
                }
                // add game from local;
                if ( gameItems.containsKey( datum.get( i ).getGameId() ) ) {
                    continue;
                }

                gameItems.put( datum.get( i ).getGameId(), locals.get( j ) );
                break;
            }

            // j is below locals.size() only when the inner loop broke after storing a local
            // record.
            if ( j < locals.size() ) {
                continue;
            }

            // Also reached when a local match was skipped because its id was already mapped, e.g.
            // the second of two rows with id 7, so no second record is built.
            if ( gameItems.containsKey( datum.get( i ).getGameId() ) ) {
                continue;
            }

            // create new game item and add game item;
            GameInfo gi = new GameInfo();
            gi.setSortIndex( datum.get( i ).getGameId() );
            gi.setVersion( 0 );
            gi.setName( datum.get( i ).getGameName() );
            gi.setCategory( datum.get( i ).getGameCoverUrl() );
            gi.setSubtitle( datum.get( i ).getVersion() );
            gi.setSummary( datum.get( i ).getLabel() );
            gi.setUrl( datum.get( i ).getDownloadUrl() );
            gi.setCoverUrl( datum.get( i ).getPackageName() );
            gi.setProgress( datum.get( i ).getBoxInnerGame() );
            gi.setStatus( datum.get( i ).getIsH5Game() );
            gameItems.put( datum.get( i ).getGameId(), gi );
        }
    }

    // region helper methods

    private ArrayList<Integer> indexesOfGame( int gameId ) {
        ArrayList<Integer> indexes = new ArrayList<>();
        for ( int i = 0; i < gameList.size(); i++ ) {
            if ( gameId != gameList.get( i ).getGameId() ) {
                continue;
            }

            indexes.add( i );
        }
        return indexes;
    }

    // endregion

    private List<GameInfo> loadLocalGames() {
        // Reads every stored game on each call from syncGameItems.
        return AppDatabaseProvider.getDatabase().gameDao().getAllGames();
    }

    // region model to presenter callback

    private ChoicenessGameCallback modelCallback = new ChoicenessGameCallback() {
        @Override
        public void onChoicenessLoaded( ResponseBean<ChoicenessGameBean> responseBean ) {
            // Set on any success, so onResume loads only until one request succeeds. After a
            // failure, the next resume tries again.
            loaded = true;

            // Only refresh() sets refreshing, so loads started by onResume, clear, loadMore or
            // updateRange skip this call.
            if ( refreshing ) {
                getView().setErrorVisible( true );
            }

            List<ChoicenessGameData> datum = responseBean.getData().getGameList();
            if ( datum != null && datum.size() > 0 ) {
                getView().showError();

                // Appends the page after the rows already shown.
                if ( loadingMore ) {
                    // Counts the rows after the append against the server total. For example, 20
                    // shown plus 10 new against a total of 30 gives 30 >= 30, so hideEmpty is
                    // called; a total of 50 gives setEmptyVisible(true).
                    if ( ( gameList.size() + datum.size() ) >= responseBean.getData().getTotalGameNum() ) {
                        getView().hideEmpty();
                    }
                    else {
                        getView().setEmptyVisible( true );
                    }

                    // Captured before addAll, so the view receives the first new position and the
                    // count, e.g. 20 and 10 for rows 20 to 29.
                    int startRange = gameList.size();
                    gameList.addAll( datum );

                    syncGameItems( datum );

                    getView().updateRange( startRange, datum.size() );
                }
                else {
                    // When the first page already holds at least the total, setLoadMore(true) is
                    // called; otherwise this step makes no call.
                    if ( datum.size() >= responseBean.getData().getTotalGameNum() ) {
                        getView().setLoadMore( true );
                    }

                    gameList.clear();
                    gameList.addAll( datum );
                    // Cleared before syncing, so afterwards only the ids in the new page are
                    // mapped.
                    gameItems.clear();

                    syncGameItems( datum );

                    getView().onLoadFinished();
                }
            }
            else {
                // With an empty page, a load-more request keeps the current rows and calls only
                // hideEmpty. Any other request clears both the list and the records.
                if ( loadingMore ) {
                    getView().hideEmpty();
                }
                else {
                    gameList.clear();
                    gameItems.clear();
                    getView().showEmpty();
                }
            }

            // An empty result after a filter change goes through showEmpty above instead.
            if ( filterChanged && gameList.size() > 0 ) {
                getView().showContent();
            }

            // Reset after every successful response, whichever branch ran.
            refreshing = false;
            filterChanged = false;
            loadingMore = false;
        }

        @Override
        public void onFailure( ResponseBean responseBean ) {
            // Failure leaves loaded, gameList and gameItems unchanged, so the rows from the last
            // success stay on screen.
            if ( refreshing ) {
                getView().setErrorVisible( false );
            }

            if ( loadingMore ) {
                getView().setEmptyVisible( false );
            }

            refreshing = false;
            loadingMore = false;
            filterChanged = false;
        }
    };

    // endregion

    // region method overrides

    @Override
    public List<ChoicenessGameData> getGames() {
        // The field itself is returned, so the view sees later changes made by the callbacks.
        return gameList;
    }

    @Override
    public Map<Integer, GameInfo> getDownloadStates() {
        return gameItems;
    }

    // endregion

    // region implements ChoicenessView

    @Override
    public void onResume() {
        // Requests only until the first success. Without a network connection it just calls
        // setRefreshing(false) and sends nothing. resetQuery drops any filter before the
        // unfiltered load.
        if ( !loaded ) {
            if ( NetworkUtils2.isNetworkAvailable() ) {
                getView().setRefreshing( true );
                resetQuery();
                model.loadTodayServices();
            }
            else {
                getView().setRefreshing( false );
            }
        }
    }

    @Override
    public void clear() {
        // Unlike refresh, this leaves refreshing false, so a success does not call
        // setErrorVisible(true).
        resetQuery();
        model.loadTodayServices();
    }

    @Override
    public void refresh() {
        refreshing = true;
        // Any active filter is dropped, so a refresh always reloads the unfiltered list.
        resetQuery();
        model.loadTodayServices();
    }

    @Override
    public void setPosition( int position ) {
        // position must be a valid row index of gameList, or get throws IndexOutOfBoundsException.
        int gameId = gameList.get( position ).getGameId();
        DownloadHelper.isFinished( gameId );
    }

    @Override
    public void setCurrentTab( int index ) {
        int gameId = gameList.get( index ).getGameId();
        // Only reports the event; no presenter state changes.
        EventReporter.reportRelation( EventCodes.code1205, 2, gameId );
    }

    @Override
    public void loadData( int index, int state, Activity activity ) {
        // Every action requires a login; without one the login screen is shown and nothing else
        // happens.
        if ( !LoginManager.getInstance()
                          .isLoggedIn() ) {
            LoginManager.getInstance()
                        .showLogin();
            return;
        }

        int gameId = gameList.get( index ).getGameId();
        boolean isBox = gameList.get( index ).getBoxInnerGame() == 1;
        boolean isH5Game = gameList.get( index ).getIsH5Game() == 1;

        GameInfo gi = gameItems.get( gameId );
        // No record exists until syncGameItems has run for this id; in that case the call does
        // nothing.
        if ( gi == null ) {
            return;
        }

        GameInfo gameInfo = gi;
        // state comes from the view. 0 and 2 download, 1 calls isFinished, 3 installs, 4 does
        // nothing, 5 reports and launches; any other value does nothing.
        switch ( state ) {
            case 0:
            case 2:
                // Download The game.
                EventReporter.reportRelation( EventCodes.code1203, 2, gameId );
                MobclickAgent.onEvent( BoxApplication.getInstance()
                                                     .getApplicationContext(),
                                       "996_Number_of_selected_clicks" );
                DownloadHelper.download( gameInfo, context );
                break;
            case 1:
                DownloadHelper.isFinished( gameInfo.getSortIndex() );
                break;
            case 3:
                // getBanner() holds the message stored by a type 2 event in onDownloadEvent.
                AppInstaller.installApkIfAllowed( gameInfo.getBanner() );
                break;
            case 4:
                break;
            case 5:
                // Report the launch, then start the game.
                EventReporter.reportRelation( EventCodes.code1204, 2, gameId );
                EventReporter.INSTANCE.reportGoods( "7301", gameId );
                MobclickAgent.onEvent( context, "zhaofu6" );
                EventReporter.reportLog( "302",
                        3004, gameId );
                AppInstaller.launchGameWithBundles( activity, isBox, isH5Game, gi.getCoverUrl(),
                        gameInfo.getSortIndex(), null, new AppInstaller.InstallCallback() {
                            @Override
                            public void onSuccess() {
                                // Milliseconds are rounded to the nearest second: 12499 ms gives
                                // 12.999, truncated to 12, and 12500 ms gives 13.0, or 13.
                                long timeStamp = (long) ( System.currentTimeMillis() * 1.0 / 1000 + 0.5 );
                                gameInfo.setTimestamp( timeStamp );
                                // The in-memory record and the database row, keyed by sortIndex,
                                // get the same timestamp.
                                AppDatabaseProvider.getDatabase()
                                                   .gameDao()
                                                   .updateTimestamp(
                                                           gameInfo.getSortIndex(),
                                                           timeStamp );
                            }

                            @Override
                            public void onFailure() {
                                ToastUtils.showCenterToast( StringRes.launchFailed );
                            }
                        } );
                break;
        }
    }

    @Override
    public void onPackageEvent( PackageEvent event ) {
        // Redraws every row for the app's sortIndex without changing its record.
        ArrayList<Integer> indexes = indexesOfGame( event.getApp()
                                                         .getSortIndex() );

        for ( int i = 0; i < indexes.size(); i++ ) {
            getView().setTabIndex( indexes.get( i ) );
        }
    }

    @Override
    public void onDownloadEvent( DownloadEvent event ) {
        // The event's taskId is matched against the row game ids.
        ArrayList<Integer> indexes = indexesOfGame( event.getTaskId() );

        for ( int i = 0; i < indexes.size(); i++ ) {
            // Every matching row applies the same update to the shared record, so duplicate rows
            // give the same result.
            GameInfo gi = gameItems.get( event.getTaskId() );
            if ( gi == null ) {
                continue;
            }

            // Type sets version: 2, 3 and 4 set 1, 5 and 6 set 2, 7 sets 3 with count 100, and 8
            // sets 0 with count 0. Type 2 stores the message read by loadData state 3, type 3
            // stores the timestamp in size unless finished, and type 4 stores progress in count.
            // Other types neither change the record nor redraw.
            switch ( event.getType() ) {
                case 2:
                    gi.setVersion( 1 );
                    gi.setBanner( event.getMessage() );
                    gi.setCount( 0 );
                    getView().setTabIndex( indexes.get( i ) );
                    break;
                case 3:
                    gi.setVersion( 1 );
                    if ( !event.isFinished() ) {
                        gi.setSize( event.getTimestamp() );
                    }
                    getView().setTabIndex( indexes.get( i ) );
                    break;
                case 4:
                    gi.setVersion( 1 );
                    gi.setCount( event.getProgress() );
                    getView().setTabIndex( indexes.get( i ) );
                    break;
                case 6:
                case 5:
                    gi.setVersion( 2 );
                    getView().setTabIndex( indexes.get( i ) );
                    break;
                case 7:
                    gi.setVersion( 3 );
                    gi.setCount( 100 );
                    getView().setTabIndex( indexes.get( i ) );
                    break;
                case 8:
                    gi.setVersion( 0 );
                    gi.setCount( 0 );
                    getView().setTabIndex( indexes.get( i ) );
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onInstall( InstallItem task ) {
        // A forced install redraws the whole list through onLoadFinished instead of single rows.
        if ( task.isForced() ) {
            getView().onLoadFinished();
            return;
        }

        ArrayList<Integer> indexes = indexesOfGame( task.getGameInfo()
                                                        .getSortIndex() );
        for ( int i = 0; i < indexes.size(); i++ ) {
            getView().setTabIndex( indexes.get( i ) );
        }
    }

    @Override
    public void loadMore() {
        // Makes the callback append the page instead of replacing the list.
        loadingMore = true;

        Map<String, Object> params = new HashMap<>();

        if ( versionId != ExtraKeys.INVALID_ID ) {
            params.put( "versionid", versionId );
        }

        if ( tag != ExtraKeys.INVALID_ID ) {
            params.put( "tag", tag );
        }

        // Sends the ids of all rows shown so far as oldGameIdList, together with the current
        // filter.
        final List<Integer> datum = new ArrayList<>();

        for ( int i = 0; i < gameList.size(); i++ ) {
            datum.add( gameList.get( i ).getGameId() );
        }

        params.put( "oldGameIdList", datum );

        model.loadTodayServicesFiltered( params );
    }

    @Override
    public int getPage() {
        // Returns the tag filter, which is INVALID_ID when unset.
        return tag;
    }

    @Override
    public int getPageSize() {
        // Returns the versionId filter, which is INVALID_ID when unset.
        return versionId;
    }

    @Override
    public void updateRange( int versionId, int tag ) {
        // Takes versionId first, then tag. Nothing is sent when both equal the current values.
        if ( this.versionId == versionId && this.tag == tag ) {
            return;
        }

        // loadingMore stays false, so the result replaces the list, and filterChanged makes a
        // non-empty success call showContent.
        filterChanged = true;
        this.versionId = versionId;
        this.tag = tag;

        Map<String, Object> params = new HashMap<>();

        if ( this.versionId != ExtraKeys.INVALID_ID ) {
            params.put( "versionid", versionId );
        }

        if ( this.tag != ExtraKeys.INVALID_ID ) {
            params.put( "tag", tag );
        }

        model.loadTodayServicesFiltered( params );
    }

    // endregion
}
