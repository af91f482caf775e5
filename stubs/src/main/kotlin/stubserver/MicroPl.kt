package stubserver

/** The microPl screens' methods; this campaign's data is in resources/stubserver/microPl.json. */
internal fun StubServer.microPlMethods() {
}
