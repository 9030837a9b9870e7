package com.veltero.common.main.bean

/** One withdraw method: type "wxpay" or "alipay". */
class Account {
    var type: String = ""
    var isBind: Boolean = false
    var selected: Boolean = false
}
