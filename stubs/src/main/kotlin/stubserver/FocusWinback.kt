package stubserver

/** The focusWinback screens' methods; this campaign's data is in resources/stubserver/focusWinback.json. */
internal fun StubServer.focusWinbackMethods() {
}
