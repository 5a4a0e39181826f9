/*
 * Binds Envelope's type parameter to Object; declares nothing else.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class GetUserMessage extends Envelope<Object> {
}
