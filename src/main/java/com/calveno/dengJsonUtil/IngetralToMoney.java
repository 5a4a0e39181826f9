/*
 * Binds Envelope's type parameter to String; declares no members.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class IngetralToMoney extends Envelope<String> {
}
