package stubserver

/** The homeloan screens' methods; this campaign's data is in resources/stubserver/homeloan.json. */
internal fun StubServer.homeloanMethods() {
}
