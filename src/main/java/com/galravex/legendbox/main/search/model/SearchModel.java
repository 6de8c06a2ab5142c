/*
 * Issues the search screen's network requests and passes each outcome to the attached
 * SearchCallback. Each load method builds a request object, attaches a Callback2 whose onSuccess
 * and onError check the view field, and then fires the request. Results arrive later through those
 * callbacks. setView must be called before results are wanted. onDestroy clears the view, so
 * responses that land after teardown are dropped instead of reaching a finished screen.
 */
package com.galravex.legendbox.main.search.model;

import app.search.api.DeleteSearchHistoryRequest;
import app.search.api.HotSearchRequest;
import app.search.api.SearchFrameHintRequest;
import app.search.api.SearchResultRequest;
import app.search.contract.SearchCallback;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.search.bean.HotSearchAndHistoryBean;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.main.search.bean.SearchResultBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class SearchModel extends BaseModel {

    /**
     * Receiver of every result. It is null before setView and after onDestroy, which is why each
     * callback null-checks it before use.
     */
    public SearchCallback view;

    @Override
    public void onDestroy() {
        this.view = null;
    }

    public void setView(SearchCallback view) {
        this.view = view;
    }

    /**
     * 1.获取热门搜索关键字
     * 2.获取搜索记录关键字
     */
    public void loadHotSearchAndHistory() {
        // Sends one parameterless GET, and its single response bean goes to onHotAndHistoryLoaded
        // on success. A failure is reported through onHintFailed.
        BaseRequest<ResponseBean<HotSearchAndHistoryBean>> request = new HotSearchRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<HotSearchAndHistoryBean>>() {
            @Override
            public void onSuccess(ResponseBean<HotSearchAndHistoryBean> reponseBean) {
                dispatchHotSearch(reponseBean);
            }

            public void dispatchHotSearch(ResponseBean<HotSearchAndHistoryBean> reponseBean) {
                if (view != null) {
                    view.onHotAndHistoryLoaded(reponseBean);
                }
            }

            @Override
            public void onError(ResponseBean bean) {
                if (view != null) {
                    view.onHintFailed(bean);
                }
            }
        });

        request.getWithoutParams();
    }

    /**
     * 顶部搜索框提示词
     */
    public void loadSearchFrameHint() {
        // Loads the placeholder text for the search box. Only a successful response is passed on
        // to the view, through onHintLoaded.
        BaseRequest<ResponseBean<SearchFrameHintBean>> request = new SearchFrameHintRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<SearchFrameHintBean>>() {
            @Override
            public void onSuccess(ResponseBean<SearchFrameHintBean> reponseBean) {
                dispatchSearchHint(reponseBean);
            }

            public void dispatchSearchHint(ResponseBean<SearchFrameHintBean> reponseBean) {
                if (view != null) {
                    view.onHintLoaded(reponseBean);
                }
            }

            @Override
            public void onError(ResponseBean bean) {

            }
        });

        request.getWithoutParams();
    }

    /**
     * 根据关键字搜索
     *
     * @param keyword 关键字
     */
    public void search(String keyword) {
        // The same keyword is placed in two maps under different keys. searchWordParams is handed
        // to setParams and searchInfoParams to getWithParams, so the request object receives both.
        Map<String, Object> searchInfoParams = new HashMap<>();
        searchInfoParams.put("search_info", keyword);

        Map<String, Object> searchWordParams = new HashMap<>();
        searchWordParams.put("search_word", keyword);

        BaseRequest<ResponseBean<SearchResultBean>> request = new SearchResultRequest();
        request.setParams(searchWordParams);
        request.setCallback(new BaseRequest.Callback2<ResponseBean<SearchResultBean>>() {
            @Override
            public void onSuccess(ResponseBean<SearchResultBean> reponseBean) {
                dispatchSearchResult(reponseBean);
            }

            public void dispatchSearchResult(ResponseBean<SearchResultBean> reponseBean) {
                if (view != null) {
                    view.onSearchResult(reponseBean);
                }
            }

            // Search failures go to the view's generic onError rather than to a search-specific
            // callback.
            @Override
            public void onError(ResponseBean bean) {
                if (view != null) {
                    view.onError(bean);
                }
            }
        });
        request.getWithParams(searchInfoParams);
    }


    /**
     * 清空历史搜索记录
     */
    public void clearHistory() {
        // Deletion is a POST without parameters. The raw Callback2 is used because onSuccess never
        // reads the response body, only whether the call succeeded.
        BaseRequest<ResponseBean> request = new DeleteSearchHistoryRequest();

        request.setCallback(new BaseRequest.Callback2() {
            @Override
            public void onSuccess(Object reponseBean) {

                // Success is signalled without any data, so the view decides how to show that the
                // history is gone.
                if (view != null) {
                    view.onHistoryCleared();
                }
            }

            @Override
            public void onError(ResponseBean errorBean) {
                if (view != null) {
                    view.onClearHistoryStart();
                }

            }
        });

        request.postWithoutParams();
    }

}
