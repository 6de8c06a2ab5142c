package app.account.trumpet.api

import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Fixes ResponseBean<String> as the type argument of this class's supertype.
 */
class UploadTrumpetHeadTypeToken : b<ResponseBean<String>>()
