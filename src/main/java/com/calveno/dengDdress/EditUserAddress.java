/*
 * Binds Envelope's type parameter to Object, adding no members.
 */
package com.calveno.dengDdress;

import com.calveno.Info.Envelope;

public class EditUserAddress extends Envelope<Object> {
}
