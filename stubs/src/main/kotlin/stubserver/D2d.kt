package stubserver

/** The d2d screens' methods; this campaign's data is in resources/stubserver/d2d.json. */
internal fun StubServer.d2dMethods() {
}
