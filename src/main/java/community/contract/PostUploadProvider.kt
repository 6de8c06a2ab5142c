/*
 * Exposes pending upload data, possibly null, plus readiness and clearing.
 */
package community.contract

import com.galravex.legendbox.main.community.richtext.bean.PostUploadData

interface PostUploadProvider {
    fun isUploadReady(): Boolean

    fun getUploadData(): PostUploadData?

    fun clearUpload()
}
