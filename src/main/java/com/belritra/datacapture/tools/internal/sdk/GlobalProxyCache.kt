package com.belritra.datacapture.tools.internal.sdk

private val globalProxyCacheInstance = ProxyCache()

/** The one process-wide cache that ties native objects to their public proxies. */
fun getGlobalProxyCache(): ProxyCache = globalProxyCacheInstance
