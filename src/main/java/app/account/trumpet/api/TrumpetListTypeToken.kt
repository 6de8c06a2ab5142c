/*
 * Keeps the nested list type for Jackson, so each element is read as an AccountCenterBean and not
 * as a generic map.
 */
package app.account.trumpet.api

import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class TrumpetListTypeToken : TypeReference<ResponseBean<List<AccountCenterBean>>>()
