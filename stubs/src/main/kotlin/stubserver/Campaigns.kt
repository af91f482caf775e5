package stubserver

/** The campaign screens' methods, one function per campaign folder. */
internal fun StubServer.campaignMethods() {
}
