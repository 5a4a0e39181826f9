package stub;

/** Stand-in shop server's methods for the home page: GetAPPBannerList, GetAPPFloorList (step 5), GetSiteInfoConfig. */
final class Home {

	static void register(final ShopServer server) {
		// the site's settings; numbers and a boolean, as both parsers of the reply need
		server.register("GetSiteInfoConfig", request -> server.object("site"));
	}
}
