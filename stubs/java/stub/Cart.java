package stub;

/** Stand-in shop server's methods for the cart and checkout: AddShopCart, LoadShopCart, ChangePruductCount, DelPruduct, GetShipPluginList, GetAppPayTypeList, SubmitOrder (steps 8, 9). */
final class Cart {

	static void register(ShopServer server) {
	}
}
