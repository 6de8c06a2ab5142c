package app.coupon.ui

/**
 * The game-coupon tab of MyCouponActivity: the coupon list kept in app.user.coupon.ui.
 */
typealias GameCouponFragment = app.user.coupon.ui.CouponListFragment
