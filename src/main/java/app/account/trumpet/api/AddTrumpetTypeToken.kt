package app.account.trumpet.api

import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Fixes ResponseBean<Any> as the type argument of this class's supertype.
 */
class AddTrumpetTypeToken : b<ResponseBean<Any>>()
