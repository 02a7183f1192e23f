/*
 * Enumerates credit contract kinds: a rule or a contract, each also in a link variant.
 */
package com.telnorio.hazer.core.data.source.entity.credit

import java.io.Serializable

enum class CreditContractType : Serializable {
    RULE, CONTRACT, RULE_LINK, CONTRACT_LINK
}
