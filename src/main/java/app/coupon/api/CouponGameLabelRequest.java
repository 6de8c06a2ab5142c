/*
 * Describes a request to the user service URL at /v1/userFission/gameTags and supplies the type
 * its response is read as: a ResponseBean wrapping a list of CouponGameLabelData.
 */
package app.coupon.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.coupon.bean.CouponGameLabelData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;

public class CouponGameLabelRequest extends BaseRequest<ResponseBean<ArrayList<CouponGameLabelData>>> {
    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        // The anonymous subclass keeps the full nested generic type, which a plain Class object
        // could not carry.
        return new TypeReference<ResponseBean<ArrayList<CouponGameLabelData>>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/userFission/gameTags";
    }
}
