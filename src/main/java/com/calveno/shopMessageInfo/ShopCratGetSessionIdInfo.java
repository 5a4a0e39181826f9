/*
 * Binds Envelope's type parameter to Object; declares nothing else.
 */
package com.calveno.shopMessageInfo;

import com.calveno.Info.Envelope;

public class ShopCratGetSessionIdInfo extends Envelope<Object> {
}
