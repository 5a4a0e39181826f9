/*
 * Binds Envelope's type parameter to Object; declares no members of its own.
 */
package com.calveno.dengDdress;

import com.calveno.Info.Envelope;

public class AddUserAddress extends Envelope<Object> {
}
