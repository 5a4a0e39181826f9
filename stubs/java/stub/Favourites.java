package stub;

/** Stand-in shop server's methods for the favourites list (step 14). */
final class Favourites {

	static void register(ShopServer server) {
	}
}
