package com.veltero.common.main.bean

/** Answer data of a /wzapp/user/ call; its callers read none of its fields. */
class WithdrawReward
