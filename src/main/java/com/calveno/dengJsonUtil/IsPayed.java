/*
 * Binds Envelope's type parameter to String, adding no members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class IsPayed extends Envelope<String> {
}
