package stubserver

/** The performance screens' methods; this campaign's data is in resources/stubserver/performance.json. */
internal fun StubServer.performanceMethods() {
}
