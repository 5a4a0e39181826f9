/*
 * Server reply whose data is left as an untyped Object.
 */
package com.calveno.ShopCartInfo;

import com.calveno.Info.Envelope;

public class LoadShopCartInfo extends Envelope<Object> {
}
