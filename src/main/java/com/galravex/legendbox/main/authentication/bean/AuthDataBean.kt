/*
 * Mutable holder for one authentication entry, with every field starting null.
 */
package com.galravex.legendbox.main.authentication.bean

class AuthDataBean {
    var id: String? = null

    var title: String? = null

    var value: String? = null

    /**
     * Nullable, so an unset match is distinct from false.
     */
    var match: Boolean? = null
}
