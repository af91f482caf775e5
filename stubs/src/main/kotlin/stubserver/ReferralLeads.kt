package stubserver

/** The referralLeads screens' methods; this campaign's data is in resources/stubserver/referralLeads.json. */
internal fun StubServer.referralLeadsMethods() {
}
