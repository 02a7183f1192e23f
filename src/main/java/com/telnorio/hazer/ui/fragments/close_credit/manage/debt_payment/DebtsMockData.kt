/*
 * Builds a ResponseState of debt entries for any caller that consumes
 * ResponseState<List<DebtEntity>>. getMockData is the only function here. A false flag yields an
 * Error, and a true flag yields a Success wrapping nine DebtEntity values built inline. The
 * entries carry installmentOrder 6 through 12 of one parent credit and mix the BILL, INSTALLMENT
 * and HOT_BILL codes from CloseCreditCosts, so code that groups or filters by type, payability or
 * badges meets each of those cases. No state is kept between calls, and every call constructs its
 * objects again.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment

import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.Amounts
import com.telnorio.hazer.core.data.source.entity.close_credit.CreditBadgeEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.DetailsOld
import com.telnorio.hazer.core.data.source.entity.close_credit.OrgAmounts
import com.telnorio.hazer.core.data.source.entity.close_credit.Parent
import com.telnorio.hazer.core.data.source.entity.close_credit.PaymentStatus

/**
 * isSuccessFull only chooses the branch. Nothing else is read, and the result does not depend on
 * time or any state, so repeated calls with true give lists of the same content. Callers must
 * handle both ResponseState.Error and ResponseState.Success.
 */
fun getMockData(isSuccessFull: Boolean): ResponseState<List<DebtEntity>> {
    if (!isSuccessFull) {
        // The failure branch returns before any entry is built. It carries a LocalException with
        // code -1 and a fixed message, which lets a caller reach its error handling.
        return ResponseState.Error(LocalException(-1, "تست"))
    }

    // The nine entries run in installmentOrder 6, 7, 8, 9, 9, 10, 10, 11, 12. In each entry, depth
    // equals installmentOrder, date and termStart equal dueDate, and transactionId is fId plus the
    // dueDate digits. maxFnfAmount = amount + volume - cpi, e.g. 41666667 + 5000000 - 307362 =
    // 46359305 for the first entry. orgAmounts.maxDebtAmount = amount + volume + xnfAmount, e.g.
    // 41666667 + 5000000 + 630000 = 47296667. The parent amount of 500000000 split twelve ways
    // rounds to 41666667, and the last entry takes 500000000 - 11 × 41666667 = 41666663.
    val mockDebtList = listOf(
        DebtEntity(
            dueDate = "2025-09-29",
            amounts = Amounts(
                amount = 41666667,
                cpi = 307362,
                fnfAmount = 0,
                surplusAmount = 0,
                maxFnfAmount = 46359305,
                volume = 5000000
            ),
            badges = arrayListOf(
                CreditBadgeEntity(backgroundColor = "#DDF4E7", text = "معرفی به سازمان", textColor = "#0A400C"),
                CreditBadgeEntity(backgroundColor = "#EAC8A6", text = "قطع 2 طرفه", textColor = "#DC3C22"),
                CreditBadgeEntity(backgroundColor = "#BBDCE5", text = "چرت و پرت", textColor = "#154D71")
            ),
            code = "credit.account.bill",
            collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
            dateStart = "2025-03-28T11:12:28.598Z",
            disbursementId = "00000000-0000-0000-0000-000000000000",
            fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
            id = "48a78836-7ad7-43cd-8982-1749cc05751d",
            isPayable = true,
            maxDebtAmount = 41666667,
            details = listOf(
                DetailsOld(
                    amount = 41666667,
                    depth = 6,
                    parent = Parent(
                        amount = 500000000,
                        date = "2025-03-28",
                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                    )
                )
            ),
            date = "2025-09-29",
            termEnd = "2025-08-30",
            termStart = "2025-09-29",
            transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20250929",
            customerNumber = "9120000000",
            installmentOrder = 6,
            orgAmounts = OrgAmounts(
                amount = 41666667,
                cpi = 0,
                xnfAmount = 630000,
                surplusAmount = 0,
                maxDebtAmount = 47296667,
                volume = 5000000
            ),
            orgDate = "2025-10-11",
            orgTermStart = "2025-10-08",
            parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
            paymentStatus = PaymentStatus(isPayable = true, isReceivable = false),
            status = "ACTIVE",
            title = "صورتحساب تسویه نشده قسط مهر 1404",
            type = CloseCreditCosts.BILL,
            typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
            isEnabled = true
        ),
        DebtEntity(
            dueDate = "2025-10-29",
            amounts = Amounts(
                amount = 41666667,
                cpi = 1001438,
                fnfAmount = 0,
                surplusAmount = 0,
                maxFnfAmount = 45665229,
                volume = 5000000
            ),
            badges = emptyList(),
            code = "credit.account.bill",
            collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
            dateStart = "2025-03-28T11:12:28.598Z",
            disbursementId = "00000000-0000-0000-0000-000000000000",
            fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
            id = "48a78836-7ad7-43cd-8982-1749cc05751d",
            isPayable = false,
            maxDebtAmount = 41666667,
            details = listOf(
                DetailsOld(
                    amount = 41666667,
                    depth = 7,
                    parent = Parent(
                        amount = 500000000,
                        date = "2025-03-28",
                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                    )
                )
            ),
            date = "2025-10-29",
            termEnd = "2025-09-30",
            termStart = "2025-10-29",
            transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20251029",
            customerNumber = "9120000000",
            installmentOrder = 7,
            orgAmounts = OrgAmounts(
                amount = 41666667,
                cpi = 0,
                xnfAmount = 630000,
                surplusAmount = 0,
                maxDebtAmount = 47296667,
                volume = 5000000
            ),
            orgDate = "2025-11-10",
            orgTermStart = "2025-11-07",
            parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
            paymentStatus = PaymentStatus(isPayable = false, isReceivable = true),
            status = "ACTIVE",
            title = "قسط آبان ۱۴۰۴ ",
            type = CloseCreditCosts.INSTALLMENT,
            typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
            isEnabled = true
        ),
        DebtEntity(
            dueDate = "2025-11-28",
            amounts = Amounts(
                amount = 41666667,
                cpi = 1675038,
                fnfAmount = 0,
                surplusAmount = 0,
                maxFnfAmount = 44991629,
                volume = 5000000
            ),
            badges = emptyList(),
            code = "credit.account.bill",
            collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
            dateStart = "2025-03-28T11:12:28.598Z",
            disbursementId = "00000000-0000-0000-0000-000000000000",
            fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
            id = "48a78836-7ad7-43cd-8982-1749cc05751d",
            isPayable = false,
            maxDebtAmount = 41666667,
            details = listOf(
                DetailsOld(
                    amount = 41666667,
                    depth = 8,
                    parent = Parent(
                        amount = 500000000,
                        date = "2025-03-28",
                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                    )
                )
            ),
            date = "2025-11-28",
            termEnd = "2025-10-30",
            termStart = "2025-11-28",
            transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20251128",
            customerNumber = "9120000000",
            installmentOrder = 8,
            orgAmounts = OrgAmounts(
                amount = 41666667,
                cpi = 0,
                xnfAmount = 630000,
                surplusAmount = 0,
                maxDebtAmount = 47296667,
                volume = 5000000
            ),
            orgDate = "2025-12-10",
            orgTermStart = "2025-12-07",
            parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
            paymentStatus = PaymentStatus(isPayable = false, isReceivable = true),
            status = "ACTIVE",
            title = "قسط آذر ۱۴۰۴ ",
            type = CloseCreditCosts.INSTALLMENT,
            typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
            isEnabled = true
        ),
        DebtEntity(
                dueDate = "2025-12-28",
                amounts = Amounts(
                        amount = 41666667,
                        cpi = 2329054,
                        fnfAmount = 0,
                        surplusAmount = 0,
                        maxFnfAmount = 44337613,
                        volume = 5000000
                ),
                badges = arrayListOf(
                        CreditBadgeEntity(
                                backgroundColor = "#DDF4E7",
                                text = "معرفی به سازمان",
                                textColor = "#0A400C"
                        ),
                        CreditBadgeEntity(
                                backgroundColor = "#EAC8A6",
                                text = "قطع 2 طرفه",
                                textColor = "#DC3C22"
                        ),
                        CreditBadgeEntity(
                                backgroundColor = "#BBDCE5",
                                text = "چرت و پرت",
                                textColor = "#154D71"
                        )
                ),
                code = "credit.account.bill",
                collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
                dateStart = "2025-03-28T11:12:28.598Z",
                disbursementId = "00000000-0000-0000-0000-000000000000",
                fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
                id = "48a78836-7ad7-43cd-8982-1749cc05751d",
                isPayable = false,
                maxDebtAmount = 41666667,
                details = listOf(
                        DetailsOld(
                                amount = 41666667,
                                depth = 9,
                                parent = Parent(
                                        amount = 500000000,
                                        date = "2025-03-28",
                                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                                )
                        )
                ),
                date = "2025-12-28",
                termEnd = "2025-11-29",
                termStart = "2025-12-28",
                transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20251228",
                customerNumber = "9120000000",
                installmentOrder = 9,
                orgAmounts = OrgAmounts(
                        amount = 41666667,
                        cpi = 0,
                        xnfAmount = 630000,
                        surplusAmount = 0,
                        maxDebtAmount = 47296667,
                        volume = 5000000
                ),
                orgDate = "2026-01-09",
                orgTermStart = "2026-01-06",
                parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
                paymentStatus = PaymentStatus(isPayable = false, isReceivable = true),
                status = "ACTIVE",
                title = "قسط دی ۱۴۰۴ ",
                type = CloseCreditCosts.BILL,
                typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
                isEnabled = true
        ),
        DebtEntity(
            dueDate = "2025-12-28",
            amounts = Amounts(
                amount = 41666667,
                cpi = 2329054,
                fnfAmount = 0,
                surplusAmount = 0,
                maxFnfAmount = 44337613,
                volume = 5000000
            ),
            badges =emptyList(),
            code = "credit.account.bill",
            collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
            dateStart = "2025-03-28T11:12:28.598Z",
            disbursementId = "00000000-0000-0000-0000-000000000000",
            fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
            id = "48a78836-7ad7-43cd-8982-1749cc05751d",
            isPayable = true,
            maxDebtAmount = 41666667,
            details = listOf(
                DetailsOld(
                    amount = 41666667,
                    depth = 9,
                    parent = Parent(
                        amount = 500000000,
                        date = "2025-03-28",
                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                    )
                )
            ),
            date = "2025-12-28",
            termEnd = "2025-11-29",
            termStart = "2025-12-28",
            transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20251228",
            customerNumber = "9120000000",
            installmentOrder = 9,
            orgAmounts = OrgAmounts(
                amount = 41666667,
                cpi = 0,
                xnfAmount = 630000,
                surplusAmount = 0,
                maxDebtAmount = 47296667,
                volume = 5000000
            ),
            orgDate = "2026-01-09",
            orgTermStart = "2026-01-06",
            parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
            paymentStatus = PaymentStatus(isPayable = true, isReceivable = false),
            status = "ACTIVE",
            title = "ماک اردیبهشت ۱۴۰۴ ",
            type = CloseCreditCosts.HOT_BILL,
            typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
            isEnabled = true
        ),
        DebtEntity(
            dueDate = "2026-01-27",
            amounts = Amounts(
                amount = 41666667,
                cpi = 2964329,
                fnfAmount = 0,
                surplusAmount = 0,
                maxFnfAmount = 43702338,
                volume = 5000000
            ),
            badges = emptyList(),
            code = "credit.account.bill",
            collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
            dateStart = "2025-03-28T11:12:28.598Z",
            disbursementId = "00000000-0000-0000-0000-000000000000",
            fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
            id = "48a78836-7ad7-43cd-8982-1749cc05751d",
            isPayable = false,
            maxDebtAmount = 41666667,
            details = listOf(
                DetailsOld(
                    amount = 41666667,
                    depth = 10,
                    parent = Parent(
                        amount = 500000000,
                        date = "2025-03-28",
                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                    )
                )
            ),
            date = "2026-01-27",
            termEnd = "2025-12-29",
            termStart = "2026-01-27",
            transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20260127",
            customerNumber = "9120000000",
            installmentOrder = 10,
            orgAmounts = OrgAmounts(
                amount = 41666667,
                cpi = 0,
                xnfAmount = 630000,
                surplusAmount = 0,
                maxDebtAmount = 47296667,
                volume = 5000000
            ),
            orgDate = "2026-02-08",
            orgTermStart = "2026-02-05",
            parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
            paymentStatus = PaymentStatus(isPayable = false, isReceivable = true),
            status = "ACTIVE",
            title = "قسط بهمن ۱۴۰۴ ",
            type = CloseCreditCosts.INSTALLMENT,
            typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
            isEnabled = true
        ),
        DebtEntity(
            dueDate = "2026-01-27",
            amounts = Amounts(
                amount = 41666667,
                cpi = 2964329,
                fnfAmount = 0,
                surplusAmount = 0,
                maxFnfAmount = 43702338,
                volume = 5000000
            ),
            badges = emptyList(),
            code = "credit.account.bill",
            collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
            dateStart = "2025-03-28T11:12:28.598Z",
            disbursementId = "00000000-0000-0000-0000-000000000000",
            fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
            id = "48a78836-7ad7-43cd-8982-1749cc05751d",
            isPayable = false,
            maxDebtAmount = 41666667,
            details = listOf(
                DetailsOld(
                    amount = 41666667,
                    depth = 10,
                    parent = Parent(
                        amount = 500000000,
                        date = "2025-03-28",
                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                    )
                )
            ),
            date = "2026-01-27",
            termEnd = "2025-12-29",
            termStart = "2026-01-27",
            transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20260127",
            customerNumber = "9120000000",
            installmentOrder = 10,
            orgAmounts = OrgAmounts(
                amount = 41666667,
                cpi = 0,
                xnfAmount = 630000,
                surplusAmount = 0,
                maxDebtAmount = 47296667,
                volume = 5000000
            ),
            orgDate = "2026-02-08",
            orgTermStart = "2026-02-05",
            parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
            paymentStatus = PaymentStatus(isPayable = false, isReceivable = true),
            status = "ACTIVE",
            title = "قسط بهمن ۱۴۰۴ ",
            type = CloseCreditCosts.BILL,
            typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
            isEnabled = true
        ),
        DebtEntity(
            dueDate = "2026-02-26",
            amounts = Amounts(
                amount = 41666667,
                cpi = 3581656,
                fnfAmount = 0,
                surplusAmount = 0,
                maxFnfAmount = 43085011,
                volume = 5000000
            ),
            badges = emptyList(),
            code = "credit.account.bill",
            collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
            dateStart = "2025-03-28T11:12:28.598Z",
            disbursementId = "00000000-0000-0000-0000-000000000000",
            fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
            id = "48a78836-7ad7-43cd-8982-1749cc05751d",
            isPayable = false,
            maxDebtAmount = 41666667,
            details = listOf(
                DetailsOld(
                    amount = 41666667,
                    depth = 11,
                    parent = Parent(
                        amount = 500000000,
                        date = "2025-03-28",
                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                    )
                )
            ),
            date = "2026-02-26",
            termEnd = "2026-01-28",
            termStart = "2026-02-26",
            transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20260226",
            customerNumber = "9120000000",
            installmentOrder = 11,
            orgAmounts = OrgAmounts(
                amount = 41666667,
                cpi = 0,
                xnfAmount = 630000,
                surplusAmount = 0,
                maxDebtAmount = 47296667,
                volume = 5000000
            ),
            orgDate = "2026-03-10",
            orgTermStart = "2026-03-07",
            parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
            paymentStatus = PaymentStatus(isPayable = true, isReceivable = false),
            status = "ACTIVE",
            title = "قسط اسفند ۱۴۰۴ ",
            type = CloseCreditCosts.INSTALLMENT,
            typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
            isEnabled = true
        ),
        DebtEntity(
            dueDate = "2026-03-27",
            amounts = Amounts(
                amount = 41666663,
                cpi = 4162051,
                fnfAmount = 0,
                surplusAmount = 0,
                maxFnfAmount = 42504611,
                volume = 4999999
            ),
            badges = emptyList(),
            code = "credit.account.bill",
            collateralId = "98f698a6-e839-4a85-84d2-9c8552b31ce8",
            dateStart = "2025-03-28T11:12:28.598Z",
            disbursementId = "00000000-0000-0000-0000-000000000000",
            fId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f",
            id = "48a78836-7ad7-43cd-8982-1749cc05751d",
            isPayable = false,
            maxDebtAmount = 41666663,
            details = listOf(
                DetailsOld(
                    amount = 41666663,
                    depth = 12,
                    parent = Parent(
                        amount = 500000000,
                        date = "2025-03-28",
                        id = "c17ef8ab-745d-4273-86c2-f3f63bad56ba"
                    )
                )
            ),
            date = "2026-03-27",
            termEnd = "2026-02-27",
            termStart = "2026-03-27",
            transactionId = "f554b8b4-5c56-4a19-bb26-659dd4cd5b0f-20260327",
            customerNumber = "9120000000",
            installmentOrder = 12,
            orgAmounts = OrgAmounts(
                amount = 41666663,
                cpi = 0,
                xnfAmount = 629999,
                surplusAmount = 0,
                maxDebtAmount = 47296661,
                volume = 4999999
            ),
            orgDate = "2026-04-08",
            orgTermStart = "2026-04-05",
            parentId = "c17ef8ab-745d-4273-86c2-f3f63bad56ba",
            paymentStatus = PaymentStatus(isPayable = false, isReceivable = true),
            status = "ACTIVE",
            title = "قسط فروردین ۱۴۰۵ ",
            type = CloseCreditCosts.INSTALLMENT,
            typeId = "9f93b2fd-b891-4189-9beb-95b205a99199",
            isEnabled = true
        )
    )

    // Every entry shares the same id, fId, parentId and collateralId. The two entries at
    // installmentOrder 9 also share dueDate, amounts and transactionId, as do the two at 10, and
    // they differ mainly in type, so any lookup keyed on those fields cannot tell them apart.
    // Status is the literal ACTIVE in every entry, and only the first and fourth entries carry
    // badges. The top-level isPayable is true for the first and fifth entries, while
    // paymentStatus.isPayable is true for the first, fifth and eighth, so code reading one flag
    // sees a different payable set than code reading the other.
    return ResponseState.Success(data = mockDebtList)
}
