package stub;

/** Stand-in shop server's methods for the help centre (step 14). */
final class Help {

	static void register(ShopServer server) {
	}
}
