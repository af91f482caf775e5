package stubserver

/** The focus screens' methods; this campaign's data is in resources/stubserver/focus.json. */
internal fun StubServer.focusMethods() {
}
