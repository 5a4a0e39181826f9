/*
 * Binds Envelope's type parameter to Object; declares no members.
 */
package com.calveno.shopMessageInfo;

import com.calveno.Info.Envelope;

public class LoadShopCartInfo extends Envelope<Object> {
}
