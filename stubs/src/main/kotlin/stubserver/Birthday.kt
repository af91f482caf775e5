package stubserver

/** The birthday screens' methods; this campaign's data is in resources/stubserver/birthday.json. */
internal fun StubServer.birthdayMethods() {
}
