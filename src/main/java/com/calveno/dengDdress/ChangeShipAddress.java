/*
 * Binds Envelope's type parameter to Object; no fields or methods are added.
 */
package com.calveno.dengDdress;

import com.calveno.Info.Envelope;

public class ChangeShipAddress extends Envelope<Object> {
}
