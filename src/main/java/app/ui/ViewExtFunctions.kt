package app.ui

import android.view.View

// The view helpers of ViewExtKt.kt for callers that pass the view as the first argument.

fun setOnFastClickListener(view: View, block: () -> Unit) = view.setOnFastClickListener(block)

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()
