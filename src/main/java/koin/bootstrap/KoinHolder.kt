/*
 * Holds a single Koin instance. startKoin must run before getKoin. Starting twice throws
 * KoinAppAlreadyStartedException, and getKoin before starting throws IllegalStateException.
 */
package koin.bootstrap

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinHolder {

    @JvmField
    var koinApp: Koin? = null

    fun startKoin(koinApplication: KoinApplication) {
        koinApp?.apply { throw KoinAppAlreadyStartedException("A Koin Application has already been started") }
        koinApp = koinApplication.koin
    }

    @JvmStatic
    fun getKoin(): Koin = koinApp
        ?: error("KoinApplication has not been started")
}
