/*
 * Pairs a drawable and a name for display, with an optional hint.
 */
package com.galravex.legendbox.main.user.home.bean

import android.graphics.drawable.Drawable

data class UserMoreBean @JvmOverloads constructor(
    var imagePath: Drawable,
    var name: String,
    var hint: String = ""
)
