/*
 * Binds Envelope's type parameter to Object, with nothing added.
 */
package com.calveno.dengJsonUtil;

import com.calveno.Info.Envelope;

public class SiteInfoConfig extends Envelope<Object> {
}
