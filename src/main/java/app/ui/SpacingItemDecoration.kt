package app.ui

/**
 * EdgeOffsetDecoration under the name, and with the parameter names, these callers use: spacing
 * between items, optionally drawn in lineColor and inset by marginStart and marginEnd.
 */
open class SpacingItemDecoration : EdgeOffsetDecoration {

    constructor(orientation: Int, height: Int) : super(orientation, height)

    constructor(orientation: Int, height: Int, lineColor: Int) : super(orientation, height, lineColor)

    constructor(orientation: Int, height: Int, lineColor: Int, marginStart: Int, marginEnd: Int) :
            super(orientation, height, lineColor, marginStart, marginEnd)

    /* The space before the first item and after the last one, under the names callers use */
    fun setTopSpacing(space: Int) = setFirstOffset(space)

    fun setBottomSpacing(space: Int) = setLastOffset(space)

    fun setFirstItemSpace(space: Int) = setFirstOffset(space)

    fun setLastItemSpace(space: Int) = setLastOffset(space)

    fun setPaddingStart(space: Int) = setFirstOffset(space)

    fun setPaddingEnd(space: Int) = setLastOffset(space)
}
