/*
 * Binds Envelope's type parameter to Object; declares no members of its own.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class CancleOrder extends Envelope<Object> {
}
