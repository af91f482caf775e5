package stubserver

/** The topup screens' methods; this campaign's data is in resources/stubserver/topup.json. */
internal fun StubServer.topupMethods() {
}
