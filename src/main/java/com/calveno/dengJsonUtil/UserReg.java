/*
 * Binds Envelope's type parameter to Object, adding no members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class UserReg extends Envelope<Object> {
}
