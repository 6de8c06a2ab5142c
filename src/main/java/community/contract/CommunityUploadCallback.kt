/*
 * Callbacks for an upload's outcome: done, cancelled and failed each carry a ResponseBean, and
 * each uploaded image comes with an extra map.
 */
package community.contract

import com.galravex.legendbox.main.community.bean.CommunityUploadImageData
import com.galravex.legendbox.network.bean.ResponseBean

interface CommunityUploadCallback {

    fun onUploadDone(response: ResponseBean<*>)

    fun onImageUploaded(response: CommunityUploadImageData, data: MutableMap<String, Any>)

    fun onUploadCancelled(response: ResponseBean<*>)

    fun onUploadFailed(response: ResponseBean<Any>)
}
