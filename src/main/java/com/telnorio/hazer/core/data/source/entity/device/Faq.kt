/*
 * Groups a titled FAQ section; both fields default to empty and can be changed in place.
 */
package com.telnorio.hazer.core.data.source.entity.device

import java.util.ArrayList

data class Faq(
    var title: String = "",
    var faqList: ArrayList<FaqModel> = arrayListOf()
)
