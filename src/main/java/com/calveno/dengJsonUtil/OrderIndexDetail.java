/*
 * Binds Envelope's type parameter to Object; declares no members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class OrderIndexDetail extends Envelope<Object> {
}
