package stub;

/** Stand-in shop server's methods for the user's orders (step 11). */
final class Orders {

	static void register(ShopServer server) {
	}
}
