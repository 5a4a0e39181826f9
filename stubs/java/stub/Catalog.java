package stub;

/** Stand-in shop server's methods for the catalogue: classes, brands, the product list (steps 6, 7). */
final class Catalog {

	static void register(ShopServer server) {
	}
}
