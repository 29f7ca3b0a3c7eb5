/*
 * Holds the server base URL, three fixed endpoint paths and key fields; every var starts empty
 * until assigned.
 */
package com.special.integration.essential

class InteAPI{
    companion object{
        var BASE_URL = ""
        const val URL = "/api/applied/getConfig"
        const val CONFIG = "/api/ads/getConfig"
        const val USER = "/api/ads/user"
        var KEY = ""
        var GAODE  = ""
        var ALI = ""
        var DOUBAO = ""
        var KEY1 = ""
        var KEY2 = ""
        var KEY3 = ""
        var KEY4 = ""
        var KEY5 = ""
    }
}
