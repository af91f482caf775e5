package stubserver

/** The ncd screens' methods; this campaign's data is in resources/stubserver/ncd.json. */
internal fun StubServer.ncdMethods() {
}
