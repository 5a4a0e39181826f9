/*
 * Declares an Envelope type with an Object payload and adds no members.
 */
package EvdeVia;

import com.calveno.Info.Envelope;

public class ShopGetProductInfo extends Envelope<Object> {
}
