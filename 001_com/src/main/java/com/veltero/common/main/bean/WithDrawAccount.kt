package com.veltero.common.main.bean

/** /wzapp/user/withdraw-account: the withdraw methods and which are bound and selected. */
class WithDrawAccount {
    var account: List<Account> = emptyList()
}
