// Stands in for com.ahzy.common.IAhzyParamsProvider (ahzy common library): what the application tells the library.
package com.ahzy.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
