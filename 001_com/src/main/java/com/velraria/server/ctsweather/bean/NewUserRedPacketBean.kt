package com.velraria.server.ctsweather.bean

/** /wzapp/user/new-user-reward data; its callers read none of its fields. */
class NewUserRedPacketBean
