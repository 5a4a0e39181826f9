/*
 * Binds Envelope's type parameter to Object, with nothing added.
 */
package com.calveno.shopMessageInfo;

import com.calveno.Info.Envelope;

public class ShopAddcartInfo extends Envelope<Object> {
}
