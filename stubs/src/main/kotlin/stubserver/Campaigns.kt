package stubserver

/** The campaign screens' methods, one function per campaign folder (each in its own file). */
internal fun StubServer.campaignMethods() {
    birthdayMethods()
    crmMethods()
    d2dMethods()
    focusMethods()
    focusWinbackMethods()
    homeloanMethods()
    megaMigrationMethods()
    microPlMethods()
    ncdMethods()
    rdvMethods()
    referralLeadsMethods()
    renewalMethods()
    renewalOfferAuctionMethods()
    surgicalStrikeMethods()
    topupMethods()
    winbackMethods()
    zilzipMethods()
    performanceMethods()
}
