/*
 * Serves as the initializer for a lazy delegate, building a new MemberBuyRecordModel each time it
 * is invoked.
 */
package app.member.recharge.impl

import com.galravex.legendbox.main.member.model.MemberBuyRecordModel

/**
 * @description: 懒加载创建 MemberBuyRecordModel
 */
internal object BuyRecordModelInitializer : () -> MemberBuyRecordModel {
    override fun invoke(): MemberBuyRecordModel {
        return MemberBuyRecordModel()
    }
}
