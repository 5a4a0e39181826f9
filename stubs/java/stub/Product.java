package stub;

/** Stand-in shop server's methods for the product page: GetProductInfo, AddUserFavProducts (step 8). */
final class Product {

	static void register(ShopServer server) {
	}
}
