/*
 * Binds Envelope's type parameter to String; nothing else declared.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class LogOut extends Envelope<String> {
}
