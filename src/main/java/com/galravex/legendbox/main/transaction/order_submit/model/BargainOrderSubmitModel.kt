/*
 * Model subclass of BaseModel that adds no fields or behaviour.
 */
package com.galravex.legendbox.main.transaction.order_submit.model

import com.galravex.legendbox.base.mvp.BaseModel

class BargainOrderSubmitModel
    : BaseModel() {

    // Left empty because this model holds nothing to release.
    override fun onDestroy() {
    }
}
