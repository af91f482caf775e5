package stubserver

/** The renewalOfferAuction screens' methods; this campaign's data is in resources/stubserver/renewalOfferAuction.json. */
internal fun StubServer.renewalOfferAuctionMethods() {
}
