/*
 * Holds two integers, addAmount and balance, bound from the JSON keys of the same names. Instances
 * compare and hash by value across both fields.
 */
package app.live.request2

import com.fasterxml.jackson.annotation.JsonProperty

class TreasureBoxReward (
    @param:JsonProperty("addAmount")
    var addAmount: Int = 0,
    @param:JsonProperty("balance")
    var balance: Int = 0
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TreasureBoxReward) return false
        val that = o
        return addAmount == that.addAmount && balance == that.balance
    }

    /**
     * This combines the two fields with the usual multiplier 31, so addAmount 2 and balance 5 give
     * 31*2+5 = 67. Equal objects therefore produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = addAmount
        result = 31 * result + balance
        return result
    }

    override fun toString(): String {
        return "TreasureBoxGetBean(addAmount=$addAmount, balance=$balance)"
    }
}
