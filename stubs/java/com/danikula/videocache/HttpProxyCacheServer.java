/*
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache, not served
 * here). The chat screens only declare a field of this type and never create one, so the caching
 * proxy itself is not rebuilt.
 */
package com.danikula.videocache;

public class HttpProxyCacheServer {
}
