package stubserver

/** The renewal screens' methods; this campaign's data is in resources/stubserver/renewal.json. */
internal fun StubServer.renewalMethods() {
}
