package stubserver

/** The winback screens' methods; this campaign's data is in resources/stubserver/winback.json. */
internal fun StubServer.winbackMethods() {
}
