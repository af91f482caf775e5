package stubserver

/** The crm screens' methods; this campaign's data is in resources/stubserver/crm.json. */
internal fun StubServer.crmMethods() {
}
