package stubserver

/** The zilzip screens' methods; this campaign's data is in resources/stubserver/zilzip.json. */
internal fun StubServer.zilzipMethods() {
}
