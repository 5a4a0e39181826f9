/*
 * Binds Envelope's type parameter to Object; declares nothing of its own.
 */
package com.calveno.dengDdress;

import com.calveno.Info.Envelope;

public class DeleteUserAddress extends Envelope<Object> {
}
