package stub;

/** Stand-in shop server's methods for the wallet: balance, points, coupons and their logs (step 12). */
final class Wallet {

	static void register(ShopServer server) {
	}
}
