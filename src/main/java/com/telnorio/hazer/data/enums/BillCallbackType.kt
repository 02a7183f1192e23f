/*
 * Constants are lowercase, so name() yields inquiry, delete or edit exactly as written.
 */
package com.telnorio.hazer.data.enums

enum class BillCallbackType {
    inquiry,
    delete,
    edit
}
