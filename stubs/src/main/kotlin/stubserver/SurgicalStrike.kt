package stubserver

/** The surgicalStrike screens' methods; this campaign's data is in resources/stubserver/surgicalStrike.json. */
internal fun StubServer.surgicalStrikeMethods() {
}
