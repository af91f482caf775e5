package stubserver

/** The megaMigration screens' methods; this campaign's data is in resources/stubserver/megaMigration.json. */
internal fun StubServer.megaMigrationMethods() {
}
