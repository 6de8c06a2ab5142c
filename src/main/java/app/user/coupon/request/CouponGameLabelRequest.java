/*
 * Describes the coupon-center game-tag request: it overrides the base URL with ApiUrls.userHost,
 * uses its own path, and parses the response as a ResponseBean holding an ArrayList of
 * CouponGameLabelData.
 */
package app.user.coupon.request;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

import com.galravex.legendbox.main.user.coupon.bean.CouponGameLabelData;
import com.galravex.legendbox.network.bean.ResponseBean;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

/**
 * 领劵中心 -- 游戏标签 request
 */
public class CouponGameLabelRequest extends ApiRequest<ResponseBean<ArrayList<CouponGameLabelData>>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/userFission/gameTags";
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the full generic type at runtime, so Jackson can build the
        // nested list of CouponGameLabelData instead of plain maps.
        return new TypeReference<ResponseBean<ArrayList<CouponGameLabelData>>>() {
        };
    }
}
