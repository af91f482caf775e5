package stubserver

/** The rdv screens' methods; this campaign's data is in resources/stubserver/rdv.json. */
internal fun StubServer.rdvMethods() {
}
